/*
 * Carries a titled list of recommendation entries, each a keyword with a jump link and a picture,
 * plus a filterItem kept as an untyped JsonElement. Both classes are @Keep, so their field names
 * survive shrinking.
 */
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

    public List<RecommendInfo> recommendInfos;

    public JsonElement filterItem;

    @Keep
    public static class RecommendInfo {
        /**
         * 推荐词
         */
        public String recommendKeyword;
        public String jumpUrl;
        public String pic;
    }
}
