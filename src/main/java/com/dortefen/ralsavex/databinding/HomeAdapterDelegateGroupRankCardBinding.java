/*
 * Gives typed access to nine views of layout R.layout.a81: five ZZSimpleDraweeView fields and four
 * ZZTextView fields, which a concrete subclass supplies and the constructor assigns once. The
 * static bind and inflate methods follow one pattern. The checked ones ask PatchProxy first and
 * return its result when it is marked supported. Otherwise they fill in DataBindingUtil's default
 * component and call the deprecated overloads, which pass the fixed layout id to ViewDataBinding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class HomeAdapterDelegateGroupRankCardBinding extends ViewDataBinding {
	/**
	 * Read by each checked factory when it calls PatchProxy; the normal path runs whenever the
	 * result is not marked supported.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	public final ZZSimpleDraweeView sdvCardBg;

	@NonNull
	public final ZZSimpleDraweeView sdvImgBottomLeft;

	@NonNull
	public final ZZSimpleDraweeView sdvImgBottomRight;

	@NonNull
	public final ZZSimpleDraweeView sdvImgMain;

	@NonNull
	public final ZZSimpleDraweeView sdvLabel;

	@NonNull
	public final ZZTextView tvBottomLeft;

	@NonNull
	public final ZZTextView tvBottomRight;

	@NonNull
	public final ZZTextView tvMain;

	@NonNull
	public final ZZTextView tvTitle;

	/**
	 * The four ZZTextView parameters share one type and the five ZZSimpleDraweeView parameters
	 * share another, so the subclass must pass them in exactly this order or views are silently
	 * crossed.
	 */
	public HomeAdapterDelegateGroupRankCardBinding(
			Object bindingComponent,
			View root, int localFieldCount,
			ZZSimpleDraweeView sdvCardBg,
			ZZSimpleDraweeView sdvImgBottomLeft,
			ZZSimpleDraweeView sdvImgBottomRight,
			ZZSimpleDraweeView sdvImgMain,
			ZZSimpleDraweeView sdvLabel,
			ZZTextView tvBottomLeft,
			ZZTextView tvBottomRight,
			ZZTextView tvMain,
			ZZTextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.sdvCardBg = sdvCardBg;
		this.sdvImgBottomLeft = sdvImgBottomLeft;
		this.sdvImgBottomRight = sdvImgBottomRight;
		this.sdvImgMain = sdvImgMain;
		this.sdvLabel = sdvLabel;
		this.tvBottomLeft = tvBottomLeft;
		this.tvBottomRight = tvBottomRight;
		this.tvMain = tvMain;
		this.tvTitle = tvTitle;
	}

	/**
	 * Expects a view already inflated from R.layout.a81, which is passed with the default
	 * component to the deprecated overload.
	 */
	public static HomeAdapterDelegateGroupRankCardBinding bind(@NonNull View view) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8439, new Class[]{View.class}, HomeAdapterDelegateGroupRankCardBinding.class);
		if (proxyResult.isSupported) {
			return (HomeAdapterDelegateGroupRankCardBinding) proxyResult.result;
		}
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static HomeAdapterDelegateGroupRankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The Byte, 1 for true or 0 for false, carries attachToRoot through the Object array given
		// to PatchProxy.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8437, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateGroupRankCardBinding.class);
		if (proxyResult.isSupported) {
			return (HomeAdapterDelegateGroupRankCardBinding) proxyResult.result;
		}
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static HomeAdapterDelegateGroupRankCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (HomeAdapterDelegateGroupRankCardBinding) bind(bindingComponent, view, R.layout.a81);
	}

	@Deprecated
	@NonNull
	public static HomeAdapterDelegateGroupRankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// When attachToRoot is true the new view is added to root; when it is false, a non-null
		// root only supplies layout parameters and the caller attaches the view.
		return (HomeAdapterDelegateGroupRankCardBinding) inflateInternal(inflater, R.layout.a81, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static HomeAdapterDelegateGroupRankCardBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8438, new Class[]{LayoutInflater.class}, HomeAdapterDelegateGroupRankCardBinding.class);
		if (proxyResult.isSupported) {
			return (HomeAdapterDelegateGroupRankCardBinding) proxyResult.result;
		}
		// The normal path reaches the deprecated overload, which inflates without a parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HomeAdapterDelegateGroupRankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With a null parent and false, the view is returned unattached.
		return (HomeAdapterDelegateGroupRankCardBinding) inflateInternal(inflater, R.layout.a81, null, false, bindingComponent);
	}

}
