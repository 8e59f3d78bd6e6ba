package com.dortefen.ralsavex.vo;

import android.text.Spanned;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.dortefen.ralsavex.vo.home.HomeRecommendListGroupGoodsVo;
import com.dortefen.ralsavex.vo.home.HomeRecommendListGroupVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的每一条信息都继承自此HomeListItemVo
 */
public abstract class HomeListItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Type codes, with -1 for unknown. They are not contiguous: 101 is location and 99 is
     * TYPE_XXX.
     */
    public static final int TYPE_UNKNOWN = -1; //未知
    public static final int TYPE_INFO = 0; //信息
    public static final int TYPE_GOODPLAY = 1;
    public static final int TYPE_PREFERENCE = 2; //偏好
    public static final int TYPE_ACTIVITY = 3; //活动
    public static final int TYPE_LOGIN = 4; //登录
    public static final int TYPE_FRIENDS_SELLING = 5; //朋友们在卖
    public static final int TYPE_LANROTIX = 6; //小组信息
    public static final int TYPE_LANROTIX_GOODS = 7; //小组商品
    public static final int TYPE_LOCATION = 101; //位置

    public static final int TYPE_XXX = 99;

    /**
     * Defaults to 0, so an item whose type is never set reads as TYPE_INFO, not TYPE_UNKNOWN.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Every concrete subclass must implement the abstract ones among these, whatever its type code.
     */
    public abstract String getInfoId();
    public abstract String getInfoTitle();
    public abstract String getInfoBusinessId();
    public abstract String getInfoCityId();
    public abstract String getInfoCityName();
    public abstract int getInfoPrice();
    /** The home rows carry no price in fen: null unless a subclass has one. */
    public String getInfoPrice_f() {
        return null;
    }
    public abstract String getInfoDesc();
    public String getInfoOriginalPrice_f() {
        return null;
    }
    public abstract Spanned getInfoPriceSpanned();
    public abstract String getDistance();
    public abstract int getFavoriteNum();
    public abstract boolean isFavorite();
    /** Rows from the home list have no lego page/index: null unless a subclass has one. */
    public String getLegoPage() {
        return null;
    }
    public String getLegoIndex() {
        return null;
    }
    public abstract String getMetric();
    public abstract List<HomeItemImageVo> getInfoImageList(int queryTag);
    public abstract String getAreaId();
    public abstract String getGroupName();
    public abstract String getGroupId();

    public abstract int getStatus();

    /**
     * Takes favorite state as an int status, while isFavorite reports it as a boolean.
     */
    public abstract void setIsFavorite(int status);

    public abstract int getMessageNum();
    public abstract void setMessageNum(int messageNum);

    public abstract String getName();
    public abstract String getFriendTime();
    public abstract String getSellerNickname();
    public abstract String getSellerPhoto();
    public abstract String getSellerUid();

    public abstract ArrayList<CarouselVo> getCarouselDatas();

    public abstract LabelsIdSetVo getLabels();

    public abstract int getInfoOriginalPrice();

    public abstract void setFavoriteNum(int number);

    public abstract String getRedirectFlag();
    /** The suggestion group rows (lanrotix) the adapter shows; null on plain rows. */
    public abstract HomeRecommendListGroupVo getHomeRecommendListGroup();
    public abstract HomeRecommendListGroupGoodsVo getHomeRecommendListGroupGoods();

}
