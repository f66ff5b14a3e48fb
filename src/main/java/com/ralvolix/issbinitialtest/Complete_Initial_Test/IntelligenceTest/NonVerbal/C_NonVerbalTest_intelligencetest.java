/*
 * Shows the entry screen for the non-verbal part of the complete intelligence test and opens the
 * timed quiz from its start button. onCreate sets the layout and installs the toolbar as the
 * action bar, then wires the navigation drawer to that toolbar, so init_slider must run before
 * init_navigator. It then requests a banner ad and shows the shared interstitial if one is already
 * loaded. The public methods taking a View handle the about, feedback, rate, share, main menu and
 * quit actions, each passing work to a helper class or another activity.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.NonVerbal;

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
import com.ralvolix.issbinitialtest.utils.InterstitialAdClass;
import com.ralvolix.issbinitialtest.utils.RateApp;
import com.ralvolix.issbinitialtest.utils.ShareApp;
import com.ralvolix.issbinitialtest.utils.UtilsDevice;
import com.ralvolix.issbinitialtest.utils.UtilsMiscellaneous;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class C_NonVerbalTest_intelligencetest extends AppCompatActivity {
    AdView bannerAd;
    Button startTestButton;
    Toolbar toolBar;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private ScrimInsetsFrameLayout mScrimInsetsFrameLayout;

    private void init_navigator() {
        mDrawerLayout =  findViewById(R.id.main_activity_DrawerLayout);
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primaryDark));
        mScrimInsetsFrameLayout =  findViewById(R.id.main_activity_navigation_drawer_rootLayout);

        // The toggle ties the drawer to toolBar, so toolBar must already have been set by
        // init_slider.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this,mDrawerLayout,toolBar,R.string.navigation_drawer_opened,R.string.navigation_drawer_closed){
            // Keep the toggle icon from animating while the drawer slides
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset){
                // A fixed offset of 0 makes the toggle draw its closed-state icon at every point
                // of the slide.
                super.onDrawerSlide(drawerView, 0);
            }
        };

        // Registering the toggle as the drawer listener lets it react to open, close and slide
        // events, including the overridden onDrawerSlide above.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);

        if(getSupportActionBar() != null){
            // These flags show the home affordance on the toolbar, which is where the toggle draws
            // its icon.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // syncState matches the toggle icon to the drawer's current open or closed state, so it
        // comes after the listener and action bar are set up.
        mActionBarDrawerToggle.syncState();

        //Navigation drawer width setting
        int width = UtilsDevice.getScreenWidth(this) - UtilsMiscellaneous.getThemeAttributeDimensionSize(this, android.R.attr.actionBarSize);
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);
        // For example, a 1080 px screen with a 168 px action bar gives 912 px, and a 840 px
        // maximum would cut that to 840 px.
        mScrimInsetsFrameLayout.getLayoutParams().width = Math.min(width, maxWidth);

        getSupportActionBar().setTitle("Non Verbal Test");
    }

    private void init_slider() {
        toolBar =  findViewById(R.id.tool_bar);
        setSupportActionBar(toolBar);
    }

    //Show interstitial ad if it is loaded
    public void Ads(){
        // The interstitial is a static shared instance loaded elsewhere; if it has not finished
        // loading, nothing is shown and no retry is made.
        if(InterstitialAdClass.mInterstitialAd.isLoaded()){
            InterstitialAdClass.mInterstitialAd.show();
        }
    }

    //App About
    public void appAbout(View v){
        AboutApp aboutApp = new AboutApp();
        aboutApp.about(this);
    }

    //On Exit
    public void appExit(View v){
        AlertDialog.Builder build = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        build.setIcon(R.mipmap.ic_launcher);
        build.setTitle("Quit");
        build.setMessage("Are you want to quit the app");
        build.setCancelable(true);
        //Negative
        build.setNegativeButton("More Apps", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Tries the store app's developer page first; if no activity handles the market
                // scheme, the catch opens the same developer page over https instead.
                Uri uri = Uri.parse("market://dev?id=ExampleDeveloper");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off this app's back stack, and NEW_DOCUMENT
                // with MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }
            }
        });

        //Positive
        build.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Sends the whole task to the background instead of finishing activities, so the
                // app resumes on this screen when reopened.
                C_NonVerbalTest_intelligencetest.this.moveTaskToBack(true);
            }
        });

        AlertDialog al = build.create();
        al.show();
    }

    //Feedback
    public void appFeedback(View v){
        FeedbackApp obj = new FeedbackApp();
        obj.feedback(this);
    }

    //Main menu
    public void appMainMenu(View v){
        // Finishes this screen before opening the main menu, so back from the menu does not return
        // here.
        finish();
        startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
    }

    //Rate
    public void appRate(View v){
        RateApp obj = new RateApp();
        obj.rating(this);
    }

    //Share
    public void appShare(View v){
        ShareApp obj = new ShareApp();
        obj.sharing(this);
    }

    //Banner Ads
    public void banner_Ad(){
        // The listener below hides the banner view when a load fails and shows it once an ad
        // arrives, so no empty ad space stays on screen.
        bannerAd = (AdView)findViewById(R.id.banner_container);
        AdRequest bannerAdReq = new AdRequest.Builder().build();
        bannerAd.loadAd(bannerAdReq);

        //If Ad Fail To Load
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errCode) {
                super.onAdFailedToLoad(errCode);
                bannerAd.setVisibility(View.GONE);
            }
            //If Ad Is Loaded
            @Override
            public void onAdLoaded(){
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Back always leads to the Initial_Test_Guide screen and finishes this one, rather than
        // returning to whatever activity opened it.
        startActivity(new Intent(getApplicationContext(), Initial_Test_Guide.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_nonverbaltest);

        //Slider bar Init
        init_slider();
        //On Click Listener And Setting For Slider
        init_navigator();

        //Ad Options
        banner_Ad();
        // The interstitial shows only if it is already loaded when this screen is created.
        Ads();

        startTestButton = (Button)findViewById(R.id.starttest_btn);
        startTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quiz starts without finishing this screen; the quiz's own back handling
                // starts a fresh copy of it.
                Intent i1 = new Intent(C_NonVerbalTest_intelligencetest.this, C_Non_Verbal_Quiz.class);
                startActivity(i1);
            }
        });
    }
}
