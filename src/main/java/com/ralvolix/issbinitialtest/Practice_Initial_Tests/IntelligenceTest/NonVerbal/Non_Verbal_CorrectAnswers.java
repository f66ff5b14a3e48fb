/*
 * Builds the answer review for the non-verbal quiz. It reads a question count and the list of
 * asked question numbers from the launching intent's extras "tot_que" and "done_ques". For each
 * asked question it resolves the question and option drawables by name and reads the correct
 * option's text from the question table through Non_Verbal_DB. It fills four parallel arrays,
 * where index i describes the i-th asked question, and passes them to NonverbalListAdapter to show
 * in a list. Its two buttons and back each lead to the non-verbal or intelligence-test screen and
 * close this one.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Intelligence_test;
import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Non_Verbal_CorrectAnswers extends AppCompatActivity {

    Button backToTestButton;
    Button intelligenceTestButton;
    AdView bannerAdView;
    /**
     * These four arrays are parallel, so slot i of each describes the i-th asked question. All of
     * them are sized from totalQuestions.
     */
    Integer questionImageIds[];
    Integer optionImageIds[];
    String optionImageName;
    String questionImageName;
    ListView answersList;
    Non_Verbal_DB database;
    private static final String query = "SELECT * FROM ques_nonverbal";

    private Cursor cursor;
    /**
     * A 1-based counter for the question labels, advanced once per loop pass, so the first label
     * reads "Question No :1".
     */
    int questionNumber = 0;
    int totalQuestions = 0;

    String[] correctAnswers;
    String[] questionLabels;
    /**
     * Holds the question numbers in the order they were asked. Each number serves as both the
     * drawable-name suffix and the cursor row.
     */
    int[] doneQuestions;

    int questionImageId = 0;
    int optionImageId = 0;

    public void banner() {

        bannerAdView = (AdView) findViewById(R.id.banner_container);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                bannerAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                bannerAdView.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Back goes to the non-verbal test screen rather than to whatever is below this one in the
     * stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), NonVerbalTest_intelligencetest.class));
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nonverbal_correctans);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("Non Verbal Correct Answers");

        setSupportActionBar(toolbar);

        banner();
        database = new Non_Verbal_DB(this);

        // The whole table is read once and then positioned by row index in the loop, so question
        // number n reads the row at 0-based position n.
        cursor = database.getData();
        cursor.moveToFirst();

        backToTestButton = (Button) findViewById(R.id.button2);
        intelligenceTestButton = (Button) findViewById(R.id.button3);
        Bundle bundle = this.getIntent().getExtras();
        // totalQuestions drives the loop, so done_ques must hold at least that many entries.
        totalQuestions = bundle.getInt("tot_que");
        doneQuestions = bundle.getIntArray("done_ques");

        questionImageIds = new Integer[totalQuestions];
        optionImageIds = new Integer[totalQuestions];
        correctAnswers = new String[totalQuestions];
        questionLabels = new String[totalQuestions];

        for (int i = 0; i < totalQuestions; i++) {
            questionNumber = questionNumber + 1;
            questionLabels[i] = "Question No :" + questionNumber;
            questionImageName = "pic_q" + doneQuestions[i];
            optionImageName = "pic_opt" + doneQuestions[i];
            // getIdentifier returns 0 when no drawable has the given name. For question 12 the
            // names looked up are pic_q12 and pic_opt12.
            questionImageId = getResources().getIdentifier(questionImageName,
                    "drawable", getPackageName());
            optionImageId = getResources().getIdentifier(optionImageName,
                    "drawable", getPackageName());

            questionImageIds[i] = questionImageId;
            optionImageIds[i] = optionImageId;

            cursor.moveToPosition(doneQuestions[i]);
            // Column 7 holds the number of the correct option, options start two columns in
            int correctAns = Integer.parseInt(cursor.getString(7));
            // Example: if column 7 holds 3, the answer text is read from column 5.
            correctAnswers[i] = "Correct Answer :" + cursor.getString(correctAns + 2);
        }
        // Everything the list needs has already been copied into arrays, so the cursor and
        // database are closed before the adapter is built.
        cursor.close();
        database.close();

        NonverbalListAdapter answersAdapter = new NonverbalListAdapter(this, correctAnswers,questionLabels, questionImageIds,
                optionImageIds);

        answersList = (ListView) findViewById(R.id.list1);
        answersList.setAdapter(answersAdapter);

        backToTestButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both buttons start their target screen fresh and finish this one, so it does not
                // stay in the back stack.
                Intent backToTest = new Intent(getApplicationContext(),
                        NonVerbalTest_intelligencetest.class);
                startActivity(backToTest);
                finish();
            }
        });

        intelligenceTestButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent toIntelligenceTest = new Intent(getApplicationContext(),
                        Intelligence_test.class);
                startActivity(toIntelligenceTest);
                finish();
            }
        });

    }
}
