/*
 * Shows the result of a finished verbal quiz. Counts passed in the launching Intent are drawn as a
 * two-slice pie chart and turned into a Pass or Fail verdict at 50 percent. onCreate reads the
 * extras first, then fills the parallel entry and label lists. Each button first checks whether
 * the "inapp" module is ready; if it is, the tap loads that module instead of navigating. Back and
 * "start again" both reopen the verbal test and finish this screen.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.apptracker.android.track.AppTracker;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Intelligence_test;
import com.ralvolix.issbinitialtest.R;
import com.ralvolix.issbinitialtest.utils.InternetAvailability;
import com.ralvolix.issbinitialtest.utils.LeadBoltAdListener;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Verbal_FinalScore extends AppCompatActivity {

    TextView headerText, resultText;
    Button correctAnswersButton, startAgainButton, backMenuButton;
    int correctCount = 0;
    int questionCount = 0;
    int totalQuestions = 0;
    /**
     * Question ids forwarded to the correct-answers screen together with totalQuestions.
     */
    int[] doneQuestions;
    AdView adView;
    PieChart pieChart;
    PieDataSet pieDataSet;
    PieData pieData;
    ArrayList<Entry> entries;
    ArrayList<String> pieLabels;
    int score;
    /**
     * Refreshed on every tap of the correct-answers button.
     */
    boolean internetOn = false;

    /**
     * Registers the listener before starting the session, then caches the "inapp" module that the
     * button handlers later test with isAdReady.
     */
    private void init_DirectDeal() {

        AppTracker.setModuleListener(new LeadBoltAdListener(Verbal_FinalScore.this));
        AppTracker.startSession(getApplicationContext(), "YOUR_APPTRACKER_API_KEY");
        AppTracker.destroyModule();
        AppTracker.loadModuleToCache(getApplicationContext(), "inapp");
    }

    /**
     * Entry x-indexes 0 and 1 pair with positions 0 and 1 of pieLabels, so this order must match
     * AddValuesToPieEntryLabels: slice 0 gets questionCount and slice 1 gets correctCount.
     */
    public void AddValuesToPIEENTRY() {


        entries.add(new BarEntry(questionCount, 0));
        entries.add(new BarEntry(correctCount, 1));

    }

    public void AddValuesToPieEntryLabels() {
        pieLabels.add("Wrong Answers");
        pieLabels.add("Correct Answers");
    }

    public void banner() {
        adView = findViewById(R.id.banner_container);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // A failed load hides the view so it takes no space; a later successful load shows it
        // again.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), VerbalTest_intelligencetest.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbal_finalscore);

        Toolbar mToolBar = findViewById(R.id.tool_bar);
        mToolBar.setTitle("Verbal Quiz Results");
        setSupportActionBar(mToolBar);

        banner();
        init_DirectDeal();

        pieChart = findViewById(R.id.chart1);
        entries = new ArrayList<>();
        pieLabels = new ArrayList<>();

        headerText = findViewById(R.id.textView1);
        resultText = findViewById(R.id.testresult);
        correctAnswersButton = findViewById(R.id.correct_ans_btn);
        startAgainButton = findViewById(R.id.start_again_btn);
        backMenuButton = findViewById(R.id.back_menu_btn);


        // getExtras returns null when the Intent has no extras, and getInt would then throw, so
        // this screen must be started with the quiz results. A missing key reads as 0 and a
        // missing array as null.
        Bundle b = getIntent().getExtras();
        correctCount = b.getInt("no_of_ans");
        questionCount = b.getInt("no_of_ques");
        score = b.getInt("score");
        totalQuestions = b.getInt("tot_que");
        doneQuestions = b.getIntArray("done_ques");

        AddValuesToPIEENTRY();

        AddValuesToPieEntryLabels();


        // Both lists must already be filled, because the data set and PieData are built from their
        // contents here.
        pieDataSet = new PieDataSet(entries, "");
        pieData = new PieData(pieLabels, pieDataSet);
        pieDataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        pieChart.setData(pieData);
        // animateY takes a duration in milliseconds, so the animation lasts as many milliseconds
        // as there are questions.
        pieChart.animateY(totalQuestions);


        correctAnswersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                } else {
                    // When offline, the tap does nothing and shows no message.
                    internetOn = InternetAvailability.isInternetOn(getApplicationContext());

                    if (internetOn) {
                        Intent intent = new Intent(getApplicationContext(), Verbal_CorrectAnswers.class);
                        intent.putExtra("done_ques", doneQuestions);
                        intent.putExtra("tot_que", totalQuestions);
                        startActivity(intent);
                    }
                }
            }
        });


        startAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the module is ready, the tap only loads it and this screen stays open.
                if (AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                } else {

                    Intent i = new Intent(getApplicationContext(), VerbalTest_intelligencetest.class);
                    startActivity(i);
                    finish();
                }

            }
        });

        backMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                } else {

                    Intent i = new Intent(getApplicationContext(), Intelligence_test.class);
                    startActivity(i);
                    finish();

                }

            }
        });

        // The float cast avoids integer division. For example, 7 correct of 12 gives 58.3 and
        // Pass, while 7 / 12 in int arithmetic would be 0; 5 of 12 gives 41.7 and Fail. With
        // totalQuestions 0, the result is NaN (Fail) when correctCount is 0, or Infinity (Pass)
        // otherwise.
        float percentage_value = ((correctCount / (float) totalQuestions) * 100);

        if (percentage_value >= 50)
            resultText.setText("Pass");
        else
            resultText.setText("Fail");

    }
}
