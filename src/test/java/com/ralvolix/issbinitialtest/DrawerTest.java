/*
 * Robolectric tests for the practice menu's side drawer. They cover the toolbar button that opens
 * and closes it, the intent or dialog behind each drawer item, and the network check before
 * correct answers open. Each test opens a screen through the Screens helpers, clicks views, then
 * reads what the activity's shadow recorded, the latest dialog or the latest toast.
 * getNextStartedActivity takes recorded intents off a queue one at a time, so each intent is
 * checked right after the click that started it.
 */
package com.ralvolix.issbinitialtest;

import static com.ralvolix.issbinitialtest.Screens.click;
import static com.ralvolix.issbinitialtest.Screens.open;
import static com.ralvolix.issbinitialtest.Screens.press;
import static com.ralvolix.issbinitialtest.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.Non_Verbal_CorrectAnswers;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.Non_Verbal_FinalScore;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.Practice_Initialtest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The drawer button is found by type: the first ImageButton directly under the toolbar. If
     * there is none, the AssertionError stops the test with a plain message.
     */
    private static ImageButton drawerButton(Practice_Initialtest activity) {
        ViewGroup toolbar = activity.findViewById(R.id.tool_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no drawer button");
    }

    /**
     * Share and feedback wrap their real intent in a chooser. This checks the outer action, then
     * unwraps the inner intent from EXTRA_INTENT. If nothing was started, chooser is null and
     * getAction throws.
     */
    private static Intent chosen(Practice_Initialtest activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void toolbarButtonOpensAndClosesTheDrawer() {
        Practice_Initialtest activity = open(Practice_Initialtest.class);
        // isShown is false while the view or any ancestor is not visible, and DrawerLayout keeps a
        // closed drawer GONE until openDrawer runs.
        View drawer = activity.findViewById(R.id.main_activity_navigation_drawer_rootLayout);
        assertFalse(drawer.isShown());
        // The toggle's click listener asks isDrawerOpen each time, so the first click opens the
        // drawer and the second closes it.
        drawerButton(activity).performClick();
        assertTrue(drawer.isShown());
        drawerButton(activity).performClick();
        assertFalse(drawer.isShown());
        assertFalse("the banner hides when no ad loads", activity.findViewById(R.id.banner_container).isShown());
    }

    @Test
    public void drawerItems() {
        Practice_Initialtest activity = open(Practice_Initialtest.class);
        // The Play Store query for this app. The rate link uses it with the market scheme, and the
        // share text ends with it.
        String store = "details?id=com.ralvolix.issbinitialtest";

        // Rate starts its view intent directly, so unlike share and feedback there is no chooser
        // to unwrap.
        click(activity, R.id.drawer_rate);
        assertEquals("market://" + store, shadowOf(activity).getNextStartedActivity().getDataString());

        click(activity, R.id.drawer_share);
        Intent share = chosen(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        click(activity, R.id.drawer_feedback);
        Intent mail = chosen(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // press clicks the button and still returns the dialog, so its message can be read after
        // it is dismissed.
        click(activity, R.id.drawer_about);
        assertTrue(shadowOf(press(AlertDialog.BUTTON_POSITIVE)).getMessage().toString().contains("ISSB Initial Test\nVersion 1.0"));

        // Exit asks first. The negative button opens the developer's store page, and the positive
        // button only moves the task to the back.
        click(activity, R.id.drawer_exit);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("market://dev?id=ExampleDeveloper", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.drawer_exit);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shadowOf(activity).isTaskMovedToBack());

        // The main menu item starts MainMenuActivity and finishes this screen as well.
        click(activity, R.id.drawer_main_menu);
        started(activity, MainMenuActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void correctAnswersOpenOnlyWithANetwork() {
        // These extras stand for a finished non-verbal quiz with 1 right, 0 wrong and 1 asked,
        // whose done row is 4. They use the same keys that assertResult checks in
        // PracticeQuizTest.
        Intent result = new Intent().putExtra("no_of_ans", 1).putExtra("no_of_ques", 0)
                .putExtra("tot_que", 1).putExtra("done_ques", new int[]{4});
        Non_Verbal_FinalScore score = open(Non_Verbal_FinalScore.class, result);
        ConnectivityManager connectivity = (ConnectivityManager) score.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Robolectric reports an active network by default, so this first click opens the correct
        // answers.
        click(score, R.id.button1);
        started(score, Non_Verbal_CorrectAnswers.class);

        // With no active network info, the screen sees no connection, so the second click starts
        // nothing and shows a toast instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(score, R.id.button1);
        assertNull(shadowOf(score).getNextStartedActivity());
        assertEquals("Sorry First Connect with Internet to view the Correct Answers", ShadowToast.getTextOfLatestToast());
    }
}
