/*
 * Builds the main menu screen. onCreate inflates the layout, installs the toolbar as the support
 * action bar, requests a banner ad and makes the initial test button open Initial_Test_Guide. The
 * banner is hidden when loading fails and shown when an ad arrives, so its space collapses when
 * there is no ad.
 */
package com.ralvolix.issbinitialtest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainMenuActivity extends AppCompatActivity {
    AdView bannerAd;
    Button initialTestButton;

    public void banner() {
        bannerAd = (AdView) findViewById(R.id.banner_container);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        // The listener is attached after loadAd, so it only sees results that arrive after this
        // call returns.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmenu);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        // banner() must run after setContentView, because it looks up banner_container in the
        // inflated layout.
        banner();

        initialTestButton = (Button) findViewById(R.id.initial_test_btn);
        initialTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainMenuActivity.this, Initial_Test_Guide.class);
                startActivity(intent);
            }
        });
    }
}
