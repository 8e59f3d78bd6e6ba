/*
 * Holds one recommended group as five String fields, id, name, pic, type and url, set and read
 * through plain accessors. Each getter and setter first calls WormholeHelper.isEnabled with its
 * own int. When that returns true, it calls WormholeHelper.dispatch with its own string before
 * touching its field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * Recommended group entry in which every field, including type, is a String. Its type cannot be
 * compared directly with RecommendLanrotixVo's int constants. No serialVersionUID is declared, so
 * the JVM derives one from the class shape. Adding or removing members changes it and prevents
 * reading older serialized copies.
 */
public class RecommendGroupVo implements Serializable {

    /**
     * Every field starts null and stays null until its setter runs, so callers reading getName or
     * getUrl must handle null.
     */
    private String id;

    private String name;

    private String pic;

    /**
     * To test against RecommendLanrotixVo.TYPE_NORMAL, compare with String.valueOf(1), which gives
     * "1"; written as "1".equals(getType()), a null type just yields false.
     */
    private String type;

    private String url;

    public String getId() {
        if (WormholeHelper.isEnabled(-1912091564)) {
            WormholeHelper.dispatch("8390186008767aef97011cb993dd812f");
        }
        return id;
    }

    public String getName() {
        if (WormholeHelper.isEnabled(-1142351190)) {
            WormholeHelper.dispatch("8d6fb41d3b8cb9781f0bf0cf38d234c2");
        }
        return name;
    }

    public String getPic() {
        if (WormholeHelper.isEnabled(2061784951)) {
            WormholeHelper.dispatch("93c28db8833efece174a4a225cc5db22");
        }
        return pic;
    }

    public String getType() {
        if (WormholeHelper.isEnabled(1094007686)) {
            WormholeHelper.dispatch("c844f8c72b742b3154a827c52efe0bdc");
        }
        return type;
    }

    public String getUrl() {
        if (WormholeHelper.isEnabled(-1014126082)) {
            WormholeHelper.dispatch("13ae5445140cf5ef885f2706ce55dfa3");
        }
        return url;
    }

    public void setId(String id) {
        if (WormholeHelper.isEnabled(528840821)) {
            WormholeHelper.dispatch("29965a263d681972e45f48593071f365");
        }
        this.id = id;
    }

    public void setName(String name) {
        if (WormholeHelper.isEnabled(808090026)) {
            WormholeHelper.dispatch("82ad22683f10dc723367a64576b41f35");
        }
        this.name = name;
    }

    public void setPic(String pic) {
        if (WormholeHelper.isEnabled(-474628389)) {
            WormholeHelper.dispatch("74972b0dd5822a9f15513d089a120adf");
        }
        this.pic = pic;
    }

    /**
     * Stores the string as given; nothing here ties it to a known type code.
     */
    public void setType(String type) {
        if (WormholeHelper.isEnabled(367481127)) {
            WormholeHelper.dispatch("3d8a13ed74143a6e0d705404af7fe572");
        }
        this.type = type;
    }

    public void setUrl(String url) {
        if (WormholeHelper.isEnabled(-86736759)) {
            WormholeHelper.dispatch("64e2adde7499fcaadab57e4d11660f40");
        }
        this.url = url;
    }
}
