/*
 * Read-only description of a chat target; only getters are exposed, so values come from whatever
 * fills the private fields.
 */
package com.ellatro.model;

import base.BaseModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatTarget extends BaseModel {

    @NotNull
    private final String dialog_id;
    @Nullable
    private String image;
    @Nullable
    private String name;
    private int target_type;
    @Nullable
    private String target_id;
    @NotNull
    private final String type;



    @NotNull
    public final String getDialog_id() {
        return this.dialog_id;
    }

    @Nullable
    public final String getImage() {
        return this.image;
    }


    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getTarget_id() {
        return this.target_id;
    }

    public final int getTarget_type() {
        return this.target_type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }


    public ChatTarget() {
        this.dialog_id = "";
        this.type = "";
    }
}
