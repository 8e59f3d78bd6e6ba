/*
 * Holds a user photo, a user name and a description as three strings, with getters and setters
 * that return and store them unchanged and a toString for display. No field carries
 * @SerializedName. Every accessor and toString first calls WormholeHelper.hookEnabled with its own
 * fixed number and calls WormholeHelper.trace only when that returns true, without changing the
 * value handled.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * Description: 圈子红包消息vo
 */
public class LanrotixRedPackageVo implements Serializable {
    /**
     * Keeping this serialVersionUID fixed lets previously serialized instances be read back;
     * changing it makes them fail to load.
     */
    private static final long serialVersionUID = -2929088830464099669L;

    private String userPhoto;
    private String userName;
    private String description;

    public String getDescription() {
        if (WormholeHelper.hookEnabled(-60434034)) {
            WormholeHelper.trace("8139a96e38140afe09b82e69dfd9d6f8");
        }
        return description;
    }

    public String getUserName() {
        if (WormholeHelper.hookEnabled(-812263882)) {
            WormholeHelper.trace("8ce5ea40769ca053828c62fa7f55a5b0");
        }
        return userName;
    }

    public String getUserPhoto() {
        if (WormholeHelper.hookEnabled(455534893)) {
            WormholeHelper.trace("2ab49a0303c305b9b8796c0e5146f49e");
        }
        return userPhoto;
    }

    public void setDescription(String description) {
        if (WormholeHelper.hookEnabled(91042102)) {
            WormholeHelper.trace("8d8f3f85cbd35608613be55b972012c4");
        }
        this.description = description;
    }

    public void setUserName(String userName) {
        if (WormholeHelper.hookEnabled(1141881732)) {
            WormholeHelper.trace("9f63a99902dbded9a6d1c54aa5e9e3d9");
        }
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        if (WormholeHelper.hookEnabled(543052819)) {
            WormholeHelper.trace("2d84334bad15a01997ce2c8b8ae590c1");
        }
        this.userPhoto = userPhoto;
    }

    @Override
    public String toString() {
        if (WormholeHelper.hookEnabled(-1274278754)) {
            WormholeHelper.trace("6583f99ca2e1a2771d22d46ebd88e8d6");
        }
        // Fields print in declaration order with nulls as null, e.g.
        // LanrotixRedPackageVo{userPhoto='a.png', userName='null', description='x'}.
        return "LanrotixRedPackageVo{" +
                "userPhoto='" + userPhoto + '\'' +
                ", userName='" + userName + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
