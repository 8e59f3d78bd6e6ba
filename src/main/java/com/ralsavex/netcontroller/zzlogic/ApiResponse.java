/*
 * Parsed response envelope with a code, message, typed payload and optional popup.
 */
package com.ralsavex.netcontroller.zzlogic;

public class ApiResponse<K> {
    int respCode;
    String errMsg;
    K respData;
    CommonDialogConfigVo popupWindow;

    public int getRespCode() {
        return respCode;
    }
}
