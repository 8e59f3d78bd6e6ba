/*
 * Binds a ZZLinearLayout root and eleven descendant views, each found by id: five text views,
 * three relative-layout containers, a CollectView, an image view and a drawee avatar. A twelfth
 * field is the root itself. inflate(inflater) delegates to the three-argument inflate, which
 * inflates the layout detached, optionally adds it to parent, then calls bind. bind runs the
 * eleven lookups in a fixed order and stops at the first absent one, throwing with its resource
 * name, so a returned holder has every field non-null. Every public method except getRootView
 * first offers the call to the Robust redirect in changeQuickRedirect and returns its result when
 * it reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.CollectView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutInfoDetailBottomMenuBuyer2Binding implements ViewBinding {

	/**
	 * Shared hook consulted by bind, both inflate overloads and getRoot; each runs its own body
	 * only when the redirect does not report the call as supported.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ZZLinearLayout rootView;

	@NonNull
	public final ZZTextView infoDetailBottomChat;

	@NonNull
	public final ZZRelativeLayout infoDetailBottomCollect;

	@NonNull
	public final CollectView infoDetailBottomCollectIv;

	@NonNull
	public final ZZRelativeLayout infoDetailBottomComment;

	@NonNull
	public final ZZImageView infoDetailBottomCommentIv;

	@NonNull
	public final ZZTextView infoDetailBottomCommentTv;

	@NonNull
	public final ZZTextView infoDetailBottomOrder;

	@NonNull
	public final ZZRelativeLayout infoDetailBottomSeller;

	@NonNull
	public final ZZSimpleDraweeView infoDetailBottomSellerAvatar;

	@NonNull
	public final ZZTextView infoDetailBottomSellerAvatarDesc;

	@NonNull
	public final ZZTextView infoDetailBuy;

	/**
	 * Always the same object as rootView; it is taken from the cast root rather than from a
	 * lookup, so it can never be the missing view.
	 */
	@NonNull
	public final ZZLinearLayout layoutBottomMenuBuyer;

	private LayoutInfoDetailBottomMenuBuyer2Binding(@NonNull ZZLinearLayout rootView,
													 @NonNull ZZTextView infoDetailBottomChat,
													 @NonNull ZZRelativeLayout infoDetailBottomCollect,
													 @NonNull CollectView infoDetailBottomCollectIv,
													 @NonNull ZZRelativeLayout infoDetailBottomComment,
													 @NonNull ZZImageView infoDetailBottomCommentIv,
													 @NonNull ZZTextView infoDetailBottomCommentTv,
													 @NonNull ZZTextView infoDetailBottomOrder,
													 @NonNull ZZRelativeLayout infoDetailBottomSeller,
													 @NonNull ZZSimpleDraweeView infoDetailBottomSellerAvatar,
													 @NonNull ZZTextView infoDetailBottomSellerAvatarDesc,
													 @NonNull ZZTextView infoDetailBuy,
													 @NonNull ZZLinearLayout layoutBottomMenuBuyer) {
		this.rootView = rootView;
		this.infoDetailBottomChat = infoDetailBottomChat;
		this.infoDetailBottomCollect = infoDetailBottomCollect;
		this.infoDetailBottomCollectIv = infoDetailBottomCollectIv;
		this.infoDetailBottomComment = infoDetailBottomComment;
		this.infoDetailBottomCommentIv = infoDetailBottomCommentIv;
		this.infoDetailBottomCommentTv = infoDetailBottomCommentTv;
		this.infoDetailBottomOrder = infoDetailBottomOrder;
		this.infoDetailBottomSeller = infoDetailBottomSeller;
		this.infoDetailBottomSellerAvatar = infoDetailBottomSellerAvatar;
		this.infoDetailBottomSellerAvatarDesc = infoDetailBottomSellerAvatarDesc;
		this.infoDetailBuy = infoDetailBuy;
		this.layoutBottomMenuBuyer = layoutBottomMenuBuyer;
	}

	@NonNull
	public static LayoutInfoDetailBottomMenuBuyer2Binding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9934, new Class[]{View.class}, LayoutInfoDetailBottomMenuBuyer2Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutInfoDetailBottomMenuBuyer2Binding) proxyResult.result;
		}
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// For example, if every view through R.id.bfs is found but R.id.bfu is absent, id holds
		// R.id.bfu when the break reaches the throw, and the seven views found so far are dropped.
		missingId:
		{
			id = R.id.bfj;
			ZZTextView infoDetailBottomChat = (ZZTextView) rootView.findViewById(id);
			if (infoDetailBottomChat == null) {
				break missingId;
			}

			id = R.id.bfl;
			ZZRelativeLayout infoDetailBottomCollect = (ZZRelativeLayout) rootView.findViewById(id);
			if (infoDetailBottomCollect == null) {
				break missingId;
			}

			id = R.id.bfm;
			// Like every lookup here, this is a plain cast. A view of another class under this id
			// would throw ClassCastException here rather than the missing-view error.
			CollectView infoDetailBottomCollectIv = (CollectView) rootView.findViewById(id);
			if (infoDetailBottomCollectIv == null) {
				break missingId;
			}

			id = R.id.bfn;
			ZZRelativeLayout infoDetailBottomComment = (ZZRelativeLayout) rootView.findViewById(id);
			if (infoDetailBottomComment == null) {
				break missingId;
			}

			id = R.id.bfo;
			ZZImageView infoDetailBottomCommentIv = (ZZImageView) rootView.findViewById(id);
			if (infoDetailBottomCommentIv == null) {
				break missingId;
			}

			id = R.id.bfp;
			ZZTextView infoDetailBottomCommentTv = (ZZTextView) rootView.findViewById(id);
			if (infoDetailBottomCommentTv == null) {
				break missingId;
			}

			id = R.id.bfs;
			ZZTextView infoDetailBottomOrder = (ZZTextView) rootView.findViewById(id);
			if (infoDetailBottomOrder == null) {
				break missingId;
			}

			id = R.id.bfu;
			ZZRelativeLayout infoDetailBottomSeller = (ZZRelativeLayout) rootView.findViewById(id);
			if (infoDetailBottomSeller == null) {
				break missingId;
			}

			id = R.id.bfv;
			ZZSimpleDraweeView infoDetailBottomSellerAvatar = (ZZSimpleDraweeView) rootView.findViewById(id);
			if (infoDetailBottomSellerAvatar == null) {
				break missingId;
			}

			id = R.id.bfw;
			ZZTextView infoDetailBottomSellerAvatarDesc = (ZZTextView) rootView.findViewById(id);
			if (infoDetailBottomSellerAvatarDesc == null) {
				break missingId;
			}

			id = R.id.bfz;
			ZZTextView infoDetailBuy = (ZZTextView) rootView.findViewById(id);
			if (infoDetailBuy == null) {
				break missingId;
			}

			// There is no lookup for this field because the root doubles as it; the cast requires
			// the root passed to bind to be a ZZLinearLayout.
			ZZLinearLayout layoutBottomMenuBuyer = (ZZLinearLayout) rootView;

			// The root is cast again for the private rootView field, so rootView and
			// layoutBottomMenuBuyer refer to the same layout.
			return new LayoutInfoDetailBottomMenuBuyer2Binding((ZZLinearLayout) rootView, infoDetailBottomChat,
					infoDetailBottomCollect, infoDetailBottomCollectIv, infoDetailBottomComment,
					infoDetailBottomCommentIv, infoDetailBottomCommentTv, infoDetailBottomOrder,
					infoDetailBottomSeller, infoDetailBottomSellerAvatar, infoDetailBottomSellerAvatarDesc,
					infoDetailBuy, layoutBottomMenuBuyer);
		}
		// getResourceName turns the failed numeric id into its package:type/entry name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LayoutInfoDetailBottomMenuBuyer2Binding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9932, new Class[]{LayoutInflater.class}, LayoutInfoDetailBottomMenuBuyer2Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutInfoDetailBottomMenuBuyer2Binding) proxyResult.result;
		}
		// Passing a null parent and false gives a detached root that the caller must add to a
		// hierarchy itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, LayoutInfoDetailBottomMenuBuyer2Binding.this, changeQuickRedirect, false, 9935, new Class[]{}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Unless redirected, getRoot and getRootView return the same object. getRootView alone
		// skips the redirect and keeps the concrete ZZLinearLayout type.
		return getRootView();
	}

	@NonNull
	public static LayoutInfoDetailBottomMenuBuyer2Binding inflate(@NonNull LayoutInflater inflater,
																   @Nullable ViewGroup parent,
																   boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9933, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutInfoDetailBottomMenuBuyer2Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutInfoDetailBottomMenuBuyer2Binding) proxyResult.result;
		}
		// Inflating with attach false keeps root as the inflated layout itself, while a non-null
		// parent still supplies layout params.
		View root = inflater.inflate(R.layout.ak1, parent, false);
		if (attachToParent) {
			// Attaching by hand requires a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		// Binding root rather than parent limits the lookups to this layout's own views, so views
		// elsewhere in parent cannot satisfy them.
		return bind(root);
	}

	@NonNull
	public ZZLinearLayout getRootView() {
		return rootView;
	}

}
