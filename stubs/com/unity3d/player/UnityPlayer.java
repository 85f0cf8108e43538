// Stand-in for Unity's player, the host program that loads this plug-in; not rebuilt here. It holds
// the game's Activity and prints each message sent to a game object on standard output.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println(gameObject + "." + method + " " + message);
    }
}
