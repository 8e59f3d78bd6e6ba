/*
 * Exposes typed fields for an ImageView, two ExcludeFontPaddingTextView instances and two plain
 * Views from one layout. inflate inflates that layout into a required parent and passes the parent
 * to bind, so the parent becomes the root. bind finds each child by id in a fixed order and either
 * builds the instance or throws, naming the first id it could not find.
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

public final class MeltevioElementBillionSubsideies14Binding implements ViewBinding {
	/**
	 * Read by every PatchProxy call in this class; being a non-final static, it is null until
	 * something assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Holds the view that bind searched; when built through inflate, this is the caller's parent
	 * rather than a view of this layout.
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

	private MeltevioElementBillionSubsideies14Binding(@NonNull View rootView,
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
	public static MeltevioElementBillionSubsideies14Binding inflate(@NonNull LayoutInflater inflater,
																																	 @NonNull ViewGroup parent) {
		// When PatchProxy reports isSupported, its result is returned as is, and neither the null
		// check nor the inflation runs.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 56150, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioElementBillionSubsideies14Binding.class);
		if (proxyResult.isSupported) {
			return (MeltevioElementBillionSubsideies14Binding) proxyResult.result;
		}
		Objects.requireNonNull(parent, "parent");
		// The two-argument inflate with a non-null parent attaches the inflated content to that
		// parent, which is why bind can search the parent.
		inflater.inflate(GoodsActLayouts.meltevio_element_billion_subsideies_14, parent);
		// If the parent already held views with these ids, findViewById returns the first match in
		// its tree, which may not be the views just added.
		return bind(parent);
	}

	@NonNull
	public static MeltevioElementBillionSubsideies14Binding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56151, new Class[]{View.class}, MeltevioElementBillionSubsideies14Binding.class);
		if (proxyResult.isSupported) {
			return (MeltevioElementBillionSubsideies14Binding) proxyResult.result;
		}
		int id;
		// Each id is stored before its lookup, so a break leaves id holding the one that failed.
		// For example, if iv_flash is found but tv_left is absent, id equals GoodsActIds.tv_left
		// here.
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

			return new MeltevioElementBillionSubsideies14Binding(rootView, ivFlash, tvLeft, tvRight,
					viewLeftBg, viewRightBg);
		}
		// getResourceName turns the numeric id into its package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
