/*
 * Receives a Boolean result through onRegisteResult and is also an ICaller.
 */
package com.ralsavex.login.interf;

import com.ralsavex.alrator.interfaces.ICaller;

/**
 * 监听登录结果
 */
public interface ILoginRegNotify extends ICaller {
    void onRegisteResult(Boolean result);
}
