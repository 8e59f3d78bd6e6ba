/*
 * Models one listed item's detail: seller identity and stats, location ids and names, prices,
 * text, a pipe-separated picture string and an optional JSON string of extra data. Two values are
 * derived on demand. getImageList splits pics into a fresh list and prefixes relative entries with
 * UrlUtils.getBaseUrl(). getExtraVo parses extraData with Gson into GoodDetailExtraDataVo and
 * caches the result in extraVo. setExtraData clears that cache so the next getExtraVo parses
 * again, and isYouPinInfo goes through getExtraVo before reading the cached object.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.google.gson.Gson;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UrlUtils;
import com.dortefen.ralsavex.vo.UserIdentityLabel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品详情的实体类
 */
public class GoodDetailVo implements Serializable {

    // 分隔字符串的字符
    private static final String SPLITE_CHAR_FOR_LIST_STRIING = "\\|";

    private long uid;//卖家id
    private String businessName;
    private String cityName;
    private String areaName;
    private String villageName;
    private String title;
    /**
     * A single string of picture paths joined by '|'; read it as a list through getImageList.
     */
    private String pics;//图片组
    private String nickName;//昵称
    private UserIdentityLabel userLabel;//用户身份标签
    /**
     * oriPrice and freigth are doubles while nowPrice is an int, so comparing or subtracting them
     * mixes numeric types.
     */
    private double oriPrice;//原价
    private double freigth;//邮费
    private double lat;
    private double lon;
    private int status;
    private String label;//标签
    private long infoId;//信息id
    private int nowPrice;//现在价格
    private String portrait;//头像 图片url
    private String content;//内容
    private long collectCount;
    private long sellingCount;
    private int joinDays;
    private int viewCount;
    private int commentCount;//评论数
    private long goodCommentCount;//获赞数
    /**
     * Numeric counterparts of cityName, areaName, businessName and villageName; nothing here
     * checks that an id and its name agree.
     */
    private long city;
    private long area;
    private long business;
    private long village;
    /**
     * Stored as an int, not a boolean, and the setter accepts any int.
     */
    private int isCollected;
    private String infoUrl;
    private String cateId;// 宝贝的分类ID
    private int postageExplain;

    private String orderId;// 父单号

    private String userLocation;// 用户的所在地
    private String extraData;// 额外的数据，例如优品信息可能用到的一些数据
    /**
     * Cache for getExtraVo. It stays null until a parse succeeds and is cleared by setExtraData,
     * so it never reflects an extraData value replaced through that setter.
     */
    private GoodDetailExtraDataVo extraVo;// 额外的数据的json字符串转对象实体类

    public UserIdentityLabel getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(UserIdentityLabel userLabel) {
        this.userLabel = userLabel;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public long getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(long collectCount) {
        this.collectCount = collectCount;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getSellingCount() {
        return sellingCount;
    }

    public void setSellingCount(long sellingCount) {
        this.sellingCount = sellingCount;
    }

    public long getBusiness() {
        return business;
    }

    public void setBusiness(long business) {
        this.business = business;
    }

    public long getCity() {
        return city;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public long getVillage() {
        return village;
    }

    public void setVillage(long village) {
        this.village = village;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public double getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(double oriPrice) {
        this.oriPrice = oriPrice;
    }

    public long getGoodCommentCount() {
        return goodCommentCount;
    }

    public void setGoodCommentCount(long goodCommentCount) {
        this.goodCommentCount = goodCommentCount;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getFreigth() {
        return freigth;
    }

    public void setFreigth(double freigth) {
        this.freigth = freigth;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public int getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(int nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getJoinDays() {
        return joinDays;
    }

    public void setJoinDays(int joinDays) {
        this.joinDays = joinDays;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getArea() {
        return area;
    }

    public void setArea(long area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }


    public String getInfoUrl() {
        return infoUrl;
    }


    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public int getPostageExplain() {
        return postageExplain;
    }

    public void setPostageExplain(int postageExplain) {
        this.postageExplain = postageExplain;
    }


    public List<String> getImageList() {
        List<String> stringList = getSplitdList(pics);
        // getSplitdList returns null when StringUtils.isEmpty(pics), so the loop runs zero times
        // and null is returned to the caller.
        int count = stringList == null ? 0 : stringList.size();
        for (int i = 0; i < count; i++) {
            String bigSrc = stringList.get(i);
            // Uses contains rather than a prefix test, so a scheme appearing anywhere in an entry
            // suppresses the prefix; entries that StringUtils.isEmpty reports empty are skipped.
            if (!StringUtils.isEmpty(bigSrc) && !bigSrc.contains("http://") && !bigSrc.contains("https://")) {
                stringList.set(i, UrlUtils.getBaseUrl() + bigSrc);
            }

        }
        return stringList;
    }

    private List<String> getSplitdList(String string) {
        List<String> desList = null;
        if (!StringUtils.isEmpty(string)) {
            // String.split takes a regex, which is why the separator constant escapes the pipe; an
            // unescaped | would match the empty string and split between every character. split
            // also drops trailing empty pieces, so "a|b|" gives two entries.
            String[] array = string.split(SPLITE_CHAR_FOR_LIST_STRIING);
            // Copied into an ArrayList so callers get a resizable list; the list from
            // Arrays.asList alone would reject add and remove.
            desList = new ArrayList<>(Arrays.asList(array));
        }
        return desList;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Resets extraVo, so the next call to getExtraVo() parses the new extraData.
     */
    public void setExtraData(String extraData) {
        this.extraData = extraData;
        this.extraVo = null;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
    }

    public GoodDetailExtraDataVo getExtraVo() {
        // Parses only when extraData is non-empty and nothing is cached. With an empty extraData
        // it returns whatever extraVo holds, which is null after setExtraData.
        if (!StringUtils.isEmpty(extraData) && extraVo == null) {
            try {
                extraVo = new Gson().fromJson(extraData, GoodDetailExtraDataVo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return extraVo;
    }

    /**
     * 优品信息
     */
    public boolean isYouPinInfo() {
        // Called for its side effect of filling extraVo. The condition below reads the field
        // directly and would see null if nothing had triggered the parse.
        getExtraVo();
        // True only for a parsed object whose type is exactly the string "1"; a missing type or
        // any other value gives false.
        if (extraVo != null && extraVo.getType() != null && extraVo.getType().equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prints extraVo as cached rather than calling getExtraVo, so it shows null until something
     * has triggered the parse.
     */
    @Override
    public String toString() {
        return "GoodDetailVo{" +
                "uid=" + uid +
                ", collectCount=" + collectCount +
                ", city=" + city +
                ", cityName='" + cityName + '\'' +
                ", area=" + area +
                ", areaName='" + areaName + '\'' +
                ", business=" + business +
                ", businessName='" + businessName + '\'' +
                ", village=" + village +
                ", villageName='" + villageName + '\'' +
                ", title='" + title + '\'' +
                ", pics='" + pics + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userLabel=" + userLabel +
                ", oriPrice=" + oriPrice +
                ", freigth=" + freigth +
                ", lat=" + lat +
                ", lon=" + lon +
                ", status=" + status +
                ", label='" + label + '\'' +
                ", infoId=" + infoId +
                ", nowPrice=" + nowPrice +
                ", portrait='" + portrait + '\'' +
                ", content='" + content + '\'' +
                ", commentCount=" + commentCount +
                ", goodCommentCount=" + goodCommentCount +
                ", sellingCount=" + sellingCount +
                ", joinDays=" + joinDays +
                ", viewCount=" + viewCount +
                ", isCollected=" + isCollected +
                ", infoUrl='" + infoUrl + '\'' +
                ", cateId='" + cateId + '\'' +
                ", postageExplain=" + postageExplain +
                ", orderId='" + orderId + '\'' +
                ", userLocation='" + userLocation + '\'' +
                ", extraData='" + extraData + '\'' +
                ", extraVo=" + extraVo +
                '}';
    }
}
