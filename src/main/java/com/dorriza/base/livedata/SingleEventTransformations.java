/*
 * Builds derived LiveData that act as one-shot events. Both map and switchMap wrap their source in
 * a SingleMediateLiveEvent, so each value they emit reaches an observer at most once per setValue.
 * map applies the function to every source value. switchMap uses the function's result as the
 * current inner source and forwards that source's values. Both are marked @MainThread because they
 * add sources to, and set values on, a MediatorLiveData.
 */
package com.dorriza.base.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * livedata的函数式编程
 */
public class SingleEventTransformations {

    /**
     * The private constructor keeps this a static-only utility class.
     */
    private SingleEventTransformations() {
    }

    private static <X, Y> void applyAndSet(final MediatorLiveData<Y> mediatorLiveData, final Function<X, Y> f, X x) {
        mediatorLiveData.setValue(f.apply(x));
    }

    /**
     * 将数据𝑋转换为𝑌并返回一个类型𝑌的 LiveData调,返回的 LiveData 仅当是在活动状态时才会接收转换调用
     *
     * @param source 将要被转换的 LiveData
     * @param f      使用 LiveData 来运行以计算输出值的函数
     */
    @MainThread
    public static <X, Y> LiveData<Y> map(@Nullable final LiveData<X> source, @NonNull final Function<X, Y> f) {

        final MediatorLiveData<Y> result = new SingleMediateLiveEvent<>();
        // The function runs only while the result has an active observer, because a
        // MediatorLiveData observes its sources only while it is active itself.
        result.addSource(source, x -> applyAndSet(result, f, x));
        return result;

    }

    /**
     * 返回一个新建的 LiveData ，它使用 switchMap 函数定义输出值。来自 Function 的结果必须是 LiveData 的实例。
     *
     * @param x   将被转换的 LiveData<X> source
     * @param f f 将要运行的功能来计算输出值
     * @return 返回新建的 LiveData
     */
    @MainThread
    public static <X, Y> LiveData<Y> switchMap(@NonNull final LiveData<X> x
            , @NonNull final Function<X, LiveData<Y>> f) {

        final MediatorLiveData<Y> result = new SingleMediateLiveEvent<>();

        result.addSource(x, new Observer<X>() {
            // Holds the inner LiveData being forwarded right now, so that the next outer value can
            // detach it.
            LiveData<Y> mSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Y> newLiveData = f.apply(x);
                // If the same instance comes back, nothing changes. Adding it again with a new
                // method reference would be rejected by the mediator, because that source is
                // already attached with a different observer.
                if (mSource == newLiveData) {
                    return;
                }
                if (mSource != null) {
                    // The old inner source is detached first so that its later values stop flowing
                    // into the result.
                    result.removeSource(mSource);
                }
                mSource = newLiveData;
                // When the function returns null, no inner source is attached, and the result
                // keeps its last value until a LiveData is returned again.
                if (mSource != null) {
                    result.addSource(mSource, result::setValue);
                }
            }
        });

        return result;
    }

}
