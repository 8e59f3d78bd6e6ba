/*
 * Holds the fragment and event callback shared by each private-message feature module, and gives
 * subclasses their runtime simple class name as TAG.
 */
package com.dortefen.ralsavex.utils.chat;

import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;

/**
 * 聊天信息各功能模块基类
 */
public class PrivateMsgBaseModule {
    protected final String TAG = getClass().getSimpleName();
    protected BaseFragment mFragment;
    protected IEventCallBack mEventCallback;

    public PrivateMsgBaseModule(BaseFragment fragment, IEventCallBack eventCallback) {
        this.mFragment = fragment;
        this.mEventCallback = eventCallback;
    }
}
