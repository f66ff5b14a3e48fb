/*
 * Shows an interview screen with two panes, a brief and notes, switched by two tab-like buttons,
 * plus a button that opens C_InterviewQuestion. onCreate must set the toolbar as the support
 * action bar before building the navigation drawer, because the drawer toggle and the title calls
 * act through that action bar. The public methods that take a View open about, feedback, rating
 * and sharing helpers, the main menu, an exit dialog or a guidelines dialog. A banner ad is loaded
 * and shown only once it arrives.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.Interview;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralvolix.issbinitialtest.Complete_Initial_Test.Complete_Initialtest;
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

public class C_Interview extends AppCompatActivity {
    /**
     * Package name of the separate guidelines app. It is used both to look up its launch intent
     * and to build its store links.
     */
    private static final String ISSB_APP_NAME = "com.ralvolix.issb.guidelines";
    RelativeLayout breifLayout, notesLayout;
    Toolbar toolbar;
    private DrawerLayout mDrawerLayout;
    private ScrimInsetsFrameLayout mScrimInsetsFrameLayout;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    Button breifButton, typeButton, interviewQuestionButton;
    AdView bannerAd;

    /**
     * Wires the drawer to the toolbar through an ActionBarDrawerToggle, enables the home button,
     * syncs the toggle icon and sizes the drawer. init_slider must run first, since the toolbar
     * and getSupportActionBar both come from it.
     */
    private void init_navigator() {
        mDrawerLayout = (DrawerLayout) (findViewById(R.id.main_activity_DrawerLayout));
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primaryDark));
        mScrimInsetsFrameLayout = (ScrimInsetsFrameLayout) (findViewById(R.id.main_activity_navigation_drawer_rootLayout));
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Forwarding 0 instead of the real offset keeps the toggle icon drawn in its
                // closed state for the whole slide.
                super.onDrawerSlide(drawerView, 0);
            }
        };


        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);

        }
        // syncState runs after the listener is set, so the icon matches whether the drawer is
        // currently open.
        mActionBarDrawerToggle.syncState();
        int screenWidth = UtilsDevice.getScreenWidth(this);
        int actionBarHeight = UtilsMiscellaneous.getThemeAttributeDimensionSize(this, android.R.attr.actionBarSize);
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.navigation_drawer_max_width);
        // The drawer leaves one action-bar height of screen uncovered, but its width is capped.
        // For example, a 1080 px screen and a 168 px bar give 912, which is used if the max
        // dimension is larger.
        mScrimInsetsFrameLayout.getLayoutParams().width = Math.min(screenWidth - actionBarHeight, maxWidth);
        // This title replaces the "Interview" that onCreate set on the toolbar just before calling
        // this method.
        getSupportActionBar().setTitle("C_Interview");


    }

    private void init_slider() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

    }

    public void appAbout(View v) {
        new AboutApp().about(this);
    }

    /**
     * Asks whether to quit. "Yes" sends the whole task to the background with moveTaskToBack
     * instead of finishing activities, and "More Apps" opens a developer store listing.
     */
    public void appExit(View v) {
        AlertDialog.Builder alertBox;
        alertBox = new AlertDialog.Builder(C_Interview.this, R.style.MyAlertDialogStyle);
        alertBox.setIcon(R.mipmap.ic_launcher);
        alertBox.setTitle("Quit");
        alertBox.setMessage("Are you want to quit the app");
        alertBox.setCancelable(true);
        alertBox.setNegativeButton("More Apps", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)

            {
                Uri uri = Uri.parse("market://dev?id=ExampleStudio");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off the back stack. NEW_DOCUMENT together with
                // MULTIPLE_TASK opens it as a separate task.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // A market: URI throws ActivityNotFoundException when no store app handles it, so
                // the same listing is then opened as a web URL.
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
                }
            }
        });
        alertBox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                moveTaskToBack(true);
            }
        });
        alertBox.create().show();


    }

    public void appFeedback(View v) {
        new FeedbackApp().feedback(this);
    }

    public void appMainMenu(View v) {
        finish();
        startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
    }

    public void appRate(View v) {
        new RateApp().rating(C_Interview.this);
    }

    public void appShare(View v) {
        new ShareApp().sharing(this);
    }

    public void banner_Ad() {
        bannerAd = (AdView) findViewById(R.id.banner_container);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                bannerAd.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Offers to open the guidelines app. It launches the app if installed, otherwise its store
     * page, otherwise the web page, and dismisses the dialog after any of these.
     */
    public void issbGuidelines(View v) {
        AlertDialog.Builder alertBox;
        alertBox = new AlertDialog.Builder(C_Interview.this, R.style.MyAlertDialogStyle);
        alertBox.setIcon(R.mipmap.ic_launcher);
        alertBox.setTitle("ISSB Guidelines");
        alertBox.setMessage("You have to Download and Open ISSB Guidelines to start your ISSB Training");
        alertBox.setPositiveButton("Open", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                PackageManager packageManager = getPackageManager();
                Intent i;
                try {

                    i = packageManager.getLaunchIntentForPackage(ISSB_APP_NAME);
                    // A missing app gives a null launch intent rather than an exception. Throwing
                    // NameNotFoundException on null sends that case down the same store fallback
                    // below.
                    if (i == null)
                        throw new PackageManager.NameNotFoundException();
                    i.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(i);


                } catch (PackageManager.NameNotFoundException e) {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ISSB_APP_NAME));
                    // NEW_TASK opens the store page in its own task.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException notFound) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ISSB_APP_NAME)));
                    }
                }
                dialog.dismiss();

            }
        });
        alertBox.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                dialog.dismiss();
            }
        });
        alertBox.show();

    }

    @Override
    public void onBackPressed() {
        // Back goes explicitly to Complete_Initialtest and finishes this screen, instead of
        // relying on the back stack.
        Intent intent = new Intent(getApplicationContext(), Complete_Initialtest.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_interview);
        // init_slider has to come before init_navigator, because the drawer toggle needs the
        // toolbar already set as the action bar.
        init_slider();
        toolbar.setTitle("Interview");
        init_navigator();
        banner_Ad();

        breifLayout = (RelativeLayout) findViewById(R.id.breiflayout);
        notesLayout = (RelativeLayout) findViewById(R.id.notelayout);
        breifButton = (Button) findViewById(R.id.breif);
        typeButton = (Button) findViewById(R.id.type);
        // The brief button starts highlighted, marking the brief pane as the selected one.
        breifButton.setBackgroundColor(getResources().
                getColor(R.color.blue));
        interviewQuestionButton = (Button) findViewById(R.id.interviewquestion);
        // The two tab buttons mirror each other. The pressed one turns blue and shows its pane;
        // the other gets the plain background and its pane is hidden with INVISIBLE, which still
        // reserves its space.
        breifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                breifButton.setBackgroundColor(getResources().
                        getColor(R.color.blue));
                typeButton.setBackgroundResource(R.drawable.screen_background);
                breifLayout.setVisibility(View.VISIBLE);
                notesLayout.setVisibility(View.INVISIBLE);

            }
        });
        typeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                typeButton.setBackgroundColor(getResources().
                        getColor(R.color.blue));
                breifButton.setBackgroundResource(R.drawable.screen_background);
                breifLayout.setVisibility(View.INVISIBLE);
                notesLayout.setVisibility(View.VISIBLE);

            }
        });
        interviewQuestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the question list without finishing, so this screen stays underneath. The
                // question screen's own Back handler starts C_Interview explicitly.
                Intent intent = new Intent(getApplicationContext(), C_InterviewQuestion.class);
                startActivity(intent);

            }
        });

    }
}
