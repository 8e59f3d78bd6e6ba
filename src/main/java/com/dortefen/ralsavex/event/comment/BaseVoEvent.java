package com.dortefen.ralsavex.event.comment;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * Base of the comment action events (reply, praise, top, delete, ...). An action that needs a
 * signed-in user is kept as the pending login event and posted again with the login result.
 */
public class BaseVoEvent extends BaseCallBack {

    public BaseVoEvent() {
    }
}
