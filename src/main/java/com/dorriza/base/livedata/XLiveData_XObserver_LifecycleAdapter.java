/*
 * Relays lifecycle events to an XLiveData.XObserver: on ON_DESTROY it calls the observer's destroy
 * method, and it ignores every other event and every onAny dispatch.
 */
package com.dorriza.base.livedata;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class XLiveData_XObserver_LifecycleAdapter implements GeneratedAdapter {
  final XLiveData.XObserver observer;

  XLiveData_XObserver_LifecycleAdapter(final XLiveData.XObserver observer) {
    this.observer = observer;
  }

  @Override
  public void callMethods(final LifecycleOwner owner, final Lifecycle.Event event, final boolean onAny, final MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With a logger present, destroy runs only if approveCall allows the call; with no logger it
      // is called directly.
      if (!hasLogger || logger.approveCall("destroy", 1)) {
        observer.destroy();
      }
    }
  }
}
