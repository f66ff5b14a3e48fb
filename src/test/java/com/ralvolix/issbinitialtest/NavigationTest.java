/*
 * Robolectric tests that walk the app's screens: launcher to guide to both test menus, the
 * practice menu's five tests and its back button, the tab switching on the intelligence and
 * interview screens, and the guidelines dialog. follow builds the screen that was started, so the
 * chain goes on from it. started only checks the intent and leaves the clicking screen as the
 * current one. Both take the next recorded intent, so every click that starts a screen is checked
 * before the next click.
 */
package com.ralvolix.issbinitialtest;

import static com.ralvolix.issbinitialtest.Screens.click;
import static com.ralvolix.issbinitialtest.Screens.follow;
import static com.ralvolix.issbinitialtest.Screens.open;
import static com.ralvolix.issbinitialtest.Screens.press;
import static com.ralvolix.issbinitialtest.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.ralvolix.issbinitialtest.Complete_Initial_Test.Complete_Initialtest;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.C_Intelligence_test;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.Verbal.C_VerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.Interview.C_Interview;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.Interview.C_InterviewQuestion;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest.Academic_test;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Intelligence_test;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.NonVerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal.VerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.MedicalTest.Medical_test;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.PhysicalTest.Physical_test;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.Practice_Initialtest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void launcherLeadsThroughTheGuideToBothTestMenus() {
        MainMenuActivity menu = open(MainMenuActivity.class);
        click(menu, R.id.initial_test_btn);
        // follow opens the guide from the intent the menu started, so the clicks that follow land
        // on the guide itself.
        Initial_Test_Guide guide = follow(menu, Initial_Test_Guide.class);

        click(guide, R.id.practice_test_btn);
        Practice_Initialtest practice = follow(guide, Practice_Initialtest.class);
        assertEquals("Practice Initial Tests", practice.getActionBar().getTitle());

        // The guide instance stays usable after practice opened from it, so the second menu is
        // reached from the same object.
        click(guide, R.id.complete_test_btn);
        Complete_Initialtest complete = follow(guide, Complete_Initialtest.class);
        click(complete, R.id.starttest_btn);
        C_Intelligence_test intro = follow(complete, C_Intelligence_test.class);
        click(intro, R.id.starttest_btn);
        // Only the intent is checked here; the verbal test screen itself is never built.
        started(intro, C_VerbalTest_intelligencetest.class);
    }

    @Test
    public void practiceMenuOpensItsFiveTests() {
        Practice_Initialtest practice = open(Practice_Initialtest.class);
        click(practice, R.id.intelligence_test_btn);
        started(practice, Intelligence_test.class);
        click(practice, R.id.academic_test_btn);
        started(practice, Academic_test.class);
        click(practice, R.id.physical_test_btn);
        Physical_test physical = follow(practice, Physical_test.class);
        assertTrue(physical.getActionBar().getTitle().toString().contains("Physical"));
        click(practice, R.id.medical_test_btn);
        Medical_test medical = follow(practice, Medical_test.class);
        assertTrue(medical.getActionBar().getTitle().toString().contains("Medical"));
        // The practice menu's interview button opens C_Interview, the class from the complete-test
        // package.
        click(practice, R.id.interview_btn);
        started(practice, C_Interview.class);

        // Back on the practice menu starts the guide explicitly, so there is an intent to check.
        practice.onBackPressed();
        started(practice, Initial_Test_Guide.class);
    }

    @Test
    public void intelligenceTabsShowOnePageAndOpenBothTests() {
        Intelligence_test intelligence = open(Intelligence_test.class);
        // The three layouts act as tabs, with one shown at a time. The brief is shown on open, and
        // each tab click shows its layout and hides the others.
        View brief = intelligence.findViewById(R.id.breiflayout);
        View types = intelligence.findViewById(R.id.testlayout);
        View note = intelligence.findViewById(R.id.notelayout);
        assertTrue(brief.isShown());
        assertFalse(types.isShown());

        click(intelligence, R.id.type);
        assertTrue(types.isShown());
        assertFalse(brief.isShown());
        click(intelligence, R.id.note);
        assertTrue(note.isShown());
        assertFalse(types.isShown());

        click(intelligence, R.id.verbal_test_button);
        started(intelligence, VerbalTest_intelligencetest.class);
        click(intelligence, R.id.nonverbal_test_button);
        started(intelligence, NonVerbalTest_intelligencetest.class);
    }

    @Test
    public void interviewTabsAndQuestions() {
        C_Interview interview = open(C_Interview.class);
        // On the interview screen the type tab reveals notelayout, not a test layout, and the
        // breif id brings the brief back.
        click(interview, R.id.type);
        assertTrue(interview.findViewById(R.id.notelayout).isShown());
        assertFalse(interview.findViewById(R.id.breiflayout).isShown());
        click(interview, R.id.breif);
        assertTrue(interview.findViewById(R.id.breiflayout).isShown());

        click(interview, R.id.interviewquestion);
        C_InterviewQuestion questions = follow(interview, C_InterviewQuestion.class);
        assertEquals("Interview Questions", questions.getActionBar().getTitle());
    }

    @Test
    public void guidelinesOpensTheOtherAppWhenInstalledElseItsStorePage() {
        // The other app's package is used both for its store link and for the launcher lookup that
        // decides between the two.
        String app = "com.ralvolix.issb.guidelines";
        C_Interview interview = open(C_Interview.class);

        // While no launcher activity resolves for that package, the positive button falls back to
        // the store page.
        click(interview, R.id.issb_guidelines);
        // press returns the dialog it clicked, so the shadow can still read its title.
        assertEquals("ISSB Guidelines", shadowOf(press(AlertDialog.BUTTON_POSITIVE)).getTitle());
        Intent store = shadowOf(interview).getNextStartedActivity();
        assertEquals("market://details?id=" + app, store.getDataString());

        // Registering a launcher entry for the package in the shadow package manager makes the
        // launch intent resolve. After that, the same button starts that package's component
        // instead.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = app;
        launcher.activityInfo.name = app + ".Main";
        shadowOf(interview.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app), launcher);
        click(interview, R.id.issb_guidelines);
        press(AlertDialog.BUTTON_POSITIVE);
        Intent open = shadowOf(interview).getNextStartedActivity();
        assertEquals(app, open.getComponent().getPackageName());

        click(interview, R.id.issb_guidelines);
        assertFalse(press(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(interview).getNextStartedActivity());
    }
}
