/*
 * Gives typed access to the seller section layout R.layout.fb, whose root is a ZZLinearLayout,
 * through seventeen public view fields. Both inflate overloads end in bind, which looks up sixteen
 * children by id in a fixed order and uses the root itself as the seventeenth. The first child not
 * found stops the lookups and raises a NullPointerException naming its resource. Every public
 * method except getRootView first consults the Robust PatchProxy and returns the patched result
 * when isSupported is true. Static methods pass null as the proxy target and getRoot passes this.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

public final class AdapterDeerInfoDetailSellerBinding implements ViewBinding {
	/**
	 * Hot-patch redirect used by Robust.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ZZLinearLayout rootView;

	@NonNull
	public final ZZTextView infoDetailIntroTitle;

	@NonNull
	public final ZZPhotoWithConnerAndBorderLayout infoDetailUserAvatar;

	@NonNull
	public final ZZTextView infoDetailUserDesc;

	@NonNull
	public final ZZFrameLayout infoDetailUserDescLayout;

	@NonNull
	public final ZZLabelsNormalLayout infoDetailUserLabel;

	@NonNull
	public final ZZTextView infoDetailUserName;

	/**
	 * Not a separate child: bind fills this with the root view cast to ZZLinearLayout, so changes
	 * made through it affect the whole section.
	 */
	@NonNull
	public final ZZLinearLayout layoutRootSellerInfo;

	@NonNull
	public final ConstraintLayout layoutSellerInfo;

	@NonNull
	public final ZZLinearLayout layoutSellerLevel;

	@NonNull
	public final LinearLayout llPhoneStore;

	@NonNull
	public final ZZTextView sellerLevelDes;

	@NonNull
	public final ZZSimpleDraweeView sellerLevelIcon;

	@NonNull
	public final ZZSimpleDraweeView sellerLevelImage;

	@NonNull
	public final ZZLinearLayout sellerLevelLayout;

	@NonNull
	public final ZZTextView tvFollow;

	@NonNull
	public final TextView tvGotoStore;

	@NonNull
	public final TextView tvPhoneStoreDes;

	/**
	 * Parameters follow bind's lookup order, with the root inserted as layoutRootSellerInfo
	 * between infoDetailUserName and layoutSellerInfo. Swapping two arguments of the same type,
	 * such as the ZZTextView ones, would still compile but would bind the wrong views.
	 */
	private AdapterDeerInfoDetailSellerBinding(@NonNull ZZLinearLayout rootView,
			@NonNull ZZTextView infoDetailIntroTitle, @NonNull ZZPhotoWithConnerAndBorderLayout infoDetailUserAvatar,
			@NonNull ZZTextView infoDetailUserDesc, @NonNull ZZFrameLayout infoDetailUserDescLayout,
			@NonNull ZZLabelsNormalLayout infoDetailUserLabel, @NonNull ZZTextView infoDetailUserName,
			@NonNull ZZLinearLayout layoutRootSellerInfo, @NonNull ConstraintLayout layoutSellerInfo,
			@NonNull ZZLinearLayout layoutSellerLevel, @NonNull LinearLayout llPhoneStore,
			@NonNull ZZTextView sellerLevelDes, @NonNull ZZSimpleDraweeView sellerLevelIcon,
			@NonNull ZZSimpleDraweeView sellerLevelImage, @NonNull ZZLinearLayout sellerLevelLayout,
			@NonNull ZZTextView tvFollow, @NonNull TextView tvGotoStore, @NonNull TextView tvPhoneStoreDes) {
		this.rootView = rootView;
		this.infoDetailIntroTitle = infoDetailIntroTitle;
		this.infoDetailUserAvatar = infoDetailUserAvatar;
		this.infoDetailUserDesc = infoDetailUserDesc;
		this.infoDetailUserDescLayout = infoDetailUserDescLayout;
		this.infoDetailUserLabel = infoDetailUserLabel;
		this.infoDetailUserName = infoDetailUserName;
		this.layoutRootSellerInfo = layoutRootSellerInfo;
		this.layoutSellerInfo = layoutSellerInfo;
		this.layoutSellerLevel = layoutSellerLevel;
		this.llPhoneStore = llPhoneStore;
		this.sellerLevelDes = sellerLevelDes;
		this.sellerLevelIcon = sellerLevelIcon;
		this.sellerLevelImage = sellerLevelImage;
		this.sellerLevelLayout = sellerLevelLayout;
		this.tvFollow = tvFollow;
		this.tvGotoStore = tvGotoStore;
		this.tvPhoneStoreDes = tvPhoneStoreDes;
	}

	@NonNull
	public ZZLinearLayout getRootView() {
		return rootView;
	}

	@NonNull
	public static AdapterDeerInfoDetailSellerBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with a null parent and no attachment; this patch check runs before, and
		// separately from, the one in the three-argument overload.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
				changeQuickRedirect, true, 5576,
				new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailSellerBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterDeerInfoDetailSellerBinding) proxyResult.result;
		}
		return inflate(inflater, null, false);
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
				changeQuickRedirect, false, 5579,
				new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootView();
	}

	@NonNull
	public static AdapterDeerInfoDetailSellerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The boolean reaches the proxy boxed as a Byte, 1 or 0, while the declared type list says
		// boolean.class.
		PatchProxyResult proxyResult = PatchProxy.proxy(
				new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
				changeQuickRedirect, true, 5577,
				new Class[]{LayoutInflater.class, ViewGroup.class,
						boolean.class}, AdapterDeerInfoDetailSellerBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterDeerInfoDetailSellerBinding) proxyResult.result;
		}
		// Inflated detached so the returned view is the ZZLinearLayout root that bind casts. A
		// true attachToParent with a null parent fails at addView.
		View root = inflater.inflate(R.layout.fb, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterDeerInfoDetailSellerBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
				changeQuickRedirect, true, 5578,
				new Class[]{View.class}, AdapterDeerInfoDetailSellerBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterDeerInfoDetailSellerBinding) proxyResult.result;
		}
		int id;
		// Each failed lookup stores its id and breaks out of this labeled block to the throw after
		// it. For example, if R.id.bg2 and R.id.bgb are found but R.id.bgd is not, the message
		// names R.id.bgd and no later lookup runs.
		missingId: {
			ZZTextView infoDetailIntroTitle = rootView.findViewById(R.id.bg2);
			if (infoDetailIntroTitle == null) {
				id = R.id.bg2;
				break missingId;
			}

			ZZPhotoWithConnerAndBorderLayout infoDetailUserAvatar = rootView.findViewById(R.id.bgb);
			if (infoDetailUserAvatar == null) {
				id = R.id.bgb;
				break missingId;
			}

			ZZTextView infoDetailUserDesc = rootView.findViewById(R.id.bgd);
			if (infoDetailUserDesc == null) {
				id = R.id.bgd;
				break missingId;
			}

			ZZFrameLayout infoDetailUserDescLayout = rootView.findViewById(R.id.bgf);
			if (infoDetailUserDescLayout == null) {
				id = R.id.bgf;
				break missingId;
			}

			ZZLabelsNormalLayout infoDetailUserLabel = rootView.findViewById(R.id.bgl);
			if (infoDetailUserLabel == null) {
				id = R.id.bgl;
				break missingId;
			}

			ZZTextView infoDetailUserName = rootView.findViewById(R.id.bgn);
			if (infoDetailUserName == null) {
				id = R.id.bgn;
				break missingId;
			}

			// The cast runs after the first six lookups. If one of those is missing, the
			// NullPointerException comes first. Otherwise a root that is not a ZZLinearLayout
			// throws ClassCastException here, before the remaining lookups.
			ZZLinearLayout layoutRootSellerInfo = (ZZLinearLayout) rootView;

			ConstraintLayout layoutSellerInfo = rootView.findViewById(R.id.c0p);
			if (layoutSellerInfo == null) {
				id = R.id.c0p;
				break missingId;
			}

			ZZLinearLayout layoutSellerLevel = rootView.findViewById(R.id.c0r);
			if (layoutSellerLevel == null) {
				id = R.id.c0r;
				break missingId;
			}

			LinearLayout llPhoneStore = rootView.findViewById(R.id.c47);
			if (llPhoneStore == null) {
				id = R.id.c47;
				break missingId;
			}

			ZZTextView sellerLevelDes = rootView.findViewById(R.id.e00);
			if (sellerLevelDes == null) {
				id = R.id.e00;
				break missingId;
			}

			ZZSimpleDraweeView sellerLevelIcon = rootView.findViewById(R.id.e01);
			if (sellerLevelIcon == null) {
				id = R.id.e01;
				break missingId;
			}

			ZZSimpleDraweeView sellerLevelImage = rootView.findViewById(R.id.e02);
			if (sellerLevelImage == null) {
				id = R.id.e02;
				break missingId;
			}

			ZZLinearLayout sellerLevelLayout = rootView.findViewById(R.id.e03);
			if (sellerLevelLayout == null) {
				id = R.id.e03;
				break missingId;
			}

			// Lookup order follows the field declarations rather than id values, so R.id.exp is
			// checked before R.id.el2 and R.id.em1.
			ZZTextView tvFollow = rootView.findViewById(R.id.exp);
			if (tvFollow == null) {
				id = R.id.exp;
				break missingId;
			}

			TextView tvGotoStore = rootView.findViewById(R.id.el2);
			if (tvGotoStore == null) {
				id = R.id.el2;
				break missingId;
			}

			TextView tvPhoneStoreDes = rootView.findViewById(R.id.em1);
			if (tvPhoneStoreDes == null) {
				id = R.id.em1;
				break missingId;
			}

			// Reached only when all sixteen lookups returned non-null views; the root is passed
			// twice, as rootView and as layoutRootSellerInfo.
			return new AdapterDeerInfoDetailSellerBinding((ZZLinearLayout) rootView, infoDetailIntroTitle,
					infoDetailUserAvatar, infoDetailUserDesc, infoDetailUserDescLayout, infoDetailUserLabel,
					infoDetailUserName, layoutRootSellerInfo, layoutSellerInfo, layoutSellerLevel, llPhoneStore,
					sellerLevelDes, sellerLevelIcon, sellerLevelImage, sellerLevelLayout, tvFollow, tvGotoStore,
					tvPhoneStoreDes);
		}
		// getResourceName gives the full package:type/entry name, so the message identifies the
		// missing view by name rather than by its int id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
