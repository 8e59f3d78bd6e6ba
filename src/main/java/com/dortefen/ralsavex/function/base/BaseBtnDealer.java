/*
 * Contract for a button handler: beforeDeal runs before dealFunc, and getBtnText supplies the
 * label.
 */
package com.dortefen.ralsavex.function.base;

import android.view.View;

/**
 * 处理Btn Click的接口
 */

public interface BaseBtnDealer extends View.OnClickListener {

    /**
     * 在处理功能前执行的操作，必须实现.
     */
    void beforeDeal();

    /**
     * 处理功能的方法.
     */
    void dealFunc();

    void destroy();

    String getBtnText();
}
