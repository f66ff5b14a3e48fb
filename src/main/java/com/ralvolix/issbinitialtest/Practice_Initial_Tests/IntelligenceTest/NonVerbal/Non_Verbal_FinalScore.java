/*
 * Shows the result of a finished non-verbal quiz. It reads the counts sent by Non_Verbal_Quiz from
 * the launching intent and plots wrong against correct answers on a pie chart. It then prints Pass
 * or Fail from the share of correct answers. Three buttons lead to the correct-answers list, a
 * retry, and the guide. Each button first shows the cached AppTracker "inapp" module when one is
 * ready, and navigates only when none is. The banner and the module are set up in onCreate before
 * the chart is built, so the button handlers can ask whether a module is ready.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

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

public class Non_Verbal_FinalScore extends AppCompatActivity {

    /**
     * Wraps pieEntries for the chart; pieData below pairs it with pieLabels.
     */
    PieDataSet pieDataSet;
    PieData pieData;

    TextView headerText, resultText;
    Button correctAnswersButton, retryButton, guideButton;

    /**
     * All four are overwritten from intent extras in onCreate; wrongCount is filled from the
     * "no_of_ques" key, under which the quiz sends its wrong-answer count.
     */
    int score, answerCount, wrongCount, totalQuestions = 0;
    /**
     * Cursor positions of the questions that were shown, forwarded unchanged to
     * Non_Verbal_CorrectAnswers.
     */
    int[] doneQuestions;

    AdView bannerAd;
    PieChart pieChart;
    ArrayList<Entry> pieEntries;
    ArrayList<String> pieLabels;

    /**
     * Re-read on every tap of the correct-answers button rather than once at start.
     */
    boolean isOnline = false;


    /**
     * Registers the listener, starts a session, drops any module already loaded, then caches the
     * "inapp" module so the click handlers' isAdReady checks can find it.
     */
    private void init_DirectDeal() {
        AppTracker.setModuleListener(new LeadBoltAdListener(this));
        AppTracker.startSession(getApplicationContext(), "YOUR_APPTRACKER_API_KEY");
        AppTracker.destroyModule();
        AppTracker.loadModuleToCache(getApplicationContext(), "inapp");
    }

    /**
     * Puts the wrong count at x-index 0 and the correct count at x-index 1, matching the label
     * order below; with 3 wrong and 7 correct, the chart splits 30/70.
     */
    public void AddValuesToPIEENTRY() {
        pieEntries.add(new BarEntry(wrongCount, 0));
        pieEntries.add(new BarEntry(answerCount, 1));
    }

    /**
     * Order must match the entry indices in AddValuesToPIEENTRY, or the slices get the wrong
     * names.
     */
    public void AddValuesToPieEntryLabels() {
        pieLabels.add("Wrong Answers");
        pieLabels.add("Correct Answers");
    }

    /**
     * The banner stays hidden after a failed load and is shown only once an ad arrives.
     */
    public void banner() {
        bannerAd = (AdView)findViewById(R.id.banner_container);
        AdRequest request = new AdRequest.Builder().build();
        bannerAd.loadAd(request);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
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
        // Goes back to the test's start screen and finishes this one so it is not left on the back
        // stack.
        Intent intent = new Intent(getApplicationContext(), NonVerbalTest_intelligencetest.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nonverbal_finalscore);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("Non Verbal Quiz Results");
        setSupportActionBar(toolbar);
        banner();
        init_DirectDeal();


        pieChart = (PieChart) findViewById(R.id.chart1);
        pieEntries = new ArrayList<Entry>();
        pieLabels = new ArrayList<String>();

        headerText = (TextView)findViewById(R.id.textView1);
        resultText = (TextView)findViewById(R.id.testresult);
        correctAnswersButton = (Button)findViewById(R.id.button1);
        retryButton = (Button)findViewById(R.id.button2);
        guideButton = (Button)findViewById(R.id.button3);

        // Assumes the extras exist, because this screen is only started from Non_Verbal_Quiz,
        // which sets every key read here.
        Bundle bundle = getIntent().getExtras();
        answerCount = bundle.getInt("no_of_ans");
        wrongCount = bundle.getInt("no_of_ques");
        score = bundle.getInt("score");
        totalQuestions = bundle.getInt("tot_que");
        doneQuestions = bundle.getIntArray("done_ques");

        AddValuesToPIEENTRY();
        AddValuesToPieEntryLabels();
        pieDataSet = new PieDataSet(pieEntries, "");
        pieData = new PieData(pieLabels, pieDataSet);
        pieDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        pieChart.setData(pieData);
        // animateY takes a duration in milliseconds, so the animation lasts totalQuestions ms, for
        // example 20 ms for a 20-question quiz.
        pieChart.animateY(totalQuestions);


        correctAnswersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When a module is ready, the tap only shows it; the navigation happens on a later
                // tap once no module is ready.
                if (AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                } else {

                    isOnline = InternetAvailability.isInternetOn(getApplicationContext());
                    // The correct-answers screen is opened only when the device is online;
                    // otherwise a toast explains why.
                    if (isOnline) {
                        Intent intent = new Intent(getApplicationContext(), Non_Verbal_CorrectAnswers.class);
                        intent.putExtra("done_ques", doneQuestions);
                        intent.putExtra("tot_que", totalQuestions);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Sorry First Connect with Internet to view the Correct Answers", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                } else {

                    // Restarts from the test's start screen and finishes this result screen.
                    Intent intent = new Intent(getApplicationContext(), NonVerbalTest_intelligencetest.class);
                    startActivity(intent);
                    finish();

                }

            }
        });

        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppTracker.isAdReady("inapp")) {
                    AppTracker.loadModule(getApplicationContext(), "inapp");
                } else {

                    Intent intent = new Intent(getApplicationContext(), Initial_Test_Guide.class);
                    startActivity(intent);
                    finish();

                }

            }
        });

        // Integer percentage with truncation: 7 of 15 gives 700/15 = 46, Fail; 8 of 15 gives 53,
        // Pass; exactly half passes.
        if ((answerCount * 100) / totalQuestions >= 50) {
            resultText.setText("Pass");
        } else {
            resultText.setText("Fail");
        }

    }
}
