package anda.travel.view.refreshview;

/**
 * What an ExRefreshView asks of its owner.
 */
public interface RefreshViewListener {

    /**
     * The list was pulled down.
     */
    void onRefresh();

    /**
     * The last row was reached and more may follow.
     */
    void onLoadMore();
}
