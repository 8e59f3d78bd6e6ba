/*
 * Carries push settings for a user who is not logged in, as three public string flags with no
 * logic.
 */
package com.dortefen.ralsavex.vo.setting;

import androidx.annotation.Keep;

@Keep
public class PushUnLoginQueryVo {
    /**
     * notDisturb : 0
     * directNotDisturb: 0
     */
    public String notDisturb;
    public String directNotDisturb;
    public String appAlert;
}
