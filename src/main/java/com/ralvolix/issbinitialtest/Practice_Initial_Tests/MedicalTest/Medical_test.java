/*
 * Shows the medical test page of the practice section: its layout, a toolbar titled Medical Test,
 * and a banner ad that appears only once an ad loads and is removed if loading fails. Back starts
 * Practice_Initialtest and finishes this screen.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.MedicalTest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvolix.issbinitialtest.Practice_Initial_Tests.Practice_Initialtest;
import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Medical_test extends AppCompatActivity {
    AdView bannerAd;

    /**
     * Looks up banner_container in the layout set by onCreate, so it must run after
     * setContentView; the view is shown on a load and set to GONE on a failure.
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
        startActivity(new Intent(getApplicationContext(), Practice_Initialtest.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicaltest);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("Medical Test");
        setSupportActionBar(toolbar);

        banner();
    }
}
