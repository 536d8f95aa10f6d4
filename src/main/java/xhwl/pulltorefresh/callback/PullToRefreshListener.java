/*
 * Callback pair through which refresh and load-more actions are requested.
 */
package xhwl.pulltorefresh.callback;

public interface PullToRefreshListener {
    /**
     * 刷新
     */
    void onRefresh();

    /**
     * 加载更多
     */
    void onLoadMore();
}
