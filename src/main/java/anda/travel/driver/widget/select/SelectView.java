/*
 * A tappable row built in code: a weighted TextView taking the free width, followed by an action
 * icon. Taps on the row and on the icon reach the single ActionListener as different callbacks.
 * Nothing happens until a listener is set.
 */
package anda.travel.driver.widget.select;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row: its text (android:hint shows while it is empty) and an action icon at its end.
 */
public class SelectView extends LinearLayout {

    public interface ActionListener {
        /**
         * The row was tapped.
         */
        void onClick(SelectView v);

        /**
         * The row's action icon was tapped.
         */
        void onSelectViewAction(SelectView v);
    }

    private final TextView text;
    private ActionListener listener;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        text = new TextView(context);
        text.setPadding(24, 24, 24, 24);
        // Reads only android:hint from the layout. Index 0 matches the single attribute asked for,
        // and recycle frees the TypedArray.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        text.setHint(a.getText(0));
        a.recycle();
        // Width 0 with weight 1 lets the text take all the space left after the icon.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView action = new ImageView(context);
        action.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(action);

        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            }
        });
        // The icon has its own click handler, so an icon tap reaches onSelectViewAction and not
        // the row's onClick.
        action.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectViewAction(this);
            }
        });
    }

    public void setText(String s) {
        text.setText(s);
    }

    public void setOnActionListener(ActionListener listener) {
        this.listener = listener;
    }
}
