package com.dortefen.ralsavex.view;

/**
 * 定义Item接口，由自定义Item来控制此Item的状态
 */
public interface ConditionItemClickListener {

    /**
     * 点击了Item，由Item内部触发回调
     * @param position              Item所处的上下文，第几个Item
     */
    public void onItemClick(int position);
}
