/*
 * Turns inputs into output streams: each setInput value passes through a SingleLiveEvent,
 * switchMap asks the handler for a LiveData, and that LiveData's values are copied into this
 * mediator.
 */
package com.dorriza.base.statusdata.tools.ActionLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.dorriza.base.livedata.SingleLiveEvent;

import androidx.arch.core.util.Function;

public class ActionLiveData<I, O> extends MediatorLiveData<O> {
    public static <I, O> ActionLiveData<I, O> create(ActionHandler<I, LiveData<O>> handler) {
        return new ActionLiveData<>(handler);
    }

    private SingleLiveEvent<I> inputs = new SingleLiveEvent<>();

    private ActionLiveData(ActionHandler<I, LiveData<O>> handler) {
        // switchMap stops following the previous handler result when a new input arrives, so only
        // the latest action's output reaches this mediator, and sources are observed only while
        // this LiveData has active observers.
        addSource(Transformations.switchMap(inputs, (Function<I, LiveData<O>>) handler::apply), this::setValue);
    }

    public LiveData<O> asLiveData() {
        return this;
    }

    public I getInput() {
        return inputs.getValue();
    }

    public void setInput(I input) {
        inputs.setValue(input);
    }

    public interface ActionHandler<I, O> {
        O apply(I input);
    }
}
