/*
 * Operation corner label of a live room: description text and a background string, read through
 * getters.
 */
package com.ralsavex.home.bean.feed;

/**
 * 
 * 直播间运营角标
 *
 */
public class HomeLiveOperationLabelVo {

    private String operationLabelDesc;
    private String operationLabelBg;

    public String getOperationLabelDesc() {
        return operationLabelDesc;
    }

    public String getOperationLabelBg() {
        return operationLabelBg;
    }
}
