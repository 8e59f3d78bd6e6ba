/*
 * Describes one image in a grouped strip of images: its address, optional point coordinates held
 * as text, its group and its position in that group, its place in the full image list, and whether
 * it is selected. valid reports whether there is an image to show, and getPoiX and getPoiY turn
 * the coordinate text into floats, falling back to 0. Only img, poiX and poiY travel through a
 * parcel; the group, index, title and selection values live only in memory and come back as
 * defaults after unparcelling.
 */
package com.ralsavex.base.imagepreviewer.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class TopImageData implements Parcelable, Cloneable {
    /**
     * Passed to the PatchProxy.proxy calls in this class's methods; a result that reports
     * isSupported is returned instead of running the rest of the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * groupIndex, itemIndexInGroup and imgMediaDataIndex are plain ints with no range checks, and
     * nothing here ties them to groupItemCount or totalGroupCount.
     */
    private int groupIndex;
    private int groupItemCount;

    // 图片分组名称
    private String title;

    private int totalGroupCount;

    private String img;

    /**
     * Coordinates are stored as text and parsed again on every call to getPoiX or getPoiY.
     */
    private String poiX;
    private String poiY;

    // 选中状态
    private Boolean isSelected = Boolean.FALSE;

    // 当前图片在详情图片大图中的位置信息
    private int imgMediaDataIndex;

    // 图片在当前所属分组中的位置索引
    private int itemIndexInGroup;

    public TopImageData() {
    }

    public boolean valid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36304, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // null and "" count as invalid; any other string, even one made only of spaces, counts as
        // valid.
        return !TextUtils.isEmpty(this.img);
    }

    public float getPoiX() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36305, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        try {
            // For example, "0.25" gives 0.25f; parseFloat trims surrounding whitespace first.
            return Float.parseFloat(this.poiX);
        } catch (Throwable e) {
            // A null poiX throws NullPointerException and text such as "abc" throws
            // NumberFormatException; both end here, print a stack trace and return 0.0f, so a
            // stored "0" looks the same as a bad value.
            e.printStackTrace();
            return 0.0f;
        }
    }

    public float getPoiY() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36306, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        try {
            // Uses the same parsing and 0.0f fallback as getPoiX.
            return Float.parseFloat(this.poiY);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 36307, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only these three strings are written, in the order the Parcel constructor reads them.
        dest.writeString(this.img);
        dest.writeString(this.poiX);
        dest.writeString(this.poiY);
    }

    public int describeContents() {
        return 0;
    }

    public TopImageData(Parcel in) {
        this.img = in.readString();
        this.poiX = in.readString();
        // Fields not read here keep their declared defaults: the ints are 0, title is null and
        // isSelected is FALSE.
        this.poiY = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TopImageData> CREATOR = new Parcelable.Creator<TopImageData>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public TopImageData createFromParcel(Parcel source) {
            PatchProxyResult outerResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 36312, new Class[]{Parcel.class}, Object.class);
            if (outerResult.isSupported) {
                return (TopImageData) outerResult.result;
            }
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 36310, new Class[]{Parcel.class}, TopImageData.class);
            if (result.isSupported) {
                return (TopImageData) result.result;
            }
            return new TopImageData(source);
        }

        @Override
        public TopImageData[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 36311, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (TopImageData[]) result.result;
            }
            // The slots start as null.
            return new TopImageData[size];
        }
    };

    public TopImageData clone() throws CloneNotSupportedException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36308, new Class[0], TopImageData.class);
        if (result.isSupported) {
            return (TopImageData) result.result;
        }
        // Object.clone copies the fields; the String and Boolean references are shared, which
        // cannot cause surprises because both types are immutable.
        return (TopImageData) super.clone();
    }

    public TopImageData(String img) {
        this.img = img;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public TopImageData(String img, String poiX, String poiY) {
        this.img = img;
        this.poiX = poiX;
        this.poiY = poiY;
    }

    public Boolean getSelected() {
        return this.isSelected;
    }

    /**
     * null is accepted here, so getSelected can return null even though the field starts as FALSE.
     */
    public void setSelected(Boolean selected) {
        this.isSelected = selected;
    }

    public int getGroupIndex() {
        return this.groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getImgMediaDataIndex() {
        return this.imgMediaDataIndex;
    }

    public void setImgMediaDataIndex(int imgMediaDataIndex) {
        this.imgMediaDataIndex = imgMediaDataIndex;
    }

    public int getItemIndexInGroup() {
        return this.itemIndexInGroup;
    }

    public void setItemIndexInGroup(int itemIndexInGroup) {
        this.itemIndexInGroup = itemIndexInGroup;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalGroupCount() {
        return this.totalGroupCount;
    }

    public void setTotalGroupCount(int totalGroupCount) {
        this.totalGroupCount = totalGroupCount;
    }

    public int getGroupItemCount() {
        return this.groupItemCount;
    }

    public void setGroupItemCount(int groupItemCount) {
        this.groupItemCount = groupItemCount;
    }
}
