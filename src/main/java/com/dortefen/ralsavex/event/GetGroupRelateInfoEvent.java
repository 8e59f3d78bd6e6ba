/*
 * Event that sends a list of uid and group-id pairs and is typed to return one GroupRelateInfoVo.
 * Each pair is a Relationship whose text form joins the two ids with a pipe.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.chat.GroupRelateInfoVo;

import java.util.List;

public class GetGroupRelateInfoEvent extends MpwBaseEvent<GroupRelateInfoVo> {

    /**
     * Package-private field with no default, so the list is null until setUidGroupids runs.
     */
    List<Relationship> uidGroupids;

    public List<Relationship> getUidGroupids() {
        return uidGroupids;
    }

    public void setUidGroupids(List<Relationship> uidGroupids) {
        this.uidGroupids = uidGroupids;
    }

    public static class Relationship {

        String uid;

        String groupId;

        /**
         * The gids argument is stored unchanged as groupId and is not split or checked.
         */
        public Relationship(String uid, String gids) {
            this.uid = uid;
            groupId = gids;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getUid() {
            return uid;
        }

        /**
         * For uid "12" and groupId "7" this returns "12|7"; a null field prints as "null".
         */
        @Override
        public String toString() {
            return uid + "|" + groupId;
        }
    }

}
