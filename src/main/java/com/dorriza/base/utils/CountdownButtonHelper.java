/*
 * Turns a TextView into a countdown button that shows a seconds-left message, disables itself
 * while counting and restores its original text and enabled state when done. The start time is
 * saved in the app's private SharedPreferences under the given key. A helper built later with the
 * same key can then resume a countdown that is still running. The optional StateListener hears
 * once when counting begins and again at each finish.
 */
package com.dorriza.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountdownButtonHelper {
    public static final int STATE_FINISHED = 0;
    public static final int STATE_COUNTING = 1;
    private String originalText;
    private CountDownTimer timer;
    private String key;
    private SharedPreferences prefs;
    /**
     * Milliseconds already gone when an earlier countdown is resumed, or -1 when there is none;
     * onTick subtracts it from the remaining time.
     */
    private long elapsedMs = -1;
    private long duration = 60000;
    /** Length in milliseconds that the current timer was built with. */
    private long timerDuration = 60000;

    public CountdownButtonHelper(TextView view, String key, String msgTemplate) {
        this(view, key, msgTemplate, null);
    }

    /**
     * Runs onFinish first so the saved key is removed and the view restored, then cancels any
     * pending ticks.
     */
    public void stop() {
        timer.onFinish();
        timer.cancel();
    }

    /**
     * Besides stopping, this puts duration back to the default; the next start() rebuilds the
     * timer only if the last built timer had a different length.
     */
    public void reset() {
        timer.onFinish();
        timer.cancel();
        prefs.edit().remove(key).apply();
        duration = 60000;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        // A new timer is needed because a CountDownTimer's length is fixed at construction; the
        // wrapper forwards to the old timer's callbacks so the view and listener logic stay in one
        // place.
        if (duration != timerDuration) {
            final CountDownTimer base = timer;
            base.cancel();
            timerDuration = duration;
            timer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    base.onTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    base.onFinish();
                }
            };
        }
        timer.start();
        // The wall-clock start time saved here is what a later constructor with the same key reads
        // to resume.
        prefs.edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public CountdownButtonHelper(TextView view, String key, String msgTemplate, StateListener listener) {
        this.key = key;
        this.originalText = view.getText().toString();
        prefs = view.getContext().getSharedPreferences(view.getContext().getPackageName(), Context.MODE_PRIVATE);
        // A stored start time is resumed only if under 60000 ms have passed, since setDuration
        // cannot have run yet; for example, a start 20000 ms ago gives elapsedMs 20000, and the
        // first tick at 59000 ms left shows (59000 - 20000) / 1000 = 39.
        long startMs = prefs.getLong(key, -1L);
        if (startMs != -1) {
            long elapsed = System.currentTimeMillis() - startMs;
            if (elapsed < duration) {
                elapsedMs = elapsed;
            } else {
                startMs = -1L;
            }
        }
        // The timer's length is fixed here; start() rebuilds it if setDuration changed the length.
        timer = new CountDownTimer(duration, 1000) {
            // Makes the listener hear STATE_COUNTING once per run rather than on every tick.
            int notifiedState = STATE_FINISHED;

            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000L;
                if (elapsedMs != -1) {
                    sec = (millisUntilFinished - elapsedMs) / 1000l;
                }
                // With a resumed count the difference goes negative near the end; integer division
                // keeps -500 / 1000 at 0, and -1500 / 1000 reaches -1, which ends the countdown
                // here.
                if (sec == -1) {
                    this.onFinish();
                    timer.cancel();
                    return;
                }
                view.setText(String.format(msgTemplate, sec));
                view.setEnabled(false);
                if (listener != null && notifiedState == STATE_FINISHED) {
                    notifiedState = STATE_COUNTING;
                    listener.onStateChanged(STATE_COUNTING, view);
                }
            }

            @Override
            public void onFinish() {
                // Clearing the key keeps a later helper from resuming a countdown that has already
                // ended.
                prefs.edit().remove(CountdownButtonHelper.this.key).apply();
                elapsedMs = -1;
                view.setText(originalText);
                view.setEnabled(true);
                if (listener != null) {
                    notifiedState = STATE_FINISHED;
                    listener.onStateChanged(STATE_FINISHED, view);
                }
            }
        };
        // Only a resumed countdown starts from the constructor; a fresh one waits for start().
        if (startMs != -1) {
            timer.start();
        }

    }

    public interface StateListener {
        void onStateChanged(int state, TextView view);
    }
}
