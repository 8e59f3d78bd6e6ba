package com.ralsavex.netcontroller.zzlogic;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.network.retrofitzz.ZZErrorData;

/**
 * ZZ Data格式拆封用
 */
@Deprecated
public class ZZRespDataVo<K> {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Fields are public and writable. Unset, respCode reads 0 and the others read null.
     */
    public int respCode;
    public String errMsg;
    public K respData;
    public CommonDialogConfigVo popupWindow;
    /** Extra data of an error response; null when the server sent none. */
    public ZZErrorData errorData;

    /**
     * 获取错误信息
     * **/
    public String getErrMsg() {
        return errMsg;
    }

    /***
     * 获取 Pop Up
     */
    public CommonDialogConfigVo getPopupWindow() {
        return popupWindow;
    }

    /***
     * Api 错误码
     */
    public int getRespCode() {
        return respCode;
    }

    /**
     * 获取respData
     * */
    public K getRespData() {
        return respData;
    }

    /**
     * 获取错误附加数据
     */
    public ZZErrorData getErrorData() {
        return errorData;
    }
}
