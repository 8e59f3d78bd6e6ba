package com.dortefen.ralsavex;

/**
 * 登录Token的标识
 */
public class LoginToken {

    /**
     * m_login场景
     */
    public static final String M_LOGIN = "m_login"; // M端登录

}
