package com.dortefen.ralsavex.event.friend;

/**
 * Posted on the event bus once a friend verification is accepted: userId is the verified user and
 * position the row of that user in the list the verification page was opened from (null when it
 * was not opened from a list). Pages showing that user's friends or verifiers reload on it.
 */
public class FriendVerifySuccessEvent {
    private String userId;
    private String position;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
