/*
 * Not a BaseEvent subclass; carries one public count that the constructor sets.
 */
package com.dortefen.ralsavex.event.cate;

/**
 * desc:空状态事件
 */
public class UserNearGoodsEmptyEvent {


    public int count;


    public UserNearGoodsEmptyEvent(int count) {
        this.count = count;
    }
}
