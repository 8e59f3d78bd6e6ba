/*
 * Gives empty implementations of both MenuModuleCallBack overloads, so a subclass overrides only
 * the callback it actually uses.
 */
package com.dortefen.ralsavex.view.custompopwindow;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * @Package: com.dortefen.ralsavex.view.custompopwindow
 * @ClassName: MenuModuleCallBackAdapter
 * @Description: 适配弹出框回调
 */
public abstract class MenuModuleCallBackAdapter implements MenuModuleCallBack {

    /**
     * Apart from the trace check, the method does nothing, so callbacks a subclass does not handle
     * are dropped silently.
     */
    @Override
    public void callback(MenuCallbackEntity entity) {
        if (WormholeHelper.isTraced(-1609042405)) {
            WormholeHelper.trace("cce9b351154beb37c60ab103a7248694");
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int position) {
        if (WormholeHelper.isTraced(2143891983)) {
            WormholeHelper.trace("beecb315f7acbbd4235e5b5aae82daa2");
        }
    }
}
