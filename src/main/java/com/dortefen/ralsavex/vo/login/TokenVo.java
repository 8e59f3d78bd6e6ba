package com.dortefen.ralsavex.vo.login;

import com.ralsavex.login.vo.WxVo;

/**
 * The WeChat access-token answer (access and refresh token, openid, unionid, lifetime), as parsed
 * after a WeChat sign-in. It is the same JSON object as {@link WxVo}.
 */
public class TokenVo extends WxVo {
}
