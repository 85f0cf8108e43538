package com.galrodex.platform;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class PlatformConfig {

	/**
	 * The app's meta-data from its manifest, read through the Activity that Unity's player holds;
	 * null when the package has none.
	 */
	public static Bundle GetMetaData() {
		Activity activity = UnityPlayer.currentActivity;
		try {
			return activity.getPackageManager()
					.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
