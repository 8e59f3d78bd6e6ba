package com.ralsavex.uilib.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 发布拍照模板：一张要拍的图（如"正面""细节"）的说明文字、提示、模板图和示例图。
 * The fields come from the server's template list (publish config); hasPicture is set on the client
 * once a picture has been taken or picked for this template.
 */
public class PictureTemplateVo implements Parcelable {
    /** 模板名称，如"正面" */
    public String text;
    /** 拍照时的提示文字 */
    public String reminderText;
    /** 模板图（拍照取景的轮廓图） */
    public String photoPic;
    /** photoPic 为空时使用的默认模板图 */
    public String defaultPhotoPic;
    /** 示例图 */
    public String defaultExamplePic;
    /** 点击示例图打开的地址 */
    public String templateJumpUrl;
    /** 是否已为该模板选好图片 */
    public boolean hasPicture;
    /** Id of the template, sent with the picture it was taken for. */
    public String templateId;

    public PictureTemplateVo() {
    }

    protected PictureTemplateVo(Parcel in) {
        text = in.readString();
        reminderText = in.readString();
        photoPic = in.readString();
        defaultPhotoPic = in.readString();
        defaultExamplePic = in.readString();
        templateJumpUrl = in.readString();
        hasPicture = in.readByte() != 0;
        templateId = in.readString();
    }

    /**
     * 模板图地址：photoPic，为空时取 defaultPhotoPic。
     */
    public String getTemplateImgUrl() {
        return TextUtils.isEmpty(photoPic) ? defaultPhotoPic : photoPic;
    }

    /**
     * 示例图地址。
     */
    public String getDemoImgUrl() {
        return defaultExamplePic;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(reminderText);
        dest.writeString(photoPic);
        dest.writeString(defaultPhotoPic);
        dest.writeString(defaultExamplePic);
        dest.writeString(templateJumpUrl);
        dest.writeByte((byte) (hasPicture ? 1 : 0));
        dest.writeString(templateId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureTemplateVo> CREATOR = new Creator<PictureTemplateVo>() {
        @Override
        public PictureTemplateVo createFromParcel(Parcel in) {
            return new PictureTemplateVo(in);
        }

        @Override
        public PictureTemplateVo[] newArray(int size) {
            return new PictureTemplateVo[size];
        }
    };
}
