/*
 * Describes one homepage tab by an id and a title, and carries it between components through
 * Parcelable or Java serialization. The five string constants are tab ids for is() to compare
 * against. Parcelling writes id then title, and the Parcel constructor reads them back in that
 * order; CREATOR rebuilds instances through that constructor. Several methods first ask the
 * PatchProxy hook, and when it reports isSupported they return its result instead of running their
 * own body.
 */
package com.dortefen.ralsavex.vo.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.io.Serializable;

public class HpTabInfo implements Parcelable, Serializable, Cloneable {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable; changing it makes old
	 * streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -5251995826249200437L;

	public static final String INFOS = "homepageMyGoods";
	public static final String DYNAMIC = "homepageMyMoments";
	public static final String COMMUNITY = "homepageMyCommunity";
	public static final String VIDEOS = "homepageMyVideos";
	public static final String GIFTS = "homepageMyGifts";

	private String id;
	private String title;

	/**
	 * Leaves id and title null, so is() then compares a null id against its argument.
	 */
	public HpTabInfo() {

	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * True when this tab's id matches the argument as judged by the registry's string util, e.g.
	 * new HpTabInfo(INFOS, "x").is(INFOS).
	 */
	public boolean is(String id) {
		PatchProxyResult patch = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 33111, new Class[]{String.class}, Boolean.TYPE);
		if (patch.isSupported) {
			return (Boolean) patch.result;
		}
		return UtilRegistry.getStringUtil().isEqual(getId(), id);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33110, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The write order must match the read order in the Parcel constructor, or id and title
		// come back swapped.
		dest.writeString(id);
		dest.writeString(title);
	}

	@Override
	public int describeContents() {
		// Zero means the parcelled contents hold no file descriptors.
		return 0;
	}

	public static final Creator<HpTabInfo> CREATOR = new Creator() {
		public static ChangeQuickRedirect changeQuickRedirect;
		@Override
		public Object createFromParcel(Parcel source) {
			PatchProxyResult patch = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33114, new Class[]{Parcel.class}, Object.class);
			if (patch.isSupported) {
				return patch.result;
			}
			// A second hook check; when neither check supplies a result, the instance is rebuilt
			// from the parcel.
			PatchProxyResult patch1 = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33112, new Class[]{Parcel.class}, HpTabInfo.class);
			return patch1.isSupported ? (HpTabInfo) patch1.result : new HpTabInfo(source);
		}

		@Override
		public Object[] newArray(int size) {
			PatchProxyResult patch = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 33113, new Class[]{int.class}, Object[].class);
			if (patch.isSupported) {
				return ((Object[]) patch.result);
			}
			return new HpTabInfo[size];
		}
	};

	public HpTabInfo(String id, String title) {
		this.id = id;
		this.title = title;
	}

	public HpTabInfo(Parcel in) {
		id = in.readString();
		title = in.readString();
	}
}
