/*
 * Callback event holding the uid of the user to be reported.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

public class JumpToUserComplaintEvent extends BaseCallBack {
    /**
     * A boxed Long, so it is null until setToUid is called.
     */
    private Long toUid;
    
    public JumpToUserComplaintEvent(){
        super();
    }

    public Long getToUid() {
        return toUid;
    }

    public void setToUid(Long toUid) {
        this.toUid = toUid;
    }
}
