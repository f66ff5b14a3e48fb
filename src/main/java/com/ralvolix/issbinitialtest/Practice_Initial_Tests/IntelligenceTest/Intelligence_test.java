/*
 * Shows the intelligence-test landing screen, with a toolbar, a navigation drawer, a banner ad and
 * three tab buttons that switch which of three stacked panels is visible. onCreate has to call
 * init_slider before init_navigator, because the drawer toggle is built around the toolbar that
 * init_slider installs as the support action bar. The verbal and non-verbal buttons each open
 * their own test screen. startVerbaltest starts the verbal quiz and passes a question count in the
 * "total_que" extra. The public methods that take a View have the signature Android uses for click
 * handlers named in layout XML, and each one hands off to a helper class or to another activity.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest;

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
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.NonVerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal.VerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal.Verbal_Quiz;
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

public class Intelligence_test extends AppCompatActivity {
    RelativeLayout briefLayout;
    RelativeLayout testLayout;
    RelativeLayout noteLayout;
    Button briefButton;
    Button typeButton;
    Button noteButton;
    AdView bannerAdView;
    Button verbalTestButton;
    Button nonVerbalTestButton;
    RadioButton radioTenQuestions;
    RadioButton radioTwentyQuestions;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private ScrimInsetsFrameLayout mScrimInsetsFrameLayout;
    Toolbar toolbar;

    /**
     * Holds the count last chosen by startVerbaltest. It stays 0 until that method runs and is
     * overwritten on each call.
     */
    public int questionCount = 0;

    /**
     * Connects the drawer to the toolbar, enables the action bar's home button and sizes the
     * drawer panel. It reads the toolbar field, so init_slider must run first or the toggle is
     * built with a null toolbar.
     */
    private void init_navigator() {

        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_activity_DrawerLayout);
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primaryDark));

        mScrimInsetsFrameLayout = (ScrimInsetsFrameLayout) findViewById(R.id.main_activity_navigation_drawer_rootLayout);

        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // A zero offset keeps the drawer icon from animating into an arrow
                super.onDrawerSlide(drawerView, 0);
            }
        };
        // Registers the toggle so the drawer's open, close and slide events reach it. Without it
        // the home icon would not follow the drawer's state.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Matches the toggle icon to whether the drawer is open right now, and is needed once
        // after setup.
        mActionBarDrawerToggle.syncState();

        // The drawer width is the screen width minus one action-bar height, capped by the
        // dimension resource. For example, a 1080 px screen with a 168 px bar gives 912, which
        // stays 912 under a 960 px cap, while a 2000 px screen is cut down to the 960 cap.
        int drawerSize = UtilsDevice.getScreenWidth(this) - UtilsMiscellaneous.getThemeAttributeDimensionSize(this, android.R.attr.actionBarSize);
        int maxDrawerSize = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);
        mScrimInsetsFrameLayout.getLayoutParams().width = Math.min(drawerSize, maxDrawerSize);

        getSupportActionBar().setTitle("Intelligence Test");
    }

    /**
     * Makes the layout's toolbar the support action bar, which is what getSupportActionBar returns
     * in init_navigator.
     */
    private void init_slider() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
    }

    public void appAbout(View view) {
        new AboutApp().about(Intelligence_test.this);
    }

    /**
     * Asks for confirmation before leaving. The dialog is cancelable, so tapping outside it or
     * pressing back just closes it and does nothing else.
     */
    public void appExit(View view) {
        //Show Alert Dialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Intelligence_test.this, R.style.MyAlertDialogStyle);
        // Setting Dialog Title
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setTitle("Quit");
        // Setting Dialog Message
        alertDialog.setMessage("Are you want to quit the app");
        alertDialog.setCancelable(true);
        // Setting Negative "More Apps" Button
        alertDialog.setNegativeButton("More Apps", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Tries the store app's developer page first. The flags start it in its own task
                // entry and drop it from the history stack once the user leaves it.
                Uri uri = Uri.parse("market://dev?id=ExampleDeveloper");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // If no installed app can handle the store URI, the same listing opens as a
                    // web URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));

                }
            }
        });
        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Sends the whole task to the background instead of finishing activities, so
                // reopening the app resumes where the user left it.
                moveTaskToBack(true);
            }
        });
        alertDialog.create().show();
    }

    public void appFeedback(View view) {
        new FeedbackApp().feedback(Intelligence_test.this);
    }

    public void appMainMenu(View view) {
        // Finishes this screen before starting the main menu, so pressing back on the menu does
        // not return here.
        finish();
        startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
    }

    public void appRate(View view) {
        new RateApp().rating(Intelligence_test.this);
    }

    public void appShare(View view) {
        new ShareApp().sharing(Intelligence_test.this);
    }

    /**
     * Requests one banner ad. The listener hides the view with GONE when loading fails, so no
     * empty slot is left, and shows it once an ad arrives.
     */
    public void banner_Ad() {
        bannerAdView = (AdView) findViewById(R.id.banner_container);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                bannerAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                bannerAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Back always starts the practice-test list fresh and closes this screen, instead of returning
     * to whatever is below it in the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Practice_Initialtest.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intelligencetest);

        init_slider();
        init_navigator();

        briefLayout = (RelativeLayout) findViewById(R.id.breiflayout);
        testLayout = (RelativeLayout) findViewById(R.id.testlayout);
        briefButton = (Button) findViewById(R.id.breif);
        typeButton = (Button) findViewById(R.id.type);
        noteButton = (Button) findViewById(R.id.note);
        // The brief tab is the panel shown first, so its button starts in the highlight colour.
        briefButton.setBackgroundColor(getResources().getColor(R.color.blue));

        noteLayout = (RelativeLayout) findViewById(R.id.notelayout);
        verbalTestButton = (Button) findViewById(R.id.verbal_test_button);
        nonVerbalTestButton = (Button) findViewById(R.id.nonverbal_test_button);

        banner_Ad();

        // Both test buttons open their screen on top of this one without finishing it.
        verbalTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intelligence_test.this,VerbalTest_intelligencetest.class);
                startActivity(intent);
            }
        });

        nonVerbalTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intelligence_test.this,NonVerbalTest_intelligencetest.class);
                startActivity(intent);
            }
        });

        // All three tab handlers follow one pattern. Each highlights the pressed button in blue,
        // resets the other two to the default background, shows its own panel and hides the rest
        // with INVISIBLE, which keeps their space in the layout.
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

    /**
     * Maps the radio choice to a count: 10 if the first button is checked, otherwise 20 if the
     * second is, and 50 in every other case, including when neither is checked. The count reaches
     * the quiz through the "total_que" extra.
     */
    public void startVerbaltest(View v) {

        questionCount = radioTenQuestions.isChecked() ? 10 :
                radioTwentyQuestions.isChecked() ? 20 : 50;
        Intent verbalQuiz = new Intent(this, Verbal_Quiz.class);
        verbalQuiz.putExtra("total_que", questionCount);
        startActivity(verbalQuiz);
    }
}
