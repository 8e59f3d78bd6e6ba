/*
 * Gives typed access to the six views of one item layout rooted at a ConstraintLayout: three
 * SimpleDraweeView images, two ExcludeFontPaddingTextView texts and a Guideline. inflate inflates
 * R.layout.aft and passes the root to bind, which finds each child by ID and then either builds
 * the instance or throws an exception naming the first ID it cannot find. getRoot, both inflate
 * overloads and bind first ask the Robust PatchProxy and return the patched result when the proxy
 * reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class ItemPersonalCenterBenefitBinding implements ViewBinding {
	/**
	 * Static patch hook read by each proxied method in this class, each under its own number from
	 * 9476 to 9479.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final SimpleDraweeView bgBenefit;

	/**
	 * A Guideline only positions other views, but bind still looks it up, so bind fails if the
	 * layout lacks R.id.b0e.
	 */
	@NonNull
	public final Guideline guidelineCenter;

	@NonNull
	public final SimpleDraweeView imTag;

	@NonNull
	public final SimpleDraweeView ivIcon;

	@NonNull
	public final ExcludeFontPaddingTextView tvDesc;

	@NonNull
	public final ExcludeFontPaddingTextView tvTitle;

	private ItemPersonalCenterBenefitBinding(@NonNull ConstraintLayout rootView,
											 @NonNull SimpleDraweeView bgBenefit,
											 @NonNull Guideline guidelineCenter,
											 @NonNull SimpleDraweeView imTag,
											 @NonNull SimpleDraweeView ivIcon,
											 @NonNull ExcludeFontPaddingTextView tvDesc,
											 @NonNull ExcludeFontPaddingTextView tvTitle) {
		this.rootView = rootView;
		this.bgBenefit = bgBenefit;
		this.guidelineCenter = guidelineCenter;
		this.imTag = imTag;
		this.ivIcon = ivIcon;
		this.tvDesc = tvDesc;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9479, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	@NonNull
	public ConstraintLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static ItemPersonalCenterBenefitBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9476, new Class[]{LayoutInflater.class}, ItemPersonalCenterBenefitBinding.class);
		if (proxyResult.isSupported) {
			return (ItemPersonalCenterBenefitBinding) proxyResult.result;
		}
		// Same as inflating with a null parent and no attachment, so the result's root has no
		// parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemPersonalCenterBenefitBinding inflate(@NonNull LayoutInflater inflater,
														   @Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9477, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPersonalCenterBenefitBinding.class);
		if (proxyResult.isSupported) {
			return (ItemPersonalCenterBenefitBinding) proxyResult.result;
		}
		// Inflated without attaching, so the call returns the item root itself; attaching it
		// afterwards when asked requires a non-null parent.
		View root = inflater.inflate(R.layout.aft, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemPersonalCenterBenefitBinding bind(@NonNull View rootView) {
		// Method number 9478 identifies bind to the patch proxy.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9478, new Class[]{View.class}, ItemPersonalCenterBenefitBinding.class);
		if (proxyResult.isSupported) {
			return (ItemPersonalCenterBenefitBinding) proxyResult.result;
		}
		int id;
		// Each lookup records its ID in id first, so the first null result breaks out with id
		// naming the missing view, and later views are not searched.
		missingId: {
			id = R.id.lv;
			SimpleDraweeView bgBenefit = rootView.findViewById(id);
			if (bgBenefit == null) {
				break missingId;
			}

			id = R.id.b0e;
			Guideline guidelineCenter = rootView.findViewById(id);
			if (guidelineCenter == null) {
				break missingId;
			}

			id = R.id.b9t;
			SimpleDraweeView imTag = rootView.findViewById(id);
			if (imTag == null) {
				break missingId;
			}

			id = R.id.boj;
			SimpleDraweeView ivIcon = rootView.findViewById(id);
			if (ivIcon == null) {
				break missingId;
			}

			id = R.id.ev4;
			ExcludeFontPaddingTextView tvDesc = rootView.findViewById(id);
			if (tvDesc == null) {
				break missingId;
			}

			id = R.id.fjz;
			ExcludeFontPaddingTextView tvTitle = rootView.findViewById(id);
			if (tvTitle == null) {
				break missingId;
			}

			// Every lookup succeeded; the cast requires the given root to be a ConstraintLayout.
			return new ItemPersonalCenterBenefitBinding((ConstraintLayout) rootView, bgBenefit,
					guidelineCenter, imTag, ivIcon, tvDesc, tvTitle);
		}
		// Builds the message from the resource name: if R.id.lv through R.id.b9t resolve but
		// R.id.boj does not, the exception names the R.id.boj resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
