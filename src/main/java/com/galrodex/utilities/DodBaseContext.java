package com.galrodex.utilities;

import com.unity3d.player.UnityPlayer;

public class DodBaseContext {

	/** Calls method on the Unity game object with message. */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		UnityPlayer.UnitySendMessage(gameObject, method, message);
	}
}
