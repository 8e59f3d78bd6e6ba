/*
 * Callback event holding what a favorite action needs after login: the list item, the seller and
 * info ids, and a favorite flag.
 */
package com.dortefen.ralsavex.event.login.callback;

import com.dortefen.ralsavex.vo.HomeListItemVo;

/**
 * 点击收藏，登录成功回调事件
 * <p/>
 */
public class GotoFavoriteInfoEvent extends BaseCallBack {
    /**
     * The field name differs from its accessors, which are getHomeListItemVo and
     * setHomeListItemVo.
     */
    private HomeListItemVo recommendInfoVo;
    private String sellerId;
    private String infoId;
    /**
     * false until setFavorite is called.
     */
    private boolean isFavorite;

    public HomeListItemVo getHomeListItemVo() {
        return recommendInfoVo;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setHomeListItemVo(HomeListItemVo recommendInfoVo) {
        this.recommendInfoVo = recommendInfoVo;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

}
