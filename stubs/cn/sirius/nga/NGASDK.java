// Stand-in for the NGA ad SDK, which can't be had here: no ad is fetched or shown. Like the SDK it
// answers asynchronously, each callback posted to the main looper, and logs when in debug mode.
package cn.sirius.nga;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;

import java.util.Map;

/**
 * Init stores the appId only once its posted callback runs, so a loadAd posted later succeeds only
 * if its appId matches and its posId is non-empty; otherwise onErrorAd gets 1 or 2.
 */
public class NGASDK {
    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    private static final int ERROR_NOT_INITIALISED = 1;
    private static final int ERROR_NO_POSITION = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mAppId;

    public void init(Activity activity, Map<String, Object> params, InitCallback callback) {
        String appId = (String) params.get("appId");
        if (Boolean.TRUE.equals(params.get("debugMode"))) {
            Log.d("NGASDK", "debug mode, appId " + appId);
        }
        mHandler.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                callback.fail(new IllegalArgumentException("appId is empty"));
            } else {
                mAppId = appId;
                callback.success();
            }
        });
    }

    public void loadAd(NGAVideoProperties properties) {
        NGAVideoListener listener = properties.getListener();
        mHandler.post(() -> {
            listener.onRequestAd();
            if (mAppId == null || !mAppId.equals(properties.getAppId())) {
                listener.onErrorAd(ERROR_NOT_INITIALISED, "sdk not initialised with appId " + properties.getAppId());
            } else if (TextUtils.isEmpty(properties.getPosId())) {
                listener.onErrorAd(ERROR_NO_POSITION, "posId is empty");
            } else {
                listener.onReadyAd(new NGAVideoController(listener));
            }
        });
    }
}
