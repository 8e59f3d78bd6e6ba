/*
 * Holds one other member of a circle as five strings that Gson fills from the JSON keys uid,
 * portrait, nickname, rank and ranknum, and that Java serialization can carry as one object. Every
 * getter, setter and toString first calls WormholeHelper.isEnabled with its own constant and, only
 * when that returns true, passes a fixed string to WormholeHelper.record. The field read or write
 * after that check runs either way, so the check never changes what an accessor returns or stores.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * 圈子 其他成员 vo
 */
public class LanrotixOtherMemberVo implements Serializable {

    /**
     * Kept fixed so that compatible field changes still let earlier serialized streams read back;
     * changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3508055098179668579L;
    @SerializedName("uid")
    private String userId;
    @SerializedName("portrait")
    private String userPhoto;
    @SerializedName("nickname")
    private String userName;
    @SerializedName("rank")
    private String userRank;
    /**
     * userDesc is filled from the key ranknum, so a payload such as {"ranknum":"3"} makes
     * getUserDesc return "3". Like the other fields it stays null when its key is absent.
     */
    @SerializedName("ranknum")
    private String userDesc;

    public String getUserDesc() {
        if (WormholeHelper.isEnabled(153277964)) {
            WormholeHelper.record("491fc13ea270c6e8944438ad53d822e2");
        }
        return userDesc;
    }

    public String getUserId() {
        if (WormholeHelper.isEnabled(688660746)) {
            WormholeHelper.record("840fc2b73ccad33b3e5899558af087ab");
        }
        return userId;
    }

    public String getUserName() {
        if (WormholeHelper.isEnabled(-1602111658)) {
            WormholeHelper.record("f71dc4e7df4a51a27d8949ca75117649");
        }
        return userName;
    }

    public String getUserPhoto() {
        if (WormholeHelper.isEnabled(472757395)) {
            WormholeHelper.record("afce4100b51cbfd6493b324fc90b0469");
        }
        return userPhoto;
    }

    /**
     * Returns the raw rank string as parsed; nothing here converts it to a number or checks its
     * format.
     */
    public String getUserRank() {
        if (WormholeHelper.isEnabled(-1724265769)) {
            WormholeHelper.record("d68613533689dee8caae4b28c962a93b");
        }
        return userRank;
    }

    public void setUserDesc(String userDesc) {
        if (WormholeHelper.isEnabled(2023908109)) {
            WormholeHelper.record("5f3aaafdc92ef129355262ae59a47941");
        }
        this.userDesc = userDesc;
    }

    public void setUserId(String userId) {
        if (WormholeHelper.isEnabled(1011884009)) {
            WormholeHelper.record("11ff858aca7f5833db0744df1f59b137");
        }
        this.userId = userId;
    }

    public void setUserName(String userName) {
        if (WormholeHelper.isEnabled(1389258856)) {
            WormholeHelper.record("28a4bde5dc2878c7075983003f7540d4");
        }
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        if (WormholeHelper.isEnabled(-131293762)) {
            WormholeHelper.record("d64d1b36c1cfd9ee1230adf4f421407a");
        }
        this.userPhoto = userPhoto;
    }

    public void setUserRank(String userRank) {
        if (WormholeHelper.isEnabled(-74719305)) {
            WormholeHelper.record("5957773245ed5c6c21ea84b7ffce1f0d");
        }
        this.userRank = userRank;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(-982944831)) {
            WormholeHelper.record("5af7d034a17f9fc52f888cc8d9b0adcb");
        }
        // Null fields are printed as the text null inside the quotes, for example userName='null',
        // so the output does not show whether a key was missing or held the literal word.
        return "LanrotixOtherMemberVo{" +
                "userId='" + userId + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", userName='" + userName + '\'' +
                ", userRank='" + userRank + '\'' +
                ", userDesc='" + userDesc + '\'' +
                '}';
    }
}
