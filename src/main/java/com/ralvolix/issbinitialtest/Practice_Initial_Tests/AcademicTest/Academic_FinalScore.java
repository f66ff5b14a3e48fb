/*
 * Shows the result of a finished academic quiz: it reads the counts passed in the starting intent,
 * draws two of them as a pie chart and prints Pass or Fail. Each of its three buttons and the back
 * key first check whether the cached in-app ad is ready. If it is, the press shows the ad and the
 * screen stays; otherwise it moves to the answer review, a fresh quiz or the guide screen. The
 * done_ques array and tot_que count are forwarded unchanged to the answer review screen.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.apptracker.android.track.AppTracker;
import com.ralvolix.issbinitialtest.Initial_Test_Guide;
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

public class Academic_FinalScore extends AppCompatActivity {

    PieDataSet dataSet;
    PieData pieData;

    int score;
    TextView resultView, headingView;
    Button correctAnswersButton, startAgainButton, backMenuButton;

    /**
     * Holds the done_ques array from the intent; it is read only when passed on to the answer
     * review screen.
     */
    int[] doneQuestions;
    /**
     * correctCount comes from no_of_ans and questionCount from no_of_ques; both feed the chart,
     * and correctCount also decides the pass mark.
     */
    int correctCount=0, questionCount=0;
    int totalQuestions = 0;
    PieChart chart;

    ArrayList<Entry> chartEntries;
    ArrayList<String> chartLabels;

    AdView bannerAd;
    boolean internetOn = false;


    /**
     * Registers the listener, starts the ad session, then caches the "inapp" module that
     * onBackPressed and the button handlers test with isAdReady.
     */
    private void init_DirectDeal() {
        AppTracker.setModuleListener(new LeadBoltAdListener(this));
        AppTracker.startSession(getApplicationContext(), "YOUR_LEADBOLT_APP_KEY");
        AppTracker.destroyModule();
        AppTracker.loadModuleToCache(getApplicationContext(), "inapp");
    }

    /**
     * The second argument of each entry is its x index, which PieData matches to the label at the
     * same position in chartLabels. Index 0 gets questionCount, shown under "Wrong Answers", and
     * index 1 gets correctCount.
     */
    public void AddValuesToPIEENTRY() {

        chartEntries.add(new BarEntry(questionCount, 0));
        chartEntries.add(new BarEntry(correctCount, 1));
    }


    /**
     * Label order must match the x indexes set in AddValuesToPIEENTRY, or the slices are named
     * wrongly.
     */
    public void AddValuesToPieEntryLabels() {

        chartLabels.add("Wrong Answers");
        chartLabels.add("Correct Answers");
    }

    /**
     * Hides the banner when a request fails and shows it once an ad loads, so no empty banner
     * stays on screen.
     */
    public void banner(){
        bannerAd = (AdView) findViewById(R.id.banner_container);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener(){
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
     * super is not called, so back leaves this screen only through the else branch; with an ad
     * ready, the press shows the ad and the screen stays.
     */
    @Override
    public void onBackPressed() {
        if(AppTracker.isAdReady("inapp")) {
            AppTracker.loadModule(getApplicationContext(), "inapp");
        } else{
            startActivity(new Intent(getApplicationContext(), Academic_test.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academic_finalscore);

        Toolbar toolbar = (Toolbar)findViewById(R.id.tool_bar);
        toolbar.setTitle("Academic Quiz Results");
        setSupportActionBar(toolbar);

        banner();
        init_DirectDeal();

        chart = (PieChart) findViewById(R.id.chart1);
        chartEntries = new ArrayList<Entry>();
        chartLabels = new ArrayList<String>();
        headingView = (TextView) findViewById(R.id.textView1);
        resultView = (TextView) findViewById(R.id.testresult);
        correctAnswersButton = (Button) findViewById(R.id.correct_ans_btn);
        startAgainButton = (Button) findViewById(R.id.start_again_btn);
        backMenuButton = (Button) findViewById(R.id.back_menu_btn);

        // The starting intent must carry extras, since a null bundle fails on the next line;
        // getInt yields 0 for a missing key and getIntArray yields null.
        Bundle extras = getIntent().getExtras();
        correctCount = extras.getInt("no_of_ans");
        questionCount = extras.getInt("no_of_ques");
        score = extras.getInt("score");
        totalQuestions = extras.getInt("tot_que");
        doneQuestions = extras.getIntArray("done_ques");

        // Both lists must be filled before the data set and PieData are built from them.
        AddValuesToPIEENTRY();
        AddValuesToPieEntryLabels();

        dataSet = new PieDataSet(chartEntries, "");
        pieData = new PieData(chartLabels, dataSet);
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        chart.setData(pieData);
        // The animation length in milliseconds equals the question total, so 100 questions give a
        // 100 ms animation.
        chart.animateY(totalQuestions);

        correctAnswersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                } else{
                    // The review screen opens only with a connection; offline, the tap does
                    // nothing.
                    internetOn = InternetAvailability.isInternetOn(getApplicationContext());
                    if(internetOn) {
                        Intent intent = new Intent(getApplicationContext(), Academic_CorrectAnswers.class);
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
                if(AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                } else{
                    Intent intent = new Intent(getApplicationContext(),Academic_test.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        backMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                } else{
                    Intent intent = new Intent(getApplicationContext(), Initial_Test_Guide.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Casting correctCount makes this float division: 12 of 20 gives 100 × 0.6 = 60, which is
        // Pass, and 9 of 20 gives 45, which is Fail. With totalQuestions at 0, any correct answers
        // give infinity and Pass, while none gives NaN, which fails the comparison and shows Fail.
        if(100 * ((float)correctCount/totalQuestions) >= 50)
            resultView.setText("Pass");
        else
            resultView.setText("Fail");
    }

}
