/*
 * Identity rests on the FenroVan alone, as equals and hashCode ignore name and subName. makeAll
 * builds the catch-all entry from FenroVan.makeAllFenroVan, and the Parcel constructor, reached
 * through CREATOR, rebuilds an instance by reading fields in the order writeToParcel writes them.
 */
package com.ralsavex.searchresult.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

/**
 * Parcelable pairing a display name and an optional subName with a FenroVan.
 */
public class SearchPgNameCate implements Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final String name;
	public final FenroVan cate;
	public final String subName;

	public SearchPgNameCate(String name, @NonNull FenroVan cate) {
		this.name = name;
		this.cate = cate;
		this.subName = null;
	}

	public SearchPgNameCate(String name, @NonNull FenroVan cate, @Nullable String subName) {
		this.name = name;
		this.cate = cate;
		this.subName = subName;
	}


	/**
	 * Reads name, cate, subName in the same order writeToParcel writes them; reordering either
	 * side shifts every later read. cate is read with FenroVan's class loader so its class can be
	 * found.
	 */
	public SearchPgNameCate(Parcel in) {
		name = in.readString();
		cate = in.readParcelable(FenroVan.class.getClassLoader());
		subName = in.readString();
	}

	public static SearchPgNameCate makeAll() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 62768, new Class[]{}, SearchPgNameCate.class);
		if (proxy.isSupported) {
			return (SearchPgNameCate) proxy.result;
		}
		// Builds a new instance on each call, with a fixed label and no subName.
		return new SearchPgNameCate("全部", FenroVan.makeAllFenroVan());
	}

	@Override
	public boolean equals(Object o) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 62766, new Class[]{Object.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		SearchPgNameCate that = (SearchPgNameCate) o;
		// Only cate is compared: entries named "A" and "B" with equal cates are equal, so a set or
		// map keeps just one of them.
		return Objects.equals(cate, that.cate);
	}

	@Override
	public int hashCode() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62767, new Class[]{}, Integer.TYPE);
		if (proxy.isSupported) {
			return ((Integer) proxy.result).intValue();
		}
		// Hashes cate alone to stay consistent with equals.
		return Objects.hash(cate);
	}

	@Override
	public int describeContents() {
		// Zero, as no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 62770, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		dest.writeString(name);
		dest.writeParcelable(cate, flags);
		dest.writeString(subName);
	}

	/**
	 * Required by Parcelable to recreate instances; its PatchProxy checks pass the creator, not an
	 * instance, as the receiver.
	 */
	public static final Parcelable.Creator<SearchPgNameCate> CREATOR = new Parcelable.Creator<SearchPgNameCate>() {
		@Override
		public SearchPgNameCate createFromParcel(Parcel in) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 62771, new Class[]{Parcel.class}, SearchPgNameCate.class);
			if (proxy.isSupported) {
				return (SearchPgNameCate) proxy.result;
			}
			return new SearchPgNameCate(in);
		}

		@Override
		public SearchPgNameCate[] newArray(int size) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 62772, new Class[]{Integer.TYPE}, Object[].class);
			if (proxy.isSupported) {
				return (SearchPgNameCate[]) proxy.result;
			}
			return new SearchPgNameCate[size];
		}

	};
}
