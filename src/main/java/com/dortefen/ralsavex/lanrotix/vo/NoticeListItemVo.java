/*
 * Holds one notice in a list: a picture URL, creation and update times, title, content, version, a
 * group id and a notice id, all as strings. Each getter, each setter and toString first run a
 * WormholeHelper.isEnabled check, calling track when it is true, and then only read or write the
 * matching fields, with no checks or conversion.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * Gson binds unannotated fields by their own names. lanrotixId alone is read from the JSON key
 * "groupId", so renaming any other field changes which key it reads. The time fields are kept as
 * the raw strings received, and no parsing happens in this class.
 */
public class NoticeListItemVo implements Serializable {

    /**
     * Each instance field is a String that starts as null, so a getter returns null for any key
     * missing from the data used to fill the object.
     */
    private String picUrl;
    private String createTime;
    private String updateTime;
    private String title;
    private String content;
    private String version;
    //圈子编号
    @SerializedName("groupId")
    private String lanrotixId;
    //信息编号
    private String noticeId;
    /**
     * Keeps instances serialized earlier readable; if this value changes, Java deserialization of
     * those streams fails.
     */
    private static final long serialVersionUID = 6193009283392650379L;

    public String getContent() {
        if (WormholeHelper.isEnabled(-1852593791)) {
            WormholeHelper.track("98f08f6d1b938dd82b69307f48f24aa6");
        }
        return content;
    }

    /**
     * Returns the value Gson read from the "groupId" key, even though the getter uses the field's
     * own name.
     */
    public String getLanrotixId() {
        if (WormholeHelper.isEnabled(-73137983)) {
            WormholeHelper.track("76ccdf69858c76d941eab12674c517ff");
        }
        return lanrotixId;
    }

    public String getCreateTime() {
        if (WormholeHelper.isEnabled(-146114619)) {
            WormholeHelper.track("2c19be08b551ae48d189d074a0e65c16");
        }
        return createTime;
    }

    public String getNoticeId() {
        if (WormholeHelper.isEnabled(1101086504)) {
            WormholeHelper.track("a6aee75ec1e21cb0f6e0ce7aa2a6d7a3");
        }
        return noticeId;
    }

    public String getPicUrl() {
        if (WormholeHelper.isEnabled(101194628)) {
            WormholeHelper.track("676450501599885d9df66174f66b31e4");
        }
        return picUrl;
    }

    public String getTitle() {
        if (WormholeHelper.isEnabled(958382070)) {
            WormholeHelper.track("6dc6e610e43a0e62ed76cdbe39fb4d58");
        }
        return title;
    }

    public String getUpdateTime() {
        if (WormholeHelper.isEnabled(1770478030)) {
            WormholeHelper.track("5e07efb6ba3698a7c6745c0b446204fa");
        }
        return updateTime;
    }

    public String getVersion() {
        if (WormholeHelper.isEnabled(-1143356755)) {
            WormholeHelper.track("4c2dabdac47786f62af6e6967dede913");
        }
        return version;
    }

    public void setContent(String content) {
        if (WormholeHelper.isEnabled(-1119502679)) {
            WormholeHelper.track("c4303d27c5d0fabd44a01787cc4946f5");
        }
        this.content = content;
    }

    /**
     * Writes the same field that Gson binds to "groupId", so when Gson turns this object back into
     * JSON the value is written under "groupId".
     */
    public void setLanrotixId(String lanrotixId) {
        if (WormholeHelper.isEnabled(1218886259)) {
            WormholeHelper.track("a6464aa197d7bc9dbaef034801f508cf");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setCreateTime(String createTime) {
        if (WormholeHelper.isEnabled(506427381)) {
            WormholeHelper.track("28895bdb3a506ff81db3e8c7fb1b4554");
        }
        this.createTime = createTime;
    }

    public void setNoticeId(String noticeId) {
        if (WormholeHelper.isEnabled(1192453351)) {
            WormholeHelper.track("00ecc071e42a8093901038c681c19226");
        }
        this.noticeId = noticeId;
    }

    public void setPicUrl(String picUrl) {
        if (WormholeHelper.isEnabled(515611297)) {
            WormholeHelper.track("16628916cede8061388d059abb2644ac");
        }
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        if (WormholeHelper.isEnabled(849402499)) {
            WormholeHelper.track("43def0c216b657a834874f37f5d31544");
        }
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        if (WormholeHelper.isEnabled(1271651493)) {
            WormholeHelper.track("4f6219d5f32ebc88b05c9b8a2d6e6b57");
        }
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        if (WormholeHelper.isEnabled(-1387094209)) {
            WormholeHelper.track("ab6208e60e6ae4e920198606bd54eafe");
        }
        this.version = version;
    }

    /**
     * Lists all eight instance fields in declaration order, each in single quotes; string
     * concatenation turns a null field into the text null, so an instance where only title is set
     * to "Hi" prints picUrl='null' and title='Hi' among the others.
     */
    @Override
    public String toString() {
        // Logging an instance or concatenating it into a string calls toString, so it also
        // triggers this check.
        if (WormholeHelper.isEnabled(1954603911)) {
            WormholeHelper.track("90a17976bc6b195e82679fc4639beafe");
        }
        // lanrotixId is printed under its Java name, not "groupId", and content is printed in
        // full, so a long notice gives a long string.
        return "NoticeListItemVo{" +
                "picUrl='" + picUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", version='" + version + '\'' +
                ", lanrotixId='" + lanrotixId + '\'' +
                ", noticeId='" + noticeId + '\'' +
                '}';
    }
}
