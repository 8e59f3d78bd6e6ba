/*
 * Carries the single tip string returned when a call action is clicked.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

/**
 * 点击呼叫返回的提示信息实体类
 */
@Keep
public class GetCallclickVo {
    public String clickTip;
}
