/*
 * Holds an info id, a favorite flag, an overflow code and optional goods item and favorite
 * objects, each set through its own setter and read back by whoever receives this BaseEvent. Every
 * accessor first calls Wormhole.check with its own number, calls Wormhole.hook only when that
 * returns true, and then reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.home.FavoriteObject;

public class LanrotixLikeOrNotLikeEvent extends BaseEvent {
    /**
     * These are the values meant for isOverflow. The int field starts at 0, so an event whose
     * overflow code is never set reads as OVER_FLOW.
     */
    public static final int OVER_FLOW = 0;
    public static final int NO_OVER_FLOW = 1;
    private String infoId;
    private boolean isFavorite;//赞
    private LanrotixGoodsItemVo lanrotixGoodsItemVo;
    private FavoriteObject favoriteObject;

    /**
     * setIsOverflow stores any int as given; nothing in this class limits it to OVER_FLOW or
     * NO_OVER_FLOW.
     */
    private int isOverflow;

    public LanrotixGoodsItemVo getLanrotixGoodsItemVo() {
        if (Wormhole.check(-187957549)) {
            Wormhole.hook("07cbfd616f5cc04641ed3d86e5a25c4a");
        }
        return lanrotixGoodsItemVo;
    }

    public FavoriteObject getFavoriteObject() {
        if (Wormhole.check(-692806940)) {
            Wormhole.hook("714448fbf80c5b331c9efb8fc66bf6ef");
        }
        return favoriteObject;
    }

    public String getInfoId() {
        if (Wormhole.check(1655745668)) {
            Wormhole.hook("967025995d97beda52d3427d19175691");
        }
        return infoId;
    }

    public int getIsOverflow() {
        if (Wormhole.check(-949447229)) {
            Wormhole.hook("422ca4a2169bfd540b320d140bb2c59b");
        }
        return isOverflow;
    }

    /**
     * Returns false when setFavorite was never called, because the boolean field starts false.
     */
    public boolean isFavorite() {
        if (Wormhole.check(1103389136)) {
            Wormhole.hook("a4d299a0eaccce14f0893d7698a00ddf");
        }
        return isFavorite;
    }

    public void setLanrotixGoodsItemVo(LanrotixGoodsItemVo lanrotixGoodsItemVo) {
        if (Wormhole.check(-738061359)) {
            Wormhole.hook("38661db335dfd83ced09415504d0f276");
        }
        this.lanrotixGoodsItemVo = lanrotixGoodsItemVo;
    }

    public void setFavorite(boolean favorite) {
        if (Wormhole.check(-130206761)) {
            Wormhole.hook("35124b40ca8e5f828592434daae5f1a5");
        }
        isFavorite = favorite;
    }

    public void setFavoriteObject(FavoriteObject favoriteObject) {
        if (Wormhole.check(446678656)) {
            Wormhole.hook("53c4d2b8068615affc0f71907d1f9355");
        }
        this.favoriteObject = favoriteObject;
    }

    public void setInfoId(String infoId) {
        if (Wormhole.check(-1879655971)) {
            Wormhole.hook("74aa83ebde83619d90e5c748061e3709");
        }
        this.infoId = infoId;
    }

    public void setIsOverflow(int isOverflow) {
        if (Wormhole.check(-1825045661)) {
            Wormhole.hook("8306f32ba425ef121aa340c9227ffc4a");
        }
        this.isOverflow = isOverflow;
    }
}
