/*
 * Turns a view click into a call on a ClickHandler, tagged with the source id fixed at
 * construction, so one handler can tell many views apart.
 */
package com.ellatro.generated.callback;

public final class OnClickCallback implements android.view.View.OnClickListener {
    final OnClickCallback.ClickHandler listener;
    final int sourceId;

    public OnClickCallback(OnClickCallback.ClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // The stored sourceId, not an adapter position, arrives as the handler's position
        // argument.
        listener.onItemClick(sourceId, arg0);
    }

    public interface ClickHandler {
        void onItemClick(int position, android.view.View view);
    }
}
