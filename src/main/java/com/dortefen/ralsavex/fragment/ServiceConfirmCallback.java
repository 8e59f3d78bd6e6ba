/*
 * Confirms a service popup. When the chosen position is 1, it logs the service value object it was
 * built with and asks the owner to try publishing. Other positions and the two-argument overload
 * do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.PublishServiceVo;

class ServiceConfirmCallback implements MenuModuleCallBack {
    private final PublishInfoFragment owner;
    private final PublishServiceVo vo;

    ServiceConfirmCallback(PublishInfoFragment owner, PublishServiceVo vo) {
        this.owner = owner;
        this.vo = vo;
    }

    @Override
    public void callback(MenuCallbackEntity entity, int callbackType) {
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        if (entity.getPosition() == 1) {
            Logger.log("asdf", "服务弹窗点击确认:" + vo);
            owner.tryPublish();
        }
    }

}
