/*
 * Runs a timed verbal multiple-choice quiz. Questions come from a cursor over C_Verbal_DB, are
 * picked at random without repeats, and are graded when Submit is pressed with an option selected.
 * onCreate builds the views, opens the cursor, shows the first question and starts one 30-minute
 * countdown that all questions share. Submit grades whatever row showNextQuestion left the cursor
 * on, so the two must stay in step. When the quiz ends, or Finish is pressed, the totals are
 * written to the "VerbalPref" preferences and the non-verbal test activity is started.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.Verbal;

import android.content.Intent;
import android.content.SharedPreferences;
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

import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.NonVerbal.C_NonVerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Initial_Test_Guide;
import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class C_Verbal_Quiz extends AppCompatActivity {
    TextView questionText, questionNumberText;
    RadioGroup optionsGroup;
    RadioButton optionOneButton, optionTwoButton, optionThreeButton, optionFourButton;
    Button submitButton, finishButton, guideButton;
    TextView timerText, timeLabelText;
    ProgressBar progressBar;
    CountDownTimer countDownTimer;
    /**
     * Positioned on the question currently shown. Submit reads that row's answer column, so
     * nothing may move the cursor between showing a question and grading it.
     */
    private Cursor cursor;
    private static final String query = "SELECT * FROM ques_num";
    String answerHistory = new String();
    AdView bannerAd;
    /**
     * Percent taken off the progress bar on each one-second tick, so a full bar of 100 empties
     * after 20 ticks.
     */
    int progressStep = 5;
    /**
     * score grows by secondsLeft at each correct answer, so faster answers earn more. secondsLeft
     * is refreshed on every tick.
     */
    int score = 0, secondsLeft = 0;
    /**
     * questionNumber is the label for the next question to be shown. askedCount is how many
     * entries of askedQuestionIndexes are filled.
     */
    int questionNumber = 1, askedCount = 0, correctCount = 0, wrongCount = 0;
    /**
     * Row positions already shown, filled up to askedCount. onCreate sizes it to totalQuestions.
     */
    int[] askedQuestionIndexes;
    int totalQuestions = 96;
    private C_Verbal_DB db;
    int currentQuestionIndex = 0;
    /**
     * Draws a random row position, and calls itself again if that position is already in
     * askedQuestionIndexes. Otherwise it shows the row and records it. Columns 1 to 5 of the row
     * are the question text and options one to four.
     */
    protected void showNextQuestion() {
        questionNumberText.setText("Question No : " + questionNumber);
        // Math.random() lies in [0,1), so the result is 0 to 99. For example, 0.437 gives
        // floor(43.7) = 43.
        currentQuestionIndex = (int) Math.floor((Math.random() * 100));
        cursor.moveToPosition(currentQuestionIndex);
        int flag = 0;

        for (int i = 0; i < askedCount; i++) {
            if (currentQuestionIndex == askedQuestionIndexes[i]) {
                flag = 1;
                break;
            }
        }

        if (flag == 1)
            showNextQuestion();
        else {
            questionText.setText(cursor.getString(1));
            optionOneButton.setText(cursor.getString(2));
            optionTwoButton.setText(cursor.getString(3));
            optionThreeButton.setText(cursor.getString(4));
            optionFourButton.setText(cursor.getString(5));
            // Recording the index and incrementing the counters happen only on the accepted
            // branch, so a rejected draw leaves them unchanged.
            askedQuestionIndexes[askedCount] = currentQuestionIndex;
            askedCount++;
            questionNumber++;

        }

    }

    /**
     * Requests a banner ad. The view is shown once an ad loads, and on failure it is set to GONE
     * so it takes no layout space.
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

    /**
     * Starts one countdown of 30 × 60 × 1000 = 1,800,000 ms that ticks every second. When it
     * finishes, Submit is hidden and Finish is shown; this is the only place Finish becomes
     * visible.
     */
    protected void startTimer() {
        timeLabelText.setText("Seconds");
        finishButton.setVisibility(View.INVISIBLE);
        submitButton.setText("Submit");
        countDownTimer = new CountDownTimer(30 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 1,234,000 ms left is 20 minutes 34 seconds and is shown as "20 : 34
                // ".
                String hms = String.format(Locale.getDefault(), "%02d : %02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                timerText.setText(hms);
                secondsLeft = (int) millisUntilFinished / 1000;
                // ProgressBar clamps values below zero, so the bar stays empty until Submit resets
                // it to 100.
                progressBar.setProgress(progressBar.getProgress() - progressStep);
            }

            @Override
            public void onFinish() {
                progressBar.setProgress(0);
                timerText.setText("");
                timeLabelText.setText("Sorry...Time Up!");
                finishButton.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Back returns to the verbal test screen and finishes this one without saving results.
        // onDestroy then cancels the timer.
        startActivity(new Intent(getApplicationContext(), C_VerbalTest_intelligencetest.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped first so that no later tick touches views. The cursor is then
        // closed before the database that produced it.
        countDownTimer.cancel();
        cursor.close();
        db.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_verbal_quiz);
        banner();
        db = new C_Verbal_DB(this);
        questionText = (TextView) findViewById(R.id.textView1);
        questionNumberText = (TextView) findViewById(R.id.ques);
        timerText = (TextView) findViewById(R.id.textView3);
        timeLabelText = (TextView) findViewById(R.id.textView4);
        optionsGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        submitButton = (Button) findViewById(R.id.button1);
        finishButton = (Button) findViewById(R.id.button2);
        guideButton = (Button) findViewById(R.id.button3);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setProgress(100);
        optionOneButton = (RadioButton) findViewById(R.id.radio_button_one);
        optionTwoButton = (RadioButton) findViewById(R.id.radio_button_two);
        optionThreeButton = (RadioButton) findViewById(R.id.radio_button_three);
        optionFourButton = (RadioButton) findViewById(R.id.radio_button_four);
        // Allocated before the first showNextQuestion call, which writes into it.
        askedQuestionIndexes = new int[totalQuestions];
        cursor = db.getData();
        cursor.moveToFirst();
        questionText.setText("");
        showNextQuestion();
        startTimer();
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                // Counts every question not reached as wrong. The loop runs totalQuestions -
                // askedCount + 1 times, so with 10 of 96 asked it adds 87.
                for (int i = askedCount; i <= totalQuestions; i++) {
                    wrongCount++;
                }
                Intent intent = new Intent(getApplicationContext(), C_NonVerbalTest_intelligencetest.class);
                startActivity(intent);
                // Results go to the private preference file "VerbalPref" (mode 0) under the keys
                // "Total_Que", "Correct Ans" and "Wrong Ans". Any reader must use these exact key
                // strings.
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("VerbalPref", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();


                editor.putInt("Total_Que", totalQuestions);
                editor.putInt("Correct Ans", correctCount);
                editor.putInt("Wrong Ans", wrongCount);
                editor.commit();
            }


        });
        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(C_Verbal_Quiz.this, Initial_Test_Guide.class);
                startActivity(intent);
                finish();

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, getCheckedRadioButtonId returns -1, findViewById finds no
                // view and indexOfChild returns -1. So only a checked option yields 0 to 3 and
                // reaches grading.
                int selectedOptionIndex = optionsGroup.indexOfChild(findViewById(optionsGroup.getCheckedRadioButtonId()));
                if (selectedOptionIndex == 0 || selectedOptionIndex == 1 || selectedOptionIndex == 2 || selectedOptionIndex == 3) {
                    // Column 6 holds the 0-based index of the correct option, so 2 + index is the
                    // column with its text. For example, answer 2 reads column 4, the third
                    // option.
                    int answerIndex = Integer.parseInt(cursor.getString(6));
                    answerHistory += cursor.getString(2 + answerIndex) + " |";
                    if (selectedOptionIndex == Integer.parseInt(cursor.getString(6))) {
                        // For example, a correct answer with 1,500 seconds left adds 1500 to
                        // score.
                        score += secondsLeft;
                        correctCount++;
                    } else {
                        wrongCount++;
                    }
                    // While fewer than totalQuestions have been shown, this clears the selection,
                    // shows another question and refills the progress bar. showNextQuestion
                    // repositions the cursor itself.
                    if (askedCount < totalQuestions) {
                        cursor.moveToNext();
                        optionsGroup.clearCheck(); //uncheck the radio buttons
                        showNextQuestion();
                        progressBar.setProgress(100);

                    } else {
                        // After the last question is graded, stop the timer, save the totals and
                        // move on to the non-verbal test.
                        countDownTimer.cancel();
                        Intent intent = new Intent(getApplicationContext(), C_NonVerbalTest_intelligencetest.class);
                        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("VerbalPref", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("Total_Que", totalQuestions);
                        editor.putInt("Correct Ans", correctCount);
                        editor.putInt("Wrong Ans", wrongCount);
                        editor.commit();
                        startActivity(intent);


                    }
                } else

                {
                    Toast.makeText(getApplicationContext(), "Select one Option", Toast.LENGTH_SHORT).show();

                }
            }


        });
    }
}
