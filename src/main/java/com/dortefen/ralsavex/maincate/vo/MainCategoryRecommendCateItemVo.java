/*
 * Carries display data for one recommended category: five private string fields reached through
 * getter and setter pairs, plus four public fields that callers read and write directly. Every
 * accessor first checks WormholeHook.isEnabled with its own number and, when that is true, calls
 * WormholeHook.invoke with its own key and any argument, ignoring the result, then reads or
 * assigns the field.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.ralsavex.wormhole.WormholeHook;

@Deprecated
public class MainCategoryRecommendCateItemVo {
    private String picUrl;
    private String cateId;
    private String jumpUrl;
    private String desc;
    private String backgroundUrl;

    /**
     * Public fields have no hook: direct reads and writes of image, name and selector never
     * trigger a WormholeHook call.
     */
    public String image;
    public String name;
    public String cateKey;
    public boolean selector;
    public String getPicUrl() {
        if (WormholeHook.isEnabled(-1997407687)) {
            WormholeHook.invoke("b4453f68122c65683f51b99133aadf97");
        }
        return picUrl;
    }

    /**
     * Null is stored as given, since nothing is checked before the hook or the assignment.
     */
    public void setPicUrl(String picUrl) {
        if (WormholeHook.isEnabled(614349917)) {
            WormholeHook.invoke("880a842e09b6ed0bdc60022bf97ddf02", picUrl);
        }
        this.picUrl = picUrl;
    }

    public String getCateId() {
        if (WormholeHook.isEnabled(-437638252)) {
            WormholeHook.invoke("df6dbd08b79b3c50bc675c3cbb6b9718");
        }
        return cateId;
    }

    public void setCateId(String cateId) {
        if (WormholeHook.isEnabled(-600837985)) {
            WormholeHook.invoke("ab4907e24b7f36f73f3b5c30dbff3738", cateId);
        }
        this.cateId = cateId;
    }

    public String getJumpUrl() {
        if (WormholeHook.isEnabled(-1391666943)) {
            WormholeHook.invoke("8c968874019d340bb97ceaebc0e6b1e9");
        }
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        if (WormholeHook.isEnabled(513811235)) {
            WormholeHook.invoke("5e23fdb3f1edf42efcf85ae6eb39b72f", jumpUrl);
        }
        this.jumpUrl = jumpUrl;
    }

    public String getDesc() {
        if (WormholeHook.isEnabled(-2119332215)) {
            WormholeHook.invoke("9412ef0f05d00a2a43747a6953df5be4");
        }
        return desc;
    }

    public void setDesc(String desc) {
        if (WormholeHook.isEnabled(1289548704)) {
            WormholeHook.invoke("db681a9ea74fc4d2e62d8c1c9cfebd0b", desc);
        }
        this.desc = desc;
    }

    public String getBackgroundUrl() {
        if (WormholeHook.isEnabled(1936754732)) {
            WormholeHook.invoke("5ee34f447006242f921fd68dd2094bc9");
        }
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        if (WormholeHook.isEnabled(1075063960)) {
            WormholeHook.invoke("fc5b9b7de8867d3530952b8222d27aeb", backgroundUrl);
        }
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * The cateKey field is public and has no setter, so only reads through this getter reach the
     * hook, while direct reads and writes of the field skip it.
     */
    public String getCateKey() {
        if (WormholeHook.isEnabled(2031020448)) {
            WormholeHook.invoke("be63b50115de5df6a1be468ddcd0c1c1");
        }
        return cateKey;
    }
}
