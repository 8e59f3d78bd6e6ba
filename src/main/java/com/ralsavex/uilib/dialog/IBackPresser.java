package com.ralsavex.uilib.dialog;

/**
 * 对系统Back键的代理，实现后能够处理系统返回键
 */
public interface IBackPresser {
    /**
     * 系统Back键点击时调用，需要作出相关处理
     */
    void onBackPressDeal();
}
