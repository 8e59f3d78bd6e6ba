/*
 * Carries one picture of a listing as a Parcelable. It holds the URL, cover flag, hash values,
 * origin, time and recognition result, and converts to and from the upload and image-view types.
 * convert maps it to a PicUploadEntity, and cover builds one from an ImageViewVo. The Parcel
 * constructor and writeToParcel move the eight fields in one fixed order. convert, cover, isCover,
 * writeToParcel and the CREATOR methods first ask PatchProxy.proxy and return its result when
 * isSupported is true; otherwise their own body runs.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.uilib.vo.ImageViewVo;

/**
 * Description : 网络图片Vo
 */
@Keep
public class PublishPictureInfo implements Parcelable {

    /**
     * Passed to every PatchProxy.proxy call in this class except those inside CREATOR, which
     * declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 模版Id
     */
    public String templateId;
    /**
     * 网络图片地址
     */
    public String picUrl;
    /**
     * 是否是封面 0或者其他：不是封面，1：是封面
     */
    public String isCover;
    /**
     * 图片pHash值
     */
    public String phash;
    /**
     * 图片MD5值
     */
    public String picMd5;
    /**
     * 是否来自系统相册 0不度来自系统相册,1 代表来自系统相册
     */
    public String fromLocal;

    /**
     * 图片时间（仅在检索字段中返回）
     */
    public long createTime;

    /**
     * 图片识别结果
     */
    public String picRecognizeResult;

    /**
     * Leaves every string null and createTime at 0; cover starts from this state.
     */
    public PublishPictureInfo() {

    }

    /**
     * Returns null when info is null or its picUrl is empty, so callers must check the result.
     * picUrl goes into localImagePath, while templateId, isCover and picRecognizeResult are not
     * carried over.
     */
    public static PicUploadEntity convert(PublishPictureInfo info) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{info}, null, changeQuickRedirect, true, 81228, new Class[]{PublishPictureInfo.class}, PicUploadEntity.class);
        if (proxyResult.isSupported) {
            return (PicUploadEntity) proxyResult.result;
        }
        if (info == null || TextUtils.isEmpty(info.picUrl)) {
            return null;
        }
        PicUploadEntity entity = new PicUploadEntity();
        entity.localImagePath = info.picUrl;

        entity.md5 = info.picMd5;
        entity.imagePHash = info.phash;
        entity.createTime = info.createTime;
        entity.fromLocal = info.fromLocal;
        return entity;
    }

    /**
     * Takes only the actual path and the media-store flag from imageViewVo, so every other field
     * keeps its default and the result is not a cover. The argument must be non-null, since
     * getActualPath is called on it directly.
     */
    public static PublishPictureInfo cover(ImageViewVo imageViewVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageViewVo}, null, changeQuickRedirect, true, 81229, new Class[]{ImageViewVo.class}, PublishPictureInfo.class);
        if (proxyResult.isSupported) {
            return (PublishPictureInfo) proxyResult.result;
        }
        PublishPictureInfo obj = new PublishPictureInfo();

        obj.picUrl = imageViewVo.getActualPath();
        obj.fromLocal = imageViewVo.getFromMediaStore();
        return obj;
    }

    public boolean isCover() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81227, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only the exact string "1" counts as a cover, so null, "0" or any other value gives
        // false.
        return "1".equals(isCover);
    }

    public void setCover(boolean isCover) {
        // Always writes "1" or "0", never null, so isCover afterwards returns the boolean passed
        // in.
        this.isCover = isCover ? "1" : "0";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The creator has its own changeQuickRedirect, so its proxy calls use that field and not the
     * class's.
     */
    public static final Creator<PublishPictureInfo> CREATOR = new Creator<PublishPictureInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PublishPictureInfo createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81230, new Class[]{Parcel.class}, PublishPictureInfo.class);
            return proxyResult.isSupported ? (PublishPictureInfo) proxyResult.result : new PublishPictureInfo(in);
        }

        @Override
        public PublishPictureInfo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 81231, new Class[]{Integer.TYPE}, Object[].class);
            // Without a proxy result this gives an array of size nulls, as the Creator contract
            // expects.
            return proxyResult.isSupported ? (PublishPictureInfo[]) proxyResult.result : new PublishPictureInfo[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: six strings, then createTime as a long,
     * then picRecognizeResult. Changing one side alone shifts every later field.
     */
    public PublishPictureInfo(Parcel in) {
        templateId = in.readString();
        picUrl = in.readString();
        isCover = in.readString();
        phash = in.readString();
        picMd5 = in.readString();
        fromLocal = in.readString();
        createTime = in.readLong();
        picRecognizeResult = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the proxy handles the call, nothing is written here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81226, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(templateId);
        dest.writeString(picUrl);
        dest.writeString(isCover);
        dest.writeString(phash);
        dest.writeString(picMd5);
        dest.writeString(fromLocal);
        dest.writeLong(createTime);
        dest.writeString(picRecognizeResult);
    }
}
