package com.galrodex.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the Unity game's part, under Robolectric: the meta-data keys given as system properties
 * stand for the game's manifest, and each comma-separated value of "show" is one ShowVideoAD.
 * What the game object receives is what the Unity stand-in prints.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		Bundle metaData = new Bundle();
		for (String key : new String[] {"DodAdType", "DodUCADID", "DodUCPosId", "IsDebug"}) {
			if (System.getProperty(key) != null) {
				metaData.putString(key, System.getProperty(key));
			}
		}
		shadowOf(activity.getPackageManager())
				.getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;

		DodADHelper helper = DodADHelper.getInstance();
		helper.Init(activity, "AdCallback");
		shadowOf(Looper.getMainLooper()).idle();
		for (String param : System.getProperty("show", "").split(",")) {
			if (!param.isEmpty()) {
				helper.ShowVideoAD(param);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		helper.onPause();
		helper.onResume();
		helper.onDestroy();
	}
}
