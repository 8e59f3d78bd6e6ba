/*
 * Paged-query event whose share-info value is kept only in the inherited result.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;

public class MyFriendShareInfoEvent extends QueryPagedEvent<MyFriendShareInfoVo> {
    public MyFriendShareInfoEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Returns whatever setShareInfo stored, because both go through the inherited getResult and
     * setResult and no separate field exists.
     */
    public MyFriendShareInfoVo getShareInfoVo() {
        return getResult();
    }

    public void setShareInfo(MyFriendShareInfoVo shareInfo) {
        setResult(shareInfo);
    }

}
