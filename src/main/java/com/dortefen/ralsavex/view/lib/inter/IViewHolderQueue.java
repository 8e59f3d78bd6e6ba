/*
 * Declares a store that maps token strings to views. Callers save views, read them back as
 * ViewNode entries and release them. Instance holds one shared ViewHolderImpl.
 */
package com.dortefen.ralsavex.view.lib.inter;

import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.lib.impl.ViewHolderImpl;
import com.dortefen.ralsavex.view.lib.impl.ViewNode;

/**
 * 缓存view key 队列池
 */
public interface IViewHolderQueue {

    /**
     * 保存view
     */
    void saveViewAndToken(String token, View view);

    /**
     * 获取ViewHolder
     */
    ViewNode getViewByToken(String token);

    /**
     * 解除引用
     */
    void releaseViewByToken(String token);

    /**
     * 静态单例
     */
    public static class Instance{

        /**
         * Created once, when Instance is first initialized, so every getSingleTon call returns
         * this same object.
         */
        private static IViewHolderQueue singleTon = new ViewHolderImpl();

        public static IViewHolderQueue getSingleTon(){
            if (WormholeHelper.isEnabled(-1392763334)) {
                WormholeHelper.trace("0deceafcd42bcdbd46bfffb857887a15");
            }
            return singleTon;
        }
    }
}
