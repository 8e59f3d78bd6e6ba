/*
 * Request event carrying a UserVo and a label string. Both fields are public, so the user
 * accessors are optional and label is read and written directly.
 */
package com.dortefen.ralsavex.event.profile;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.UserVo;

public class UserProfileEvent extends RequestEvent {

    public String label;
    public UserVo user;

    public UserProfileEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public UserVo getUser() {
        return user;
    }

    public void setUser(UserVo user) {
        this.user = user;
    }
}
