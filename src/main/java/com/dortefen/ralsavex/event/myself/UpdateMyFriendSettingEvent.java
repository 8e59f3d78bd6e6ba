/*
 * Carries the recommend-my-infos-to-friends setting being updated, on a base event typed with
 * Boolean; the flag is false until set.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;

public class UpdateMyFriendSettingEvent extends MpwBaseEvent<Boolean> {
    private boolean recommendMyInfosToFriends;


    public boolean isRecommendMyInfosToFriends() {
        return recommendMyInfosToFriends;
    }

    public void setRecommendMyInfosToFriends(boolean recommendMyInfosToFriends) {
        this.recommendMyInfosToFriends = recommendMyInfosToFriends;
    }
}
