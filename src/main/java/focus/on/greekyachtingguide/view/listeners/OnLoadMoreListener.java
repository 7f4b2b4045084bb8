package focus.on.greekyachtingguide.view.listeners;

/**
 * Called by a paged list when the user scrolls near its end and the next page should be loaded.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
