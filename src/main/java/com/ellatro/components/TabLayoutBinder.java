/*
 * Keeps a TabLayout in step with a SimpleListAdapter. On each data change, the observer adds or
 * removes tabs until the count matches the adapter, then asks the adapter for each tab's custom
 * view, passing the existing one for reuse. setAdapter registers the observer, and the owner's
 * ON_DESTROY unregisters it. setOnTabSelectedListener reports selections as the tab's custom view
 * and position.
 */
package com.ellatro.components;

import android.database.DataSetObserver;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;

public class TabLayoutBinder {
    private TabLayout tabLayout;
    private DataSetObserver adapterObserver;
    private SimpleListAdapter adapter;

    public TabLayoutBinder(LifecycleOwner owner, TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // Created before any adapter is set, but it reads the adapter field when it runs, so it
        // acts only after setAdapter.
        adapterObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                int itemCount = adapter.getCount();
                int tabCount = tabLayout.getTabCount();
                // Add missing tabs, then let the adapter supply each tab's custom view
                if (tabCount < itemCount){
                    for(int i=tabCount;i<itemCount;i++){
                        TabLayout.Tab tab = tabLayout.getTabAt(i);
                        // getTabAt returns null past the last tab, so missing tabs are appended in
                        // order.
                        if(tab == null){
                            tab = tabLayout.newTab();
                            tabLayout.addTab(tab);
                        }
                    }
                } else {
                    // Removes from the end so the indexes still to be removed do not shift. For
                    // example, 5 tabs and 3 items remove index 4, then 3.
                    for(int i=tabCount-1;i>=itemCount;i--){
                        tabLayout.removeTabAt(i);
                    }
                }
                for(int i =0;i<itemCount;i++){
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        // The tab's current custom view goes in as the convert view, so the
                        // adapter can reuse it.
                        View customView = adapter.getView(i,tab.getCustomView(),tabLayout);
                        tab.setCustomView(customView);
                    }
                }
            }
        };
        // The cast turns the method reference into a LifecycleEventObserver, so every lifecycle
        // event reaches onLifecycleEvent.
        owner.getLifecycle().addObserver((LifecycleEventObserver) this::onLifecycleEvent);
    }

    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Expects setAdapter to have been called before the owner is destroyed.
            adapter.unregisterDataSetObserver(adapterObserver);
        }
    }

    public void setAdapter(SimpleListAdapter simpleListAdapter) {
        adapter = simpleListAdapter;
        // Tabs are built when the adapter reports a change; this method does not run onChanged
        // itself.
        simpleListAdapter.registerDataSetObserver(adapterObserver);
    }

    /**
     * Each call adds another listener to the TabLayout; reselection and unselection are ignored,
     * and a null callback is skipped.
     */
    public void setOnTabSelectedListener(OnTabSelectedCallback callback){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(callback != null){
                    callback.onTabSelected(tab.getCustomView(), tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public interface OnTabSelectedCallback{
        void onTabSelected(View view,int position);
    }
}
