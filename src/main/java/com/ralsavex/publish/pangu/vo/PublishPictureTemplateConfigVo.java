/*
 * Holds the photo-taking setup for publishing: the picture templates, a photo limit, bubble and
 * button texts, video flags and a user type. Every field except the template list is a string. It
 * travels as a Parcelable, with the Parcel constructor reading exactly what writeToParcel writes,
 * and toString gives a short summary. writeToParcel, toString and the CREATOR methods first
 * consult PatchProxy.proxy and use its result when isSupported is true.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.vo.PictureTemplateVo;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;

@Keep
public class PublishPictureTemplateConfigVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 模版列表
     */
    public ArrayList<PictureTemplateVo> templateList;
    /**
     * 最大拍照张数
     */
    public String maxPhotoSize;
    /**
     * 底部气泡描述
     */
    public String bubbleText;
    /**
     * 是否强制上传视频 1-是，非1-否
     */
    public String forceUploadVideo;

    /**
     * 是否必须上传视频,1：是;0
     */
    public String requiredVideo;

    /**
     * 按钮标题
     */
    public String btnTitle;

    /**
     * 按钮子标题
     */
    public String btnSubTitle;

    /**
     * 用户类型: 0：普通用户,1：可以提交上架并通过的用户，2：可以提交上架不通过的用户
     */
    public String userType;

    /**
     * Leaves templateList and every string null.
     */
    public PublishPictureTemplateConfigVo() {
    }

    /**
     * Field order must match writeToParcel: the typed template list first, then the seven strings
     * from maxPhotoSize to userType.
     */
    public PublishPictureTemplateConfigVo(Parcel in) {
        // PictureTemplateVo.CREATOR rebuilds each element, and a list written as null comes back
        // as null rather than empty.
        templateList = in.createTypedArrayList(PictureTemplateVo.CREATOR);
        maxPhotoSize = in.readString();
        bubbleText = in.readString();
        forceUploadVideo = in.readString();
        requiredVideo = in.readString();
        btnTitle = in.readString();
        btnSubTitle = in.readString();
        userType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declares its own changeQuickRedirect, separate from the class field used by toString and
     * writeToParcel.
     */
    public static final Parcelable.Creator<PublishPictureTemplateConfigVo> CREATOR = new Parcelable.Creator<PublishPictureTemplateConfigVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PublishPictureTemplateConfigVo createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81235, new Class[]{Parcel.class}, PublishPictureTemplateConfigVo.class);
            return proxyResult.isSupported ? (PublishPictureTemplateConfigVo) proxyResult.result : new PublishPictureTemplateConfigVo(in);
        }

        @Override
        public PublishPictureTemplateConfigVo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 81236, new Class[]{Integer.TYPE}, Object[].class);
            return proxyResult.isSupported ? (PublishPictureTemplateConfigVo[]) proxyResult.result : new PublishPictureTemplateConfigVo[size];
        }
    };

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81234, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Prints only the size of templateList plus three string fields; for example, four
        // templates print templateList=4. maxPhotoSize, btnTitle, btnSubTitle and userType are
        // left out.
        return new StringBuilder("PublishPictureTemplateConfigVo{")
                .append("templateList=").append(UtilRegistry.getCollectionUtil().getSize(templateList))
                .append(", bubbleText='").append(bubbleText).append('\'')
                .append(", forceUploadVideo='").append(forceUploadVideo).append('\'')
                .append(", requiredVideo='").append(requiredVideo).append('\'')
                .append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81233, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // writeTypedList flattens each PictureTemplateVo without its class name, which is why the
        // reader has to supply PictureTemplateVo.CREATOR.
        dest.writeTypedList(templateList);
        dest.writeString(maxPhotoSize);
        dest.writeString(bubbleText);
        dest.writeString(forceUploadVideo);
        dest.writeString(requiredVideo);
        dest.writeString(btnTitle);
        dest.writeString(btnSubTitle);
        dest.writeString(userType);
    }
}
