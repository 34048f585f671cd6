/*
 * Wraps one RecyclerView row so an adapter can set a TextView's text or color by its id; each call
 * looks the view up again inside the row.
 */
package anda.travel.adapter.internal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * A list row that sets its views by id.
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        ((TextView) itemView.findViewById(viewId)).setTextColor(color);
    }
}
