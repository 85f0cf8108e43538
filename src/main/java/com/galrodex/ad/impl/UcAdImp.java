/*
 * Shows rewarded video ads through the NGA SDK and reports results to a Unity object as JSON. Init
 * saves the activity and callback name, then on the UI thread reads the app id, position id and
 * debug flag from SDK config, starts the SDK, and preloads an ad once startup succeeds. Each load
 * registers the shared mAdListener, whose onReadyAd stores the controller that ShowVideoAD later
 * plays. ShowVideoAD keeps the caller's param in RewardParam until onCompletedAd sends it back as
 * the success message.
 */
package com.galrodex.ad.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.galrodex.ad.IDodAD;
import com.galrodex.platform.PlatformInterface;
import com.galrodex.utilities.DodBaseContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UcAdImp implements IDodAD {
    private static final String TAG = "UcAdImp";
    /**
     * Static, so after one instance enables it, the flag stays true for every instance in the
     * process.
     */
    private static boolean IsDebug = false;
    private static boolean IsLandscape = false;
    /**
     * Filled on the UI thread in Init; until that runs, initSdk and loadAd would receive empty
     * ids.
     */
    String DodUCADID = "";
    String DodUcPosId = "";
    private String mCallbackGoName;
    private Activity mActity = null;
    private NGAVideoController mController;

    /**
     * Result codes sent to Unity as the "ret" field: 0 means the video finished and earned its
     * reward, and negative values mean failures.
     */
    private static final int PlayVideoAdSuccess = 0;

    private static final int HaveLoadedAdError = -1;

    private static final int LoadAdError  = -2;

    private static final int PlayVideoError  = -3;


    /**
     * Static and shared: a second ShowVideoAD before completion overwrites the param, so the
     * reward reports only the latest one.
     */
    private static String  RewardParam = "";
    @Override
    public void Init(Activity context, String callbackGoName) {
        mActity = context;
        mCallbackGoName = callbackGoName;

        // Init must run before any other method, because ShowVideoAD also dereferences mActity.
        mActity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DodUCADID =  PlatformInterface.GetDodSdkCfg("DodUCADID");
                DodUcPosId  = PlatformInterface.GetDodSdkCfg("DodUCPosId");

                String debug = PlatformInterface.GetDodSdkCfg("IsDebug");
                Log.e(TAG,"DodUCADID :"+DodUCADID+"POSid :"+DodUcPosId);
                // Any non-empty value turns debug on, including a value such as "false".
                if(!TextUtils.isEmpty(debug)){
                    IsDebug = true;
                }

                initSdk(mActity, new NGASDK.InitCallback() {
                    @Override
                    public void success() {
                        Log.e(TAG,"init success");

                        // Preloads the first ad so that a later ShowVideoAD finds mController set;
                        // if startup fails, no ad is requested here.
                        loadAd(mActity);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        Log.e(TAG,"init fail");

                    }
                });
            }
        });
    }

    @Override
    public void ShowVideoAD(String param) {
        mActity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RewardParam = param;
                // Each show also starts a new request, so a later onReadyAd replaces mController
                // with the next ad.
                loadAd(mActity);
                // showAd plays the controller set by an earlier onReadyAd. The loadAd above only
                // readies the next one, so a show before any ad was ready is answered with an error.
                if (mController != null) {
                    mController.showAd();
                } else {
                    NotifyGame(HaveLoadedAdError, "no ad loaded");
                }
            }
        });
    }

    @Override
    public void LoadAdReadyEvent(String callbackGoName) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    /***
     * 后台配置初始化sdk的appID
     *
     * @param activity {@link Activity}
     */
    protected void initSdk(Activity activity, NGASDK.InitCallback back) {

            NGASDK ngasdk = NGASDKFactory.getNGASDK();
            Map<String, Object> params = new HashMap<>();
            // 后台配置
            params.put("appId", DodUCADID);
            // The SDK receives a Boolean here, taken from IsDebug.
            params.put("debugMode", IsDebug);
            // 初始化sdk
            ngasdk.init(activity, params, back);
    }

    /**
     * One listener instance serves every loadAd request, so its callbacks cannot tell which
     * request they belong to.
     */
    NGAVideoListener mAdListener = new NGAVideoListener() {
        @Override
        public void onShowAd() {
            Log.e(TAG, "onShowAd");
        }

        @Override
        public void onClickAd() {
            Log.e(TAG, "onClickAd");
        }

        @Override
        public void onCloseAd() {
            Log.e(TAG, "onCloseAd");
        }

        @Override
        public void onErrorAd(int i, String s) {
            // All SDK errors, during either load or playback, go to the game as LoadAdError (-2),
            // with the SDK's code and message in msg.
            NotifyGame(LoadAdError, "load video error :"+i+"message :"+s);
        }

        @Override
        public void onRequestAd() {
            Log.e(TAG, "onRequestAd");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            Log.e(TAG, "onReadyAd");
            // Overwrites any earlier controller and is never cleared, so a later show can replay
            // this last ready ad.
            mController = (NGAVideoController) controller;
        }

        @Override
        public void onCompletedAd() {
            // Sends the param saved by ShowVideoAD; error messages sent since leave it as it is.
            NotifyGame(PlayVideoAdSuccess, RewardParam);
        }
    };

    /***
     *  注册广告监听，并请求广告。注册广告时规定了使用的是哪个源的广告。
     */
    public void loadAd(Activity activity) {
        // Uses the ids read in Init; the properties are rebuilt for every request, with the shared
        // listener attached.
        NGAVideoProperties properties = new NGAVideoProperties(activity, DodUCADID, DodUcPosId);
        properties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(properties);
    }

    /**
     * Example: ret -2 gives {"ret":"-2","msg":"..."}, with ret sent as a string. RewardParam is
     * cleared after each success sent. Exceptions are only printed.
     */
    private void NotifyGame(int ret, String msg) {
            try {
                Log.e("Unity", "on play ad failed ret:" + ret + " msg " + msg);
                JSONObject param = new JSONObject();
                // A failing put or a failing send is caught below, so the game then gets no
                // message and RewardParam keeps its value.
                param.put("ret", String.valueOf(ret));
                param.put("msg", msg);
                DodBaseContext.UnitySendMessage(mCallbackGoName, "OnMessage", param.toString());

                if (ret == PlayVideoAdSuccess) {
                    RewardParam = "";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
}
