// Stand-in for the NGA ad SDK: which app and ad position a load asks for, and who hears of it.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties {
    private final String mAppId;
    private final String mPosId;
    private NGAVideoListener mListener;

    public NGAVideoProperties(Activity activity, String appId, String posId) {
        mAppId = appId;
        mPosId = posId;
    }

    public void setListener(NGAVideoListener listener) {
        mListener = listener;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getPosId() {
        return mPosId;
    }

    public NGAVideoListener getListener() {
        return mListener;
    }
}
