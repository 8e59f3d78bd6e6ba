/*
 * Reacts to a popup's single-argument callback according to the alert type given at construction;
 * for type CANCLE_CLOSE_CURRENT_PAGE, a result at position 1 finishes the held activity, and every
 * other type or position is ignored.
 */
package com.dortefen.ralsavex.view.custompopwindow.callback;

import android.app.Activity;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import java.lang.ref.WeakReference;

/**
 *
 * 弹窗回调
 */
@Deprecated
public class OrderAlertCallback implements MenuModuleCallBack {
    public static int CANCLE_CLOSE_CURRENT_PAGE = 1;
    /**
     * Held weakly so a pending callback does not keep the activity alive; get() may return null
     * once the activity is collected, and the handler checks for that.
     */
    public WeakReference<Activity> mContainer;


    private int alertType;

    /**
     * 创建实例
     */
    public OrderAlertCallback(int alertType, Activity container) {
        this.alertType = alertType;
        mContainer = new WeakReference<>(container);
    }


    @Override
    public void callback(MenuCallbackEntity entity) {
        if (WormholeHelper.isTraced(-1206088083)) {
            WormholeHelper.trace("796fac0c5ef7b60668da015a0b6ff69f");
        }
        if (alertType == CANCLE_CLOSE_CURRENT_PAGE) {
            dealCancelCloseCurrentPage(entity);
            return;
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int position) {
        if (WormholeHelper.isTraced(-1606652907)) {
            WormholeHelper.trace("14d25609fce16e07cf9f9a8343741739");
        }
    }


    private void dealCancelCloseCurrentPage(MenuCallbackEntity entity) {
        if (WormholeHelper.isTraced(543098543)) {
            WormholeHelper.trace("8da7d24b461424ce8ef313f543cd2cd0");
        }
        if (entity == null) {
            return;
        }
        // Position 1 closes the page; any other position, or an activity that has already been
        // collected, leaves it open.
        if (entity.getPosition() == 1 && mContainer != null && mContainer.get() != null) {
            mContainer.get().finish();
        }
    }


}
