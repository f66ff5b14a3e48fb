/*
 * Shows the intro screen for the verbal test, with a toolbar, a navigation drawer, a banner ad and
 * a button that opens C_Verbal_Quiz. onCreate sets the layout, then runs init_slider,
 * init_navigator and banner_Ad in that order, because the drawer toggle needs the toolbar and
 * support action bar that init_slider sets up. The app* methods each take a View and either pass
 * this activity to a helper class or open a dialog or another screen. Pressing back goes to
 * Initial_Test_Guide instead of the previous screen.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.Verbal;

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

public class C_VerbalTest_intelligencetest extends AppCompatActivity {

    Button startTestButton;
    AdView adView;
    Toolbar toolbar;
    /**
     * The drawer, its root panel and the toggle are all set in init_navigator and are only valid
     * after it has run.
     */
    private DrawerLayout mDrawerLayout;
    private ScrimInsetsFrameLayout mScrimInsetsFrameLayout;
    private ActionBarDrawerToggle mActionBarDrawerToggle;

    private void init_navigator() {
            /*Navigation Drawer Code*/
        mDrawerLayout = findViewById(R.id.main_activity_DrawerLayout);
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primaryDark));
        mScrimInsetsFrameLayout = findViewById(R.id.main_activity_navigation_drawer_rootLayout);
        // The toolbar must already be set by init_slider, or the toggle has no toolbar to attach
        // its icon to.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 as the offset keeps the toggle icon in its closed state while the
                // drawer is dragged, so the icon does not animate.
                super.onDrawerSlide(drawerView, 0);
            }
        };
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // syncState matches the icon to the drawer's current open or closed state after the toggle
        // is attached.
        mActionBarDrawerToggle.syncState();

        int screenWidth = UtilsDevice.getScreenWidth(this);
        int actionBarSize = UtilsMiscellaneous.getThemeAttributeDimensionSize(this, android.R.attr.actionBarSize);
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);
        // The drawer leaves an action-bar-wide strip of screen uncovered, capped at the max width
        // from resources. For example, a 1080 px screen with a 168 px action bar and a 960 px cap
        // gives min(912, 960) = 912 px.
        mScrimInsetsFrameLayout.getLayoutParams().width = Math.min(screenWidth - actionBarSize, maxWidth);
        getSupportActionBar().setTitle("Verbal Test");
    }

    private void init_slider() {
        toolbar = findViewById(R.id.tool_bar);
        // Makes the toolbar the support action bar, which init_navigator then reads through
        // getSupportActionBar.
        setSupportActionBar(toolbar);
    }

    public void appAbout(View view) {
        new AboutApp().about(this);
    }

    public void appExit(View view) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder1.setIcon(R.mipmap.ic_launcher);
        builder1.setTitle("Quit");
        builder1.setMessage("Are you want to quit the app");
        builder1.setCancelable(true);
        builder1.setNegativeButton(
                "More Apps",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The market: scheme opens the developer page in an installed store app.
                        Uri uri = Uri.parse("market://dev?id=ExampleDeveloper");
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                        }
                    }
                }
        );
        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The task moves to the background and no activity is finished, so the app
                        // resumes here when reopened.
                        C_VerbalTest_intelligencetest.this.moveTaskToBack(true);
                    }
                }
        );
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    public void appFeedback(View view) {
        new FeedbackApp().feedback(this);
    }

    public void appMainMenu(View view) {
        // finish only marks this activity to close once the method returns, so the main menu still
        // starts on the next line.
        finish();
        Intent mainMenuIntent = new Intent(getApplicationContext(), MainMenuActivity.class);
        startActivity(mainMenuIntent);
    }

    public void appRate(View view) {
        new RateApp().rating(this);
    }

    public void appShare(View view) {
        new ShareApp().sharing(this);
    }

    public void banner_Ad() {
        adView = findViewById(R.id.banner_container);
        AdRequest adR = new AdRequest.Builder().build();
        // The request is sent here, and the listener set next controls visibility once it
        // completes.
        adView.loadAd(adR);
        adView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Hiding the view on failure keeps an empty ad slot from taking up space.
                adView.setVisibility(View.GONE);
            }

            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always opens the guide screen and then closes this one, whatever screen came
        // before.
        Intent backPressed = new Intent(getApplicationContext(), Initial_Test_Guide.class);
        startActivity(backPressed);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_verbaltest);
        init_slider();
        init_navigator();
        banner_Ad();
        startTestButton = findViewById(R.id.starttest_btn);
        startTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so going back from the quiz returns to this
                // screen.
                Intent startTestIntent = new Intent(C_VerbalTest_intelligencetest.this, C_Verbal_Quiz.class);
                startActivity(startTestIntent);
            }
        });
    }


}
