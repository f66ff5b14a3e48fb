/*
 * Robolectric tests that walk the complete intelligence test and check its result screen. answer
 * submits options by reading the right option from each quiz's private cursor, and slice reads one
 * value back from the result pie chart. One test runs the chain from Complete_Initialtest, lets
 * both timers run out part way, and expects the unanswered questions to count as wrong and the
 * test to fail. The other answers every question, checks the 50 percent pass boundary, and checks
 * the listed answers.
 */
package com.ralvolix.issbinitialtest;

import static com.ralvolix.issbinitialtest.Screens.click;
import static com.ralvolix.issbinitialtest.Screens.field;
import static com.ralvolix.issbinitialtest.Screens.follow;
import static com.ralvolix.issbinitialtest.Screens.open;
import static com.ralvolix.issbinitialtest.Screens.started;
import static com.ralvolix.issbinitialtest.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.Complete_Initialtest;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.C_IntelligenceTest_Result;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.C_Intelligence_test;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.NonVerbal.C_NonVerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.NonVerbal.C_Non_Verbal_Quiz;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.Verbal.C_VerbalTest_intelligencetest;
import com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.Verbal.C_Verbal_Quiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CompleteTestTest {

    /** Answers `right` questions rightly, then `wrong` ones wrongly. */
    private static void answer(Activity quiz, int right, int wrong, int keyColumn) throws Exception {
        RadioGroup options = quiz.findViewById(R.id.radioGroup1);
        for (int i = 0; i < right + wrong; i++) {
            // The key is read before the click because submitting loads the next question and
            // moves the cursor; keyColumn is 6 for the verbal table and 7 for the non verbal one.
            int key = Integer.parseInt(((Cursor) field(quiz, "cursor")).getString(keyColumn));
            // A wrong pick is the next option round the group; for example, key 3 with four
            // options picks child 0.
            options.getChildAt(i < right ? key : (key + 1) % options.getChildCount()).performClick();
            click(quiz, R.id.button1);
        }
    }

    private static float slice(C_IntelligenceTest_Result result, int index) {
        // Indexes follow the order in which the result screen adds entries: 0 verbal wrong, 1
        // verbal correct, 2 non verbal wrong, 3 non verbal correct.
        Entry entry = ((PieChart) result.findViewById(R.id.chart1)).getData().getDataSet().getYVals().get(index);
        return entry.getVal();
    }

    @Test
    public void wholeChainWithTheTimeRunningOut() throws Exception {
        Complete_Initialtest complete = open(Complete_Initialtest.class);
        click(complete, R.id.starttest_btn);
        C_Intelligence_test intro = follow(complete, C_Intelligence_test.class);
        click(intro, R.id.starttest_btn);
        C_VerbalTest_intelligencetest verbalIntro = follow(intro, C_VerbalTest_intelligencetest.class);
        click(verbalIntro, R.id.starttest_btn);
        C_Verbal_Quiz verbal = follow(verbalIntro, C_Verbal_Quiz.class);

        answer(verbal, 3, 2, 6);
        // Idling the main looper far past ten seconds lets the timer of the question on screen
        // finish, which shows the time up label and the Next button (button2).
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
        assertEquals("Sorry...Time Up!", text(verbal, R.id.textView4));
        click(verbal, R.id.button2);
        C_NonVerbalTest_intelligencetest nonVerbalIntro = follow(verbal, C_NonVerbalTest_intelligencetest.class);
        click(nonVerbalIntro, R.id.starttest_btn);
        C_Non_Verbal_Quiz nonVerbal = follow(nonVerbalIntro, C_Non_Verbal_Quiz.class);

        answer(nonVerbal, 4, 1, 7);
        ShadowLooper.idleMainLooper(40, TimeUnit.MINUTES);
        click(nonVerbal, R.id.button2);
        C_IntelligenceTest_Result result = follow(nonVerbal, C_IntelligenceTest_Result.class);

        // questions left when the time ran out count as wrong
        assertEquals("Verbal : 3 Correct, 93 Wrong\nNon Verbal : 4 Correct, 92 Wrong", text(result, R.id.textView1));
        assertEquals(93f, slice(result, 0), 0);
        assertEquals(3f, slice(result, 1), 0);
        assertEquals(92f, slice(result, 2), 0);
        assertEquals(4f, slice(result, 3), 0);
        // (3 + 4) * 100 / (96 + 96) is 3 in integer division, which is under 50.
        assertEquals("Fail", text(result, R.id.testresult));

        click(result, R.id.back_menu_btn);
        started(result, Initial_Test_Guide.class);
    }

    @Test
    public void allQuestionsAnsweredAndHalfRightPasses() throws Exception {
        C_Verbal_Quiz verbal = open(C_Verbal_Quiz.class);
        // Answering all 96 verbal questions ends the verbal part by submission alone, without any
        // timer running out.
        answer(verbal, 96, 0, 6);
        C_NonVerbalTest_intelligencetest nonVerbalIntro = follow(verbal, C_NonVerbalTest_intelligencetest.class);
        click(nonVerbalIntro, R.id.starttest_btn);
        C_Non_Verbal_Quiz nonVerbal = follow(nonVerbalIntro, C_Non_Verbal_Quiz.class);
        answer(nonVerbal, 0, 96, 7);
        Intent end = started(nonVerbal, C_IntelligenceTest_Result.class);
        C_IntelligenceTest_Result result = open(C_IntelligenceTest_Result.class, end);

        assertEquals("Verbal : 96 Correct, 0 Wrong\nNon Verbal : 0 Correct, 96 Wrong", text(result, R.id.textView1));
        // 96 right out of 192 gives exactly 50, the lowest score that passes.
        assertEquals("Pass", text(result, R.id.testresult));

        // the non verbal correct answers, in the order asked
        int[] asked = end.getIntArrayExtra("done_ques");
        ListView list = result.findViewById(R.id.list1);
        assertEquals(96, list.getAdapter().getCount());
        Cursor key = (Cursor) field(nonVerbal, "cursor");
        key.moveToPosition(asked[95]);
        TextView last = list.getAdapter().getView(95, null, list).findViewById(R.id.item);
        // The expected text repeats the result screen's lookup on the last row asked: the key in
        // column 7, offset by 2 to reach the option columns.
        assertEquals("Correct Answer :" + key.getString(2 + Integer.parseInt(key.getString(7))), last.getText().toString());
    }
}
