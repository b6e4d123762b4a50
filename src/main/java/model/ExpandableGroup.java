package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of an expandable list: the group item and its children.
 */
public class ExpandableGroup<G, C> {
    public G group;
    public List<C> childs = new ArrayList<>();
}
