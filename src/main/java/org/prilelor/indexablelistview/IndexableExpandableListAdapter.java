package org.prilelor.indexablelistview;

import android.widget.BaseExpandableListAdapter;

/**
 * Abstract class to extend for Indexable Expandable Lists
 * This will implement {@link IndexTitleProvider} thus will
 * have a {@link IndexTitleProvider#getSections()} method.
 *
 */
public abstract class IndexableExpandableListAdapter extends BaseExpandableListAdapter implements IndexTitleProvider {

}
