/*
 * Describes one recommended list entry: an id, name, image, popularity text and int item type,
 * which Gson fills from annotated keys, plus a hasShow flag. hasShow carries no SerializedName and
 * starts false. Every accessor and toString first runs a WormholeHelper.isEnabled check and, when
 * it is enabled, dispatches its own string before using the fields.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * One entry in a recommended lanrotix list. Gson fills it from group-named keys, while the code
 * uses lanrotix names.
 */
public class RecommendLanrotixVo implements Serializable {
    /**
     * Explicit, so older serialized entries stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = -3317186737091060875L;

    /**
     * Values for type; an entry whose itemType key is absent keeps the int default 0, which is
     * neither TYPE_NORMAL (1) nor TYPE_MORE (2).
     */
    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_MORE = 2;

    @SerializedName("groupId")
    private String lanrotixId;

    @SerializedName("groupName")
    private String lanrotixName;

    @SerializedName("groupHeadPic")
    private String lanrotixImage;

    /**
     * Held as a String and returned unparsed; no numeric count is derived from it here.
     */
    @SerializedName("popularityValue")
    private String userCountText;

    @SerializedName("itemType")
    private int type;

    /**
     * Not marked transient, so Java serialization writes it along with the other fields.
     */
    private boolean hasShow;

    public String getLanrotixId() {
        if (WormholeHelper.isEnabled(1257516764)) {
            WormholeHelper.dispatch("db8a93aacb62e580dceda86adfda7ac2");
        }
        return lanrotixId;
    }

    public String getLanrotixImage() {
        if (WormholeHelper.isEnabled(-1038275700)) {
            WormholeHelper.dispatch("addfbd3aa65fe1166a24b620fa232dd7");
        }
        return lanrotixImage;
    }

    public String getLanrotixName() {
        if (WormholeHelper.isEnabled(830533519)) {
            WormholeHelper.dispatch("9601fa81467ae691b34db470c5b7573f");
        }
        return lanrotixName;
    }

    public int getType() {
        if (WormholeHelper.isEnabled(1524507902)) {
            WormholeHelper.dispatch("1b348f1f9150e3b05f439df0b515a59c");
        }
        return type;
    }

    public String getUserCountText() {
        if (WormholeHelper.isEnabled(-862858546)) {
            WormholeHelper.dispatch("f8baef8a7bbf421a331a693e5df4e647");
        }
        return userCountText;
    }

    public boolean isHasShow() {
        if (WormholeHelper.isEnabled(-33611746)) {
            WormholeHelper.dispatch("ba613c3336a66fe3fe5f7afad6f80324");
        }
        return hasShow;
    }

    public void setLanrotixId(String lanrotixId) {
        if (WormholeHelper.isEnabled(1911316791)) {
            WormholeHelper.dispatch("8fcf142322acb2d7bad2ea0829f44380");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setLanrotixImage(String lanrotixImage) {
        if (WormholeHelper.isEnabled(-1091341221)) {
            WormholeHelper.dispatch("e0077c8bfa53b916db67722993c465a4");
        }
        this.lanrotixImage = lanrotixImage;
    }

    public void setLanrotixName(String lanrotixName) {
        if (WormholeHelper.isEnabled(1130732889)) {
            WormholeHelper.dispatch("8664f3b11906b3bce981df2795883c56");
        }
        this.lanrotixName = lanrotixName;
    }

    public void setHasShow(boolean hasShow) {
        if (WormholeHelper.isEnabled(-1904120730)) {
            WormholeHelper.dispatch("a7e3598c72f4840e4d7a231c635e3156");
        }
        this.hasShow = hasShow;
    }

    public void setType(int type) {
        if (WormholeHelper.isEnabled(1756850924)) {
            WormholeHelper.dispatch("4272053737d2c9b6df4f0f7b772d18ff");
        }
        this.type = type;
    }

    public void setUserCountText(String userCountText) {
        if (WormholeHelper.isEnabled(-1351976768)) {
            WormholeHelper.dispatch("f90de4d011a9385c8d07492771215e7d");
        }
        this.userCountText = userCountText;
    }

    /**
     * With lanrotixId "42", type 1 and nothing else set, this returns
     * RecommendLanrotixVo{lanrotixId='42', lanrotixName='null', lanrotixImage='null',
     * userCountText='null', type=1, hasShow=false}.
     */
    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(348060789)) {
            WormholeHelper.dispatch("7d75f5f0114d848b317d548b29d80d80");
        }
        return "RecommendLanrotixVo{" +
                "lanrotixId='" + lanrotixId + '\'' +
                ", lanrotixName='" + lanrotixName + '\'' +
                ", lanrotixImage='" + lanrotixImage + '\'' +
                ", userCountText='" + userCountText + '\'' +
                ", type=" + type +
                ", hasShow=" + hasShow +
                '}';
    }
}
