/*
 * Shows the start screen of the complete initial test: a toolbar with a navigation drawer, a
 * banner ad, and a button that opens the intelligence test activity. onCreate installs the toolbar
 * first, because the drawer setup binds its toggle to that toolbar and titles the action bar it
 * provides. It then loads the ad and wires the start button. Each public method that takes a View
 * hands its action to a helper class, shows a quit dialog or switches screens. Back always leads
 * to the guide screen.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test;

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

import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.C_Intelligence_test;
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

public class Complete_Initialtest extends AppCompatActivity
{

    AdView adView;
    Button startTestButton;
    Toolbar toolbar;
    /**
     * Drawer toggle created and synced in init_navigator and also registered as the drawer's
     * listener, so it sees every open, close and slide event.
     */
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private ScrimInsetsFrameLayout mScrimInsetsFrameLayout;

    /**
     * Must run after init_slider, because the toggle is bound to the toolbar field and the closing
     * setTitle uses the action bar that init_slider installs. The drawer panel's width is also set
     * here from the screen size.
     */
    private void init_navigator()
    {

        mDrawerLayout=(DrawerLayout)findViewById(R.id.main_activity_DrawerLayout);
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primaryDark));
        mScrimInsetsFrameLayout=(ScrimInsetsFrameLayout)findViewById(R.id.main_activity_navigation_drawer_rootLayout);
        mActionBarDrawerToggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, toolbar, R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passes 0 instead of slideOffset, so the toggle icon stays in its closed form
                // while the drawer is dragged; the drawer panel itself still slides normally.
                super.onDrawerSlide(drawerView, 0);
            }
        };
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Brings the toggle icon into line with the drawer's current open or closed state after
        // setup.
        mActionBarDrawerToggle.syncState();

        // Screen width minus one action-bar height; for example, a 1080 px screen with a 168 px
        // action bar gives 912 px.
        int screenWidth = UtilsDevice.getScreenWidth(this) - UtilsMiscellaneous.getThemeAttributeDimensionSize(this, android.R.attr.actionBarSize);
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);
        // Caps the drawer at navigation_drawer_max_width. With the 912 px above and a cap of 840
        // px the drawer gets 840 px; on a narrow screen the smaller screen-derived value wins.
        mScrimInsetsFrameLayout.getLayoutParams().width = Math.min(screenWidth, maxWidth);

        getSupportActionBar().setTitle("Complete Initial Test");
    }

    private void init_slider()
    {
        toolbar=(Toolbar)findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

    }

    public void appAbout(View view)
    {
        new AboutApp().about(Complete_Initialtest.this);
    }

    public void appExit(View view)
    {

        // Neither button finishes the activity. Yes only moves the whole task to the background,
        // the negative button opens the developer's store listing, and tapping outside the dialog
        // dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(Complete_Initialtest.this, R.style.MyAlertDialogStyle);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Quit");
        builder.setMessage("Are you want to quit the app");
        builder.setCancelable(true);
        builder.setNegativeButton("More Apps", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Uri uri = Uri
                        .parse("market://dev?id=ExampleDeveloper");
                // A store app is tried first through the market: scheme. NO_HISTORY keeps that
                // screen out of the back stack, and MULTIPLE_TASK with NEW_DOCUMENT opens it as
                // its own entry among recent tasks.
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
                gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try
                {
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }

            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                moveTaskToBack(true);
            }
        });
        builder.create().show();

    }

    public void appFeedback(View view)
    {
        new FeedbackApp().feedback(Complete_Initialtest.this);
    }

    public void appMainMenu(View view)
    {

        // finish only marks this activity to close once the current call returns, so the main menu
        // still starts and this screen is not left beneath it.
        finish();
        startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));

    }

    public void appRate(View view)
    {
        new RateApp().rating(Complete_Initialtest.this);
    }

    public void appShare(View view)
    {
        new ShareApp().sharing(Complete_Initialtest.this);
    }

    /**
     * Looks up the banner and requests an ad with default settings. The listener hides the banner
     * when loading fails and shows it once an ad has loaded, so the view's visibility follows the
     * outcome of the request.
     */
    public void banner_Ad(){

        adView = (AdView) findViewById(R.id.banner_container);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public void onBackPressed()
    {

        // Back does not simply pop this screen: it starts the guide activity and then finishes
        // this one, so back leads to the guide however this screen was reached.
        startActivity(new Intent(getApplicationContext(), Initial_Test_Guide.class));
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completetest);

        init_slider();
        init_navigator();

        // The start button is looked up after setContentView, since findViewById searches only the
        // inflated layout.
        startTestButton=(Button)findViewById(R.id.starttest_btn);

        banner_Ad();


        startTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Each tap starts a new intelligence test activity on top of this one, and this
                // screen stays in the back stack beneath it.
                Intent i =new Intent(Complete_Initialtest.this, C_Intelligence_test.class);
                startActivity(i);

            }
        });


    }


}
