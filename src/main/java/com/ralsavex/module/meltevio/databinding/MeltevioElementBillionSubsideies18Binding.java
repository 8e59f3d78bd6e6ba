/*
 * Binds the same five views as MeltevioElementBillionSubsideies14Binding, with the same ids, field
 * types and lookup order, but inflates the meltevio_element_billion_subsideies_18 layout. inflate
 * adds that layout to a required parent and binds the parent. bind therefore treats the parent as
 * the root and fails on the first of the five ids it cannot find.
 */
package com.ralsavex.module.meltevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

import java.util.Objects;

public final class MeltevioElementBillionSubsideies18Binding implements ViewBinding {
	/**
	 * Shared hook that PatchProxy consults for every method here. It is static, so it applies to
	 * all instances alike.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * When built through inflate, this is the parent passed in, so getRoot hands back the caller's
	 * own container.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final ImageView ivFlash;
	@NonNull
	public final ExcludeFontPaddingTextView tvLeft;
	@NonNull
	public final ExcludeFontPaddingTextView tvRight;
	@NonNull
	public final View viewLeftBg;
	@NonNull
	public final View viewRightBg;

	private MeltevioElementBillionSubsideies18Binding(@NonNull View rootView,
																										 @NonNull ImageView ivFlash,
																										 @NonNull ExcludeFontPaddingTextView tvLeft,
																										 @NonNull ExcludeFontPaddingTextView tvRight,
																										 @NonNull View viewLeftBg,
																										 @NonNull View viewRightBg) {
		this.rootView = rootView;
		this.ivFlash = ivFlash;
		this.tvLeft = tvLeft;
		this.tvRight = tvRight;
		this.viewLeftBg = viewLeftBg;
		this.viewRightBg = viewRightBg;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static MeltevioElementBillionSubsideies18Binding inflate(@NonNull LayoutInflater inflater,
																																	 @NonNull ViewGroup parent) {
		// A supported PatchProxy result replaces the whole method body, including the parent null
		// check below.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 56152, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioElementBillionSubsideies18Binding.class);
		if (proxyResult.isSupported) {
			return (MeltevioElementBillionSubsideies18Binding) proxyResult.result;
		}
		// Fails fast with a NullPointerException whose message is "parent", because the content
		// has to be attached and then searched there.
		Objects.requireNonNull(parent, "parent");
		// Attaching to parent is implied by passing a non-null parent to the two-argument inflate.
		inflater.inflate(GoodsActLayouts.meltevio_element_billion_subsideies_18, parent);
		return bind(parent);
	}

	@NonNull
	public static MeltevioElementBillionSubsideies18Binding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56153, new Class[]{View.class}, MeltevioElementBillionSubsideies18Binding.class);
		if (proxyResult.isSupported) {
			return (MeltevioElementBillionSubsideies18Binding) proxyResult.result;
		}
		int id;
		// All five views are required. The labeled block lets any failed lookup jump to the single
		// error path below, with id still holding the failing resource.
		missingId:
		{
			id = GoodsActIds.iv_flash;
			ImageView ivFlash = rootView.findViewById(id);
			if (ivFlash == null) {
				break missingId;
			}
			id = GoodsActIds.tv_left;
			ExcludeFontPaddingTextView tvLeft = rootView.findViewById(id);
			if (tvLeft == null) {
				break missingId;
			}
			id = GoodsActIds.tv_right;
			ExcludeFontPaddingTextView tvRight = rootView.findViewById(id);
			if (tvRight == null) {
				break missingId;
			}
			id = GoodsActIds.view_left_bg;
			View viewLeftBg = rootView.findViewById(id);
			if (viewLeftBg == null) {
				break missingId;
			}
			id = GoodsActIds.view_right_bg;
			View viewRightBg = rootView.findViewById(id);
			if (viewRightBg == null) {
				break missingId;
			}

			return new MeltevioElementBillionSubsideies18Binding(rootView, ivFlash, tvLeft, tvRight,
					viewLeftBg, viewRightBg);
		}
		// Only the first missing id in lookup order is reported, even when several views are
		// absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
