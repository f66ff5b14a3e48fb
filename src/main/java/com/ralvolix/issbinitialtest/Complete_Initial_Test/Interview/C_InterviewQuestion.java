/*
 * Shows the interview question screen with a toolbar title and a banner ad that appears only once
 * loaded. Back returns to C_Interview explicitly.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.Interview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class C_InterviewQuestion extends AppCompatActivity {
    AdView bannerAd;
    /**
     * Loads a banner request. The view is made VISIBLE on success and GONE on failure, so a failed
     * ad leaves no gap.
     */
    public void banner(){
        bannerAd=(AdView)findViewById(R.id.banner_container);
        AdRequest adRequest=new AdRequest.Builder().build();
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
        // Starts C_Interview and finishes this screen, instead of the default back-stack pop.
        Intent intent=new Intent(getApplicationContext(),C_Interview.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_interviewquestion);
        // The toolbar must be installed with setSupportActionBar before the home and title calls
        // below, which act through getSupportActionBar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        //noinspection ConstantConditions

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        getSupportActionBar().setTitle("Interview Questions");

         // The ad is requested last, after setContentView has put banner_container in place.
         banner();
    }


}
