package com.ralsavex.shortvideo;

/**
 * Description 点击项的回调
 */
public interface IItemClickListener {

    /**
     * 点击事件
     * @param key 点击项
     */
    void onClickItemEvent(int key);
}
