package com.dortefen.bangbang.im.sdk.core.common.manager;

/**
 * 通知回调接口
 */
public interface NotifyListener {}
