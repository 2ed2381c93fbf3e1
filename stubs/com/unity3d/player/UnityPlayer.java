// Stand-in for Unity's engine: it logs each message sent to the scene.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Unity would call this method on the named scene object; here it is only logged.
     */
    public static void UnitySendMessage(String object, String method, String arg) {
        Log.i("Unity", object + "." + method + "(" + arg + ")");
    }
}
