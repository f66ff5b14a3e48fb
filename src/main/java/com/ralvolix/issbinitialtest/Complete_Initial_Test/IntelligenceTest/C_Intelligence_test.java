/*
 * Intro screen of the complete intelligence test. It sets the toolbar title, shows a banner ad
 * once one loads, and opens C_VerbalTest_intelligencetest when the start button is pressed. The
 * start button leaves this screen on the back stack. Back instead starts Complete_Initialtest and
 * finishes this screen.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.ralvolix.issbinitialtest.Complete_Initial_Test.Complete_Initialtest;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.Verbal.C_VerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class C_Intelligence_test extends AppCompatActivity {
    AdView bannerAd;
    Button startTestButton;

    /**
     * Requests one ad for the banner_container view; the listener shows the view when the ad loads
     * and removes it from the layout (GONE) when loading fails.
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
        startActivity(new Intent(getApplicationContext(), Complete_Initialtest.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_intelligencetest);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("Intelligence Test");
        setSupportActionBar(toolbar);

        // Runs after setContentView, because banner() looks up its view in the inflated layout.
        banner();

        startTestButton = (Button) findViewById(R.id.starttest_btn);
        startTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(C_Intelligence_test.this, C_VerbalTest_intelligencetest.class);
                startActivity(intent);
            }
        });
    }
}
