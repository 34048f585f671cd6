/*
 * Builds one equal-width TextView segment per entry and tracks which one is chosen. Taps go
 * through choose, which repaints via setPosition and then notifies the listener. setPosition alone
 * repaints without notifying. The constructor selects segment 0.
 */
package anda.travel.driver.widget.slide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A segmented switch: one segment per item of the layout's android:entries, one of them chosen.
 * A tap on another segment chooses it and tells the listener; setPosition only shows a choice.
 */
public class SlideSwitch extends LinearLayout {

    public interface OnChangeListener {
        void onChange(int position);
    }

    private static final int CHOSEN = Color.parseColor("#FF1E88E5");
    private static final int OTHER = Color.parseColor("#FFEEEEEE");

    private int position;
    private OnChangeListener listener;

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        // Without entries the switch has no children, and setPosition just stores the index.
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                TextView segment = new TextView(context);
                segment.setText(entries[i]);
                segment.setGravity(Gravity.CENTER);
                segment.setPadding(16, 24, 16, 24);
                // A final copy of i for the lambda, so each segment reports its own index.
                int index = i;
                segment.setOnClickListener(v -> choose(index));
                addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        setPosition(0);
    }

    private void choose(int index) {
        // A tap on the segment already chosen does nothing, so the listener hears only real
        // changes.
        if (index == position) {
            return;
        }
        setPosition(index);
        if (listener != null) {
            listener.onChange(index);
        }
    }

    public void setPosition(int position) {
        // The position is not range checked. A position outside 0 to childCount-1, such as 5 with
        // three segments, leaves every segment unchosen.
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean chosen = i == position;
            segment.setSelected(chosen);
            segment.setBackgroundColor(chosen ? CHOSEN : OTHER);
            segment.setTextColor(chosen ? Color.WHITE : Color.BLACK);
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }
}
