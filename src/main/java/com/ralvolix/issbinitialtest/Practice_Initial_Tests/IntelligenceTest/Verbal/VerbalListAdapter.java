/*
 * Fills a list of verbal questions, one row per question showing its text and its correct answer,
 * taken from two parallel arrays.
 */
package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.Verbal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvolix.issbinitialtest.R;

// One row a question with its correct answer
public class VerbalListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] questions;
    /**
     * answers is read at the same positions as questions, so it must hold at least as many
     * entries; the row count comes from questions, which is passed to super.
     */
    private final String[] answers;

    public VerbalListAdapter(Activity context, String[] questions, String[] answers) {
        super(context, R.layout.verbal_list, questions);
        this.context = context;
        this.questions = questions;
        this.answers = answers;
    }

    /**
     * Inflates a new verbal_list row on every call without reusing the recycled view, then fills
     * txtque and item from both arrays at position.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.verbal_list, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txtque);
        TextView answerView = (TextView) rowView.findViewById(R.id.item);
        txtTitle.setText(questions[position]);
        answerView.setText(answers[position]);
        return rowView;
    }
}
