/*
 * Logs the load, failure and close callbacks of an app module under the LeadBolt tag, naming the
 * placement and, on load, the activity it was created for.
 */
package com.ralvolix.issbinitialtest.utils;

import android.app.Activity;
import android.util.Log;

import com.apptracker.android.listener.AppModuleListener;

// Listener of the LeadBolt in-app module of the final score screens
public class LeadBoltAdListener implements AppModuleListener {
    private static final String TAG = "LeadBolt";
    /**
     * Held only to name the activity in the load log message.
     */
    private final Activity activity;

    public LeadBoltAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onModuleLoaded(String placement) {
        Log.d(TAG, "Module " + placement + " loaded in " + activity.getLocalClassName());
    }

    @Override
    public void onModuleFailed(String placement, String error) {
        Log.d(TAG, "Module " + placement + " failed: " + error);
    }

    @Override
    public void onModuleClosed(String placement) {
        Log.d(TAG, "Module " + placement + " closed");
    }
}
