/*
 * Shows a cancelable About dialog with the launcher icon, the app name and the installed version
 * name, closed by its OK button.
 */
package com.ralvolix.issbinitialtest.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;

import com.ralvolix.issbinitialtest.R;

public class AboutApp {

    public void about(Activity activity) {
        // Starts empty so that, if the package lookup fails, the message still reads "Version "
        // with nothing after it.
        String version = "";
        try {
            // Flags 0 asks for no extra package details; only versionName is read.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("About");
        builder.setMessage(activity.getString(R.string.app_name) + "\nVersion " + version);
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
