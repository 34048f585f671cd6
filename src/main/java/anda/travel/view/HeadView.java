/*
 * A horizontal head bar built in code: a back label and a title TextView, whose text setTitle
 * changes.
 */
package anda.travel.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's head bar: a back word that closes the screen, and the title.
 */
public class HeadView extends LinearLayout {

    private final TextView title;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(v -> {
            // The back label closes the screen only when the view's context is an Activity. In any
            // other context a tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back);
        title = new TextView(context);
        title.setTextSize(18);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
