/*
 * Pairs the circle's other-member list with a URL string. Gson fills the two fields from the keys
 * rankMember and murl, and each accessor runs the same WormholeHelper isEnabled and record step
 * before touching its field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable only works because LanrotixOtherMemberVo is Serializable too, since the member list
 * is written out with this object.
 */
public class LanrotixOtherMemberWrapVo implements Serializable {

    private static final long serialVersionUID = -7916158791390586621L;
    /**
     * redPackageUrl comes from the key murl and stays null when the payload lacks it.
     */
    @SerializedName("murl")
    private String redPackageUrl;
    /**
     * 其他用户
     */
    @SerializedName("rankMember")
    private ArrayList<LanrotixOtherMemberVo> otherMember;

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this wrapper. It is
     * null if rankMember was absent.
     */
    public ArrayList<LanrotixOtherMemberVo> getOtherMember() {
        if (WormholeHelper.isEnabled(-716541598)) {
            WormholeHelper.record("908ee0c243730b57572393ef2663e429");
        }
        return otherMember;
    }

    public String getRedPackageUrl() {
        if (WormholeHelper.isEnabled(159438703)) {
            WormholeHelper.record("a61114e9715fa1d5794e46175ad05856");
        }
        return redPackageUrl;
    }

    /**
     * Stores the given reference without copying; null is accepted and later returned as is.
     */
    public void setOtherMember(ArrayList<LanrotixOtherMemberVo> otherMember) {
        if (WormholeHelper.isEnabled(-1795461181)) {
            WormholeHelper.record("58dd99f76cb424bbae9431f1ef77ce14");
        }
        this.otherMember = otherMember;
    }

    public void setRedPackageUrl(String redPackageUrl) {
        if (WormholeHelper.isEnabled(-2049614577)) {
            WormholeHelper.record("a8ece76feea6aceb699d6d9529bebecb");
        }
        this.redPackageUrl = redPackageUrl;
    }
}
