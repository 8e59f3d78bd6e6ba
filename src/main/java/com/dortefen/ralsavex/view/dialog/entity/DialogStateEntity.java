package com.dortefen.ralsavex.view.dialog.entity;

/**
 * Describe - 弹窗状态的实体
 */

public class DialogStateEntity {

    //是否显示
    public static boolean isShow = false;
    //是否在动画进行过程中
    public static boolean isAnimation = false;
}
