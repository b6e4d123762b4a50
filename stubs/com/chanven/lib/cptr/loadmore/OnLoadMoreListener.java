// Stand-in for chanven's CommonPullToRefresh (not served by any registry here): the listener that
// PtrFrameLayout calls when its list has been scrolled to the end and more pages are expected.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
