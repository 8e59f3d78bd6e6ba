package com.ralsavex.uilib.interfacedef;

/**
 * 当前视图进入/退出屏幕状态接口。控件被添加到ViewGroup并不意味着进入屏幕-因为ListView/ScrollView会出现不展示的情况
 */
public interface IViewStateInScreenListener {

    /**
     * 进入屏幕的回调
     */
    void enterScreen();

    /**
     * 离开屏幕的回调
     */
    void exitScreen();
}
