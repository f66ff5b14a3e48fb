// Stand-in for the Android support library's ActionBar (android.support.v7.app), forwarding to android.app.ActionBar.
package android.support.v7.app;

public class ActionBar {
    /**
     * Unlike the support library's abstract ActionBar, each setter here just forwards to this
     * platform bar.
     */
    private final android.app.ActionBar platformBar;

    ActionBar(android.app.ActionBar platformBar) {
        this.platformBar = platformBar;
    }

    public void setTitle(CharSequence title) {
        platformBar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        platformBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        platformBar.setDisplayShowHomeEnabled(enabled);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        platformBar.setHomeButtonEnabled(enabled);
    }
}
