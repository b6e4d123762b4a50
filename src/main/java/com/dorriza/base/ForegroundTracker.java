/*
 * Tracks whether the app shows any activity by counting started activities and flagging a resumed
 * one, fed by the application's activity lifecycle callbacks.
 */
package com.dorriza.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

  private boolean hasResumedActivity;
  private int startedActivityCount;

  public boolean hasVisibleActivity() {
    // The count covers transitions. Going from A to B, A pauses (flag false) and B starts (count
    // 2) before A stops (count 1), so the answer stays true in between.
    return hasResumedActivity || startedActivityCount > 0;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedActivityCount++;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    hasResumedActivity = true;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    hasResumedActivity = false;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    startedActivityCount--;
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }
}
