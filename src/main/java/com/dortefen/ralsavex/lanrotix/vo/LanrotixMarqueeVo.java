/*
 * Holds one marquee entry mapped from JSON by Gson. The keys marqueeId, content, imageUrl,
 * backColor and priority fill the five string fields, with content landing in description and
 * imageUrl in userPhoto. Each accessor is a plain read or write behind the same Wormhole.check and
 * Wormhole.hook guard, and toString prints all five fields.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class LanrotixMarqueeVo implements Serializable {
    private static final long serialVersionUID = 5772938674427172587L;

    /**
     * The annotation repeats the field name, so it pins the JSON key to marqueeId even if the Java
     * field is later renamed.
     */
    @SerializedName("marqueeId")
    private String marqueeId;

    /**
     * Gson fills description from the key content, so code that looks for a description key in the
     * JSON will not find this value.
     */
    @SerializedName("content")
    private String description;

    @SerializedName("imageUrl")
    private String userPhoto;

    /**
     * With no annotation, Gson uses the field name backColor as the key; the string is stored as
     * given and its format is not checked.
     */
    private String backColor;

    /**
     * Kept as a string; this class neither parses nor compares it, so any ordering by priority has
     * to be done by whoever reads it.
     */
    private String priority;

    public String getBackColor() {
        if (Wormhole.check(-961335978)) {
            Wormhole.hook("a49c3a9834ea8d7eb4ed4fc5a0723d27");
        }

        return backColor;
    }

    public String getDescription() {
        if (Wormhole.check(1615074638)) {
            Wormhole.hook("f669904091bd590111a7097b770ced9f");
        }

        return description;
    }

    public String getMarqueeId() {
        if (Wormhole.check(-1335115829)) {
            Wormhole.hook("569d38132e792eedb2b859a9f260caf1");
        }

        return marqueeId;
    }

    public String getPriority() {
        if (Wormhole.check(1865932696)) {
            Wormhole.hook("b7183b89b72d30fc1388a6bcf6be6f1a");
        }

        return priority;
    }

    public String getUserPhoto() {
        if (Wormhole.check(-408142636)) {
            Wormhole.hook("07d82cb616fc64195d23b81f0879db9b");
        }

        return userPhoto;
    }

    public void setBackColor(String backColor) {
        if (Wormhole.check(-906291610)) {
            Wormhole.hook("ca3520711a30f87f8f2842751755549d");
        }

        this.backColor = backColor;
    }

    public void setDescription(String description) {
        if (Wormhole.check(1802954280)) {
            Wormhole.hook("73b6ba6edddca75e285d5e774c87db1e");
        }

        this.description = description;
    }

    public void setMarqueeId(String marqueeId) {
        if (Wormhole.check(-412621114)) {
            Wormhole.hook("2817371db145fe6da4ff29aa1f04d678");
        }

        this.marqueeId = marqueeId;
    }

    public void setPriority(String priority) {
        if (Wormhole.check(1500577953)) {
            Wormhole.hook("540075019208b525ceb57f5ed265dcf2");
        }

        this.priority = priority;
    }

    public void setUserPhoto(String userPhoto) {
        if (Wormhole.check(764983374)) {
            Wormhole.hook("7a6651a603ef48053999a2dde5999ea4");
        }

        this.userPhoto = userPhoto;
    }

    @Override
    public String toString() {
        if (Wormhole.check(1778266466)) {
            Wormhole.hook("597c88f63bb92c414854b296c2c6b39d");
        }

        // Prints the Java field names, description and userPhoto, rather than the JSON keys
        // content and imageUrl.
        return "LanrotixMarqueeVo{" +
                "marqueeId='" + marqueeId + '\'' +
                ", description='" + description + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", backColor='" + backColor + '\'' +
                ", priority='" + priority + '\'' +
                '}';
    }
}
