/*
 * Holds a value for a fragment and sets it to null once that fragment's view is destroyed; the
 * callback then unregisters itself, so clearing happens only once.
 */
package com.dorriza.base.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment内存清理帮助类
 */
public class AutoClearedValue<T> {
    private T value;

    public AutoClearedValue(Fragment owner, T initialValue) {
        // The owner must already have a FragmentManager; passing false limits callbacks to
        // fragments that manager holds directly.
        FragmentManager fragmentManager = owner.getFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(FragmentManager manager,
                                                        Fragment fragment) {
                        if (fragment == owner) {
                            value = null;
                            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                        }
                    }
                }, false);
        this.value = initialValue;
    }

    public T getValue() {
        return value;
    }
}
