/*
 * Binds the header layout R.layout.b8t to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one that is absent; otherwise it stores them all in a new
 * instance whose fields never change. Before running its own body, each public method asks
 * PatchProxy, through changeQuickRedirect, whether a replacement result applies, and returns that
 * result when it does. The root ZZRelativeLayout is exposed both by getRoot and as the
 * rlHeadBarDefault field.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class V3LayoutMySelfHeadBarDefaultBinding implements ViewBinding {
	/**
	 * Every PatchProxy.proxy call in this class reads this static field to decide whether a
	 * patched body replaces the one written here.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ZZRelativeLayout rootView;

	@NonNull
	public final ZZSimpleDraweeView ivCallCenterDefault;

	@NonNull
	public final ZZImageView ivHeadBarSettingsDefault;

	@NonNull
	public final ZZImageView ivHeadBarUpdateDefault;

	@NonNull
	public final ZZSimpleDraweeView ivMsgDefault;

	@NonNull
	public final ZZSimpleDraweeView ivRecordVideoDefault;

	@NonNull
	public final ZZRedDotView msgCountDefault;

	@NonNull
	public final ZZRelativeLayout rlHeadBarDefault;

	@NonNull
	public final TextView tvShoppingCount;

	/**
	 * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
	 * null. rootView and rlHeadBarDefault receive the same object.
	 */
	private V3LayoutMySelfHeadBarDefaultBinding(@NonNull final ZZRelativeLayout rootView, @NonNull final ZZSimpleDraweeView ivCallCenterDefault, @NonNull final ZZImageView ivHeadBarSettingsDefault, @NonNull final ZZImageView ivHeadBarUpdateDefault, @NonNull final ZZSimpleDraweeView ivMsgDefault, @NonNull final ZZSimpleDraweeView ivRecordVideoDefault, @NonNull final ZZRedDotView msgCountDefault, @NonNull final ZZRelativeLayout rlHeadBarDefault, @NonNull final TextView tvShoppingCount) {
		this.rootView = rootView;
		this.ivCallCenterDefault = ivCallCenterDefault;
		this.ivHeadBarSettingsDefault = ivHeadBarSettingsDefault;
		this.ivHeadBarUpdateDefault = ivHeadBarUpdateDefault;
		this.ivMsgDefault = ivMsgDefault;
		this.ivRecordVideoDefault = ivRecordVideoDefault;
		this.msgCountDefault = msgCountDefault;
		this.rlHeadBarDefault = rlHeadBarDefault;
		this.tvShoppingCount = tvShoppingCount;
	}

	@Override
	@NonNull
	public View getRoot() {
		// When a patch applies, its result is returned. Otherwise this delegates to getRootLayout,
		// which yields the same root typed as ZZRelativeLayout.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11374, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	@NonNull
	public ZZRelativeLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static V3LayoutMySelfHeadBarDefaultBinding inflate(@NonNull final LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the caller must add getRoot() to a
		// hierarchy itself.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11371, new Class[]{LayoutInflater.class}, V3LayoutMySelfHeadBarDefaultBinding.class);
		if (proxyResult.isSupported) {
			return (V3LayoutMySelfHeadBarDefaultBinding) proxyResult.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static V3LayoutMySelfHeadBarDefaultBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// The boolean travels as a Byte of 1 or 0 so that it fits the Object[] argument list the
		// patch check takes.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11372, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, V3LayoutMySelfHeadBarDefaultBinding.class);
		if (proxyResult.isSupported) {
			return (V3LayoutMySelfHeadBarDefaultBinding) proxyResult.result;
		}
		// With attachToRoot false, inflate returns the layout's own root rather than parent, and
		// bind needs that root. parent, if given, still supplies layout parameters; attaching
		// happens in the next step.
		final View root = inflater.inflate(R.layout.b8t, parent, false);
		if (attachToParent) {
			// When attachToParent is true the caller must pass a parent, because addView is called
			// on it.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static V3LayoutMySelfHeadBarDefaultBinding bind(@NonNull final View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11373, new Class[]{View.class}, V3LayoutMySelfHeadBarDefaultBinding.class);
		if (proxyResult.isSupported) {
			return (V3LayoutMySelfHeadBarDefaultBinding) proxyResult.result;
		}
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// Lookups run in field order and the first null stops the search. For example, if bkz
			// is found but bl6 is not, id becomes bl6 and the later lookups never run.
			final ZZSimpleDraweeView ivCallCenterDefault = rootView.findViewById(R.id.bkz);
			if (ivCallCenterDefault == null) {
				id = R.id.bkz;
				break missingId;
			}
			final ZZImageView ivHeadBarSettingsDefault = rootView.findViewById(R.id.bl6);
			if (ivHeadBarSettingsDefault == null) {
				id = R.id.bl6;
				break missingId;
			}
			final ZZImageView ivHeadBarUpdateDefault = rootView.findViewById(R.id.bl8);
			if (ivHeadBarUpdateDefault == null) {
				id = R.id.bl8;
				break missingId;
			}
			final ZZSimpleDraweeView ivMsgDefault = rootView.findViewById(R.id.blc);
			if (ivMsgDefault == null) {
				id = R.id.blc;
				break missingId;
			}
			final ZZSimpleDraweeView ivRecordVideoDefault = rootView.findViewById(R.id.blh);
			if (ivRecordVideoDefault == null) {
				id = R.id.blh;
				break missingId;
			}
			final ZZRedDotView msgCountDefault = rootView.findViewById(R.id.cjp);
			if (msgCountDefault == null) {
				id = R.id.cjp;
				break missingId;
			}
			// The root itself serves as this view, so there is no lookup or null check. The cast
			// throws ClassCastException if bind receives a root of another type.
			final ZZRelativeLayout rlHeadBarDefault = (ZZRelativeLayout) rootView;
			final TextView tvShoppingCount = rootView.findViewById(R.id.fi8);
			if (tvShoppingCount == null) {
				id = R.id.fi8;
				break missingId;
			}
			return new V3LayoutMySelfHeadBarDefaultBinding((ZZRelativeLayout) rootView, ivCallCenterDefault, ivHeadBarSettingsDefault, ivHeadBarUpdateDefault, ivMsgDefault, ivRecordVideoDefault, msgCountDefault, rlHeadBarDefault, tvShoppingCount);
		}
		// Reached only through a break. getResourceName turns the numeric id into its
		// package:type/entry name, so the message shows which view the layout lacks.
		final String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
