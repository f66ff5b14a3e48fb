/*
 * Hub screen for the initial test. Its two buttons open the practice tests (Practice_Initialtest)
 * and the complete test (Complete_Initialtest), each on top of this screen. Back starts
 * MainMenuActivity and finishes this screen rather than simply closing it. A banner ad is shown
 * only once it has loaded.
 */
package com.ralvolix.issbinitialtest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.ralvolix.issbinitialtest.Complete_Initial_Test.Complete_Initialtest;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.Practice_Initialtest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Initial_Test_Guide extends AppCompatActivity {
    AdView bannerAd;
    Button practiceTestButton, completeTestButton;

    /**
     * Loads a banner into banner_container; the view becomes visible on a successful load and is
     * removed from the layout (GONE) on a failure.
     */
    public void banner() {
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

    @Override
    public void onBackPressed() {
        // Starting the menu explicitly and finishing takes this screen off the back stack, so
        // pressing back from the menu does not land here again.
        startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initialtest_guide);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("Initial Test Guide");
        setSupportActionBar(toolbar);

        banner();

        practiceTestButton = (Button) findViewById(R.id.practice_test_btn);
        completeTestButton = (Button) findViewById(R.id.complete_test_btn);

        // Neither click finishes this screen, so it stays below the test screen it opens.
        practiceTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Initial_Test_Guide.this, Practice_Initialtest.class);
                startActivity(intent);
            }
        });
        completeTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Initial_Test_Guide.this, Complete_Initialtest.class);
                startActivity(intent);
            }
        });
    }
}
