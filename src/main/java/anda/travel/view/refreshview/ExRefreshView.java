package anda.travel.view.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that refreshes when pulled down and asks for more when its last row is reached, until
 * setNoMoreData(true).
 */
public class ExRefreshView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private RefreshViewListener listener;
    private boolean noMoreData;
    /**
     * Set while a load-more is asked for; the owner's next setNoMoreData answers it.
     */
    private boolean loadingMore;

    public ExRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // also called after a layout that changed the visible rows
                RecyclerView.Adapter adapter = view.getAdapter();
                if (listener != null && !noMoreData && !loadingMore && adapter != null
                        && adapter.getItemCount() > 0 && !view.canScrollVertically(1)) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(RefreshViewListener listener) {
        this.listener = listener;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        loadingMore = false;
    }
}
