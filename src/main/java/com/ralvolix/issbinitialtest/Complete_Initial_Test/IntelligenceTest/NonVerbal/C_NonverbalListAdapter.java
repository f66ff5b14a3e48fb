/*
 * Builds list rows that each show a question image, an option image, question text and answer
 * text, all taken from parallel arrays at the same position.
 */
package com.ralvolix.issbinitialtest.Complete_Initial_Test.IntelligenceTest.NonVerbal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolix.issbinitialtest.R;

public class C_NonverbalListAdapter extends ArrayAdapter<String> {
    private final String[] answers;
    private final Activity context;
    private final Integer[] optionImageIds;
    private final Integer[] questionImageIds;
    private final String[] questions;

    public C_NonverbalListAdapter(Activity context,
                      String[] answers,  String questions[], Integer[] questionImageIds, Integer[] optionImageIds) {
        // The superclass counts rows from answers, so questions and both image id arrays need at
        // least as many entries as answers for every position getView is asked for.
        super(context, R.layout.nonverbal_list, answers);
        this.context=context;
        this.answers = answers;
        this.questionImageIds=questionImageIds;
        this.optionImageIds=optionImageIds;
        this.questions=questions;
    }

    @Override
    public View getView(int position,View view,ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        // A new row is inflated on every call; the passed view is not reused.
        View rowView=inflater.inflate(R.layout.nonverbal_list, null,true);

        TextView txtTitle = (TextView) rowView.findViewById(R.id.txtque);
        TextView answerView = (TextView) rowView.findViewById(R.id.item);
        ImageView questionImage = (ImageView) rowView.findViewById(R.id.imageView1);
        ImageView optionImage = (ImageView) rowView.findViewById(R.id.imageView2);

        questionImage.setImageResource(questionImageIds[position]);
        optionImage.setImageResource(optionImageIds[position]);
        answerView.setText(answers[position]);

        txtTitle.setText(questions[position]);
        return  rowView;
    }
}
