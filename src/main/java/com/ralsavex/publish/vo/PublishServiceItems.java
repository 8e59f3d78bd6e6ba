/*
 * Describes one service entry (label ids, web URL, original and current price as text, description
 * and name) and carries it through a Parcel. writeToParcel and the Parcel constructor handle the
 * six fields in matching order, and each Parcel method first lets PatchProxy.proxy answer, running
 * its own body only when the result is not isSupported.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 功能描述：发布服务项结构体
 */
@Keep
public class PublishServiceItems implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<String> labelIds;

    public String webUrl;

    /**
     * Prices are kept as strings and copied verbatim through the Parcel; no numeric parsing is
     * done in this class.
     */
    public String oriPrice;

    public String nowPrice;

    public String desc;

    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (!PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83545, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // writeStringList stores a null list as length -1 and createStringArrayList turns that
            // back into null; a non-null list comes back as an ArrayList whatever List type was
            // written.
            dest.writeStringList(this.labelIds);
            dest.writeString(this.webUrl);
            dest.writeString(this.oriPrice);
            dest.writeString(this.nowPrice);
            dest.writeString(this.desc);
            dest.writeString(this.name);
        }
    }

    public PublishServiceItems(Parcel in) {
        // Reads must follow the write order exactly; reading name before desc, for example, would
        // swap the two values.
        this.labelIds = in.createStringArrayList();
        this.webUrl = in.readString();
        this.oriPrice = in.readString();
        this.nowPrice = in.readString();
        this.desc = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<PublishServiceItems> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            // Two patch checks run in turn; only when both decline is the Parcel constructor used.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83548, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                PatchProxyResult createResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83546, new Class[]{Parcel.class}, PublishServiceItems.class);
                return createResult.isSupported ? (PublishServiceItems) createResult.result : new PublishServiceItems(source);
            }
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83547, new Class[]{Integer.TYPE}, Object[].class);
            return result.isSupported ? (Object[]) result.result : new PublishServiceItems[size];
        }
    };
}
