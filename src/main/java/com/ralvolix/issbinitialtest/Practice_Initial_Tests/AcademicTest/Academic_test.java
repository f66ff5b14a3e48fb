/*
 * Shows the academic test landing screen: a toolbar with a navigation drawer, a banner ad, three
 * tab buttons that switch between brief, test and note panels, and a start action. The start
 * action reads the chosen question count and launches Academic_Quiz with it. onCreate must call
 * init_slider before init_navigator, because the drawer toggle and the title both need the toolbar
 * installed as the action bar. The app-wide actions take a View, the form a layout onClick
 * attribute calls.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest;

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
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.ralvolix.issbinitialtest.MainMenuActivity;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.Practice_Initialtest;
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

public  class Academic_test extends AppCompatActivity {
    Toolbar toolbar;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private ScrimInsetsFrameLayout mScrimInsetsFrameLayout;
    private DrawerLayout mDrawerLayout;
    /**
     * Filled only by startAcademictest and sent as the "total_que" extra.
     */
    public int questionCount = 0;
    RadioButton radio10Questions, radio20Questions, radio50Questions;
    Button briefButton, typeButton, noteButton;
    AdView adView;
    RelativeLayout briefLayout, testLayout, noteLayout;

    private void init_navigator() {

        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_activity_DrawerLayout);
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primaryDark));
        mScrimInsetsFrameLayout = (ScrimInsetsFrameLayout) findViewById(R.id.main_activity_navigation_drawer_rootLayout);
        // Passing 0 instead of slideOffset keeps the toggle icon in its closed form while the
        // drawer moves.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(Academic_test.this, mDrawerLayout, toolbar, R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, 0);
            }
        };
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        mActionBarDrawerToggle.syncState();
        // Drawer width is the screen width minus one action bar height, capped at the max
        // dimension; e.g. 1080 - 168 = 912 unless the cap is lower.
        int contentWidth = UtilsDevice.getScreenWidth(Academic_test.this) - UtilsMiscellaneous.getThemeAttributeDimensionSize(Academic_test.this, android.R.attr.actionBarSize);
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);
        mScrimInsetsFrameLayout.getLayoutParams().width = Math.min(contentWidth, maxWidth);
        // Not null-checked here, since init_slider has already installed the toolbar as the action
        // bar.
        getSupportActionBar().setTitle("Academic Test");
    }


    private void init_slider() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
    }

    public void appAbout(View view) {
        new AboutApp().about(Academic_test.this);
    }

    public void appExit(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder((this), R.style.MyAlertDialogStyle);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Quit");
        builder.setMessage("Are you want to quit the app");
        builder.setCancelable(true);
        // "More Apps" opens the developer's store listing through the market scheme, and falls
        // back to the web store page when no app handles that scheme.
        builder.setNegativeButton("More Apps", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Uri moreApps = Uri.parse("market://dev?id=ExampleDeveloper");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, moreApps);
                // These flags open the store as a separate document in its own task and keep it
                // out of this task's history.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Sends the whole task to the background instead of finishing activities, so "Yes"
                // leaves the app without destroying its state.
                moveTaskToBack(true);

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    public void appFeedback(View view) {
        new FeedbackApp().feedback(Academic_test.this);
    }

    /**
     * This screen is finished before the main menu is started, so back from the menu does not
     * return here.
     */
    public void appMainMenu(View view) {
        finish();
        Intent intent = new Intent(getApplicationContext(), MainMenuActivity.class);
        startActivity(intent);
    }

    public void appRate(View view) {
        new RateApp().rating(Academic_test.this);
    }

    public void appShare(View view) {
        new ShareApp().sharing(Academic_test.this);
    }

    public void banner_Ad() {
        adView = (AdView) findViewById(R.id.banner_container);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // A failed load hides the view with GONE, so the ad slot takes no layout space.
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
        // Back always goes to Practice_Initialtest rather than whatever screen came before.
        startActivity(new Intent(getApplicationContext(), Practice_Initialtest.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academictest);
        init_slider();
        init_navigator();
        banner_Ad();
        briefLayout = (RelativeLayout) findViewById(R.id.breiflayout);
        testLayout = (RelativeLayout) findViewById(R.id.testlayout);
        noteLayout = (RelativeLayout) findViewById(R.id.notelayout);
        briefButton = (Button) findViewById(R.id.breif);
        typeButton = (Button) findViewById(R.id.type);
        noteButton = (Button) findViewById(R.id.note);
        // The brief tab starts highlighted as the default selection.
        briefButton.setBackgroundColor(getResources().getColor(R.color.blue));
        radio10Questions = (RadioButton) findViewById(R.id.radiotenques);
        radio20Questions = (RadioButton) findViewById(R.id.radio20ques);
        radio50Questions = (RadioButton) findViewById(R.id.radio50ques);
        // Each tab listener colours its own button blue, resets the other two to the drawable,
        // shows its panel and makes the other two INVISIBLE, which keeps their layout space.
        briefButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                briefButton.setBackgroundColor(getResources().getColor(R.color.blue));
                typeButton.setBackgroundResource(R.drawable.screen_background);
                noteButton.setBackgroundResource(R.drawable.screen_background);
                briefLayout.setVisibility(View.VISIBLE);
                testLayout.setVisibility(View.INVISIBLE);
                noteLayout.setVisibility(View.INVISIBLE);
            }
        });
        typeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeButton.setBackgroundColor(getResources().getColor(R.color.blue));
                briefButton.setBackgroundResource(R.drawable.screen_background);
                noteButton.setBackgroundResource(R.drawable.screen_background);
                testLayout.setVisibility(View.VISIBLE);
                briefLayout.setVisibility(View.INVISIBLE);
                noteLayout.setVisibility(View.INVISIBLE);
            }
        });
        noteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteButton.setBackgroundColor(getResources().getColor(R.color.blue));
                briefButton.setBackgroundResource(R.drawable.screen_background);
                typeButton.setBackgroundResource(R.drawable.screen_background);
                noteLayout.setVisibility(View.VISIBLE);
                briefLayout.setVisibility(View.INVISIBLE);
                testLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void startAcademictest(View view) {
        if (radio10Questions.isChecked()) {
            questionCount = 10;
        } else if (radio20Questions.isChecked()) {
            questionCount = 20;
        } else {
            questionCount = 50;
        }
        Intent intent = new Intent(Academic_test.this, Academic_Quiz.class);
        // The key must match what Academic_Quiz reads in onCreate, which sizes its record of shown
        // questions from it.
        intent.putExtra("total_que", questionCount);
        startActivity(intent);
    }

}
