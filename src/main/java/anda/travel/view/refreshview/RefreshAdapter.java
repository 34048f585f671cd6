/*
 * Adapts a caller-owned list to a RecyclerView with one row layout. onCreateViewHolder inflates
 * that layout, and onBindViewHolder hands each item to the subclass's onBind and attaches a click
 * handler. setAll and addAll change that same list without notifying the RecyclerView.
 */
package anda.travel.view.refreshview;

import anda.travel.adapter.OnClickListener;
import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter of one row layout; subclasses fill a row in onBind. Callers notify the changes
 * they make through setAll and addAll.
 */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    private final Context context;
    private final List<T> list;
    private final int layoutId;
    private OnClickListener<T> onItemClickListener;

    public RefreshAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        // The list is kept, not copied, so changes the caller makes to it show up here and in
        // getItemCount.
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new SuperViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        T item = list.get(position);
        onBind(holder, getItemViewType(position), holder.getLayoutPosition(), item);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, so it reflects moves since binding, while
                // item stays the one that was bound.
                onItemClickListener.onClick(holder.getAdapterPosition(), v, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setAll(List<T> items) {
        list.clear();
        list.addAll(items);
    }

    public void addAll(List<T> items) {
        list.addAll(items);
    }

    public Context getContext() {
        return context;
    }

    public void setOnItemClickListener(OnClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
