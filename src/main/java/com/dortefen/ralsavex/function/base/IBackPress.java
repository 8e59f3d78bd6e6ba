package com.dortefen.ralsavex.function.base;

/**
 * 返回键监听处理接口
 */
public interface IBackPress {

    /**
     * 处理返回键的方法
     *
     * @return 如果要拦截返回键，就返回true，其余false
     */
    boolean backPressed();

    /**
     * 关闭软键盘
     */
    void closeKeyboard();

}
