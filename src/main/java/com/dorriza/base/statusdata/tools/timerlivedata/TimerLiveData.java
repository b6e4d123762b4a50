/*
 * Polls a source while observed: becoming active starts a Timer that fires at once and then every
 * period milliseconds, hopping to the main thread to swap in a fresh LiveData from the provider
 * and forward its values. Becoming inactive cancels the timer, while the last source stays
 * attached.
 */
package com.dorriza.base.statusdata.tools.timerlivedata;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.Timer;
import java.util.TimerTask;

public class TimerLiveData<T> {
    MediatorLiveData<T> mediator;
    LiveData<T> currentSource;

    public interface SourceProvider<T>{
        @NonNull
        LiveData<T> getSource();
    }



    public TimerLiveData(SourceProvider<T> sourceProvider, long period) {
        mediator = new MediatorLiveData<T>(){
            Timer timer;
            @Override
            protected void onActive() {
                super.onActive();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer thread must not call addSource or setValue, so the swap is
                        // posted to the main looper.
                        new Handler(Looper.getMainLooper()).post(this::switchSource);
                    }

                    private void switchSource(){
                        if (currentSource != null) {
                            // Detaching the old source first keeps values from an earlier,
                            // still-running request from reaching the mediator.
                            mediator.removeSource(currentSource);
                        }
                        currentSource = sourceProvider.getSource();
                        mediator.addSource(currentSource,mediator::setValue);
                    }
                },0,period);
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                // A cancelled Timer cannot be reused, which is why onActive creates a new one each
                // time.
                timer.cancel();
            }
        };
    }

    public LiveData<T> getLiveData(){
        return mediator;
    }
}
