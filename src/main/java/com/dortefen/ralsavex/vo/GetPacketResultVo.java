package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

/**
 * 领取结果
 */
@Keep
public class GetPacketResultVo {
    // 状态码
    public String code = "";
    // 状态信息
    public String msg = "";
}
