/*
 * Runs a timed non-verbal quiz over the rows of Non_Verbal_DB. Each question is a random cursor
 * position not yet shown. Its question and option images are looked up as drawables named from
 * that position, and five radio buttons take their text from columns 2–6. Column 7 holds the index
 * of the correct option. Every question gets a 10-second CountDownTimer, and a correct submit adds
 * the seconds still left to points. answeredIds and answeredCount record the positions shown; once
 * answeredCount reaches the "total_que" extra, the counts go to Non_Verbal_FinalScore. onDestroy
 * releases the timer, cursor and database opened in onCreate.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal;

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

import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Non_Verbal_Quiz extends AppCompatActivity {

    private static final String query = "SELECT * FROM ques_nonverbal";

    private Non_Verbal_DB db;
    private Cursor cursor;

    TextView problemText, timerLabel, timerText;
    ImageView questionImage, optionImage;
    RadioGroup optionGroup;
    RadioButton optionOne, optionTwo, optionThree, optionFour, optionFive;
    Button nextButton, backButton, submitButton;
    ProgressBar timerBar;

    /**
     * problemNumber is the label for the next question; secondsLeft is the latest timer reading
     * used for scoring.
     */
    int points = 0, secondsLeft = 0, answeredCount = 0, correctCount = 0, wrongCount = 0, totalQuestions = 0, currentIndex = 0, problemNumber = 1;
    /**
     * Holds the first answeredCount shown positions; sized to totalQuestions in onCreate.
     */
    int[] answeredIds;

    AdView bannerAd;
    CountDownTimer countDownTimer;


    protected void loadQuestion() {

        problemText.setText("Figure Problem : " + problemNumber);
        // Math.random() is in [0, 1), so the floor gives a position from 0 to 95.
        currentIndex = (int) Math.floor(Math.random() * 96);
        cursor.moveToPosition(currentIndex);


        // Linear scan over only the recorded positions; stale slots beyond answeredCount are
        // ignored.
        boolean alreadyShown = false;
        for (int x=0; x < answeredCount; x++) {
            if (currentIndex == answeredIds[x]) {
                alreadyShown = true;
                break;
            }
        }

        if (alreadyShown) {

            // Draws again recursively until an unseen position comes up, which needs
            // totalQuestions to be at most 96 so that one remains.
            loadQuestion();

        } else {

            // Position 12, for example, loads drawables pic_q12 and pic_opt12.
            int questionImageId = getResources().getIdentifier("pic_q" + currentIndex, "drawable", getPackageName());
            int optionImageId = getResources().getIdentifier("pic_opt" + currentIndex, "drawable", getPackageName());
            questionImage.setImageResource(questionImageId);
            optionImage.setImageResource(optionImageId);
            optionOne.setText(cursor.getString(2));
            optionTwo.setText(cursor.getString(3));
            optionThree.setText(cursor.getString(4));
            optionFour.setText(cursor.getString(5));
            optionFive.setText(cursor.getString(6));

            // Recording and counting happen only for a newly shown question, so answeredCount
            // counts distinct questions.
            answeredIds[answeredCount] = currentIndex;
            ++answeredCount;
            ++problemNumber;

        }
    }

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

    /**
     * Hides Next while time runs so the user must submit; Next reappears only in onFinish.
     */
    protected void startTimer() {
        timerLabel.setText("Seconds");
        nextButton.setVisibility(View.INVISIBLE);
        submitButton.setText("Submit");
        // 10 000 ms with 1 000 ms ticks, so about ten ticks each take 10 off a bar reset to 100.
        countDownTimer = new CountDownTimer(10000, 1000) {

            @Override
            public void onFinish() {
                timerBar.setProgress(0);
                timerText.setText("");
                timerLabel.setText("Sorry...Time Up!");
                nextButton.setVisibility(View.VISIBLE);
                // On timeout Submit is hidden, so an unanswered question scores nothing and can
                // only be skipped with Next.
                submitButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTick(long l) {
                timerText.setText("" + l / 1000);
                // The cast binds before the division: a tick at l = 7350 gives 7350 / 1000 = 7.
                secondsLeft = (int)l / 1000;
                timerBar.setProgress(timerBar.getProgress() - 10);
            }
        }.start();

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), NonVerbalTest_intelligencetest.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Depends on startTimer and db.getData having run in onCreate, so that both fields are
        // set.
        countDownTimer.cancel();
        cursor.close();
        db.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nonverbal_quiz);
        banner();

        db = new Non_Verbal_DB(this);
        timerText = (TextView) findViewById(R.id.textView3);
        problemText = (TextView) findViewById(R.id.txtprob);
        timerLabel = (TextView) findViewById(R.id.textView4);
        optionGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        questionImage = (ImageView) findViewById(R.id.imageView1);
        optionImage = (ImageView) findViewById(R.id.imageView2);
        submitButton = (Button) findViewById(R.id.button1);
        nextButton = (Button) findViewById(R.id.button2);
        backButton = (Button) findViewById(R.id.button3);
        timerBar = (ProgressBar) findViewById(R.id.progressBar1);
        timerBar.setProgress(100);

        Bundle extras = getIntent().getExtras();

        optionOne = (RadioButton) findViewById(R.id.radio_button_one);
        optionTwo = (RadioButton) findViewById(R.id.radio_button_two);
        optionThree = (RadioButton) findViewById(R.id.radio_button_three);
        optionFour = (RadioButton) findViewById(R.id.radio_button_four);
        optionFive = (RadioButton) findViewById(R.id.radio_button_five);

        totalQuestions = extras.getInt("total_que");
        // One slot per question the quiz will show, matching the limit checked by the Next and
        // Submit handlers.
        answeredIds = new int[totalQuestions];

        cursor = db.getData();
        // loadQuestion moves the cursor itself, so this just ensures a valid position before the
        // first draw.
        cursor.moveToFirst();
        loadQuestion();
        startTimer();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Next is visible only after a timeout, so once every question has been shown it
                // sends the results instead of loading another.
                if (answeredCount == totalQuestions) {
                    Intent intent = new Intent(getApplicationContext(), Non_Verbal_FinalScore.class);
                    intent.putExtra("score", points);
                    intent.putExtra("no_of_ans", correctCount);
                    intent.putExtra("no_of_ques", wrongCount);
                    intent.putExtra("tot_que", totalQuestions);
                    intent.putExtra("done_ques", answeredIds);
                    startActivity(intent);
                    return;
                }

                submitButton.setVisibility(View.VISIBLE);
                optionGroup.clearCheck();
                // The previous timer has already finished, so no cancel is needed before
                // restarting.
                timerBar.setProgress(100);

                loadQuestion();
                startTimer();

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rolling back both counters lets the next loadQuestion overwrite the last
                // recorded slot and reuse its problem number.
                --answeredCount;
                --problemNumber;
                cursor.moveToNext();
                optionGroup.clearCheck();
                loadQuestion();
                // The running timer is cancelled before a new one starts, so two timers never
                // update the bar at once.
                countDownTimer.cancel();
                timerBar.setProgress(100);
                submitButton.setVisibility(View.VISIBLE);
                startTimer();

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With nothing checked the id is -1, no child matches, and the index falls outside
                // 0–4, which shows the toast.
                int radioId = optionGroup.getCheckedRadioButtonId();
                View radioButton = findViewById(radioId);
                int idx = optionGroup.indexOfChild(radioButton);

                if (idx != 0 && idx != 1 && idx != 2 && idx != 3 && idx != 4) {
                    Toast.makeText(getApplicationContext(), "Select atleast one mapic", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Column 7 stores the correct option index as text; a correct answer with 6
                // seconds left adds 6 points.
                if (idx == Integer.parseInt(cursor.getString(7))){
                    points += secondsLeft;
                    ++correctCount;
                } else {
                    ++wrongCount;
                }

                // More questions remain until answeredCount reaches totalQuestions; otherwise the
                // timer is stopped before the results screen opens.
                if (answeredCount < totalQuestions) {
                    cursor.moveToNext();
                    optionGroup.clearCheck();
                    loadQuestion();
                    countDownTimer.cancel();
                    timerBar.setProgress(100);
                    startTimer();
                } else {
                    countDownTimer.cancel();
                    Intent intent = new Intent(getApplicationContext(), Non_Verbal_FinalScore.class);
                    intent.putExtra("score", points);
                    intent.putExtra("no_of_ans", correctCount);
                    intent.putExtra("no_of_ques", wrongCount);
                    intent.putExtra("tot_que", totalQuestions);
                    intent.putExtra("done_ques", answeredIds);
                    startActivity(intent);
                }
            }
        });

    }
}
