/*
 * Opens an email composer through a chooser, addressed to the feedback address from resources,
 * with a subject naming the app.
 */
package com.ralvolix.issbinitialtest.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ralvolix.issbinitialtest.R;

public class FeedbackApp {

    public void feedback(Activity activity) {
        // ACTION_SENDTO with a bare mailto: URI limits the candidates to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.feedback_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(intent, "Send Feedback"));
    }
}
