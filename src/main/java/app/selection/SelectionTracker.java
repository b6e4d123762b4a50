/*
 * Tracks a set of selected items driven by LiveData resources. observe attaches an observer tied
 * to the owner's lifecycle. Its three callbacks add or remove the target and then hand the
 * listener a fresh list.
 */
package app.selection;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.statusdata.observer.DataObservers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SelectionTracker<T> {

    /**
     * A TreeSet without a comparator keeps items sorted and unique, so T must be Comparable, or
     * add throws ClassCastException. Adding a duplicate or removing an absent item leaves the set
     * as it was, but the listener is still notified.
     */
    private final Set<T> selected = new TreeSet<T>();
    private final LifecycleOwner owner;
    private final SelectionListener<T> listener;

    public SelectionTracker(LifecycleOwner owner, SelectionListener<T> listener) {
        this.owner = owner;
        this.listener = listener;
    }

    private <R> void onSelect(T target, Resource<R> resource) {
        selected.add(target);
        notifyListener();
    }

    private <R> void onDeselect(T target, Resource<R> resource) {
        selected.remove(target);
        notifyListener();
    }

    private <R> void onRemove(T target, Resource<R> resource) {
        selected.remove(target);
        notifyListener();
    }

    private void notifyListener() {
        // A new ArrayList is built on each call, so the listener can keep or change its list
        // without touching the tracked set.
        listener.onSelectionChanged(new ArrayList<>(selected));
    }

    public final <R> void observe(LiveData<Resource<R>> networkData, T target) {
        // Each call registers another observer bound to owner. Targets from several LiveData
        // sources therefore share one selection set, and each callback ignores the resource it
        // receives.
        networkData.observe(owner, DataObservers.forAllStates(r -> onSelect(target, r), r -> onDeselect(target, r), r -> onRemove(target, r)));
    }

    public interface SelectionListener<T> {
        void onSelectionChanged(List<T> selection);
    }
}
