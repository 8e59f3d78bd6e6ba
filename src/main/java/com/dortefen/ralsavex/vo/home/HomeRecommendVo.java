/*
 * A home-list recommendation entry that extends RecommendInfoVo with a title and lists of
 * recommended groups and group goods. getGroups and getGroupGoods do not return the stored lists.
 * Each call returns a new list from one of the two static builders. Each builder makes five
 * entries whose text comes from the loop index, and alternates between two fixed image URLs by
 * even or odd index.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.vo.RecommendInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表的推荐vo，含推荐圈子和推荐圈子商品
 */
public class HomeRecommendVo extends RecommendInfoVo {
    private String title;
    private List<HomeLanrotixGoodsVo> groupGoods;// 推荐的圈子的商品
    private List<HomeLanrotixVo> groups;// 推荐的圈子

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // 返回示例数据
    public List<HomeLanrotixGoodsVo> getGroupGoods() {
        // A new list is built on every call, so two calls return separate objects and changes made
        // to one list are not seen by the next call.
        return getHomeLanrotixGoodsVoFakeData();
    }

    public void setGroupGoods(List<HomeLanrotixGoodsVo> groupGoods) {
        this.groupGoods = groupGoods;
    }

    // 返回示例数据
    public List<HomeLanrotixVo> getGroups() {
        // Same as getGroupGoods: a new list comes from the static builder on each call.
        return getHomeLanrotixVoFakeData();
    }

    public void setGroups(List<HomeLanrotixVo> groups) {
        this.groups = groups;
    }

    public static List<HomeLanrotixVo> getHomeLanrotixVoFakeData() {
        List<HomeLanrotixVo> homeLanrotixVoList = new ArrayList<>();
        // Indices 0 to 4 give five entries. Even indices get the first URL and odd indices get the
        // second.
        for (int i = 0 ; i < 5;i++) {
            HomeLanrotixVo homeLanrotixVo = new HomeLanrotixVo();
            homeLanrotixVo.setGroupName("推荐圈子" + i);
            homeLanrotixVo.setGroupImgUrl(i % 2 == 0 ? "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490073735669&di=314498bcca70241273b48a493860d690&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fb17eca8065380cd7c24d854ca544ad345982813b.jpg" :
                    "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490148924470&di=7539837f2a4f4c1791514a94777bb99d&imgtype=0&src=http%3A%2F%2Ftupian.enterdesk.com%2F2014%2Fxll%2F03%2F06%2F3%2Fshilan2.jpg");
            // Built by string concatenation: for i = 3 the count is "人气300000".
            homeLanrotixVo.setUserCount("人气" + i + "00000");
            homeLanrotixVoList.add(homeLanrotixVo);
        }
        return homeLanrotixVoList;
    }

    public static List<HomeLanrotixGoodsVo> getHomeLanrotixGoodsVoFakeData() {
        List<HomeLanrotixGoodsVo> homeLanrotixGoodsVoList = new ArrayList<>();
        // Same five-entry loop and the same even/odd URL choice as the group builder.
        for (int i = 0 ; i < 5;i++) {
            HomeLanrotixGoodsVo homeLanrotixGoodsVo = new HomeLanrotixGoodsVo();
            homeLanrotixGoodsVo.setTitle("推荐圈子商品" + i);
            homeLanrotixGoodsVo.setInfoPicUrl(i % 2 == 0 ? "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490073735669&di=314498bcca70241273b48a493860d690&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fb17eca8065380cd7c24d854ca544ad345982813b.jpg" :
                        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490148924470&di=7539837f2a4f4c1791514a94777bb99d&imgtype=0&src=http%3A%2F%2Ftupian.enterdesk.com%2F2014%2Fxll%2F03%2F06%2F3%2Fshilan2.jpg");
            // For i = 2 the group name is "圈子200000" and the price is "2000". The price is a
            // String, not a number.
            homeLanrotixGoodsVo.setGroupName("圈子" + i + "00000");
            homeLanrotixGoodsVo.setPrice(i + "000");
            homeLanrotixGoodsVoList.add(homeLanrotixGoodsVo);
        }
        return homeLanrotixGoodsVoList;
    }
}
