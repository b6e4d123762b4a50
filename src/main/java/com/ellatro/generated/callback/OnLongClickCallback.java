/*
 * Turns a view long click into a call on a LongClickHandler, tagged with the source id fixed at
 * construction, so one handler can serve many views.
 */
package com.ellatro.generated.callback;

public final class OnLongClickCallback implements android.view.View.OnLongClickListener {
    final OnLongClickCallback.LongClickHandler listener;
    final int sourceId;

    public OnLongClickCallback(OnLongClickCallback.LongClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View arg0) {
        // The handler's boolean is returned unchanged, so the handler decides whether the long
        // click is consumed.
        return listener.onItemLongClick(sourceId, arg0);
    }

    public interface LongClickHandler {
        boolean onItemLongClick(int position, android.view.View view);
    }
}
