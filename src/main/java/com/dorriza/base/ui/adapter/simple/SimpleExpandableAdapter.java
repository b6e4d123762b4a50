/*
 * Adapter for an expandable list whose data is a list of ExpandableGroup entries, each holding a
 * group value and its children. Group and child views are inflated with data binding from layout
 * ids given by the subclass. The binding is stored in the view's tag, so a recycled convertView is
 * rebound without inflating again, and the group or child goes into BR.item. Subclasses decide how
 * children are read from a group through childAt and childCountOf. Group and child ids are simply
 * their positions.
 */
package com.dorriza.base.ui.adapter.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import model.ExpandableGroup;

public abstract class SimpleExpandableAdapter<G, S> extends BaseExpandableListAdapter {

    /**
     * The list object is kept for the adapter's whole life: setGroups and clear change its
     * contents rather than replacing it. getGroups hands out this same list, so callers who edit
     * it must send the change notice themselves.
     */
    private List<ExpandableGroup<G, S>> groups = new ArrayList<>();
    private LayoutInflater inflater;


    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * The inflater is made on first use from the parent's context.
     */
    private ViewDataBinding inflate(ViewGroup parent, int layoutResId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return DataBindingUtil.inflate(inflater, layoutResId, parent, false);
    }

    protected abstract int getGroupLayoutId(int groupPosition);

    protected abstract int getChildLayoutId(int groupPosition, int childPosition);

    protected void bindChild(ViewDataBinding binding, S child, int groupPosition, int childPosition) {
        // bindChild and bindGroup both set BR.item, so child and group layouts each need an item
        // variable of the matching type.
        binding.setVariable(com.dorriza.base.BR.item, child);
        binding.executePendingBindings();
    }

    protected void bindGroup(ViewDataBinding binding, G group, int groupPosition) {

        binding.setVariable(com.dorriza.base.BR.item, group);
        binding.executePendingBindings();

    }

    public void addGroups(List<ExpandableGroup<G, S>> appendedGroups) {
        // Appends after the current last group. For example, [A, B, C] plus [D] gives [A, B, C,
        // D].
        this.groups.addAll(appendedGroups);
        notifyDataSetChanged();
    }

    public void addGroup(ExpandableGroup<G, S> group) {
        // Same rule as addGroups: the group goes after the last one.
        this.groups.add(group);
        notifyDataSetChanged();
    }

    public void clear() {
        // Sends no change notice; the caller must refresh.
        this.groups.clear();
    }

    public List<ExpandableGroup<G, S>> getGroups() {
        return groups;
    }

    @Override
    public S getChild(int groupPosition, int childPosition) {

        // A groupPosition outside the list throws from List.get.
        ExpandableGroup<G, S> group = this.groups.get(groupPosition);

        return childAt(group, groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        S child = getChild(groupPosition, childPosition);

        int layoutId = getChildLayoutId(groupPosition, childPosition);

        ViewDataBinding binding;
        // A view is inflated only when none is recycled. On reuse, the convertView is expected to
        // carry the ViewDataBinding set in its tag here.
        if (convertView == null) {
            binding = inflate(parent, layoutId);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ViewDataBinding) convertView.getTag();
        }

        bindChild(binding, child, groupPosition, childPosition);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        List<ExpandableGroup<G, S>> groups = this.groups;
        ExpandableGroup<G, S> group = groups.get(groupPosition);

        return childCountOf(group, groupPosition - 1);
    }

    @Override
    public G getGroup(int groupPosition) {
        // Returns the group value, not the ExpandableGroup wrapper.
        return groups.get(groupPosition).group;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        G itemGroup = getGroup(groupPosition);
        int groupLayoutId = getGroupLayoutId(groupPosition);
        ViewDataBinding binding;

        if (convertView == null) {

            binding = inflate(parent, groupLayoutId);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {

            binding = (ViewDataBinding) convertView.getTag();

        }
        bindGroup(binding, itemGroup, groupPosition);

        return convertView;

    }

    /**
     * Lets the subclass read a child out of its wrapper; GroupedListAdapter reads the group's
     * childs list directly.
     */
    public abstract S childAt(ExpandableGroup<G, S> group, int groupPosition, int childPosition);

    public abstract int childCountOf(ExpandableGroup<G, S> group, int groupPosition);

    /**
     * 替换所有数据
     *
     * @param groups 新的分组
     */
    public void setGroups(List<ExpandableGroup<G, S>> groups) {
        // Contents are copied into the existing list, so the object returned by getGroups stays
        // the same.
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }
}
