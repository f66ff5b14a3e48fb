/*
 * Runs a timed multiple-choice quiz on rows of the academic_quiz table. onCreate gets a cursor
 * from Academic_DB and sizes doneQuestions from the "total_que" extra. It then calls loadQuestion,
 * which fills the question and four options from a random row, and startTimer, which runs a
 * ten-second countdown. Submit compares the checked option's position with the row's answer
 * column, adds the seconds left to score on a match, then either loads another question or opens
 * Academic_FinalScore with the tallies. The cursor, timer and counters are shared by every
 * handler, so loadQuestion must not run before the cursor and doneQuestions exist.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Academic_Quiz extends AppCompatActivity {
    TextView questionText, questionNumberLabel, timerText, timeLabel;
    /**
     * On each correct submission score grows by secondsLeft, so faster answers count more.
     * currentQuestion is the number to show next, and questionsDone counts the filled slots of
     * doneQuestions.
     */
    int score=0,secondsLeft=0,currentQuestion=1,questionsDone = 0,correctCount=0,wrongCount=0,totalQuestions=0,currentIndex=0;
     /**
      * Row positions already shown, in display order; its length is fixed at totalQuestions by
      * onCreate.
      */
     int[] doneQuestions;
    /**
     * Gets the correct option's text plus " |" for each submitted answer, but no other code shown
     * reads it.
     */
    String answerLog = new String();
    RadioGroup optionGroup;
    RadioButton optionOne, optionTwo, optionThree, optionFour;
    Button submitButton,nextButton,previousButton;
    ProgressBar progressBar;
    CountDownTimer timer;
    private Academic_DB db;
    private Cursor cursor;
    private static final String query = "SELECT * FROM academic_quiz";

    // Picks a random row; retries if that row was already shown.
    protected void loadQuestion() {
        // The label is set before currentQuestion is incremented, so after question k is shown the
        // counter already holds k+1.
        questionNumberLabel.setText("Question No : "+currentQuestion);
        // Flooring Math.random()*100 yields a position from 0 to 99, e.g. 0.537 becomes 53.
        currentIndex = (int) (Math.floor((Math.random()*100)));
        cursor.moveToPosition(currentIndex);
        boolean alreadyShown=false;
        // Only the first questionsDone entries are scanned, because the unfilled slots hold the
        // default 0 and would falsely match row 0.
        for(int i=0;i<questionsDone;++i)
        {
            if(currentIndex==doneQuestions[i])
            {
                alreadyShown=true;
                break;
            }
        }
        if(alreadyShown)
        {
            // Each retry draws a fresh random position, so the recursion gets deeper as more rows
            // are used up.
            loadQuestion();
        }
        else {
            // Columns 1 to 5 hold the question and four options; column 6, read by submit, holds
            // the 0-based index of the right option.
            questionText.setText(cursor.getString(1));
            optionOne.setText(cursor.getString(2));
            optionTwo.setText(cursor.getString(3));
            optionThree.setText(cursor.getString(4));
            optionFour.setText(cursor.getString(5));
            // The position is recorded only after it is shown, which keeps doneQuestions and
            // questionsDone in step for the finish checks in next and submit.
            doneQuestions[questionsDone]=currentIndex;
            questionsDone++;
            currentQuestion++;
        }
    }

    AdView adView;

    public void banner() {
        adView = (AdView) findViewById(R.id.banner_container);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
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

    protected void startTimer(){
        timeLabel.setText("Seconds");
        nextButton.setVisibility(View.INVISIBLE);
        submitButton.setText("Submit");
        // 10000 ms in all with a tick each 1000 ms, so the on-screen count runs down from about 9.
        timer = new CountDownTimer(10000, 1000) {
            @Override
            public void onFinish() {
                // On timeout submit is hidden and only next stays, so the unanswered question adds
                // nothing to score or to the wrong count.
                progressBar.setProgress(0);
                timerText.setText("");
                timeLabel.setText("Sorry...Time Up!");
                nextButton.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText(""+millisUntilFinished / 1000);
                // The cast binds before the division, so 7400 ms becomes 7400 / 1000 = 7; this is
                // the amount submit adds to score.
                secondsLeft=(int) millisUntilFinished/1000;
                // Each tick takes 10 off a bar that the handlers reset to 100, so a full countdown
                // drains it.
                progressBar.setProgress(progressBar.getProgress() - 10);
            }
        }

        .start();
    }

    @Override
    public void onBackPressed(){
        startActivity(new Intent(getApplicationContext(),Academic_test.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        cursor.close();
        db.close();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academic_quiz);
        banner();
        db = new Academic_DB(this);
        questionText = (TextView) findViewById(R.id.textView1);
        questionNumberLabel = (TextView) findViewById(R.id.ques);
        timerText = (TextView) findViewById(R.id.textView3);
        timeLabel = (TextView) findViewById(R.id.textView4);
        optionGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        submitButton = (Button) findViewById(R.id.button1);
        nextButton = (Button) findViewById(R.id.button2);
        previousButton = (Button) findViewById(R.id.button3);
        progressBar= (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setProgress(100);
        optionOne = (RadioButton) findViewById(R.id.radio_button_one);
        optionTwo = (RadioButton) findViewById(R.id.radio_button_two);
        optionThree = (RadioButton) findViewById(R.id.radio_button_three);
        optionFour = (RadioButton) findViewById(R.id.radio_button_four);
        // Set by Academic_test as 10, 20 or 50.
        totalQuestions=getIntent().getExtras().getInt("total_que");
        doneQuestions = new int[totalQuestions];
        cursor = db.getData();
        cursor.moveToFirst();
        questionText.setText("");
        // The first question is loaded before the timer starts, so the countdown never runs over
        // an empty screen.
        loadQuestion();
        startTimer();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once every slot is filled, next goes to the final score. "no_of_ans" carries the
                // correct count and "no_of_ques" the wrong count.
                if(questionsDone==totalQuestions)
                {
                    Intent intent = new Intent(getApplicationContext(),Academic_FinalScore.class);
                    intent.putExtra("score",score);
                    intent.putExtra("no_of_ans",correctCount);
                    intent.putExtra("no_of_ques",wrongCount);
                    intent.putExtra("tot_que",totalQuestions);
                    intent.putExtra("done_ques",doneQuestions);
                    startActivity(intent);
                    return;
                }

                // Next only becomes visible in onFinish, after the countdown has ended, so no
                // timer needs cancelling here.
                submitButton.setVisibility(View.VISIBLE);
                optionGroup.clearCheck();
                progressBar.setProgress(100);
                loadQuestion();
                startTimer();
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Lowering questionsDone lets the new question overwrite the last recorded slot,
                // which frees that row again. Lowering currentQuestion before loadQuestion
                // increments it keeps the same number on screen, so a different random question
                // replaces the current one.
                questionsDone--;
                currentQuestion--;
                cursor.moveToNext();
                optionGroup.clearCheck();
                loadQuestion();
                // The running countdown is cancelled before a new one starts, so only one timer
                // updates the views.
                timer.cancel();
                progressBar.setProgress(100);
                submitButton.setVisibility(View.VISIBLE);
                startTimer();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedId = optionGroup.getCheckedRadioButtonId();
                View radioButton = findViewById(selectedId);
                // With nothing checked the id is -1 and findViewById returns null, so indexOfChild
                // gives -1 and the toast branch is taken; otherwise it gives 0 to 3, on the same
                // scale as column 6.
                int selectedIndex = optionGroup.indexOfChild(radioButton);
                if (selectedIndex == 0 || selectedIndex == 1 || selectedIndex == 2 || selectedIndex == 3) {
                    int rightIndex = Integer.parseInt(cursor.getString(6));
                    // Adding 2 turns the answer index into its option column, e.g. answer 3 is
                    // column 5.
                    answerLog += cursor.getString(rightIndex + 2) + " |";
                } else {
                    Toast.makeText(getApplicationContext(), "Select one mapic", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (selectedIndex == Integer.parseInt(cursor.getString(6))) {

                    // Submitting a right answer with 7 seconds left adds 7.
                    score += secondsLeft;
                    correctCount++;
                } else {
                    wrongCount++;
                }
                // questionsDone already counts the question just answered; with 10 questions, the
                // tenth submit fails this test and ends the quiz.
                if(questionsDone<totalQuestions)
                {
                    cursor.moveToNext();
                    optionGroup.clearCheck();
                    loadQuestion();
                    timer.cancel();
                    progressBar.setProgress(100);
                    startTimer();
                }
                else
                {
                    timer.cancel();
                    Intent intent = new Intent(getApplicationContext(),Academic_FinalScore.class);
                    intent.putExtra("score",score);
                    intent.putExtra("no_of_ans",correctCount);
                    intent.putExtra("no_of_ques",wrongCount);
                    intent.putExtra("tot_que",totalQuestions);
                    intent.putExtra("done_ques",doneQuestions);
                    startActivity(intent);
                }
            }
        });
    }
}
