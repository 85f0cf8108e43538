/*
 * Picks one ad network implementation from app metadata and forwards the game's ad calls and
 * lifecycle calls to it. Init must come first: it runs InitChannel, which reads the "DodAdType"
 * metadata string and builds the matching IDodAD, then passes the activity and callback name to
 * it. Every other public method goes to that same instance and does nothing while none has been
 * built.
 */
package com.galrodex.ad;

import android.app.Activity;

import com.galrodex.ad.impl.AppLovinAdImpl;
import com.galrodex.ad.impl.IronSourceAdImpl;
import com.galrodex.ad.impl.JinLiAdImp;
import com.galrodex.ad.impl.M4399AdImp;
import com.galrodex.ad.impl.MeiZuAdImp;
import com.galrodex.ad.impl.NuBiYaAdImpl;
import com.galrodex.ad.impl.OppoAdImp;
import com.galrodex.ad.impl.QiHuAdImp;
import com.galrodex.ad.impl.TTAdImpl;
import com.galrodex.ad.impl.TradplusAdImpl;
import com.galrodex.ad.impl.U8SDKAdImpl;
import com.galrodex.ad.impl.UcAdImp;
import com.galrodex.ad.impl.VivoAdImp;
import com.galrodex.ad.impl.XiaoMiAdImp;
import com.galrodex.platform.PlatformConfig;
import com.galrodex.platform.PlatformInterface;

public class DodADHelper {

	/**
	 * Values that the "DodAdType" metadata entry is compared against; the metadata must hold the
	 * string value, not the constant's name.
	 */
	public interface IConstants {
		String DodTTAdType = "DodTTAdType";
		String DodTradplusAdType = "DodTradplusAdType";
		String DodIronSourceType = "DodIronSourceType";
		String DodXiaoMiType = "DodXiaoMiType";
		String DodOppoAdType = "DodOppoType";
		String DodVivoAdType = "DodVivoAdType";
		String DodUcAdType = "DodUcAdType";
		String DodM4399AdType = "DodM4399AdType";
		String DodMeiZuAdType = "DodMeiZuAdType";
		String DodNuBiYaType = "DodNuBiYaType";
		String DodAppLovinMax = "DodAppLovinMax";
		String DodQiHuAdType = "DodQiHuAdType";
		String DodJinLiAdType = "DodJinLiAdType";
		String DodU8SDKAdType = "DodU8SDKAdType";
	}

	private static DodADHelper _instance = null;

	private  IDodAD mDodAd;

	/**
	 * Lazily creates the single helper on the first call; later calls return that same object and
	 * its chosen implementation.
	 */
	public static DodADHelper getInstance() {
		if (_instance == null) {
			_instance = new DodADHelper();
		}

		return _instance;
	}

	/**
	 * Each call builds a new implementation through InitChannel before initializing it, so calling
	 * Init again discards the earlier instance and its state.
	 */
	public void Init(Activity context, String callbackGoName) {
		InitChannel();
		if(mDodAd != null){
			mDodAd.Init(context,callbackGoName);
		}
	}

	public void ShowVideoAD(String param){
		if(mDodAd != null){
			mDodAd.ShowVideoAD(param);
		}
	}
	public void LoadAdReadyEvent(String callbackGoName){
		if(mDodAd != null){
			mDodAd.LoadAdReadyEvent(callbackGoName);
		}
	}
	public void onResume(){
		if(mDodAd != null){
			mDodAd.onResume();
		}
	}

	public void onPause(){
		if(mDodAd != null){
			mDodAd.onPause();
		}
	}

	public void onDestroy(){
		if(mDodAd != null){
			mDodAd.onDestroy();
		}
	}

	public void InitChannel(){
		// The selection key comes from metadata, so the ad network can be switched without
		// changing code.
		String prjKey = PlatformInterface.readMetaString(PlatformConfig.GetMetaData(), "DodAdType");
		switch (prjKey){
			case IConstants.DodAppLovinMax:
				mDodAd = new AppLovinAdImpl();
				break;
			case IConstants.DodTTAdType:
				mDodAd = new TTAdImpl();
				break;
			case IConstants.DodTradplusAdType:
				mDodAd = new TradplusAdImpl();
				break;
			case IConstants.DodIronSourceType:
				mDodAd = new IronSourceAdImpl();
				break;
			case IConstants.DodXiaoMiType:
				mDodAd = new XiaoMiAdImp();
				break;
			// Here the value differs from the constant's name: metadata must say "DodOppoType" to
			// select this branch.
			case IConstants.DodOppoAdType:
				mDodAd = new OppoAdImp();
				break;
			case IConstants.DodVivoAdType:
				mDodAd = new VivoAdImp();
				break;
			case IConstants.DodUcAdType:
				mDodAd = new UcAdImp();
				break;
			case IConstants.DodM4399AdType:
				mDodAd = new M4399AdImp();
				break;
			case IConstants.DodMeiZuAdType:
				mDodAd = new MeiZuAdImp();
				break;
			case IConstants.DodNuBiYaType:
				mDodAd = new NuBiYaAdImpl();
				break;
			case IConstants.DodQiHuAdType:
				mDodAd = new QiHuAdImp();
				break;
			case IConstants.DodJinLiAdType:
				mDodAd = new JinLiAdImp();
				break;
			case IConstants.DodU8SDKAdType:
				mDodAd = new U8SDKAdImpl();
				break;
			// Any key that matches no case, including an empty string, falls back to the TT
			// implementation, so mDodAd is never left null after this switch.
			default:
				mDodAd = new TTAdImpl();
				break;
		}
	}
}
