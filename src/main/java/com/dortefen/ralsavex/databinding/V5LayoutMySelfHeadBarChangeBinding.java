/*
 * Binds the header layout R.layout.b8w to typed fields. These are four ZZSimpleDraweeView
 * children, two ZZImageView children, a ZZRedDotView and a TextView, plus the root
 * ZZRelativeLayout. Both inflate overloads end in bind. bind looks each child up by id in a fixed
 * order, throws a NullPointerException naming the first one missing, and otherwise builds an
 * instance. Each public method first asks PatchProxy, through changeQuickRedirect, for a
 * replacement result and returns it when one is supported.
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

public final class V5LayoutMySelfHeadBarChangeBinding implements ViewBinding {
	/**
	 * Static hook consulted by all PatchProxy.proxy calls in this class; a patch reached through
	 * it replaces the method's own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ZZRelativeLayout rootView;

	@NonNull
	public final ZZSimpleDraweeView ivCallCenterChange;

	@NonNull
	public final ZZImageView ivHeadBarSettingsChange;

	@NonNull
	public final ZZImageView ivHeadBarUpdateChange;

	@NonNull
	public final ZZSimpleDraweeView ivMsgChange;

	@NonNull
	public final ZZSimpleDraweeView ivRecordVideoChange;

	@NonNull
	public final ZZSimpleDraweeView ivScannerChange;

	@NonNull
	public final ZZRedDotView msgCountChange;

	@NonNull
	public final ZZRelativeLayout rlHeadBarChange;

	@NonNull
	public final TextView tvShoppingCountChange;

	/**
	 * Called only from bind after all eight lookups succeed, so every field is non-null. rootView
	 * and rlHeadBarChange hold the same object.
	 */
	private V5LayoutMySelfHeadBarChangeBinding(@NonNull final ZZRelativeLayout rootView, @NonNull final ZZSimpleDraweeView ivCallCenterChange, @NonNull final ZZImageView ivHeadBarSettingsChange, @NonNull final ZZImageView ivHeadBarUpdateChange, @NonNull final ZZSimpleDraweeView ivMsgChange, @NonNull final ZZSimpleDraweeView ivRecordVideoChange, @NonNull final ZZSimpleDraweeView ivScannerChange, @NonNull final ZZRedDotView msgCountChange, @NonNull final ZZRelativeLayout rlHeadBarChange, @NonNull final TextView tvShoppingCountChange) {
		this.rootView = rootView;
		this.ivCallCenterChange = ivCallCenterChange;
		this.ivHeadBarSettingsChange = ivHeadBarSettingsChange;
		this.ivHeadBarUpdateChange = ivHeadBarUpdateChange;
		this.ivMsgChange = ivMsgChange;
		this.ivRecordVideoChange = ivRecordVideoChange;
		this.ivScannerChange = ivScannerChange;
		this.msgCountChange = msgCountChange;
		this.rlHeadBarChange = rlHeadBarChange;
		this.tvShoppingCountChange = tvShoppingCountChange;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns a patched result when present. Otherwise the root comes from getRootLayout,
		// typed as View for the ViewBinding contract.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11386, new Class[0], View.class);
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
	public static V5LayoutMySelfHeadBarChangeBinding inflate(@NonNull final LayoutInflater inflater) {
		// Delegates with a null parent and attachToParent false, so the inflated root is left
		// unattached for the caller to place.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11383, new Class[]{LayoutInflater.class}, V5LayoutMySelfHeadBarChangeBinding.class);
		if (proxyResult.isSupported) {
			return (V5LayoutMySelfHeadBarChangeBinding) proxyResult.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static V5LayoutMySelfHeadBarChangeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// attachToParent is encoded as a Byte of 1 or 0 because the patch check receives its
		// arguments as an Object[].
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11384, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, V5LayoutMySelfHeadBarChangeBinding.class);
		if (proxyResult.isSupported) {
			return (V5LayoutMySelfHeadBarChangeBinding) proxyResult.result;
		}
		// Inflating with attachToRoot false returns the layout root itself rather than parent,
		// which is what bind must receive. parent, when given, still informs layout parameters.
		final View root = inflater.inflate(R.layout.b8w, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true, since addView is called
			// on it.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static V5LayoutMySelfHeadBarChangeBinding bind(@NonNull final View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11385, new Class[]{View.class}, V5LayoutMySelfHeadBarChangeBinding.class);
		if (proxyResult.isSupported) {
			return (V5LayoutMySelfHeadBarChangeBinding) proxyResult.result;
		}
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// Lookups follow field order: bky, bl5, bl7, blb, blg, blj, cjo, fi9. If everything
			// through blg resolves but blj does not, id is set to blj and cjo and fi9 are never
			// searched.
			final ZZSimpleDraweeView ivCallCenterChange = rootView.findViewById(R.id.bky);
			if (ivCallCenterChange == null) {
				id = R.id.bky;
				break missingId;
			}
			final ZZImageView ivHeadBarSettingsChange = rootView.findViewById(R.id.bl5);
			if (ivHeadBarSettingsChange == null) {
				id = R.id.bl5;
				break missingId;
			}
			final ZZImageView ivHeadBarUpdateChange = rootView.findViewById(R.id.bl7);
			if (ivHeadBarUpdateChange == null) {
				id = R.id.bl7;
				break missingId;
			}
			final ZZSimpleDraweeView ivMsgChange = rootView.findViewById(R.id.blb);
			if (ivMsgChange == null) {
				id = R.id.blb;
				break missingId;
			}
			final ZZSimpleDraweeView ivRecordVideoChange = rootView.findViewById(R.id.blg);
			if (ivRecordVideoChange == null) {
				id = R.id.blg;
				break missingId;
			}
			final ZZSimpleDraweeView ivScannerChange = rootView.findViewById(R.id.blj);
			if (ivScannerChange == null) {
				id = R.id.blj;
				break missingId;
			}
			final ZZRedDotView msgCountChange = rootView.findViewById(R.id.cjo);
			if (msgCountChange == null) {
				id = R.id.cjo;
				break missingId;
			}
			// The root stands in for this view without a lookup. The cast throws
			// ClassCastException if bind was handed a root of a different type.
			final ZZRelativeLayout rlHeadBarChange = (ZZRelativeLayout) rootView;
			final TextView tvShoppingCountChange = rootView.findViewById(R.id.fi9);
			if (tvShoppingCountChange == null) {
				id = R.id.fi9;
				break missingId;
			}
			return new V5LayoutMySelfHeadBarChangeBinding((ZZRelativeLayout) rootView, ivCallCenterChange, ivHeadBarSettingsChange, ivHeadBarUpdateChange, ivMsgChange, ivRecordVideoChange, ivScannerChange, msgCountChange, rlHeadBarChange, tvShoppingCountChange);
		}
		// Reached only through a break from the block above. getResourceName converts the stored
		// id into its package:type/entry name for the exception message.
		final String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
