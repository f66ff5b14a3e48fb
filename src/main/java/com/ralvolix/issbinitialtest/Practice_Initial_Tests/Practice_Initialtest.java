/*
 * Hub screen for the practice initial tests, with a toolbar, a navigation drawer and a banner ad.
 * onCreate sets the toolbar first, then builds the drawer, then wires five buttons that each open
 * one test screen on top of this one. The public methods that take a View act as drawer or menu
 * actions: about, feedback, rate, share, main menu and a quit dialog. Back always goes to the
 * initial test guide and closes this screen, rather than returning to whatever opened it.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.ralvolix.issbinitialtest.Initial_Test_Guide;
import com.ralvolix.issbinitialtest.MainMenuActivity;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest.Academic_test;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Intelligence_test;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.Interview.C_Interview;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.MedicalTest.Medical_test;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.PhysicalTest.Physical_test;
import com.ralvolix.issbinitialtest.R;
import com.ralvolix.issbinitialtest.customViews.ScrimInsetsFrameLayout;
import com.ralvolix.issbinitialtest.utils.AboutApp;
import com.ralvolix.issbinitialtest.utils.FeedbackApp;
import com.ralvolix.issbinitialtest.utils.RateApp;
import com.ralvolix.issbinitialtest.utils.ShareApp;
import com.ralvolix.issbinitialtest.utils.UtilsDevice;
import com.ralvolix.issbinitialtest.utils.UtilsMiscellaneous;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Practice_Initialtest extends AppCompatActivity {
    Button intelligenceTestButton, academicTestButton, physicalTestButton, medicalTestButton, interviewButton;
    private ScrimInsetsFrameLayout mScrimInsetsFrameLayout;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mActionBarDrawerToggle;

    Toolbar toolbar;

    /**
     * Requires init_slider to have run first, since the drawer toggle is bound to the toolbar
     * field and the action bar calls need the support action bar set.
     */
    private void init_navigator() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_activity_DrawerLayout);
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primaryDark));

        mScrimInsetsFrameLayout = (ScrimInsetsFrameLayout) findViewById(R.id.main_activity_navigation_drawer_rootLayout);
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The real offset is replaced with 0, so the toggle's icon stays in its closed
                // state while the drawer moves.
                super.onDrawerSlide(drawerView, 0);
            }
        };

        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        //Calculate left drawer width
        mActionBarDrawerToggle.syncState();
        // The drawer width is the screen width less one action bar height, capped at the max width
        // dimension; for example, a 1080 px screen with a 168 px action bar and a 960 px cap gives
        // min(912, 960) = 912 px.
        final int horizontalInset = UtilsDevice.getScreenWidth(this) -
                UtilsMiscellaneous.getThemeAttributeDimensionSize(this, android.R.attr.actionBarSize);
        final int mNavigationDrawerMaxWidth = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);
        mScrimInsetsFrameLayout.getLayoutParams().width = Math.min(horizontalInset, mNavigationDrawerMaxWidth);

        getSupportActionBar().setTitle("Practice Initial Tests");
    }

    private void init_slider() {
        //Actionbar
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
    }

    /**
     * These handlers take an unused View so they fit the click-handler signature; each one passes
     * this activity to a helper class.
     */
    public void appAbout(View view) {
        new AboutApp().about(this);
    }

    /**
     * Builds a cancelable quit dialog: "Yes" only sends the task to the background, while "More
     * Apps" opens the developer's store listing.
     */
    public void appExit(View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setTitle("Quit");
        alertDialog.setMessage("Are you want to quit the app");
        alertDialog.setCancelable(true);
        alertDialog.setNegativeButton("More Apps", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Uri uri = Uri.parse("market://dev?id=ExampleDeveloper");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The store page opens as a separate document in its own task, and it is not kept
                // in history once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the market scheme, the same developer page is opened over
                    // HTTPS instead, which a browser can handle.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }
            }
        });

        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The task moves to the back but is not finished, so the activity stack is
                        // kept when the app is reopened.
                        moveTaskToBack(true);
                    }
                });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    public void appFeedback(View view) {
        new FeedbackApp().feedback(this);
    }

    public void appMainMenu(View view) {
        // Closing this screen before opening the main menu keeps it off the back stack.
        this.finish();
        startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
    }

    public void appRate(View view) {
        new RateApp().rating(this);
    }

    public void appShare(View view) {
        new ShareApp().sharing(this);
    }

    /**
     * The banner view is hidden if the ad fails to load and shown again once one loads, so the
     * layout never keeps an empty ad slot.
     */
    public void banner_Ad() {
        final AdView adView = (AdView) findViewById(R.id.banner_container);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The guide is started explicitly and this screen finished, so Back always leads to the
        // guide whatever the stack holds.
        startActivity(new Intent(getApplicationContext(), Initial_Test_Guide.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practicetest);

        // The order matters: init_slider sets the toolbar as the action bar before init_navigator
        // uses both.
        init_slider();
        init_navigator();

        intelligenceTestButton = (Button) findViewById(R.id.intelligence_test_btn);
        academicTestButton = (Button) findViewById(R.id.academic_test_btn);
        physicalTestButton = (Button) findViewById(R.id.physical_test_btn);
        medicalTestButton = (Button) findViewById(R.id.medical_test_btn);
        interviewButton = (Button) findViewById(R.id.interview_btn);

        banner_Ad();

        // None of these buttons finishes this screen, so each test opens above it on the back
        // stack.
        intelligenceTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Practice_Initialtest.this, Intelligence_test.class);
                startActivity(intent);
            }
        });
        academicTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Practice_Initialtest.this, Academic_test.class);
                startActivity(intent);
            }
        });
        physicalTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Practice_Initialtest.this, Physical_test.class);
                startActivity(intent);
            }
        });
        medicalTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Practice_Initialtest.this, Medical_test.class);
                startActivity(intent);
            }
        });
        interviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Practice_Initialtest.this, C_Interview.class);
                startActivity(intent);
            }
        });
    }
}
