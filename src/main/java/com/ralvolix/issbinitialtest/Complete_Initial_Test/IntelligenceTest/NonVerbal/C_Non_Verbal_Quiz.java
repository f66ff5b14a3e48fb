/*
 * Runs the timed non-verbal quiz: questions come from a Non_Verbal_DB cursor in random order, and
 * each correct answer adds the seconds still left on one 40-minute countdown to the score.
 * loadQuestion picks an unused row, shows its figure images and option texts, and records the row
 * position in doneQuestions. The submit handler grades the checked option against the current
 * cursor row and loads the next question until totalQuestions have been used. Both that final
 * submit and the next button, shown when time runs out, send the score, counts and doneQuestions
 * to C_IntelligenceTest_Result; onDestroy releases the timer, cursor and database opened in
 * onCreate.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.NonVerbal;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.C_IntelligenceTest_Result;
import com.ralvolix.issbinitialtest.Initial_Test_Guide;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.Non_Verbal_DB;
import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class C_Non_Verbal_Quiz extends AppCompatActivity {

    /**
     * Amount removed from the progress bar on each one-second tick; from 100 it reaches 0 after 20
     * ticks, and each graded answer resets it to 100.
     */
    int progressStep = 5;
    ProgressBar progressBar;
    CountDownTimer timer;
    RadioGroup optionGroup;
    RadioButton radioOne;
    RadioButton radioTwo;
    RadioButton radioThree;
    RadioButton radioFour;
    RadioButton radioFive;
    private Non_Verbal_DB db;
    private Cursor cursor;
    private static final String query = "SELECT * FROM ques_nonverbal";

    // Cursor columns 2-6 hold the option texts, column 7 the index of the correct option

    int score = 0;
    TextView timerText;
    ImageView figureImage;
    ImageView optionImage;
    TextView problemText;
    TextView statusText;
    /**
     * Seconds left on the countdown at the last tick, used as the points for a correct answer.
     */
    int secondsLeft = 0;
    int answeredCount = 0;
    int correctCount = 0;
    int wrongCount = 0;
    /**
     * Cursor positions already shown, filled in order up to answeredCount and sized to
     * totalQuestions in onCreate.
     */
    int doneQuestions[];
    /**
     * Random positions are drawn from 0 to 95, so the query result needs at least 96 rows for
     * every draw to land on a row.
     */
    int totalQuestions = 96;
    int currentIndex = 0;
    int questionNumber = 1;
    Button submitButton;
    Button nextButton;
    Button guideButton;
    protected void loadQuestion() {

        problemText.setText("Figure Problem : " + this.questionNumber);
        // Math.random() is below 1, so the floor gives 0 to totalQuestions - 1; for example 0.5
        // gives 48.
        currentIndex = (int) Math.floor(Math.random() * totalQuestions);
        cursor.moveToPosition(currentIndex);

        // Dont Repeat Questions
        boolean foundDuplicate = false;
        for (int i = 0; i < answeredCount; i++) {
            if (currentIndex == doneQuestions[i]) {
                foundDuplicate = true;
                break;
            }
        }

        // A repeat redraws by calling loadQuestion again until an unused position comes up; the
        // later in the test, the more redraws this takes on average.
        if (foundDuplicate) {
            loadQuestion();
        } else {
            // Drawable names are built from the cursor position, so pic_qN and pic_optN are looked
            // up for every N the draw can produce; getIdentifier returns 0 for a name that does
            // not exist.
            String questionImageName = "pic_q" + currentIndex;
            String optionImageName = "pic_opt" + currentIndex;

            int questionImageId = getResources().getIdentifier(questionImageName, "drawable", getPackageName());
            int optionImageId = getResources().getIdentifier(optionImageName, "drawable", getPackageName());


            figureImage.setImageResource(questionImageId);
            optionImage.setImageResource(optionImageId);
            radioOne.setText(cursor.getString(2));
            radioTwo.setText(cursor.getString(3));
            radioThree.setText(cursor.getString(4));
            radioFour.setText(cursor.getString(5));
            radioFive.setText(cursor.getString(6));

            // Records the position and advances the count; the submit handler relies on
            // answeredCount to stop at totalQuestions.
            this.doneQuestions[this.answeredCount++] = currentIndex;
            this.questionNumber++;
        }
    }
    //Ads
    AdView bannerAd;
    public void banner(){
        bannerAd = (AdView)findViewById(R.id.banner_container);
        AdRequest bannerAdReq = new AdRequest.Builder().build();
        bannerAd.loadAd(bannerAdReq);

        //Ex : If Ad is failed to Load
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                bannerAd.setVisibility(View.GONE);
            }

            //If Ad Is loaded
            @Override
            public void onAdLoaded() {
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
    }

    protected void startTimer() {
        statusText.setText("Seconds");
        nextButton.setVisibility(View.INVISIBLE);
        submitButton.setText("Submit");
        // One 40-minute countdown (2,400,000 ms) ticking each second covers the whole test and is
        // not restarted per question.
        timer = new CountDownTimer(40 * 60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // For example, 125,000 ms left shows as 02 : 05.
                String hms = String.format(Locale.getDefault(), "%02d : %02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                timerText.setText(hms);
                // The cast applies to millisUntilFinished before dividing, and 2,400,000 fits in
                // an int; 125,000 gives 125 seconds.
                secondsLeft = (int)millisUntilFinished/1000;
                progressBar.setProgress(progressBar.getProgress() - progressStep);
            }

            // On time-up the submit button is hidden, so the only way on is the next button, which
            // ends the test.
            public void onFinish() {
                progressBar.setProgress(0);
                timerText.setText("");
                statusText.setText("Sorry...Time Up!");
                nextButton.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.INVISIBLE);
            }
        };

        timer.start();
    }

    @Override
    public void onBackPressed(){
        startActivity(new Intent(getApplicationContext(), C_NonVerbalTest_intelligencetest.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views of a destroyed activity; the cursor is closed
        // before the database that produced it.
        timer.cancel();
        cursor.close();
        db.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_nonverbal_quiz);

        //Ads
        banner();

        db = new Non_Verbal_DB(this);
        timerText = (TextView) findViewById(R.id.textView3);
        problemText = (TextView) findViewById(R.id.txtprob);
        statusText = (TextView) findViewById(R.id.textView4);
        optionGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        figureImage = (ImageView) findViewById(R.id.imageView1);
        optionImage = (ImageView) findViewById(R.id.imageView2);
        submitButton = (Button) findViewById(R.id.button1);
        nextButton = (Button) findViewById(R.id.button2);
        guideButton = (Button) findViewById(R.id.button3);

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setProgress(100);

        radioOne = (RadioButton) findViewById(R.id.radio_button_one);
        radioTwo = (RadioButton) findViewById(R.id.radio_button_two);
        radioThree = (RadioButton) findViewById(R.id.radio_button_three);
        radioFour = (RadioButton) findViewById(R.id.radio_button_four);
        radioFive = (RadioButton) findViewById(R.id.radio_button_five);

        // Allocated before loadQuestion first writes into it.
        doneQuestions = new int[totalQuestions];

        // loadQuestion reads this cursor and the views found above, so these calls must follow the
        // lookups.
        cursor = db.getData();
        cursor.moveToFirst();
        loadQuestion();
        startTimer();

        //Next Button
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                timer.cancel();

                // Count the remaining questions as wrong
                int i = answeredCount;
                // Adds one wrong answer for each value from answeredCount up to totalQuestions
                // inclusive; for example, with 10 loaded and 96 total this adds 87.
                while (i <= totalQuestions) {
                    wrongCount++;
                    i++;
                }

                Intent resultIntent = new Intent(getApplicationContext(), C_IntelligenceTest_Result.class);
                resultIntent.putExtra("score", score);
                resultIntent.putExtra("no_of_ans", correctCount);
                // The no_of_ques extra carries wrongCount, and done_ques carries the array of
                // shown positions.
                resultIntent.putExtra("no_of_ques", wrongCount);
                resultIntent.putExtra("tot_que", totalQuestions);
                resultIntent.putExtra("done_ques", doneQuestions);
                startActivity(resultIntent);
            }
        });

        //CompleteTest Guidance
        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(C_Non_Verbal_Quiz.this, Initial_Test_Guide.class);
                startActivity(intent2);
                finish();
            }
        });


        //Submit Button
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // indexOfChild gives the checked button's 0-based position in the group; with
                // nothing checked the lookup finds no child and the index is -1, which goes to the
                // toast branch.
                int radioSelected = optionGroup.indexOfChild(findViewById(optionGroup
                        .getCheckedRadioButtonId()));

                if (radioSelected == 0 ||
                        radioSelected == 1 ||
                        radioSelected == 2 ||
                        radioSelected == 3 ||
                        radioSelected == 4) {

                    // The stored answer is compared as the same 0-based child index, so a stored 2
                    // matches the third button.
                    if (radioSelected == Integer.parseInt(cursor.getString(7))) {
                        // Faster answers earn more: a correct answer with 30:00 left adds 1800.
                        score += secondsLeft;  // points for answering correct
                        correctCount++;
                    } else {
                        wrongCount++;
                    }
                } else {

                    Toast.makeText(getApplicationContext(),
                            "Select atleast one Option", Toast.LENGTH_SHORT)
                            .show();
                    // Returning keeps the same question on screen without counting it as right or
                    // wrong.
                    return;
                }

                // answeredCount counts loaded questions, including the one just graded, so once
                // the 96th is graded this is false and the test ends.
                if (answeredCount < totalQuestions) {
                    cursor.moveToNext();
                    // Clearing the check stops the previous choice from carrying over to the next
                    // question.
                    optionGroup.clearCheck();
                    loadQuestion();
                    progressBar.setProgress(100);
                    // Call next_question function
                } else {


                    // Stops the countdown before leaving; this activity is not finished here.
                    timer.cancel();
                    Intent resultIntent = new Intent(getApplicationContext(), C_IntelligenceTest_Result.class);
                    resultIntent.putExtra("score", score);
                    resultIntent.putExtra("no_of_ans", correctCount);
                    resultIntent.putExtra("no_of_ques", wrongCount);
                    resultIntent.putExtra("tot_que", totalQuestions);
                    resultIntent.putExtra("done_ques", doneQuestions);
                    startActivity(resultIntent);
                    // Call result_activity
                }

            }
        });
    }
}
