/*
 * Holds typed references to the views of layout R.layout.a80, which a concrete subclass supplies
 * and the constructor sets once. Callers get instances through the static bind and inflate
 * methods. The non-deprecated ones first offer the call to PatchProxy and return its result if
 * that result is marked supported. Otherwise they forward to the deprecated overloads with
 * DataBindingUtil's default component, and those overloads pass the fixed layout id to
 * ViewDataBinding, which builds the binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeAdapterDelegateGroupGeneralNewV2Binding extends ViewDataBinding {
	/**
	 * Patch hook that the three checked factories hand to PatchProxy; each factory short-circuits
	 * only when the proxy result is marked supported.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Wraps a ViewStub whose content is inflated on demand, so only the proxy exists until that
	 * stub is inflated.
	 */
	@NonNull
	public final ViewStubProxy newVsMore;

	@NonNull
	public final ZZSimpleDraweeView sdvBgDecoration;

	@NonNull
	public final ZZSimpleDraweeView sdvCardBg;

	@NonNull
	public final ZZSimpleDraweeView sdvImg;

	@NonNull
	public final ZZSimpleDraweeView sdvLabelColor;

	@NonNull
	public final ZZSimpleDraweeView sdvMore;

	@NonNull
	public final ZZSimpleDraweeView sdvVideoIcon;

	@NonNull
	public final ExcludeFontPaddingTextView tvLabel;

	@NonNull
	public final ExcludeFontPaddingTextView tvSubtitle;

	@NonNull
	public final ZZTextView tvTitle;

	/**
	 * Argument order must match what the subclass passes: six arguments share the
	 * ZZSimpleDraweeView type, so a swap still compiles but wires the wrong view. localFieldCount
	 * goes to the superclass, which uses it to size its table of observed fields.
	 */
	public HomeAdapterDelegateGroupGeneralNewV2Binding(
			Object bindingComponent,
			View root, int localFieldCount,
			ViewStubProxy newVsMore,
			ZZSimpleDraweeView sdvBgDecoration,
			ZZSimpleDraweeView sdvCardBg,
			ZZSimpleDraweeView sdvImg,
			ZZSimpleDraweeView sdvLabelColor,
			ZZSimpleDraweeView sdvMore,
			ZZSimpleDraweeView sdvVideoIcon,
			ExcludeFontPaddingTextView tvLabel,
			ExcludeFontPaddingTextView tvSubtitle,
			ZZTextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.newVsMore = newVsMore;
		this.sdvBgDecoration = sdvBgDecoration;
		this.sdvCardBg = sdvCardBg;
		this.sdvImg = sdvImg;
		this.sdvLabelColor = sdvLabelColor;
		this.sdvMore = sdvMore;
		this.sdvVideoIcon = sdvVideoIcon;
		this.tvLabel = tvLabel;
		this.tvSubtitle = tvSubtitle;
		this.tvTitle = tvTitle;
	}

	public static HomeAdapterDelegateGroupGeneralNewV2Binding bind(@NonNull View view) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8434, new Class[]{View.class}, HomeAdapterDelegateGroupGeneralNewV2Binding.class);
		if (proxyResult.isSupported) {
			return (HomeAdapterDelegateGroupGeneralNewV2Binding) proxyResult.result;
		}
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static HomeAdapterDelegateGroupGeneralNewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot is boxed as a Byte, 1 for true and 0 for false, to fit the Object array,
		// while the Class array still names boolean.class for the signature.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8432, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateGroupGeneralNewV2Binding.class);
		if (proxyResult.isSupported) {
			return (HomeAdapterDelegateGroupGeneralNewV2Binding) proxyResult.result;
		}
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static HomeAdapterDelegateGroupGeneralNewV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The superclass binds the view for the fixed layout id and returns a general
		// ViewDataBinding, hence the cast.
		return (HomeAdapterDelegateGroupGeneralNewV2Binding) bind(bindingComponent, view, R.layout.a80);
	}

	@Deprecated
	@NonNull
	public static HomeAdapterDelegateGroupGeneralNewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (HomeAdapterDelegateGroupGeneralNewV2Binding) inflateInternal(inflater, R.layout.a80, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static HomeAdapterDelegateGroupGeneralNewV2Binding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8433, new Class[]{LayoutInflater.class}, HomeAdapterDelegateGroupGeneralNewV2Binding.class);
		if (proxyResult.isSupported) {
			return (HomeAdapterDelegateGroupGeneralNewV2Binding) proxyResult.result;
		}
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HomeAdapterDelegateGroupGeneralNewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// A null parent with attachToRoot false leaves the new root detached and without parent
		// layout parameters, so the caller must add it to a container.
		return (HomeAdapterDelegateGroupGeneralNewV2Binding) inflateInternal(inflater, R.layout.a80, null, false, bindingComponent);
	}

}
