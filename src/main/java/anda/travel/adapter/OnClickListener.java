package anda.travel.adapter;

import android.view.View;

/**
 * A tap on a list row: its position, its view and the row's data.
 */
public interface OnClickListener<T> {

    void onClick(int position, View v, T data);
}
