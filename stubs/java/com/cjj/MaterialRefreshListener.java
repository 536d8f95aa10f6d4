/*
 * Stand-in for the MaterialRefreshLayout library's listener (com.cjj.MaterialRefreshListener):
 * callers subclass it anonymously, always override onRefresh and call super.onRefreshLoadMore.
 */
package com.cjj;

public abstract class MaterialRefreshListener {

    /** Called when the user pulls the list down (or autoRefresh runs). */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** Called when the user pulls up at the end of the list while load-more is on. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
