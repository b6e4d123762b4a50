// Stand-in for chanven's CommonPullToRefresh (not served by any registry here): its default refresh
// handler. A pull may start only while the content is scrolled to its top; a started refresh calls
// onRefreshBegin(frame), and the caller ends it with frame.refreshComplete().
package com.chanven.lib.cptr;

import android.view.View;

public abstract class PtrDefaultHandler {
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content == null || !PtrFrameLayout.scrollable(content).canScrollVertically(-1);
    }

    /** A refresh has begun. */
    public abstract void onRefreshBegin(PtrFrameLayout frame);
}
