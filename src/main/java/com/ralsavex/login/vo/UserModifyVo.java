/*
 * Plain data holder with two public fields; @Keep stops minification from renaming or removing
 * them.
 */
package com.ralsavex.login.vo;

import android.support.annotation.Keep;

@Keep
public class UserModifyVo {

    public String updateState;
    public int userInfoIntegrity;
}
