/*
 * Holds four strings (kid, kname, vids, vnames) and parcels them so MainCategorySubscribeItemVo
 * can carry a list of them. writeToParcel and the Parcel constructor use the same field order, and
 * CREATOR calls that constructor. The class defines no equals or hashCode.
 */
package com.dortefen.ralsavex.vo.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 订阅参数映射Vo
 */
public class ParamMapVo implements Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * MainCategorySubscribeItemVo uses this through createTypedArrayList to rebuild its extra
	 * list; it returns a new instance from the Parcel constructor unless PatchProxy supplies one.
	 */
	public static final Parcelable.Creator<ParamMapVo> CREATOR = new Parcelable.Creator<ParamMapVo>() {
		@Override
		public ParamMapVo createFromParcel(Parcel source) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34112, new Class[]{Parcel.class}, ParamMapVo.class);
			return proxyResult.isSupported ? (ParamMapVo) proxyResult.result : new ParamMapVo(source);
		}

		@Override
		public ParamMapVo[] newArray(int size) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 34113, new Class[]{int.class}, Object[].class);
			return proxyResult.isSupported ? (ParamMapVo[]) proxyResult.result : new ParamMapVo[size];
		}
	};

	public String kid;
	public String kname;
	public String vids;
	public String vnames;
	
	/**
	 * Leaves all four fields null, to be filled through setters or direct field access.
	 */
	public ParamMapVo(){}
	
	public ParamMapVo(String kid, String kname, String vids, String vnames) {
		this.kid = kid;
		this.kname = kname;
		this.vids = vids;
		this.vnames = vnames;
        }

	public String getKid() {
		return kid;
	}

	public String getKname() {
		return kname;
	}

	public String getVids() {
		return vids;
	}

	public String getVnames() {
		return vnames;
	}

	public void setKid(String kid) {
		this.kid = kid;
	}

	public void setKname(String kname) {
		this.kname = kname;
	}

	public void setVids(String vids) {
		this.vids = vids;
	}

	public void setVnames(String vnames) {
		this.vnames = vnames;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 34111, new Class[]{Parcel.class, int.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		// The order kid, kname, vids, vnames must match the Parcel constructor below.
		dest.writeString(this.kid);
		dest.writeString(this.kname);
		dest.writeString(this.vids);
		dest.writeString(this.vnames);
	}

	/**
	 * Reads the four strings in the order writeToParcel wrote them; a null string written there
	 * reads back as null.
	 */
	public ParamMapVo(Parcel in) {
		this.kid = in.readString();
		this.kname = in.readString();
		this.vids = in.readString();
		this.vnames = in.readString();
	}
}
