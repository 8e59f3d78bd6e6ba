/*
 * Holds one subject entry as four text fields: name, content, id and picture. Each getter and
 * setter runs the Wormhole check-and-hook step first and then returns or assigns its field with no
 * validation.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 圈子主贴列表VO
 */

public class LanrotixGoodInfoVo {

    private String subjectName;
    private String subjectContent;
    /**
     * subjectId is kept as a String, so leading zeros or non-digit characters survive exactly as
     * given.
     */
    private String subjectId;
    private String subjectPic;
    /**
     * Getters return the stored field even if it was never set; the fields have no initializer, so
     * in that case the result is null.
     */
    public String getSubjectContent() {
        if (Wormhole.check(1361342257)) {Wormhole.hook("f6fa378e0346219f4d58727e7f834f9e");}

        return subjectContent;
    }

    public String getSubjectId() {
        if (Wormhole.check(-1202917717)) {Wormhole.hook("7e6ab927b32ef208ea3be62d059f3342");}

        return subjectId;
    }

    public String getSubjectName() {
        if (Wormhole.check(51592016)) {Wormhole.hook("58e42039357b72385c9c70c73f02581a");}

        return subjectName;
    }

    public String getSubjectPic() {
        if (Wormhole.check(-596363414)) {Wormhole.hook("cd3aa28db3414e921c6e99fb3af0885f");}

        return subjectPic;
    }

    public void setSubjectContent(String subjectContent) {
        if (Wormhole.check(-1344100259)) {Wormhole.hook("7192f1d5bcbd17cb44166f13edf676bc");}

        this.subjectContent = subjectContent;
    }

    public void setSubjectId(String subjectId) {
        if (Wormhole.check(859895828)) {Wormhole.hook("dee51b246da4dfa8281fb3fbcb514f56");}

        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        if (Wormhole.check(-1798241348)) {Wormhole.hook("cebba2d45628623b04f6fd5d7ff1f178");}

        this.subjectName = subjectName;
    }

    public void setSubjectPic(String subjectPic) {
        if (Wormhole.check(-271341148)) {Wormhole.hook("c34d6b1b08a44cfad6eb44d6f8fa7b09");}

        this.subjectPic = subjectPic;
    }
}
