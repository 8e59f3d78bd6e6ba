/*
 * A response envelope whose respData is a list of LabInfo labels, alongside the status, code and
 * error message.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * 标签Vo封装
 */
public final class LabelWrapper {
    public int status;
    public int respCode;
    public String errMsg;
    public List<LabInfo> respData;
}
