package com.ellatro.components;

import android.view.View;

import com.ellatro.model.UserProfile;

/**
 * Click on the user row of an item (avatar, name or follow button).
 */
public interface FollowListener {
    void onFollowClick(View view, UserProfile user);
}
