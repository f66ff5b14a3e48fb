// Stand-in for the Android support library's AppCompatActivity (android.support.v7.app), built on android.app.Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** The theme has no window action bar, so the toolbar becomes the platform action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Returns the platform action bar wrapped, or null when the activity has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar platformBar = getActionBar();
        // Each call makes a new wrapper, whereas the support library returns one kept instance.
        return platformBar == null ? null : new ActionBar(platformBar);
    }
}
