/*
 * Callback that ImagePageClickListener invokes when the image page's button is clicked.
 */
package com.dortefen.ralsavex.fragment;

/**
 * 点击按钮的监听器
 */
public interface OnButtonClickListener {
    void onButtonClick();
}
