package com.ellatro.model;

import base.BaseModel;

public class IndexEntry extends BaseModel {

    public String name;
    public char key;

    /**
     * Both hashCode and equals go through the name, so name must be set.
     */
    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IndexEntry)) return false;
        return name.equals(((IndexEntry) obj).name);
    }

    public String getShow(){
        // "#" is shown as "常用".
        return name.equals("#")?"常用":name;
    }
}
