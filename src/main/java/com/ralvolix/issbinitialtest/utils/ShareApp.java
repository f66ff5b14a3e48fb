/*
 * Offers a plain-text share through a chooser, with the app name as the subject and a message
 * ending in the app's web store link built from the package name.
 */
package com.ralvolix.issbinitialtest.utils;

import android.app.Activity;
import android.content.Intent;

import com.ralvolix.issbinitialtest.R;

public class ShareApp {

    public void sharing(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "Prepare for the ISSB initial tests: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
