package com.ralsavex.publish.pangu.adapter;

import android.view.View;

/**
 * Description：业务统一点击监听
 */
public interface OnItemClickListener<T>{
    /**
     * 点击
     * @param type 点击 type 类型
     * @param t 点击数据对象
     * @param view 点击视图
     */
    void onItemClick(int type, T t, View view);
}
