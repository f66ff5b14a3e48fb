/*
 * Shows each question from a finished verbal quiz next to its correct option, read from the
 * Verbal_DB cursor. onCreate takes the question count and the array of database row positions from
 * the intent extras, builds display strings for each question, closes the cursor and database, and
 * hands the two string arrays to VerbalListAdapter. Retake reopens the test setup screen and guide
 * opens Initial_Test_Guide, while back returns to the setup screen and finishes this one.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ralvolix.issbinitialtest.Initial_Test_Guide;
import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Verbal_CorrectAnswers extends AppCompatActivity
{

    ListView answersList;
    /**
     * Database row positions of the questions asked, in the order they were shown; the extras must
     * supply at least totalQuestions entries.
     */
    int[] doneQuestions;
    String[] questionTexts;
    String[] correctAnswerTexts;
    /**
     * Display counter, separate from the row position, so questions are numbered 1, 2, 3 in quiz
     * order whatever rows they came from.
     */
    int questionNumber=0;
    Button retakeButton;
    private static final String query = "SELECT * FROM ques_num";
    Button guideButton;
    private Verbal_DB db;
    private Cursor cursor;
    int totalQuestions = 0;
    VerbalListAdapter answersAdapter;
    AdView bannerAd;

    public void banner()
    {
        bannerAd = (AdView)this.findViewById(R.id.banner_container);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(bannerAdRequest);
        bannerAd.setAdListener(new AdListener()
        {
            public void onAdFailedToLoad(int value)
            {
                super.onAdFailedToLoad(value);
                bannerAd.setVisibility(View.GONE);
            }
            public void onAdLoaded()
            {
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
    }

    public void onBackPressed()
    {
        startActivity(new Intent(getApplicationContext(),VerbalTest_intelligencetest.class));
        finish();
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verbal_correctans);

        Toolbar toolbar = (Toolbar)findViewById(R.id.tool_bar);
        toolbar.setTitle("Verbal Correct Answers");
        setSupportActionBar(toolbar);

        banner();
        db = new Verbal_DB(this);

        cursor = db.getData();
        cursor.moveToFirst();

        retakeButton = (Button)findViewById(R.id.button2);
        guideButton = (Button)findViewById(R.id.button3);

        Bundle b = getIntent().getExtras();

        // Reads the count under "tot_que", which differs from the "total_que" key the setup screen
        // sends to the quiz.
        totalQuestions = b.getInt("tot_que");
        doneQuestions = b.getIntArray("done_ques");

        questionTexts = new String[totalQuestions];
        correctAnswerTexts = new String[totalQuestions];

        // Each pass jumps straight to a stored row position, so the rows can come in any order; a
        // position past the cursor's end leaves no valid row to read.
        for(int i=0; i<totalQuestions; i++)
        {
            questionNumber++;
            cursor.moveToPosition(doneQuestions[i]);
            // column 6 holds the index of the correct option; options start at column 2
            int answerNo = Integer.parseInt(cursor.getString(6));
            questionTexts[i] = "Question : "+questionNumber+"\n"+cursor.getString(1);
            // For example, an answerNo of 1 reads column 3, the second option column.
            correctAnswerTexts[i] = "Correct Answer :\n"+cursor.getString(2+answerNo);
        }
        // The arrays hold plain strings, so the cursor and database can be closed before the list
        // is built.
        cursor.close();
        db.close();
        answersList = (ListView)findViewById(R.id.listverbal);

        answersAdapter = new VerbalListAdapter(this,questionTexts,correctAnswerTexts);
        answersList.setAdapter(answersAdapter);

        // Starts the setup screen without finishing this one, so back from there can return here.
        retakeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getApplicationContext(),VerbalTest_intelligencetest.class);
                startActivity(intent);

            }
        });
        guideButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getApplicationContext(),Initial_Test_Guide.class);
                startActivity(intent);

            }
        });


    }
}
