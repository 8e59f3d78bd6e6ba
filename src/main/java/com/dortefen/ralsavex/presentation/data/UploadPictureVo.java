/*
 * Describes one picture for upload as a local file path, an optional thumbnail path and a remote
 * name, with display-path rules that fall back from local to remote. It is Parcelable, so it can
 * be passed between Android components. writeToParcel and the Parcel constructor must keep the
 * same field order, and CREATOR rebuilds instances through that constructor. Methods with logic
 * first let PatchProxy answer for a patch.
 */
package com.dortefen.ralsavex.presentation.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

public class UploadPictureVo implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The anonymous Creator declares its own changeQuickRedirect, which shadows the class's static
     * field, so its proxy checks consult that instance field.
     */
    public static final Creator<UploadPictureVo> CREATOR = new Creator() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy
                    .proxy(new Object[]{in},
                            this, changeQuickRedirect,
                            false, 26772,
                            new Class[]{Parcel.class},
                            Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // After the untyped check, a second check with a typed return may supply the instance;
            // otherwise the Parcel constructor reads it.
            PatchProxyResult typedResult = PatchProxy
                    .proxy(new Object[]{in},
                            this, changeQuickRedirect,
                            false, 26770,
                            new Class[]{Parcel.class},
                            UploadPictureVo.class);
            return typedResult.isSupported ? (UploadPictureVo) typedResult.result : new UploadPictureVo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy
                    .proxy(new Object[]{new Integer(size)},
                            this, changeQuickRedirect,
                            false, 26771,
                            new Class[]{Integer.TYPE},
                            Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns a typed UploadPictureVo array of the requested length, filled with nulls.
            return new UploadPictureVo[size];
        }
    };

    /**
     * 图片地址
     */

    private String filePath;

    /**
     * 缩略图地址
     */
    private String thumbnailPath;

    /**
     * 远程图片名称
     */
    private String remoteUrlName;

    public UploadPictureVo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * 大图展示地址，优先本地路径，其次远程地址
     *
     * @return
     */
    public String getNeedShowBigFielPath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
                this, changeQuickRedirect, false, 26768,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The local file path wins when it is non-empty; the thumbnail is never used here.
        if (!TextSpanUtils.isNullOrEmptyString(filePath)) {
            return filePath;
        }
        if (TextSpanUtils.isNullOrEmptyString(remoteUrlName)) {
            return "";
        } else {
            // Any name starting with http, including https, is treated as a full address; anything
            // else is a relative name appended to a fixed host prefix, so a name x.jpg becomes
            // that prefix followed by x.jpg.
            if (remoteUrlName.startsWith("http")) {
                return remoteUrlName;
            }
            return StringUtils2
                    .newBuilderWithString("https://pic1.imagehost.example/pictures/")
                    .append(remoteUrlName)
                    .toString();
        }
    }

    /**
     * 缩略图展示地址，依次取缩略图、本地路径、远程地址
     *
     * @return
     */
    public String getNeedShowSmallFielPath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
                this, changeQuickRedirect, false, 26767,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The order is thumbnail, then local file, then remote name, each taken only when
        // non-empty; with none of them set, the result is an empty string.
        if (!TextSpanUtils.isNullOrEmptyString(thumbnailPath)) {
            return thumbnailPath;
        }
        if (!TextSpanUtils.isNullOrEmptyString(filePath)) {
            return filePath;
        }
        if (TextSpanUtils.isNullOrEmptyString(remoteUrlName)) {
            return "";
        } else {
            // Unlike the large-image path, whether the name is already an address is decided by
            // AppHelper.isUrl2 rather than a prefix test; names it rejects get the same host
            // prefix.
            if (AppHelper.isUrl2(remoteUrlName)) {
                return remoteUrlName;
            }
            return StringUtils2
                    .newBuilderWithString("https://pic1.imagehost.example/pictures/")
                    .append(remoteUrlName)
                    .toString();
        }
    }

    public String getRemoteUrlName() {
        return remoteUrlName;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setRemoteUrlName(String remoteUrlName) {
        this.remoteUrlName = remoteUrlName;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)},
                this, changeQuickRedirect, false, 26769,
                new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order filePath, thumbnailPath, remoteUrlName must match the reads in the
        // Parcel constructor, or fields load into the wrong slots.
        dest.writeString(filePath);
        dest.writeString(thumbnailPath);
        dest.writeString(remoteUrlName);
    }

    /**
     * Reads in the order writeToParcel writes, and null strings survive the round trip.
     */
    public UploadPictureVo(Parcel in) {
        filePath = in.readString();
        thumbnailPath = in.readString();
        remoteUrlName = in.readString();
    }
}
