/*
 * Holds the default search words for the search box: lists of goods, group and user items, grouped
 * goods, and an optional config read from the officialCheckMindWordConfig key. nextGoods and
 * nextUser walk the goods and user lists in turn. Each keeps its own cursor on the instance, so
 * successive calls return successive items and wrap back to the start.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

public class SearchDefaultWordVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private String suggestTitle;

    private List<SearchDefaultWordItemVo> goods;

    /** Default words of the group search and of the user search (SearchUtil picks one at random). */
    private List<SearchDefaultWordItemVo> group;

    private List<SearchDefaultWordItemVo> user;

    @Nullable
    private List<SearchDefaultWordGoodsVo> wordGroupList;
    @Nullable
    @SerializedName("officialCheckMindWordConfig")
    private WisdomWordConfigVo wisdomWordConfig;
    //记录当前要使用的goods的指针
    private int curGoodsPosition=0;

    /**
     * Cursor for nextUser, moved independently of the goods cursor.
     */
    private int curUserPosition=0;

    public List<SearchDefaultWordItemVo> getGoods() {
        return goods;
    }

    @Nullable
    public String getSuggestTitle() {
        return suggestTitle;
    }

    public SearchDefaultWordItemVo nextGoods() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33999, new Class[0], SearchDefaultWordItemVo.class);
        if (proxy.isSupported) {
            return (SearchDefaultWordItemVo) proxy.result;
        }
        // Reads at the current cursor before advancing. For three goods, successive calls return
        // items 0, 1 and 2, then 0 again.
        SearchDefaultWordItemVo result = ListUtils.getItem(goods, curGoodsPosition);
        curGoodsPosition++;
        // A null list also resets the cursor, so it stays at 0 until a list is set.
        if (goods == null || curGoodsPosition>=goods.size()) {
            curGoodsPosition=0;
        }
        return result;
    }

    /**
     * The cursor is not reset here, so reading of a new list starts at the old cursor position.
     * setUser behaves the same way for the user cursor.
     */
    public void setGoods(List<SearchDefaultWordItemVo> goods) {
        this.goods = goods;
    }

    public List<SearchDefaultWordItemVo> getGroup() {
        return group;
    }

    public void setGroup(List<SearchDefaultWordItemVo> group) {
        this.group = group;
    }

    /**
     * Like nextGoods, for the user placeholders: returns the item at the cursor, then advances and
     * wraps.
     */
    public SearchDefaultWordItemVo nextUser() {
        SearchDefaultWordItemVo result = ListUtils.getItem(user, curUserPosition);
        curUserPosition++;
        if (user == null || curUserPosition>=user.size()) {
            curUserPosition=0;
        }
        return result;
    }

    public List<SearchDefaultWordItemVo> getUser() {
        return user;
    }

    public void setUser(List<SearchDefaultWordItemVo> user) {
        this.user = user;
    }

    @Nullable
    public WisdomWordConfigVo getWisdomWordConfig() {
        return wisdomWordConfig;
    }

    @Nullable
    public List<SearchDefaultWordGoodsVo> getWordGroupList() {
        return wordGroupList;
    }

}
