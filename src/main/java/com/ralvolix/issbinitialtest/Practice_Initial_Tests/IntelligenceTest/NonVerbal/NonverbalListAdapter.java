package com.ralvolix.issbinitialtest.Practice_Initial_Tests.IntelligenceTest.NonVerbal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolix.issbinitialtest.R;

public class NonverbalListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final  String[] answers;
    private final String[] questions;
    private final Integer[] imgid;
    private final Integer[] imgid1;

    public NonverbalListAdapter(Activity context, String[] answers,String[] questions, Integer[] imgid,  Integer[] imgid1) {
        super(context, R.layout.nonverbal_list, answers);
         this.context = context;
        this.answers = answers;
        this.imgid = imgid;
        this.imgid1 = imgid1;
        this.questions = questions;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.nonverbal_list, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txtque);
        TextView txt= (TextView) rowView.findViewById(R.id.item);
        ImageView imageView1 = (ImageView) rowView.findViewById(R.id.imageView1);
        ImageView imageView2 = (ImageView) rowView.findViewById(R.id.imageView2);
        imageView1.setImageResource(imgid[position]);
        imageView2.setImageResource(imgid1[position]);
        txt.setText(answers[position]);
        txtTitle.setText(questions[position]);
        return rowView;
    }
}
