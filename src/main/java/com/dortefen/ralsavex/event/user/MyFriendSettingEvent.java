/*
 * Paged-query event with no fields of its own and MyFriendSettingVo as its type parameter.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.MyFriendSettingVo;

public class MyFriendSettingEvent extends QueryPagedEvent<MyFriendSettingVo> {
    public MyFriendSettingEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }
}
