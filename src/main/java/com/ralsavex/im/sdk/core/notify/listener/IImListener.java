package com.ralsavex.im.sdk.core.notify.listener;

/**
 * 用于类型限定的基类
 */
public interface IImListener {
}
