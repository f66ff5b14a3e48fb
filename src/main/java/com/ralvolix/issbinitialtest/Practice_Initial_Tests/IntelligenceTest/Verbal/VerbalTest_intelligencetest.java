/*
 * Provides the setup screen for the verbal intelligence test, with a navigation drawer, a banner
 * ad and two tabs: a brief and a question-count picker. onCreate sets the layout, then builds the
 * toolbar, then the drawer, because the drawer toggle needs the toolbar already assigned. The
 * brief and type buttons swap which of two overlapping layouts is shown. startVerbaltest turns the
 * checked radio button into a question count and passes it to Verbal_Quiz under the key
 * "total_que". The app-level handlers (about, exit, feedback, rate, share, main menu) take a View,
 * so layout XML can bind them as click handlers.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal;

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
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Intelligence_test;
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

public class VerbalTest_intelligencetest extends AppCompatActivity {

    RadioButton tenQuestionsRadio, twentyQuestionsRadio, fiftyQuestionsRadio;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private ScrimInsetsFrameLayout mScrimInsetsFrameLayout;
    /**
     * Set only by startVerbaltest just before the quiz is launched, so it holds 0 until the first
     * start.
     */
    public int questionCount = 0;
    RelativeLayout briefLayout, testLayout;
    Button briefButton, typeButton;
    AdView bannerAd;
    Toolbar toolbar;

    /**
     * Must run after init_slider, because the drawer toggle is built around the toolbar field that
     * init_slider assigns.
     */
    private void init_navigator() {
        //Drawer Layout
        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_activity_DrawerLayout);
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primaryDark));
        mScrimInsetsFrameLayout = (ScrimInsetsFrameLayout) findViewById(R.id.main_activity_navigation_drawer_rootLayout);

        //ActionBarDrawerToggle helps to manage the toggle and animations
        //between the app icon and the drawer indicator
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //When the drawer is slide in/out, we dont want the icon to get completely tilted
                super.onDrawerSlide(drawerView, 0F);
            }
        };

        // Registers the toggle as the drawer listener, so open and close events reach its
        // onDrawerSlide override and keep the indicator in step with the drawer.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Puts the toggle's indicator into the drawer's current open or closed state.
        mActionBarDrawerToggle.syncState();

        // Drawer width: screen width minus the action bar size, capped at the maximum drawer width
        int width = UtilsDevice.getScreenWidth(this) - UtilsMiscellaneous.getThemeAttributeDimensionSize(this, android.R.attr.actionBarSize);
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);

        // For example, a 1080 px wide screen with a 168 px action bar gives 912 px; if the max
        // dimension were 960 px the drawer would get 912 px, and on a wider screen it stops at the
        // max.
        mScrimInsetsFrameLayout.getLayoutParams().width = Math.min(width, maxWidth);
        getSupportActionBar().setTitle("Verbal Test");
    }

    private void init_slider() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
    }

    public void appAbout(View v) {
        new AboutApp().about(this);
    }

    /**
     * Asks for confirmation before leaving. "Yes" sends the whole task to the background rather
     * than finishing the activity, and "More Apps" opens the developer's store page instead.
     */
    public void appExit(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Quit");
        builder.setMessage("Are you want to quit the app");

        builder.setCancelable(true);

        builder.setNegativeButton("More Apps", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                Uri appStoreUri = Uri.parse("market://dev?id=ExampleStudio");
                Intent intent = new Intent(Intent.ACTION_VIEW, appStoreUri);
                // The flags keep the store page out of the back stack and open it as a separate
                // task, so returning does not land back on a stale store screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
                }
            }

        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                moveTaskToBack(true);
            }

        });

        AlertDialog alert11 = builder.create();
        alert11.show();

    }

    public void appFeedback(View v) {
        new FeedbackApp().feedback(this);
    }

    /**
     * Finishes this screen before launching the main menu, so back from the menu does not return
     * here.
     */
    public void appMainMenu(View v) {
        Intent mainmenu = new Intent(getApplicationContext(), MainMenuActivity.class);
        finish();
        startActivity(mainmenu);
    }

    public void appRate(View v) {
        new RateApp().rating(this);
    }

    public void appShare(View v) {
        new ShareApp().sharing(this);
    }

    public void banner_Ad() {
        bannerAd = (AdView) this.findViewById(R.id.banner_container);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(bannerAdRequest);
        // The listener is attached after loadAd but before the request can finish, so both
        // outcomes are seen: on failure the ad view is removed from layout, and on load it is
        // shown.
        bannerAd.setAdListener(new AdListener()
        {
            public void onAdFailedToLoad(int value)
            {
                super.onAdFailedToLoad(value);
                bannerAd.setVisibility(View.GONE);
            }
            public void onAdLoaded()
            {
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Replaces the default back behaviour with an explicit jump to the Intelligence_test screen,
     * finishing this one so it is not left in the stack.
     */
    public void onBackPressed()
    {
        startActivity(new Intent(getApplicationContext(),Intelligence_test.class));
        finish();
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verbaltest);
        init_slider();
        init_navigator();
        banner_Ad();

        briefLayout = (RelativeLayout)findViewById(R.id.breiflayout);
        testLayout = (RelativeLayout)findViewById(R.id.testlayout);
        briefButton = (Button)findViewById(R.id.breif);
        typeButton = (Button)findViewById(R.id.type);
        tenQuestionsRadio = (RadioButton)findViewById(R.id.radiotenques);
        twentyQuestionsRadio = (RadioButton)findViewById(R.id.radio20ques);
        fiftyQuestionsRadio = (RadioButton)findViewById(R.id.radio50ques);

        // The brief tab starts highlighted, matching the brief layout being the one shown first.
        briefButton.setBackgroundColor(getResources().getColor(R.color.blue));

        briefButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                briefButton.setBackgroundColor(getResources().getColor(R.color.blue));
                // Each tab handler highlights its own button and resets the other to the plain
                // background, so exactly one tab looks selected.
                typeButton.setBackgroundResource(R.drawable.screen_background);
                briefLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden layout's space, so the two
                // overlapping layouts do not shift the screen when swapped.
                testLayout.setVisibility(View.INVISIBLE);
            }
        });

        typeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                typeButton.setBackgroundColor(getResources().getColor(R.color.blue));
                briefButton.setBackgroundResource(R.drawable.screen_background);
                briefLayout.setVisibility(View.INVISIBLE);
                testLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void startVerbaltest(View view)
    {

        // Any state other than ten or twenty checked, including no radio checked, falls through to
        // 50 questions.
        if (tenQuestionsRadio.isChecked()) {
            questionCount = 10;
        } else if (twentyQuestionsRadio.isChecked()) {
            questionCount = 20;
        } else {
            questionCount = 50;
        }

        Intent intent = new Intent(this, Verbal_Quiz.class);
        Bundle b = new Bundle();
        b.putInt("total_que", questionCount);
        intent.putExtras(b);
        startActivity(intent);
    }

}
