package com.ellatro.components;

import android.view.View;

import com.ellatro.model.UserProfile;

/**
 * Long click on the user row of an item; true consumes it.
 */
public interface FollowLongListener {
    boolean onFollowLongClick(View view, UserProfile user);
}
