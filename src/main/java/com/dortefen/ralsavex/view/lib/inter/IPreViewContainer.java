/*
 * Declares a container that exposes a parent view and places a given view into a Context,
 * returning itself. The nested Instance factory supplies a SimplePreViewContainerImpl.
 */
package com.dortefen.ralsavex.view.lib.inter;

import android.content.Context;
import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.lib.impl.SimplePreViewContainerImpl;

public interface IPreViewContainer {

    /**
     * 获取父容器
     */
    View getParentView();

    /**
     * 设置view到context中
     * @param context
     * @param ele delView
     * @return 返回实例对象
     */
    IPreViewContainer setContentView(Context context, View ele);

    /**
     * 实例化封装类
     */
    public static class Instance{
        /**
         * Each call builds a new SimplePreViewContainerImpl, so two callers never get the same
         * object. The WormholeHelper check only calls trace and does not change what is returned.
         */
        public static IPreViewContainer getImpl(){
            if (WormholeHelper.isEnabled(78871100)) {
                WormholeHelper.trace("8d727f4af60ae96e5d38df6864501fe4");
            }
            return new SimplePreViewContainerImpl();
        }
    }
}
