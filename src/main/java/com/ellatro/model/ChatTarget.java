package com.ellatro.model;

import base.BaseModel;

/**
 * Only getters exist, so no code in this class changes a field after construction.
 */
public final class ChatTarget extends BaseModel {

    @n2.d_2
    private final String dialog_id;
    @n2.e_2
    private String image;
    @n2.e_2
    private String name;
    private int target_type;
    @n2.e_2
    private String target_id;
    @n2.d_2
    private final String type;



    @n2.d_2
    public final String getDialog_id() {
        return this.dialog_id;
    }

    @n2.e_2
    public final String getImage() {
        return this.image;
    }


    @n2.e_2
    public final String getName() {
        return this.name;
    }

    @n2.e_2
    public final String getTarget_id() {
        return this.target_id;
    }

    public final int getTarget_type() {
        return this.target_type;
    }

    @n2.d_2
    public final String getType() {
        return this.type;
    }


    /**
     * dialog_id and type start as empty strings, so their getters do not return null on a fresh
     * instance.
     */
    public ChatTarget() {
        this.dialog_id = "";
        this.type = "";
    }
}
