/*
 * A work draft with its labels; getWorkCould returns the first label's id.
 */
package com.ellatro.model;

import java.util.ArrayList;
import java.util.List;

public class WorkDraft {
    public boolean isUpload = false;
    public int type;
    public String title;
    public List<LabelItem> labels = new ArrayList<>();

    public String getWorkCould() {
        // No labels gives an empty string instead of an index error.
        if (labels.size() == 0) {
            return "";
        }
        return labels.get(0).id;
    }
}
