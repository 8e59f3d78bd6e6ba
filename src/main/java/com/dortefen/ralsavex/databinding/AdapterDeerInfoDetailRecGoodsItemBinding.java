/*
 * Binds the goods item layout R.layout.fa, rooted at a ConstraintLayout, to seven typed child
 * views held in public final fields. inflate(inflater) delegates to the three-argument inflate.
 * That overload inflates detached, optionally adds the root to the parent, and passes it to bind.
 * bind resolves the children in a fixed order and throws on the first one absent. Each public
 * method except getRootView goes through the Robust PatchProxy first and uses its result only when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class AdapterDeerInfoDetailRecGoodsItemBinding implements ViewBinding {
	/**
	 * Hot-patch redirect used by Robust.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ZZLinearLayout bottomLayout;

	@NonNull
	public final ZZLabelsNormalLayout labelsLayout;

	@NonNull
	public final FlexboxLayout propertyLayout;

	@NonNull
	public final ZZListPicSimpleDraweeView sdvGoodsImage;

	@NonNull
	public final AutoResizeTextView tvGoodsPrice;

	@NonNull
	public final DraweeTextView tvGoodsTitle;

	@NonNull
	public final ZZTextView tvRedPacketDesc;

	/**
	 * Only bind calls this private constructor, and only after every child lookup returned
	 * non-null, so each public field is set once and never null.
	 */
	private AdapterDeerInfoDetailRecGoodsItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull ZZLinearLayout bottomLayout, @NonNull ZZLabelsNormalLayout labelsLayout,
			@NonNull FlexboxLayout propertyLayout, @NonNull ZZListPicSimpleDraweeView sdvGoodsImage,
			@NonNull AutoResizeTextView tvGoodsPrice, @NonNull DraweeTextView tvGoodsTitle,
			@NonNull ZZTextView tvRedPacketDesc) {
		this.rootView = rootView;
		this.bottomLayout = bottomLayout;
		this.labelsLayout = labelsLayout;
		this.propertyLayout = propertyLayout;
		this.sdvGoodsImage = sdvGoodsImage;
		this.tvGoodsPrice = tvGoodsPrice;
		this.tvGoodsTitle = tvGoodsTitle;
		this.tvRedPacketDesc = tvRedPacketDesc;
	}

	@NonNull
	public ConstraintLayout getRootView() {
		return rootView;
	}

	@NonNull
	public static AdapterDeerInfoDetailRecGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
				changeQuickRedirect, true, 5572,
				new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailRecGoodsItemBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterDeerInfoDetailRecGoodsItemBinding) proxyResult.result;
		}
		// Inflating with a null parent and no attachment; this overload's own proxy check runs
		// before the one inside the three-argument overload.
		return inflate(inflater, null, false);
	}

	@Override
	@NonNull
	public View getRoot() {
		// getRoot is the ViewBinding entry point and can be patched on its own, while getRootView
		// has no proxy check.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
				changeQuickRedirect, false, 5575,
				new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootView();
	}

	@NonNull
	public static AdapterDeerInfoDetailRecGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent goes into the argument array boxed as a Byte, 1 for true and 0 for false,
		// while the type list still names boolean.class.
		PatchProxyResult proxyResult = PatchProxy.proxy(
				new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
				changeQuickRedirect, true, 5573,
				new Class[]{LayoutInflater.class, ViewGroup.class,
						boolean.class}, AdapterDeerInfoDetailRecGoodsItemBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterDeerInfoDetailRecGoodsItemBinding) proxyResult.result;
		}
		// Passing false keeps the returned view the layout root, which bind needs. When
		// attachToParent is true, parent must be non-null because addView is called on it
		// directly.
		View root = inflater.inflate(R.layout.fa, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterDeerInfoDetailRecGoodsItemBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
				changeQuickRedirect, true, 5574,
				new Class[]{View.class}, AdapterDeerInfoDetailRecGoodsItemBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterDeerInfoDetailRecGoodsItemBinding) proxyResult.result;
		}
		int id;
		// Lookups run in field order and stop at the first null. If both R.id.nk and R.id.bv5 are
		// missing, only R.id.nk is reported.
		missingId: {
			ZZLinearLayout bottomLayout = rootView.findViewById(R.id.nk);
			if (bottomLayout == null) {
				id = R.id.nk;
				break missingId;
			}

			ZZLabelsNormalLayout labelsLayout = rootView.findViewById(R.id.bv5);
			if (labelsLayout == null) {
				id = R.id.bv5;
				break missingId;
			}

			FlexboxLayout propertyLayout = rootView.findViewById(R.id.d1w);
			if (propertyLayout == null) {
				id = R.id.d1w;
				break missingId;
			}

			ZZListPicSimpleDraweeView sdvGoodsImage = rootView.findViewById(R.id.don);
			if (sdvGoodsImage == null) {
				id = R.id.don;
				break missingId;
			}

			AutoResizeTextView tvGoodsPrice = rootView.findViewById(R.id.eyt);
			if (tvGoodsPrice == null) {
				id = R.id.eyt;
				break missingId;
			}

			DraweeTextView tvGoodsTitle = rootView.findViewById(R.id.eyy);
			if (tvGoodsTitle == null) {
				id = R.id.eyy;
				break missingId;
			}

			ZZTextView tvRedPacketDesc = rootView.findViewById(R.id.fdx);
			if (tvRedPacketDesc == null) {
				id = R.id.fdx;
				break missingId;
			}

			// Reached only when all seven lookups succeeded. The cast throws ClassCastException if
			// rootView is not a ConstraintLayout.
			return new AdapterDeerInfoDetailRecGoodsItemBinding((ConstraintLayout) rootView, bottomLayout,
					labelsLayout, propertyLayout, sdvGoodsImage, tvGoodsPrice, tvGoodsTitle, tvRedPacketDesc);
		}
		// The message carries the resource name of the first missing id, and the failure is raised
		// as a NullPointerException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
