package com.galrodex.ad;

import android.app.Activity;

/**
 * One ad channel. DodADHelper forwards each call of the game to the channel picked by
 * "DodAdType"; a channel without its SDK keeps the empty defaults.
 */
public interface IDodAD {
	default void Init(Activity context, String callbackGoName) {}

	default void ShowVideoAD(String param) {}

	default void LoadAdReadyEvent(String callbackGoName) {}

	default void onResume() {}

	default void onPause() {}

	default void onDestroy() {}
}
