/*
 * Process-wide singleton that keeps the latest marquee and comment lists with their codes, plus a
 * map of pending objects keyed by owner id. The code getters return an empty string whenever their
 * list is null or empty, so callers see a code only while the matching list has entries. Static
 * helpers decide whether new marquee, comment or short-video lists match old ones, comparing
 * element pairs in order on a few string fields, and whether star-user data changed by its md5.
 * Only creation of the instance takes a lock.
 */
package com.ralsavex.home.util;

import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.home.bean.DoveHomeDataCommunity;
import com.ralsavex.home.bean.DoveHomeSellZoneMarquee;
import com.ralsavex.home.bean.HomeCommunity;
import com.ralsavex.home.bean.HomeShortVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页数据缓存类
 */

public class HomeDataCache {

    /**
     * Created lazily under a class lock in getInstance.
     */
    private static HomeDataCache instance;
    /**
     * 最後返回的跑馬燈数据列表
     */
    private List<DoveHomeSellZoneMarquee> marqueeList;
    /**
     * 跑马灯数据的code
     */
    private String marqueeCode;

    /**
     * 最後返回的评论数据列表
     */
    private List<HomeCommunity> commentList;
    /**
     * 评论数据的code
     */
    private String commentCode;

    /**
     * Keyed by owner id, so putting again for the same owner replaces its earlier value.
     */
    private Map<String, Object> pendingObjects = new HashMap<>();

    private HomeDataCache(){

    }

    public static HomeDataCache getInstance(){
        if(instance == null){
            synchronized (HomeDataCache.class){
                // The check inside the lock stops a caller that waited on the lock from building a
                // second instance.
                if(instance == null){
                    instance = new HomeDataCache();
                }
            }
        }
        return instance;
    }

    /**************************跑马灯数据**************************/
    public List<DoveHomeSellZoneMarquee> getMarqueeList() {
        return marqueeList;
    }

    public void setMarqueeList(List<DoveHomeSellZoneMarquee> marqueeList) {
        this.marqueeList = marqueeList;
    }

    public String getMarqueeCode() {
        return isMarqueeEmpty() ? "" : marqueeCode;
    }

    public void setMarqueeCode(String marqueeCode) {
        this.marqueeCode = marqueeCode;
    }

    public boolean isMarqueeEmpty(){
        return marqueeList == null || marqueeList.size() == 0;
    }

    /**
     * Lists match when they are the same reference, or have equal sizes and every pair is either
     * both null or equal in desc and iconUrl; other fields are ignored, and two distinct empty
     * lists match.
     */
    public static boolean isMarqueeListSame(List<DoveHomeSellZoneMarquee> oldList, List<DoveHomeSellZoneMarquee> newList){
        if(newList == oldList){//新旧地址一模一样
            return true;
        }else if(newList == null || oldList == null || ListUtils.size(newList) != ListUtils.size(oldList)){
            return false;
        }

        boolean isSame = true;
        for (int i = 0; i < newList.size(); i++){
            DoveHomeSellZoneMarquee oldData = oldList.get(i);
            DoveHomeSellZoneMarquee newData = newList.get(i);
            // Each pass overwrites isSame and the loop stops at the first mismatch, so any
            // differing pair makes the result false.
            if(oldData == null && newData == null){
                isSame = true;
            }else if(oldData == null || newData == null){
                isSame = false;
            }else {
                isSame = StringUtil.isEqual(oldData.desc, newData.desc) && StringUtil.isEqual(oldData.iconUrl, newData.iconUrl);
            }

            if(!isSame){
                break;
            }
        }

        return isSame;
    }

    /**************************评论数据**************************/
    public List<HomeCommunity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<HomeCommunity> commentList) {
        this.commentList = commentList;
    }

    public String getCommentCode() {
        return isCommentEmpty() ? "" : commentCode;
    }

    public void setCommentCode(String commentCode) {
        this.commentCode = commentCode;
    }

    public boolean isCommentEmpty(){
        return commentList == null || commentList.size() == 0;
    }

    /**
     * Compares icon, content and jump URL pair by pair in order, so the same entries in another
     * order count as different.
     */
    public static boolean isCommentListSame(List<HomeCommunity> oldList, List<HomeCommunity> newList){
        if(newList == oldList){//新旧地址一模一样
            return true;
        }else if(newList == null || oldList == null || ListUtils.size(newList) != ListUtils.size(oldList)){
            return false;
        }

        boolean isSame = true;
        for (int i = 0; i < newList.size(); i++){
            HomeCommunity oldCommunity = oldList.get(i);
            HomeCommunity newCommunity = newList.get(i);
            if(oldCommunity == null && newCommunity == null){
                isSame = true;
            }else if(oldCommunity == null || newCommunity == null){
                isSame = false;
            }else {
                isSame = StringUtil.isEqual(oldCommunity.getDoveIcon(), newCommunity.getDoveIcon()) &&
                        StringUtil.isEqual(oldCommunity.getContent(), newCommunity.getContent()) &&
                        StringUtil.isEqual(oldCommunity.getJumpUrl(), newCommunity.getJumpUrl());
            }

            if(!isSame){
                break;
            }
        }

        return isSame;
    }

    /**************************短视频数据**************************/
    public static boolean isShortVideoListSame(List<HomeShortVideo> oldList, List<HomeShortVideo> newList){
        if(newList == oldList){//新旧地址一模一样
            return true;
        }else if(newList == null || oldList == null || ListUtils.size(newList) != ListUtils.size(oldList)){
            return false;
        }

        boolean isSame = true;
        for (int i = 0; i < newList.size(); i++){
            HomeShortVideo oldVideo = oldList.get(i);
            HomeShortVideo newVideo = newList.get(i);
            if(oldVideo == null && newVideo == null){
                isSame = true;
            }else if(oldVideo == null || newVideo == null){
                isSame = false;
            }else {
                isSame = StringUtil.isEqual(oldVideo.gifUrl, newVideo.gifUrl) &&
                        StringUtil.isEqual(oldVideo.jumpUrl, newVideo.jumpUrl);
            }

            if(!isSame){
                break;
            }
        }

        return isSame;
    }

    /**************************重点用户数据**************************/
    /**
     * 重点用户数据是否改变了
     * @param oldData       旧数据
     * @param newData       新数据
     */
    public static boolean isStarUserChanged(DoveHomeDataCommunity oldData, DoveHomeDataCommunity newData){
        // Missing data, community, star-user info or md5 on either side returns true, so a first
        // load or a response without md5 reports a change.
        if(oldData == null || newData == null || oldData.homecommunity == null ||
                oldData.homecommunity.starUserInfo == null || oldData.homecommunity.starUserInfo.md5 == null){
            return true;
        }

        if(newData.homecommunity == null || newData.homecommunity.starUserInfo == null || newData.homecommunity.starUserInfo.md5 == null){
            return true;
        }

        // With both md5 values present, plain string equality decides: equal means unchanged.
        return !oldData.homecommunity.starUserInfo.md5.equals(newData.homecommunity.starUserInfo.md5);
    }


    /**************************缓存待处理的数据**************************/
    public void putPending(String ownerId, Object value){
        pendingObjects.put(ownerId, value);
    }

    /**
     * Returns every pending value in the map's unspecified order and empties the map, or null
     * rather than an empty list when nothing is pending.
     */
    public List takePendingList(){
        List list = null;
        if(pendingObjects.size() > 0){
            list = new ArrayList<>(pendingObjects.values());
            pendingObjects.clear();
        }
        return list;
    }
}
