/*
 * Pairs a rege string with a map from string keys to screen icon entries.
 */
package com.ralsavex.zzofflineresource.entity;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public class PageOfflineVo {

    public String rege = "";
    public Map<String, OfflineScreenIconVo> routes;

}
