/*
 * Holds sixteen String values and one list of LabInfo labels as a Serializable bean, with one
 * getter and one setter per field and no other logic. Every getter and setter opens with the same
 * WormholeHelper guard: it passes a numeric key of its own to isEnabled and calls record with a
 * fixed string only when that returns true, then reads or assigns its field unchanged. Because no
 * accessor validates or defaults anything, each field is exactly what was last assigned, or null.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.dao.LabInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Marked deprecated, so compiling code that refers to this class gets a deprecation warning, while
 * the class still compiles and behaves as written.
 */
@Deprecated
public class LanrotixDynamicListVo implements Serializable {

    /**
     * Fixed stream version for Java serialization: an object written under one value can only be
     * read back by a class declaring the same value, so changing it makes previously serialized
     * instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 6369026029003287640L;
    /**
     * All sixteen String fields start as null and stay null until assigned; no getter substitutes
     * a default.
     */
    private String feedDesc;
    private String feedId;
    private String feedImage;
    private String feedLabel;
    private String feedPrice;
    private String feedTimeStr;
    private String feedTitle;
    private String feedType;
    private String groupId;
    private String groupImage;
    private String groupName;
    private String metrie;
    private String userDesc;
    private String userId;
    private String userImage;
    /**
     * ArrayList itself implements Serializable, unlike the List interface, but serializing a
     * filled list still needs every LabInfo element to be Serializable, or writing fails with
     * NotSerializableException.
     */
    private ArrayList<LabInfo> userLabels;
    private String userName;

    public String getFeedDesc() {
        // Each getter and setter repeats this guard with its own key and string; record runs only
        // when isEnabled returns true, and either way the field access that follows is the same.
        if (WormholeHelper.isEnabled(299930805)) { WormholeHelper.record("01d0e36f842ba83868bb256277ba4d0b");}
        return feedDesc;
    }

    public String getFeedId() {
        if (WormholeHelper.isEnabled(79226287)) { WormholeHelper.record("2e0bccd40a3ccec4d3a0cc6da19dfb25");}
        return feedId;
    }

    public String getFeedImage() {
        if (WormholeHelper.isEnabled(-678322994)) { WormholeHelper.record("6294077b1352724a9101af7a1d95ab06");}
        return feedImage;
    }

    public String getFeedLabel() {
        if (WormholeHelper.isEnabled(919720648)) { WormholeHelper.record("1b062765c02a5741991b7dc928283b58");}
        return feedLabel;
    }

    /**
     * The price is kept as text, so any numeric handling, and any failure on non-numeric text, is
     * left to the caller.
     */
    public String getFeedPrice() {
        if (WormholeHelper.isEnabled(1999862452)) { WormholeHelper.record("cc01a812b1a89e59b06107c56bec5b6b");}
        return feedPrice;
    }

    /**
     * The time is stored and returned as an already formatted String; nothing in this class parses
     * or formats it.
     */
    public String getFeedTimeStr() {
        if (WormholeHelper.isEnabled(1399398143)) { WormholeHelper.record("686d63894aff836bd2ace06af8cf77ac");}
        return feedTimeStr;
    }

    public String getFeedTitle() {
        if (WormholeHelper.isEnabled(544001990)) { WormholeHelper.record("c1e333b276b775be5cee38877e81009e");}
        return feedTitle;
    }

    public String getFeedType() {
        if (WormholeHelper.isEnabled(-251285707)) { WormholeHelper.record("0c3e34856948f54b56cb7845f1fa913a");}
        return feedType;
    }

    public String getGroupId() {
        if (WormholeHelper.isEnabled(-1812952728)) { WormholeHelper.record("98903e0f7ebd1f551af7b1f419a08ecf");}
        return groupId;
    }

    public String getGroupImage() {
        if (WormholeHelper.isEnabled(-1919071961)) { WormholeHelper.record("85aa7e66fabe1316969d3bb031a447ca");}
        return groupImage;
    }

    public String getGroupName() {
        if (WormholeHelper.isEnabled(2084755692)) { WormholeHelper.record("b1114c51881fe9507510f8aa3dad94f6");}
        return groupName;
    }

    public String getMetrie() {
        if (WormholeHelper.isEnabled(-45099933)) { WormholeHelper.record("bbee3dd01aff37281b6a95f656be4796");}
        return metrie;
    }

    public String getUserDesc() {
        if (WormholeHelper.isEnabled(-1290412223)) { WormholeHelper.record("c7a565a87eda70cf7fd2bfedb6b2d9cf");}
        return userDesc;
    }

    public String getUserId() {
        if (WormholeHelper.isEnabled(-1241527190)) { WormholeHelper.record("c34d8ce2d6b3a7e31b4b6ecbf1c92670");}
        return userId;
    }

    public String getUserImage() {
        if (WormholeHelper.isEnabled(-102032329)) { WormholeHelper.record("f5e5fe8c6f30bb0073db95404e82ad89");}
        return userImage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing labels through the result
     * changes this object; it is null until setUserLabels assigns a list.
     */
    public ArrayList<LabInfo> getUserLabels() {
        if (WormholeHelper.isEnabled(-1948404355)) { WormholeHelper.record("89d88ba26bc97d745b752fe68dca2559");}
        return userLabels;
    }

    public String getUserName() {
        if (WormholeHelper.isEnabled(-1494320605)) { WormholeHelper.record("00cf4a2f929f234a020cceed2c0a8c08");}
        return userName;
    }

    public void setFeedDesc(String feedDesc) {
        if (WormholeHelper.isEnabled(-1337469008)) { WormholeHelper.record("241ed3418aedb4e9cf3c9a1ab86cef1b");}
        this.feedDesc = feedDesc;
    }

    public void setFeedId(String feedId) {
        if (WormholeHelper.isEnabled(-1330663434)) { WormholeHelper.record("c8b5a61582f5d41ad97f7cb238a4100e");}
        this.feedId = feedId;
    }

    public void setFeedImage(String feedImage) {
        if (WormholeHelper.isEnabled(-105119139)) { WormholeHelper.record("59a3491a2eb23a1abc7417d6dd071d12");}
        this.feedImage = feedImage;
    }

    public void setFeedLabel(String feedLabel) {
        if (WormholeHelper.isEnabled(1496750581)) { WormholeHelper.record("cfcd1fe8231615cf3ec758e7bfd7c9d8");}
        this.feedLabel = feedLabel;
    }

    public void setFeedPrice(String feedPrice) {
        if (WormholeHelper.isEnabled(-1446246141)) { WormholeHelper.record("875306ba9ecce15dbc71d40b6fa3c707");}
        this.feedPrice = feedPrice;
    }

    public void setFeedTimeStr(String feedTimeStr) {
        if (WormholeHelper.isEnabled(-1662758658)) { WormholeHelper.record("e01fcd57d2607962e5b22be44325cf3d");}
        this.feedTimeStr = feedTimeStr;
    }

    public void setFeedTitle(String feedTitle) {
        if (WormholeHelper.isEnabled(-1270777107)) { WormholeHelper.record("a80aab6bf743e3ea2abb8c896a508467");}
        this.feedTitle = feedTitle;
    }

    public void setFeedType(String feedType) {
        if (WormholeHelper.isEnabled(-810680779)) { WormholeHelper.record("2b201cf39c99b4f1509d7ed66e293723");}
        this.feedType = feedType;
    }

    public void setGroupId(String groupId) {
        if (WormholeHelper.isEnabled(-617233468)) { WormholeHelper.record("b903f3fbd895d0af44648b0566f57539");}
        this.groupId = groupId;
    }

    public void setGroupImage(String groupImage) {
        if (WormholeHelper.isEnabled(-1653946163)) { WormholeHelper.record("5e11945d37f058722ac0b56ce2f574f8");}
        this.groupImage = groupImage;
    }

    public void setGroupName(String groupName) {
        if (WormholeHelper.isEnabled(1160055285)) { WormholeHelper.record("7f4c9427f9a420475099129de3ea5147");}
        this.groupName = groupName;
    }

    public void setMetrie(String metrie) {
        if (WormholeHelper.isEnabled(-1952642683)) { WormholeHelper.record("944c6569c0e0bfffb30bc819579b56e6");}
        this.metrie = metrie;
    }

    public void setUserDesc(String userDesc) {
        if (WormholeHelper.isEnabled(-1215119653)) { WormholeHelper.record("f5784af50b1c7a50f8c6597f4c4ce786");}
        this.userDesc = userDesc;
    }

    public void setUserId(String userId) {
        if (WormholeHelper.isEnabled(-115676419)) { WormholeHelper.record("170b4e53d211e8838e326d307afd94ff");}
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        if (WormholeHelper.isEnabled(404159807)) { WormholeHelper.record("5b6ca755539ff893e8c8c3ff154fc9c7");}
        this.userImage = userImage;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getUserLabels; passing null clears the labels.
     */
    public void setUserLabels(ArrayList<LabInfo> userLabels) {
        if (WormholeHelper.isEnabled(-1040491899)) { WormholeHelper.record("de2aab8339eadc565c1b95c7ef7d27c8");}
        this.userLabels = userLabels;
    }

    /**
     * Like every setter here, accepts null or empty strings without any check.
     */
    public void setUserName(String userName) {
        if (WormholeHelper.isEnabled(-1415276362)) { WormholeHelper.record("d273ffa07e54a13c9f312a15dc22a862");}
        this.userName = userName;
    }
}
