// Stand-in for MPAndroidChart 2.x's PieChart (com.github.mikephil.charting.charts): draws one labelled slice
// per entry, sized by its share of the total. No legend, description, touch handling or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pieBounds = new RectF();
    private PieData data;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** The chart is drawn complete at once; this only redraws it. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<Entry> entries = dataSet.getYVals();
        float sum = 0;
        for (Entry entry : entries) {
            sum += Math.max(entry.getVal(), 0);
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (sum <= 0 || radius <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        pieBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        float startAngle = -90;  // first slice starts at the top, slices go clockwise
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            if (entry.getVal() <= 0) {
                continue;
            }
            float sweep = 360 * entry.getVal() / sum;
            slicePaint.setColor(dataSet.getColor(i));
            // Slices are full wedges: this stub draws no centre hole, whereas MPAndroidChart's
            // PieChart cuts one by default.
            canvas.drawArc(pieBounds, startAngle, sweep, true, slicePaint);

            String label = labelFor(entry);
            if (label != null) {
                double middle = Math.toRadians(startAngle + sweep / 2);
                float x = centerX + (float) Math.cos(middle) * radius * 0.6f;
                float y = centerY + (float) Math.sin(middle) * radius * 0.6f;
                // Only the x-value label is drawn; the library also writes each slice's value by
                // default.
                canvas.drawText(label, x, y, labelPaint);
            }
            startAngle += sweep;
        }
    }

    private String labelFor(Entry entry) {
        List<String> labels = data.getXVals();
        int index = entry.getXIndex();
        return labels != null && index >= 0 && index < labels.size() ? labels.get(index) : null;
    }
}
