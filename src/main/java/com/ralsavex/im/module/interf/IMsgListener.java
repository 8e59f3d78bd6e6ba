/*
 * Generic over a BaseRespDataVo subtype, so each implementation gets its own response class in
 * onGetMessage and an IException in onError.
 */
package com.ralsavex.im.module.interf;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;

/**
 * 用于处理动态切换的应答消息
 *
 */

public interface IMsgListener<T extends BaseRespDataVo> {
    /**
     * 收到消息
     * @param baseRespDataVo 对象在只传输json过程中为null，故请不要使用此对象的引用
     * @return 为true，不进行本地通知，false则需要本地的在队列中查找
     */
    boolean onGetMessage(T baseRespDataVo);

    void onError(IException e);
}
