/*
 * Holds one member record as Gson reads it from keys such as uid, nickname, gender and roleId. It
 * also carries screen texts that arrive with that record: an empty-state message, a button label,
 * a hireUrl target and a toast. Every getter and setter runs the same WormholeHelper.shouldTrace
 * guard before touching its field. Only isShowManageButton and isShowMessageButton compute
 * anything. Both compare userId with the uid that UserManager reports when they are called, so
 * their answer depends on who is logged in at that moment as well as on the parsed data.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.dao.LabInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixMemberManagerVo implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances written with Java serialization readable after
     * compatible edits to the class; changing the number makes earlier serialized forms fail to
     * load.
     */
    private final static long serialVersionUID = 3508055098179668579L;

    /**
     * MAN and WOMEM match the 1/2 codes in the userSex comment, and DA_SHEN, QUAN_FU and QUAN_ZHU
     * match codes 2 to 4 in the roleId comment. DA_SHEN and WOMEM both hold "2", so compare each
     * one only against its own field.
     */
    public final static String MAN = "1";
    public final static String WOMEM = "2";
    public final static String DA_SHEN = "2";
    public final static String QUAN_FU = "3";
    public final static String QUAN_ZHU = "4";

    /**
     * 用户id
     */
    @SerializedName("uid")
    private String userId;

    /**
     * 头像
     */
    @SerializedName("portrait")
    private String userPhoto;

    /**
     * 昵称
     */
    @SerializedName("nickname")
    private String userName;

    /**
     * 标签
     */
    private ArrayList<LabInfo> userLabel;

    /**
     * 性别：1：男，2：女
     */
    @SerializedName("gender")
    private String userSex;

    /**
     * 加圈提示
     */
    @SerializedName("joinComeStr")
    private String userDesc;

    /**
     * 加圈时间
     */
    @SerializedName("joinDay")
    private String userJoinTime;

    /**
     * 活跃时间
     */
    @SerializedName("lastComeMin")
    private String userActiveTime;

    /**
     * 为空时的提示文案
     */
    @SerializedName("empty")
    private String userEmptyDesc;

    /**
     * 按钮文字
     */
    @SerializedName("hiring")
    private String userEmptyButton;

    /**
     * 自己的角色id(1普通圈友/2大神/3圈赋/4圈主）
     */
    @SerializedName("roleId")
    private String roleId;

    /**
     * 应聘或者升职按钮的跳转页
     */
    @SerializedName("hireUrl")
    private String applyManagerMPage;

    private String imMsg;
    @SerializedName("toast")
    private String noHireText;
    private String manage;

    /**
     * Each accessor first calls WormholeHelper.shouldTrace with its own constant and calls trace
     * with its own constant string only when that returns true. The field is then read or written
     * just as it would be without the guard.
     */
    public String getApplyManagerMPage() {
        if (WormholeHelper.shouldTrace(-2118581387)) {
            WormholeHelper.trace("1f4b57d9fd278a06234ad13d2a49946d");
        }
        return applyManagerMPage;
    }

    public String getImMsg() {
        if (WormholeHelper.shouldTrace(-1885592489)) {
            WormholeHelper.trace("afc8af347a2584313dce0cf310b2117e");
        }
        return imMsg;
    }

    public String getManage() {
        if (WormholeHelper.shouldTrace(-2031757292)) {
            WormholeHelper.trace("6075c3727f41046d843948727e113975");
        }
        return manage;
    }

    public String getNoHireText() {
        if (WormholeHelper.shouldTrace(-43616053)) {
            WormholeHelper.trace("c70cb763aa96c9978ede8379478ce6b9");
        }
        return noHireText;
    }

    /**
     * Compare the result with QUAN_ZHU and the other role constants using equals, not ==, because
     * Gson builds a new String for each parsed value.
     */
    public String getRoleId() {
        if (WormholeHelper.shouldTrace(-2109677815)) {
            WormholeHelper.trace("e660cc9ddbfb97563a84a4ea845f085a");
        }
        return roleId;
    }

    public String getUserActiveTime() {
        if (WormholeHelper.shouldTrace(-575646632)) {
            WormholeHelper.trace("24f40305d99d95bbb765124af67460fa");
        }
        return userActiveTime;
    }

    public String getUserDesc() {
        if (WormholeHelper.shouldTrace(-909123541)) {
            WormholeHelper.trace("71c5e0836a085861590003ffde6b01f9");
        }
        return userDesc;
    }

    public String getUserEmptyButton() {
        if (WormholeHelper.shouldTrace(-719796631)) {
            WormholeHelper.trace("fbaa43f52a813331760e0ab161c3073f");
        }
        return userEmptyButton;
    }

    public String getUserEmptyDesc() {
        if (WormholeHelper.shouldTrace(-109688603)) {
            WormholeHelper.trace("9b5b64625b4eaa67f0b4edbcd4bed81d");
        }
        return userEmptyDesc;
    }

    public String getUserId() {
        if (WormholeHelper.shouldTrace(1416447405)) {
            WormholeHelper.trace("c79ab065f815e355b5f0dbeb8a1e527e");
        }
        return userId;
    }

    public String getUserJoinTime() {
        if (WormholeHelper.shouldTrace(-1671774831)) {
            WormholeHelper.trace("26395284a9bf842ade3bb6592bf14ca6");
        }
        return userJoinTime;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object;
     * the result is null when the JSON had no userLabel key.
     */
    public ArrayList<LabInfo> getUserLabel() {
        if (WormholeHelper.shouldTrace(-29703245)) {
            WormholeHelper.trace("1839fabcbdcf08421ec48fc41d3ec724");
        }
        return userLabel;
    }

    public String getUserName() {
        if (WormholeHelper.shouldTrace(-2080238782)) {
            WormholeHelper.trace("a0a7bd0c997232faeac54759c67ce86b");
        }
        return userName;
    }

    public String getUserPhoto() {
        if (WormholeHelper.shouldTrace(-748124792)) {
            WormholeHelper.trace("7523a5ada7ca7d2c06936985f96f2c8d");
        }
        return userPhoto;
    }

    public String getUserSex() {
        if (WormholeHelper.shouldTrace(-305971145)) {
            WormholeHelper.trace("3d6ef8a2a17e0d8e99a816a02633a7b2");
        }
        return userSex;
    }

    public boolean isShowManageButton() {
        if (WormholeHelper.shouldTrace(523442903)) {
            WormholeHelper.trace("85c69d6bc5c6fdfba7d39bf2105e49be");
        }
        // True only when userId is non-empty, equals the current uid and roleId is exactly "4".
        // For example, userId "100" with current uid "100" and roleId "4" gives true, while roleId
        // "3" or current uid "101" gives false. The isEmpty test runs first, so equals is never
        // called on a null userId, and a null current uid simply makes equals return false.
        return !TextUtils.isEmpty(userId) && userId.equals(UserManager.getInstance().getUid()) && QUAN_ZHU.equals(roleId);
    }

    //自己不显示私信按钮
    public boolean isShowMessageButton() {
        if (WormholeHelper.shouldTrace(14783313)) {
            WormholeHelper.trace("01780b027037a22f5009b5cb22699999");
        }
        // A null or empty userId hides the button. Because equals is called on userId, a null
        // current uid compares unequal and the result is true, so userId "100" with no uid
        // available shows the button.
        return !TextUtils.isEmpty(userId) && !userId.equals(UserManager.getInstance().getUid());
    }

    /**
     * Setters store the given reference, null included, with no checks. Gson does not call them
     * while parsing, since it writes the fields directly.
     */
    public void setApplyManagerMPage(String applyManagerMPage) {
        if (WormholeHelper.shouldTrace(1489531046)) {
            WormholeHelper.trace("43bae095d722d82fc1274add39642521");
        }
        this.applyManagerMPage = applyManagerMPage;
    }

    public void setImMsg(String imMsg) {
        if (WormholeHelper.shouldTrace(437260083)) {
            WormholeHelper.trace("1835182031634a3fad33f1c6ed864d73");
        }
        this.imMsg = imMsg;
    }

    public void setManage(String manage) {
        if (WormholeHelper.shouldTrace(-1122002500)) {
            WormholeHelper.trace("ed3138c78840f8d1a0714f6f2dca138f");
        }
        this.manage = manage;
    }

    public void setNoHireText(String noHireText) {
        if (WormholeHelper.shouldTrace(924773436)) {
            WormholeHelper.trace("aa6e22a717d4afefb9ea5db2a1bc7890");
        }
        this.noHireText = noHireText;
    }

    public void setRoleId(String roleId) {
        if (WormholeHelper.shouldTrace(714303269)) {
            WormholeHelper.trace("6a2579901cb98e769a3e97b59f42d5ce");
        }
        this.roleId = roleId;
    }

    public void setUserActiveTime(String userActiveTime) {
        if (WormholeHelper.shouldTrace(-120947306)) {
            WormholeHelper.trace("c05696d9f30185dbffb3a317e43994e9");
        }
        this.userActiveTime = userActiveTime;
    }

    public void setUserDesc(String userDesc) {
        if (WormholeHelper.shouldTrace(-772260924)) {
            WormholeHelper.trace("78d79b4dc470154be9454873f87a8dca");
        }
        this.userDesc = userDesc;
    }

    public void setUserEmptyButton(String userEmptyButton) {
        if (WormholeHelper.shouldTrace(-145239010)) {
            WormholeHelper.trace("a6d3d99611a877f5560db8f5f427c5ad");
        }
        this.userEmptyButton = userEmptyButton;
    }

    public void setUserEmptyDesc(String userEmptyDesc) {
        if (WormholeHelper.shouldTrace(-855230401)) {
            WormholeHelper.trace("ba42a9286f5ab8c4f5e84fda99ce86b2");
        }
        this.userEmptyDesc = userEmptyDesc;
    }

    public void setUserId(String userId) {
        if (WormholeHelper.shouldTrace(-1018438045)) {
            WormholeHelper.trace("882fb7bbbab0bbb0ab13634b0d328fb2");
        }
        this.userId = userId;
    }

    public void setUserJoinTime(String userJoinTime) {
        if (WormholeHelper.shouldTrace(-1899257359)) {
            WormholeHelper.trace("2fa448905b4cdf6d0900b261ff82260a");
        }
        this.userJoinTime = userJoinTime;
    }

    public void setUserLabel(ArrayList<LabInfo> userLabel) {
        if (WormholeHelper.shouldTrace(-939203414)) {
            WormholeHelper.trace("a48869c5d4bfdf83e5545401aa36b5e1");
        }
        this.userLabel = userLabel;
    }

    public void setUserName(String userName) {
        if (WormholeHelper.shouldTrace(-1243038967)) {
            WormholeHelper.trace("7042a6229207c22744bec424c86a1fdb");
        }
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        if (WormholeHelper.shouldTrace(-416410778)) {
            WormholeHelper.trace("afb25762e0d1b2c7ad57a28ec4496345");
        }
        this.userPhoto = userPhoto;
    }

    public void setUserSex(String userSex) {
        if (WormholeHelper.shouldTrace(-117118956)) {
            WormholeHelper.trace("c9c1ed4e6d3a59dabb0fe3d7fe747ece");
        }
        this.userSex = userSex;
    }

    @Override
    public String toString() {
        if (WormholeHelper.shouldTrace(1343220379)) {
            WormholeHelper.trace("54a92c4626bec1a98fd71637cd6d924f");
        }
        // Prints all fifteen fields in declaration order, with null fields shown as the text null.
        // userLabel is printed through ArrayList.toString, which calls toString on each LabInfo
        // element.
        return "LanrotixMemberManagerVo{" +
                "userId='" + userId + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", userName='" + userName + '\'' +
                ", userLabel=" + userLabel +
                ", userSex='" + userSex + '\'' +
                ", userDesc='" + userDesc + '\'' +
                ", userJoinTime='" + userJoinTime + '\'' +
                ", userActiveTime='" + userActiveTime + '\'' +
                ", userEmptyDesc='" + userEmptyDesc + '\'' +
                ", userEmptyButton='" + userEmptyButton + '\'' +
                ", roleId='" + roleId + '\'' +
                ", applyManagerMPage='" + applyManagerMPage + '\'' +
                ", imMsg='" + imMsg + '\'' +
                ", noHireText='" + noHireText + '\'' +
                ", manage='" + manage + '\'' +
                '}';
    }
}
