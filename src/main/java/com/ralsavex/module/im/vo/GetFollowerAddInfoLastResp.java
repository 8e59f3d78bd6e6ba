/*
 * Wraps one Goods entry, the same shape that GetFollowerAddInfosResp uses.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

@Keep
public class GetFollowerAddInfoLastResp {
    public GetFollowerAddInfosResp.Goods goodsEntry;
}
