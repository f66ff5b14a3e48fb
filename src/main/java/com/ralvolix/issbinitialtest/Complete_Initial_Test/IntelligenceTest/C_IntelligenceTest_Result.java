/*
 * Shows the combined result of the complete intelligence test. onCreate reads the verbal counts
 * from the VerbalPref shared preferences, and the non verbal counts and the rows asked from the
 * launching intent's extras. It prints both parts in the header, plots the four counts as a pie
 * chart, and marks the test Pass or Fail over both parts together. It then reads the non verbal
 * question table to list each question asked, in asking order, with its figures and correct
 * option. Back and the menu button both start Initial_Test_Guide and finish this screen.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.NonVerbal.C_NonverbalListAdapter;
import com.ralvolix.issbinitialtest.Initial_Test_Guide;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.Non_Verbal_DB;
import com.ralvolix.issbinitialtest.R;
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

public class C_IntelligenceTest_Result extends AppCompatActivity {

    PieDataSet pieDataSet;
    PieData pieData;

    TextView headerText, resultText;
    Button backMenuButton;
    ListView answersList;

    int verbalTotal, verbalCorrect, verbalWrong;
    /**
     * totalQuestions is the number of non verbal questions asked; it sizes the four arrays below
     * and bounds the loop that fills them.
     */
    int score, answerCount, wrongCount, totalQuestions = 0;
    /**
     * Cursor positions of the non verbal rows asked, in asking order; only the first
     * totalQuestions entries are read.
     */
    int[] doneQuestions;

    AdView bannerAd;
    PieChart pieChart;
    ArrayList<Entry> pieEntries;
    ArrayList<String> pieLabels;

    private Non_Verbal_DB db;
    private Cursor cursor;

    /**
     * Slice order is 0 verbal wrong, 1 verbal correct, 2 non verbal wrong, 3 non verbal correct,
     * and AddValuesToPieEntryLabels adds its labels in the same order, so the two methods must
     * change together.
     */
    public void AddValuesToPIEENTRY() {
        pieEntries.add(new BarEntry(verbalWrong, 0));
        pieEntries.add(new BarEntry(verbalCorrect, 1));
        pieEntries.add(new BarEntry(wrongCount, 2));
        pieEntries.add(new BarEntry(answerCount, 3));
    }

    public void AddValuesToPieEntryLabels() {
        pieLabels.add("Verbal Wrong");
        pieLabels.add("Verbal Correct");
        pieLabels.add("Non Verbal Wrong");
        pieLabels.add("Non Verbal Correct");
    }

    public void banner() {
        bannerAd = (AdView) findViewById(R.id.banner_container);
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
        startActivity(new Intent(getApplicationContext(), Initial_Test_Guide.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_intelligencetest_result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("Intelligence Test Result");
        setSupportActionBar(toolbar);
        banner();

        pieChart = (PieChart) findViewById(R.id.chart1);
        pieEntries = new ArrayList<Entry>();
        pieLabels = new ArrayList<String>();

        headerText = (TextView) findViewById(R.id.textView1);
        resultText = (TextView) findViewById(R.id.testresult);
        backMenuButton = (Button) findViewById(R.id.back_menu_btn);

        // Verbal part, left by C_Verbal_Quiz
        SharedPreferences verbalPref = getApplicationContext().getSharedPreferences("VerbalPref", 0);
        verbalTotal = verbalPref.getInt("Total_Que", 0);
        verbalCorrect = verbalPref.getInt("Correct Ans", 0);
        verbalWrong = verbalPref.getInt("Wrong Ans", 0);

        // Non verbal part
        Bundle bundle = getIntent().getExtras();
        // The non verbal correct count arrives under no_of_ans and the wrong count under
        // no_of_ques.
        answerCount = bundle.getInt("no_of_ans");
        wrongCount = bundle.getInt("no_of_ques");
        score = bundle.getInt("score");
        totalQuestions = bundle.getInt("tot_que");
        doneQuestions = bundle.getIntArray("done_ques");

        headerText.setText("Verbal : " + verbalCorrect + " Correct, " + verbalWrong + " Wrong\n"
                + "Non Verbal : " + answerCount + " Correct, " + wrongCount + " Wrong");

        AddValuesToPIEENTRY();
        AddValuesToPieEntryLabels();
        pieDataSet = new PieDataSet(pieEntries, "");
        pieData = new PieData(pieLabels, pieDataSet);
        pieDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        pieChart.setData(pieData);
        pieChart.animateY(totalQuestions);

        // This is the integer percentage of right answers over both parts, and 50 is the pass
        // mark: 96 right of 192 gives 9600 / 192 = 50, which is Pass, while 7 right of 192 gives
        // 700 / 192 = 3, which is Fail.
        if (((verbalCorrect + answerCount) * 100) / (verbalTotal + totalQuestions) >= 50) {
            resultText.setText("Pass");
        } else {
            resultText.setText("Fail");
        }

        // Non verbal correct answers
        db = new Non_Verbal_DB(this);
        cursor = db.getData();
        Integer[] questionImageIds = new Integer[totalQuestions];
        Integer[] optionImageIds = new Integer[totalQuestions];
        String[] correctAnswers = new String[totalQuestions];
        String[] questionLabels = new String[totalQuestions];
        for (int i = 0; i < totalQuestions; i++) {
            questionLabels[i] = "Question No :" + (i + 1);
            // Figures are found by name from the row position, as pic_q<n> and pic_opt<n>;
            // getIdentifier returns 0 when no drawable has that name.
            questionImageIds[i] = getResources().getIdentifier("pic_q" + doneQuestions[i], "drawable", getPackageName());
            optionImageIds[i] = getResources().getIdentifier("pic_opt" + doneQuestions[i], "drawable", getPackageName());
            cursor.moveToPosition(doneQuestions[i]);
            // Column 7 holds the right option's index (0 = A) and the options start at column 2
            // (opA), so a stored 3 reads column 5, opD, giving "Correct Answer :D".
            correctAnswers[i] = "Correct Answer :" + cursor.getString(Integer.parseInt(cursor.getString(7)) + 2);
        }
        // The cursor is read only in the loop above, so it and the helper can be closed before the
        // list is built; the adapter gets plain arrays.
        cursor.close();
        db.close();
        answersList = (ListView) findViewById(R.id.list1);
        answersList.setAdapter(new C_NonverbalListAdapter(this, correctAnswers, questionLabels, questionImageIds, optionImageIds));

        backMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Initial_Test_Guide.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
