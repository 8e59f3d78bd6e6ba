package com.dortefen.ralsavex.vo.home;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * 返回的推荐信息
 */
@Keep
public class RespRecommendSomeInfosVo {

    public String title;

    /**
     * The element type is unspecified, so readers must check or cast each item themselves.
     */
    public List<?> recommendInfos;

    public JsonElement filterItem;
}
