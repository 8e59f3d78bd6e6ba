/*
 * Parcelable holder for the user avatar URLs in the area shown after publishing; a single string
 * list is its whole parcel state. The Parcel constructor reads that list and `writeToParcel`
 * writes it, so the two sides stay symmetric. `CREATOR` and `writeToParcel` consult `PatchProxy`
 * first, letting a patch replace creation or writing.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * <p>Description: 业务展示区域</p>
 */
@Keep
public class PubSuccessBizShowAreaVo implements Parcelable {


    /**
     * Found by `Parcel.readParcelable`, as used for `bizInfo` in `PubSuccessPopWindowVo`. Unless a
     * patch answers, it builds through the Parcel constructor, and `newArray` sizes a typed array.
     */
    public static final Parcelable.Creator<PubSuccessBizShowAreaVo> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 81216, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            proxyResult = PatchProxy.proxy(new Object[]{ source }, this, changeQuickRedirect, false, 81214, new Class[]{ Parcel.class }, PubSuccessBizShowAreaVo.class);
            if (proxyResult.isSupported) {
                return (PubSuccessBizShowAreaVo) proxyResult.result;
            }
            return new PubSuccessBizShowAreaVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ Integer.valueOf(size) }, this, changeQuickRedirect, false, 81215, new Class[]{ int.class }, Object[].class);
            if (proxyResult.isSupported) {
                return (Object[]) proxyResult.result;
            }
            return new PubSuccessBizShowAreaVo[size];
        }
    };

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用户头像，有数据时存在
     */
    private List<String> userPortraitList;


    /**
     * The list is null when a null list was parceled, because `createStringArrayList` maps the
     * null marker back to null.
     */
    public PubSuccessBizShowAreaVo(Parcel in) {
        userPortraitList = in.createStringArrayList();
    }

    public List<String> getUserPortraitList() {
        return userPortraitList;
    }

    /**
     * Stores the caller's list by reference; `writeToParcel` serializes whatever list is set at
     * that moment.
     */
    public void setUserPortraitList(List<String> userPortraitList) {
        this.userPortraitList = userPortraitList;
    }

    /**
     * Writes the single list that the constructor reads back; a patch reporting `isSupported`
     * skips the write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 81213, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeStringList(this.userPortraitList);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
