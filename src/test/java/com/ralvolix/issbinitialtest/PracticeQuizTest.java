/*
 * End-to-end tests of the three practice quizzes. They pick a question count, answer with a fixed
 * split of right and wrong, check the score screen's extras and pass or fail text, and compare the
 * correct-answers list with what was asked. Other tests cover the timer running out and the size
 * of each question bank. play reads the quiz's private cursor by reflection to learn the right
 * option for the question on screen. It has to read it before submitting, because submitting moves
 * the cursor on. The countdown advances only when the main looper is idled by a set amount of fake
 * time.
 */
package com.ralvolix.issbinitialtest;

import static com.ralvolix.issbinitialtest.Screens.click;
import static com.ralvolix.issbinitialtest.Screens.field;
import static com.ralvolix.issbinitialtest.Screens.follow;
import static com.ralvolix.issbinitialtest.Screens.open;
import static com.ralvolix.issbinitialtest.Screens.started;
import static com.ralvolix.issbinitialtest.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralvolix.issbinitialtest.Complete_Initial_Test.AcademicTest.C_Academic_DB;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.Verbal.C_Verbal_DB;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest.Academic_CorrectAnswers;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest.Academic_FinalScore;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest.Academic_Quiz;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest.Academic_test;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.NonVerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.Non_Verbal_CorrectAnswers;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.Non_Verbal_FinalScore;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal.Non_Verbal_Quiz;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal.VerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal.Verbal_CorrectAnswers;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal.Verbal_FinalScore;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal.Verbal_Quiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PracticeQuizTest {

    /** Chooses a question count on a test screen and starts its quiz. */
    private static <T extends Activity> T start(Activity testScreen, int countId, Class<T> quiz, int count) {
        // The count radio buttons sit in the type tab, so that tab is opened before countId is
        // clicked.
        click(testScreen, R.id.type);
        click(testScreen, countId);
        click(testScreen, R.id.start_btn);
        Intent intent = started(testScreen, quiz);
        // A missing total_que extra would read as 0 here and fail against the chosen count.
        assertEquals(count, intent.getIntExtra("total_que", 0));
        return open(quiz, intent);
    }

    /** Right answers' texts in the order asked, and the score they earn: the seconds left on each. */
    static class Played {
        final List<String> answers = new ArrayList<>();
        /**
         * The sum of the timer readings at each right answer; wrong answers add nothing. For
         * example, right answers with 8 and 7 seconds left make 15.
         */
        int score;
    }

    /** Answers every question after waiting two seconds, the first `right` ones rightly, the rest wrongly. */
    static Played play(Activity quiz, int questions, int right, int keyColumn) throws Exception {
        RadioGroup options = quiz.findViewById(R.id.radioGroup1);
        Played played = new Played();
        for (int i = 0; i < questions; i++) {
            // keyColumn is the cursor column holding the right option's child index in the radio
            // group: 6 for verbal and academic, 7 for non-verbal. The cursor's current row is the
            // question on screen.
            int key = Integer.parseInt(((Cursor) field(quiz, "cursor")).getString(keyColumn));
            // The answer text is recorded before the submit click, which moves the cursor to the
            // next question.
            played.answers.add(((RadioButton) options.getChildAt(key)).getText().toString());
            // Two fake seconds pass so the countdown has ticked before the remaining time is read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            if (i < right) {
                // The reading is taken before the click, as the quiz is expected to score the time
                // left at the moment of answering.
                played.score += Integer.parseInt(text(quiz, R.id.textView3).trim());
            }
            // A wrong pick is the option after the right one, wrapping around. With four options
            // and key 3, it picks (3+1)%4 = 0.
            options.getChildAt(i < right ? key : (key + 1) % options.getChildCount()).performClick();
            // Submitting moves to the next question; on the last one it starts the score screen
            // instead.
            click(quiz, R.id.button1);
        }
        return played;
    }

    private static void assertResult(Intent result, int questions, int right, int score) {
        assertEquals(right, result.getIntExtra("no_of_ans", -1));
        assertEquals(questions - right, result.getIntExtra("no_of_ques", -1));
        assertEquals(questions, result.getIntExtra("tot_que", -1));
        assertEquals(score, result.getIntExtra("score", -1));
        // done_ques lists the rows asked. A set drops duplicates, so its size equals the question
        // count only if no row was asked twice.
        HashSet<Integer> asked = new HashSet<>();
        for (int row : result.getIntArrayExtra("done_ques")) {
            asked.add(row);
        }
        assertEquals("no question repeats", questions, asked.size());
    }

    /**
     * Asking the adapter for each row view directly lets rows beyond the visible area be checked
     * too.
     */
    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void verbalTestPassesAtHalfRight() throws Exception {
        // 10 right out of 20 is expected to pass, so exactly half counts as a pass.
        Verbal_Quiz quiz = start(open(VerbalTest_intelligencetest.class), R.id.radio20ques, Verbal_Quiz.class, 20);
        // Submitting with nothing selected gives a toast and stays on question 1.
        click(quiz, R.id.button1);
        assertEquals("Select one Option", ShadowToast.getTextOfLatestToast());
        assertEquals("Question No : 1", text(quiz, R.id.ques));

        Played played = play(quiz, 20, 10, 6);
        assertTrue(played.score > 0);
        Intent result = started(quiz, Verbal_FinalScore.class);
        assertResult(result, 20, 10, played.score);
        Verbal_FinalScore score = open(Verbal_FinalScore.class, result);
        assertEquals("Pass", text(score, R.id.testresult));

        click(score, R.id.correct_ans_btn);
        Verbal_CorrectAnswers correct = follow(score, Verbal_CorrectAnswers.class);
        ListView list = correct.findViewById(R.id.listverbal);
        assertEquals(20, list.getAdapter().getCount());
        assertTrue(row(list, 0, R.id.txtque).startsWith("Question : 1\n"));
        for (int i = 0; i < 20; i++) {
            // The list gives correct answers in the order the questions were asked, matching
            // played.answers entry by entry.
            assertEquals("Correct Answer :\n" + played.answers.get(i), row(list, i, R.id.item));
        }
    }

    @Test
    public void academicTestFailsUnderHalfRight() throws Exception {
        Academic_Quiz quiz = start(open(Academic_test.class), R.id.radiotenques, Academic_Quiz.class, 10);
        click(quiz, R.id.button1);
        // Each quiz has its own wording for this toast.
        assertEquals("Select one mapic", ShadowToast.getTextOfLatestToast());

        Played played = play(quiz, 10, 4, 6);
        Intent result = started(quiz, Academic_FinalScore.class);
        assertResult(result, 10, 4, played.score);
        Academic_FinalScore score = open(Academic_FinalScore.class, result);
        assertEquals("Fail", text(score, R.id.testresult));

        click(score, R.id.correct_ans_btn);
        ListView list = follow(score, Academic_CorrectAnswers.class).findViewById(R.id.listverbal);
        for (int i = 0; i < 10; i++) {
            assertEquals("Correct Answer :\n" + played.answers.get(i), row(list, i, R.id.item));
        }
    }

    @Test
    public void nonVerbalTestOverItsFigures() throws Exception {
        // Asks 50 of the non-verbal bank's 96 rows; 30 right is expected to pass.
        Non_Verbal_Quiz quiz = start(open(NonVerbalTest_intelligencetest.class), R.id.radio50ques, Non_Verbal_Quiz.class, 50);
        click(quiz, R.id.button1);
        assertEquals("Select atleast one mapic", ShadowToast.getTextOfLatestToast());

        Played played = play(quiz, 50, 30, 7);
        Intent result = started(quiz, Non_Verbal_FinalScore.class);
        assertResult(result, 50, 30, played.score);
        Non_Verbal_FinalScore score = open(Non_Verbal_FinalScore.class, result);
        assertEquals("Pass", text(score, R.id.testresult));

        // The non-verbal score screen opens its answers from button1, not correct_ans_btn.
        click(score, R.id.button1);
        Non_Verbal_CorrectAnswers correct = follow(score, Non_Verbal_CorrectAnswers.class);
        ListView list = correct.findViewById(R.id.list1);
        // Non-verbal rows use other formats: no space after the colon in the header, and no
        // newline in the answer line checked below.
        assertEquals("Question No :50", row(list, 49, R.id.txtque));
        for (int i = 0; i < 50; i++) {
            assertEquals("Correct Answer :" + played.answers.get(i), row(list, i, R.id.item));
        }
    }

    @Test
    public void timeUpShowsNextWhichGoesOn() {
        // Opened directly with only total_que, with no test screen in front.
        Academic_Quiz quiz = open(Academic_Quiz.class, new Intent().putExtra("total_que", 10));
        assertFalse(quiz.findViewById(R.id.button2).isShown());
        // Eleven seconds outlast the timer. The label then reads time up, and Next (button2)
        // replaces the submit button.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals("Sorry...Time Up!", text(quiz, R.id.textView4));
        assertTrue(quiz.findViewById(R.id.button2).isShown());
        assertFalse(quiz.findViewById(R.id.button1).isShown());

        // Next moves on, resets the label and swaps the buttons back for the new question.
        click(quiz, R.id.button2);
        assertEquals("Question No : 2", text(quiz, R.id.ques));
        assertEquals("Seconds", text(quiz, R.id.textView4));
        assertTrue(quiz.findViewById(R.id.button1).isShown());
        assertFalse(quiz.findViewById(R.id.button2).isShown());
    }

    @Test
    public void timeUpOnTheLastQuestionThenNextShowsTheScore() throws Exception {
        Academic_Quiz quiz = open(Academic_Quiz.class, new Intent().putExtra("total_que", 10));
        // Nine questions are answered with 5 right, leaving question 10 on screen for the timer to
        // expire.
        Played played = play(quiz, 9, 5, 6);
        assertEquals("Question No : 10", text(quiz, R.id.ques));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        click(quiz, R.id.button2);

        Intent result = started(quiz, Academic_FinalScore.class);
        assertEquals(5, result.getIntExtra("no_of_ans", -1));
        // The timed-out question counts in neither tally (5 right, 4 wrong), but it is still in
        // the total and among the 10 rows asked, and it adds nothing to the score.
        assertEquals(4, result.getIntExtra("no_of_ques", -1));
        assertEquals(10, result.getIntExtra("tot_que", -1));
        assertEquals(played.score, result.getIntExtra("score", -1));
        assertEquals(10, Arrays.stream(result.getIntArrayExtra("done_ques")).distinct().count());
    }

    @Test
    public void questionBanksHoldEachQuestionOnceHoweverOftenTheyOpen() throws Exception {
        // Every quiz is opened once before the counted opens, so a bank that gained rows on each
        // open would show more than 100, 100 and 96. The complete-test helpers are expected to
        // read the same 100 academic and 100 verbal rows.
        Intent ten = new Intent().putExtra("total_que", 10);
        open(Academic_Quiz.class, ten);
        open(Verbal_Quiz.class, ten);
        open(Non_Verbal_Quiz.class, ten);
        assertEquals(100, ((Cursor) field(open(Academic_Quiz.class, ten), "cursor")).getCount());
        assertEquals(100, ((Cursor) field(open(Verbal_Quiz.class, ten), "cursor")).getCount());
        assertEquals(96, ((Cursor) field(open(Non_Verbal_Quiz.class, ten), "cursor")).getCount());
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(100, new C_Academic_DB(context).getData().getCount());
        assertEquals(100, new C_Verbal_DB(context).getData().getCount());
    }
}
