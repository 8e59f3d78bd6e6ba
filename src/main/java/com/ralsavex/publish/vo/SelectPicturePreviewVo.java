/*
 * Configures a picture and video selection preview: how many pictures and videos may be picked,
 * the tips shown when a limit is exceeded, and several display switches. Instances are made
 * through Builder, whose defaults (12 pictures, 0 videos, cover menu shown, total album on, simple
 * mode off) apply to any field the caller leaves alone. They are then passed across components as
 * a parcel. The image lists and templates are static fields instead, shared by every instance and
 * never parcelled, so they exist only within the same process until the clear methods drop them.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;

import java.util.List;

public class SelectPicturePreviewVo implements Parcelable {
    /**
     * Consulted by each PatchProxy.proxy call in this class, including the static clear methods,
     * which pass null as the target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //全部图片
    public static List<ImageViewVo> totalImageViewVos;
    //已选择的图片
    public static List<ImageViewVo> selectedImageViewVos;
    
    //最大可选图片个数
    private int maxSelectedPicNumbers;
    //最大可选视频个数
    private int maxSelectedVideoNumbers;
    private int needShowPosition;
    //选图超限提示语
    private String pictureLimitTip;
    //选视频超限提示语
    private String videoLimitTip;
    //是否需要显示封面
    private boolean needShowCoverMenu;
    //来源
    private String fromSource;
    //是否是简单模式
    private boolean isSimpleMode;

    /**
     * Static like the image lists, and likewise not written to the parcel.
     */
    public static List<PictureTemplateVo> pictureTemplateVos;
    //是否是全局图库
    private boolean isTotalAlbum;

    /**
     * Copies the Builder's values. videoLimitTip is always set to a fixed text here because
     * Builder has no field for it.
     */
    public SelectPicturePreviewVo(Builder builder) {
        this.maxSelectedPicNumbers = builder.maxSelectedPicNumbers;
        this.maxSelectedVideoNumbers = builder.maxSelectedVideoNumbers;
        this.needShowPosition = builder.needShowPosition;
        this.pictureLimitTip = builder.pictureLimitTip;
        this.videoLimitTip = "所选择视频超过最大限制数量";
        this.needShowCoverMenu = builder.needShowCoverMenu;
        this.fromSource = builder.fromSource;
        this.isSimpleMode = builder.isSimpleMode;
        this.isTotalAlbum = builder.isTotalAlbum;
    }


    /**
     * Callers set the public fields directly and then call build(); any field left untouched keeps
     * the default shown here. Example: a new Builder with only maxSelectedPicNumbers set to 9
     * gives 9 pictures, 0 videos, the cover menu shown and total album on.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        //最大可选图片个数
        public int maxSelectedPicNumbers = 12;
        //最大可选视频个数
        public int maxSelectedVideoNumbers = 0;
        public int needShowPosition;
        //选图超限提示语
        public String pictureLimitTip="所选择图片超过最大限制数量";
        //是否需要显示封面
        public boolean needShowCoverMenu = true;
        //来源
        public String fromSource;
        //是否是简单模式
        public boolean isSimpleMode = false;

        //是否是全局图库
        public boolean isTotalAlbum = true;

        /**
         * Each call returns a new instance that copies the current field values, so changing the
         * Builder afterwards does not affect instances already built.
         */
        public SelectPicturePreviewVo build(){
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83594, new Class[0], SelectPicturePreviewVo.class);
            if (patchProxyResult.isSupported) {
                return (SelectPicturePreviewVo) patchProxyResult.result;
            }
            return new SelectPicturePreviewVo(this);
        }
    }

    public static final Parcelable.Creator<SelectPicturePreviewVo> CREATOR = new Parcelable.Creator<SelectPicturePreviewVo>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SelectPicturePreviewVo createFromParcel(Parcel in) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83593, new Class[]{Parcel.class}, Object.class);
            if (patchProxyResult.isSupported) {
                return (SelectPicturePreviewVo) patchProxyResult.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83591, new Class[]{Parcel.class}, SelectPicturePreviewVo.class);
            return typedResult.isSupported ? (SelectPicturePreviewVo) typedResult.result : new SelectPicturePreviewVo(in);
        }

        @Override
        public SelectPicturePreviewVo[] newArray(int size) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83592, new Class[]{int.class}, Object[].class);
            if (patchProxyResult.isSupported) {
                return (SelectPicturePreviewVo[]) patchProxyResult.result;
            }
            return new SelectPicturePreviewVo[size];
        }
    };
    

    /**
     * Empties the list before dropping the reference, so any other holder of the same list object
     * also sees it empty; when the field is already null it simply stays null.
     */
    public static void clearTotalImageViewVos() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 83588, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (totalImageViewVos!=null) {
            totalImageViewVos.clear();
        }
        totalImageViewVos = null;
    }

    /**
     * Same pattern as clearTotalImageViewVos, applied to the selected-image list.
     */
    public static void clearSelectedImageViewVos() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 83589, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (selectedImageViewVos!=null) {
            selectedImageViewVos.clear();
        }
        selectedImageViewVos = null;
    }


    public int getMaxSelectedPicNumbers() {
        return maxSelectedPicNumbers;
    }

    public int getMaxSelectedVideoNumbers() {
        return maxSelectedVideoNumbers;
    }

    public int getNeedShowPosition() {
        return needShowPosition;
    }

    public String getPictureLimitTip() {
        return pictureLimitTip;
    }

    public String getVideoLimitTip() {
        return videoLimitTip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isNeedShowCoverMenu() {
        return needShowCoverMenu;
    }

    /**
     * Writes only the instance fields, in the order the Parcel constructor reads them; the static
     * lists and templates are not included. Each boolean becomes one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83590, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.maxSelectedPicNumbers);
        dest.writeInt(this.maxSelectedVideoNumbers);
        dest.writeInt(this.needShowPosition);
        dest.writeString(this.pictureLimitTip);
        dest.writeString(this.videoLimitTip);
        dest.writeByte((byte) (this.needShowCoverMenu ? 1 : 0));
        dest.writeString(this.fromSource);
        dest.writeByte(isSimpleMode ? (byte) 1 : 0);
        dest.writeByte(isTotalAlbum?(byte)1:0);
    }

    public String getFromSource() {
        return fromSource;
    }

    public boolean isSimpleMode() {
        return isSimpleMode;
    }

    public boolean isTotalAlbum() {
        return isTotalAlbum;
    }

    /**
     * Mirrors writeToParcel field for field, and any non-zero byte reads as true. Builder defaults
     * play no part here, because every value comes from the parcel.
     */
    public SelectPicturePreviewVo(Parcel in) {
        this.maxSelectedPicNumbers = in.readInt();
        this.maxSelectedVideoNumbers = in.readInt();
        this.needShowPosition = in.readInt();
        this.pictureLimitTip = in.readString();
        this.videoLimitTip = in.readString();
        this.needShowCoverMenu = in.readByte() != 0;
        this.fromSource = in.readString();
        this.isSimpleMode = in.readByte() != 0;
        this.isTotalAlbum = in.readByte() != 0;
    }

}
