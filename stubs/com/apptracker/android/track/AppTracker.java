// Stand-in for LeadBolt's AppTracker ad SDK (com.apptracker.android.track): no ad is ever ready,
// and every load reports a failure to the module listener.
package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.listener.AppModuleListener;

public final class AppTracker {
    private static AppModuleListener moduleListener;

    private AppTracker() {
    }

    public static void setModuleListener(AppModuleListener listener) {
        moduleListener = listener;
    }

    public static void startSession(Context context, String appKey) {
    }

    public static void destroyModule() {
    }

    public static void loadModuleToCache(Context context, String placement) {
        reportNoAd(placement);
    }

    public static boolean isAdReady(String placement) {
        return false;
    }

    public static void loadModule(Context context, String placement) {
        reportNoAd(placement);
    }

    private static void reportNoAd(String placement) {
        if (moduleListener != null) {
            moduleListener.onModuleFailed(placement, "no ad");
        }
    }
}
