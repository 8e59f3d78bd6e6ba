/*
 * Store red packet data kept as five strings, so the amount and limit must be parsed before
 * numeric use.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

/**
 * 店铺红包信息
 */
@Keep
public class StorePacketInfo  {

    public String money;// 红包金额
    public String img;// 红包的图片的url
    public String buttonContent;
    public String productUseType;// 使用类型
    public String limit;
}
