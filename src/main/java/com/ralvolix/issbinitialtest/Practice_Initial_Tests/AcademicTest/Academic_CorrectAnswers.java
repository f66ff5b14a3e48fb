/*
 * Shows the answer review after an academic quiz, listing each asked question with its correct
 * option. onCreate reads the question count and the asked row positions from the launching intent.
 * It then reads the matching rows of the academic quiz table through an Academic_DB cursor into
 * two parallel string arrays. The database is closed before the arrays go to a VerbalListAdapter
 * for display. Back and Retake both reopen the academic test, and Home returns to the practice
 * test menu.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.AcademicTest;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal.VerbalListAdapter;
import com.ralvolix.issbinitialtest.Practice_Initial_Tests.Practice_Initialtest;
import com.ralvolix.issbinitialtest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Academic_CorrectAnswers extends AppCompatActivity {
	ListView listView;

	Button retakeButton, homeButton;

	VerbalListAdapter adapter;
	String[] questions, correctAnswers;
	private static final String query = "SELECT * FROM academic_quiz";
	private Academic_DB db;
	private Cursor cursor;
	int[] donequestions;
	AdView adView;
	int questionCount = 0, totalquestions = 0;

	public void banner() {
		adView = (AdView) this.findViewById(R.id.banner_container);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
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

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(), Academic_test.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_academic_correctans);

		Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
		toolbar.setTitle("Academic Correct Answers");
		setSupportActionBar(toolbar);


		banner();
		db = new Academic_DB(Academic_CorrectAnswers.this);
		cursor = db.getData();
		cursor.moveToFirst();

		retakeButton = (Button) findViewById(R.id.button2);
		homeButton = (Button) findViewById(R.id.button3);


		Bundle extras = getIntent().getExtras();

		// Both extras must be present: done_ques must hold at least tot_que row positions, in the
		// order the questions were shown, or the loop below reads past its end.
		totalquestions = extras.getInt("tot_que"); //get total number of questions
		donequestions = extras.getIntArray("done_ques");



		questions = new String[totalquestions];
		correctAnswers = new String[totalquestions];

		// set values in correct answer
		for (int cntReview = 0; cntReview < totalquestions; cntReview++) {

			questionCount = questionCount + 1;

			// Column 6 stores the correct option's index as text, and the options start at column
			// 2, so the answer text sits at column index + 2; for example, a stored "1" reads the
			// answer from column 3.
			cursor.moveToPosition(donequestions[cntReview]);
			int index = Integer.parseInt(cursor.getString(6));

			questions[cntReview] = "Question : " + questionCount + "\n" + cursor.getString(1);
			correctAnswers[cntReview] = "Correct Answer :\n" + cursor.getString(index + 2);
		}
		// The strings are already copied into the arrays, so the cursor and database can be closed
		// before the list is built.
		cursor.close();
		db.close();

		listView = (ListView) findViewById(R.id.listverbal);
		adapter = new VerbalListAdapter(this, questions, correctAnswers);
		listView.setAdapter(adapter);


		retakeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), Academic_test.class);
				startActivity(intent);
				finish();
			}
		});

		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), Practice_Initialtest.class);
				startActivity(intent);
				finish();
			}
		});

	}
}
