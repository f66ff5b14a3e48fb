package com.ralvolix.issbinitialtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

// Drives the screens as a person does: open one, click, and follow the screen it starts.
final class Screens {

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the activity up to resumed and visible. Idling then runs the work it posted,
        // so the screen is settled before checks.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click lets posted work and started intents land before the caller asserts.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Presses a button of the dialog shown last, and returns that dialog. */
    static AlertDialog press(int which) {
        // The dialog is returned even after the click closes it, so its title, message or state
        // can still be checked.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        idle();
        return dialog;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The intent the activity started last, checked to lead to the expected screen. */
    static Intent started(Activity activity, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // intent started and none is seen twice.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Follows the screen the activity started last. */
    static <T extends Activity> T follow(Activity activity, Class<T> expected) {
        return open(expected, started(activity, expected));
    }

    /**
     * Only fields declared on the object's own class are found, not inherited ones.
     */
    static Object field(Object object, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
