/*
 * Wraps one FollowInfo, holding it in the userFans field.
 */
package app.wrapper;

import com.ellatro.model.FollowInfo;

public class UserFansHolder {

    public FollowInfo userFans;

    public UserFansHolder(FollowInfo userFans) {
        this.userFans = userFans;
    }

}
