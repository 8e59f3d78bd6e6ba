package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * A follow (or unfollow) of a user in a fans or follow list that waits for the login: it is left
 * as the pending login callback and, once it comes back, the list replays it for uid at the
 * item's adapter position.
 */
public class LoginSuccessReqFollowEvent extends BaseCallBack {

    private final boolean follow;
    private final String uid;
    private final int adapterPosition;

    public LoginSuccessReqFollowEvent(boolean follow, String uid, int adapterPosition) {
        this.follow = follow;
        this.uid = uid;
        this.adapterPosition = adapterPosition;
    }

    public boolean isFollow() {
        return follow;
    }

    public String getUid() {
        return uid;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
