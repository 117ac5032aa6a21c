// Stand-in for the OneSignal push SDK (no registry serves it, and a push service is not rebuilt
// here): each call only logs.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    private static final String TAG = "OneSignal";

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        Log.d(TAG, "setLogLevel " + logCatLevel + ", " + visualLevel);
    }

    public static void initWithContext(Context context) {
        Log.d(TAG, "initWithContext: no push service here");
    }

    public static void setAppId(String appId) {
        Log.d(TAG, "setAppId " + appId);
    }
}
