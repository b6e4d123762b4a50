/*
 * Groups a flat list of children into ExpandableGroup entries held by the parent expandable
 * adapter. The subclass gives each child's group value through groupOf and decides membership
 * through belongsToGroup. Children are kept twice: once in a flat list here and once inside the
 * groups built from them. Adding a child therefore goes through addToGroup, then, for the bulk
 * methods, sortGroups, before the view is refreshed. childAt and childCountOf read straight from
 * each group's childs list.
 */
package com.dorriza.base.ui.adapter;

import com.dorriza.base.ui.adapter.simple.SimpleExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

import model.ExpandableGroup;

/**
 * 同一个ItemView只是包含不同类型的数据，且可以根据数据生成分组。
 * 子类型可以是任意类型，只需要提供一个分组的类型即可
 */
public abstract class GroupedListAdapter<G, Child> extends SimpleExpandableAdapter<G, Child> {

    /**
     * Flat record of the children in the order they were added; getChildren returns this list as
     * is.
     */
    private List<Child> children = new ArrayList<>();


    @Override
    public void clear() {
        // The parent only empties the groups, so the flat list is emptied here as well to keep
        // both in step; no refresh is sent.
        super.clear();
        children.clear();
    }

    @Override
    public Child childAt(ExpandableGroup<G, Child> group, int groupPosition, int childPosition) {
        return group.childs.get(childPosition);
    }

    @Override
    public int childCountOf(ExpandableGroup<G, Child> group, int groupPosition) {
        return group.childs.size();
    }

    /**
     * 增加item
     *
     * @param item item
     */
    public void addChild(Child item) {
        children.add(item);
        // Unlike the bulk methods, no sortGroups call follows, so a group created here stays at
        // the end.
        addToGroup(item);
        notifyDataSetChanged();
    }

    /**
     * 增加一组item
     *
     * @param items item 列表
     */
    public void addChildren(List<Child> items) {

        children.addAll(items);
        for (Child item : items) {
            addToGroup(item);
        }
        // Sorting runs once after every item is placed rather than once per item.
        sortGroups();
        notifyDataSetChanged();

    }

    /**
     * The default returns 0 for every pair, which makes sortGroups stop at its first comparison,
     * so groups keep their insertion order unless a subclass overrides this.
     */
    protected int compareGroups(G group1, G group2) {

        return 0;
    }

    public List<Child> getChildren() {

        return children;
    }

    public void setChildren(List<Child> children) {

        // The list passed in becomes the backing list, so getChildren() returns the caller's own
        // list. Groups built earlier are dropped and rebuilt from the new children.
        getGroups().clear();

        this.children = children;

        for (Child child : children) {
            addToGroup(child);
        }

        sortGroups();

        notifyDataSetChanged();
    }


    private void addToGroup(Child child) {

        // A new group holding only this child is built up front; it is added to the list only when
        // no existing group matches.
        G newGroup = groupOf(child);
        ExpandableGroup<G, Child> expandableGroup = new ExpandableGroup<>();

        expandableGroup.group = newGroup;

        expandableGroup.childs.add(child);

        List<ExpandableGroup<G, Child>> groups = getGroups();
        // With no groups yet, the new group is added without calling belongsToGroup.
        if (groups.size() == 0) {
            groups.add(expandableGroup);
        } else {
            boolean found = false;
            for (ExpandableGroup<G, Child> group : groups) {
                if (belongsToGroup(group, newGroup)) {

                    group.childs.add(child);
                    found = true;

                }
            }
            if (!found) {
                groups.add(expandableGroup);
            }
        }

    }

    /**
     * 根据分组的值，对原始的数据进行排序
     */
    private void sortGroups() {

        List<ExpandableGroup<G, Child>> groups = getGroups();
        // Each position i is compared with every later k, and a result of 1 moves the group at k
        // in front of i. Only -1, 0 and 1 are handled: any other value leaves the pair alone, and
        // 0 ends the whole sort at once. Example: for [B, A] with compareGroups(B, A) = 1, A moves
        // to index 0, giving [A, B].
        for (int i = 0; i < groups.size() - 1; i++) {

            for (int k = i + 1; k < groups.size(); k++) {
                ExpandableGroup<G, Child> item = groups.get(i);
                ExpandableGroup<G, Child> itemNext = groups.get(k);

                int compare = this.compareGroups(item.group, itemNext.group);
                if (compare == 0) {
                    return;
                } else if (compare == -1) {
                    //按当前开始
                } else if (compare == 1) {
                    //将k位置的分组移到i
                    groups.add(i, groups.remove(k));
                }
            }
        }
    }

    /**
     * Decides whether a child's group value matches an existing group; addToGroup calls it for
     * each group in the list.
     */
    protected abstract boolean belongsToGroup(ExpandableGroup<G, Child> group, G child);

    protected abstract G groupOf(Child child);


}
