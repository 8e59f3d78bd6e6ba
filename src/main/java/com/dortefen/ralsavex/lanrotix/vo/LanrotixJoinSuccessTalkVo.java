/*
 * Carries three strings, content, userImage and userTag, with getters, setters and toString; each
 * of these first calls Wormhole.check with a fixed number and calls Wormhole.hook with a fixed
 * string only when the check returns true. Only userImage has a custom JSON key, so content and
 * userTag keep their field names as keys under Gson.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class LanrotixJoinSuccessTalkVo implements Serializable {


    private static final long serialVersionUID = -5234029421383042540L;
    private String content;

    /**
     * Gson maps the JSON key icon onto this field in both directions, so {"icon":"a.png"} sets
     * userImage, while a key named userImage is not read.
     */
    @SerializedName(value = "icon")
    private String userImage;
    private String userTag;

    public String getContent() {
        if (Wormhole.check(237651343)) {
            Wormhole.hook("267bba34a7f93f22d149a6dec99dc927");
        }
        return content;
    }

    public String getUserImage() {
        if (Wormhole.check(-1035568183)) {
            Wormhole.hook("f73e484efb8d7ebbdc5a8a5c98e0e543");
        }
        return userImage;
    }

    public String getUserTag() {
        if (Wormhole.check(1046088397)) {
            Wormhole.hook("520e5f34341193f0d513d875fb19a7af");
        }
        return userTag;
    }

    public void setContent(String content) {
        if (Wormhole.check(-396846113)) {
            Wormhole.hook("83822a1225007321612fe6b0dc2c3463");
        }
        this.content = content;
    }

    public void setUserImage(String userImage) {
        if (Wormhole.check(1608830637)) {
            Wormhole.hook("7506fa6e77e185710b2b7e1da7198e6d");
        }
        this.userImage = userImage;
    }

    public void setUserTag(String userTag) {
        if (Wormhole.check(781823101)) {
            Wormhole.hook("6907cc155d528adac9e8574b7eedcfb6");
        }
        this.userTag = userTag;
    }


    @Override
    public String toString() {
        if (Wormhole.check(79168627)) {
            Wormhole.hook("e2c5ba43483f408e0774e6a17c4ef868");
        }
        // Lists userImage first, unlike the declaration order, and prints unset fields as null
        // inside the quotes.
        return "LanrotixJoinSuccessTalkVo{" +
                "userImage='" + userImage + '\'' +
                ", userTag='" + userTag + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
