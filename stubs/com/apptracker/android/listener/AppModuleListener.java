// Stand-in for LeadBolt's AppModuleListener (com.apptracker.android.listener): callbacks about ad modules.
package com.apptracker.android.listener;

public interface AppModuleListener {
    void onModuleLoaded(String placement);

    void onModuleFailed(String placement, String error);

    void onModuleClosed(String placement);
}
