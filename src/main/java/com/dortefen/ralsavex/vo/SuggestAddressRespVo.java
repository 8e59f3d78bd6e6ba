package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 地址联想接口的结果：联想出的地址列表，以及发出请求时的关键字（由调用方回填）。
 */
@Keep
public class SuggestAddressRespVo {

    /** 联想出的地址 */
    public List<SuggestAddressItemVo> addressList;

    /** "1" 表示在选中的联想地址后再改动详细地址时清除坐标 */
    public String clearLonLatWhenAppend;

    /** 本次联想所用的关键字，不由服务端返回 */
    public String keyword;
}
