/*
 * Holds ten strings describing a dialog (title, subtitle, content, images, button text, jump
 * link), plus a business type and the command text, and passes them between components through a
 * Parcel. The only constructor reads from a Parcel, and CREATOR calls it unless a Robust patch
 * supplies the instance. Values are read back in the exact order writeToParcel writes them, which
 * is not the field declaration order: headImgUrl comes before businessType.
 */
package com.ralsavex.zhuancommand.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Function: 命令剪切板校验的结果
 */
public class CheckCommandShareVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Framework entry point for unparcelling; newArray only allocates an array of nulls.
     */
    public static final Creator<CheckCommandShareVo> CREATOR = new Creator<CheckCommandShareVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CheckCommandShareVo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 94490,
                    new Class[]{Parcel.class}, CheckCommandShareVo.class);
            if (result.isSupported) {
                return (CheckCommandShareVo) result.result;
            }
            return new CheckCommandShareVo(source);
        }

        public CheckCommandShareVo[] newArray(int size) {
            return new CheckCommandShareVo[size];
        }
    };
    private String jumpUrl; //跳转链接
    private String content; //弹框内容
    private String subTitle;
    private String title; //标题
    private String imgUrl; //图片链接
    private String complainDesc; //内容
    private String btnDesc; //按钮
    private String businessType; //消息类型
    private String headImgUrl; //头像
    private String commandinfo; //命令信息

    /**
     * Read order must stay identical to writeToParcel. Because every field is a string, swapping
     * two reads silently puts one field's value into the other.
     */
    public CheckCommandShareVo(Parcel in) {
        jumpUrl = in.readString();
        content = in.readString();
        subTitle = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        complainDesc = in.readString();
        btnDesc = in.readString();
        headImgUrl = in.readString();
        businessType = in.readString();
        commandinfo = in.readString();
    }

    /**
     * Zero: no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Only businessType and commandinfo have setters; the other fields are set only from a Parcel.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCommandinfo() {
        return commandinfo;
    }

    public void setCommandinfo(String commandinfo) {
        this.commandinfo = commandinfo;
    }

    public String getBtnDesc() {
        return btnDesc;
    }

    public String getComplainDesc() {
        return complainDesc;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A new field must be written here and read in the constructor at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 94489,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        dest.writeString(jumpUrl);
        dest.writeString(content);
        dest.writeString(subTitle);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(complainDesc);
        dest.writeString(btnDesc);
        dest.writeString(headImgUrl);
        dest.writeString(businessType);
        dest.writeString(commandinfo);
    }
}
