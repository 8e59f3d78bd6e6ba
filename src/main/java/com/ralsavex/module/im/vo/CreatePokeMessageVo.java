/*
 * Carries a poke card's id and content between Android components as a Parcelable. writeToParcel
 * writes pokeId and then pokeContent, and the Parcel constructor reads them back in that same
 * order, so the two must stay aligned. CREATOR rebuilds instances from a parcel and allocates
 * typed arrays. Each non-trivial method first defers to the Robust PatchProxy hook.
 */
package com.ralsavex.module.im.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class CreatePokeMessageVo implements Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String pokeId;

	private String pokeContent;

	/**
	 * Reads the strings in the order writeToParcel writes them; swapping either side would put the
	 * id into the content field.
	 */
	public CreatePokeMessageVo(Parcel in) {
		pokeId = in.readString();
		pokeContent = in.readString();
	}

	/**
	 * The static CREATOR field is what the Parcelable contract looks up to rebuild this type from
	 * a Parcel.
	 */
	public static final Creator<CreatePokeMessageVo> CREATOR = new Creator<CreatePokeMessageVo>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public CreatePokeMessageVo createFromParcel(Parcel in) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 62415, new Class[]{Parcel.class}, CreatePokeMessageVo.class);
			if (proxyResult.isSupported) {
				return (CreatePokeMessageVo) proxyResult.result;
			}
			return new CreatePokeMessageVo(in);
		}

		@Override
		public CreatePokeMessageVo[] newArray(int size) {
			// size is boxed into an Integer because the proxy takes its arguments as an Object
			// array.
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 62416, new Class[]{Integer.TYPE}, Object[].class);
			if (proxyResult.isSupported) {
				return (CreatePokeMessageVo[]) proxyResult.result;
			}
			return new CreatePokeMessageVo[size];
		}
	};

	public String getPokeContent() {
		return pokeContent;
	}

	public String getPokeId() {
		return pokeId;
	}

	public void setPokeContent(String pokeContent) {
		this.pokeContent = pokeContent;
	}

	public void setPokeId(String pokeId) {
		this.pokeId = pokeId;
	}

	@Override
	public String toString() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62414, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		return "CreatePokeMessageVo{" +
				"pokeId='" + pokeId + '\'' +
				", pokeContent='" + pokeContent + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		// Returns 0 because the object holds only two strings and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 62413, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		dest.writeString(pokeId);
		dest.writeString(pokeContent);
	}
}
