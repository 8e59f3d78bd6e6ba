package com.ralsavex.im.sdk.core.proxy.interfaces;

/**
 * 代理用的接口
 */

public interface IProxy {
}
