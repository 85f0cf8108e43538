// Stand-in for the NGA ad SDK: a ready video; showing it plays it through to its close.
package cn.sirius.nga.properties;

import android.os.Handler;
import android.os.Looper;

public class NGAVideoController implements NGAdController {
    private final NGAVideoListener mListener;

    public NGAVideoController(NGAVideoListener listener) {
        mListener = listener;
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            mListener.onShowAd();
            mListener.onCompletedAd();
            mListener.onCloseAd();
        });
    }
}
