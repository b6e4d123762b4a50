/*
 * Wraps one UserProfile so it can be passed around as a single object.
 */
package app.wrapper;

import com.ellatro.model.UserProfile;

public class UserHolder {

    public UserProfile user;

    public UserHolder(UserProfile user) {
        this.user = user;
    }
}
