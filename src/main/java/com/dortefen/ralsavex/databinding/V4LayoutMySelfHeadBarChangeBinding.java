/*
 * Binds the header layout R.layout.b8u: three ZZImageView children and one TextView, plus the root
 * ZZRelativeLayout. Both inflate overloads end in bind. bind finds each child by id and either
 * throws a NullPointerException naming the first missing one or builds an instance holding them
 * all. Each public method first lets PatchProxy return a replacement result when
 * changeQuickRedirect carries a patch for it.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class V4LayoutMySelfHeadBarChangeBinding implements ViewBinding {
	/**
	 * Static hook read by every PatchProxy.proxy call below. A patch found through it takes the
	 * place of the method body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ZZRelativeLayout rootView;

	@NonNull
	public final ZZImageView ivHeadBarSettingsChange;

	@NonNull
	public final ZZImageView ivHeadBarUpdateChange;

	@NonNull
	public final ZZRelativeLayout rlHeadBarChangeV4;

	@NonNull
	public final ZZImageView svdShoppingCartChange;

	@NonNull
	public final TextView tvShoppingCountChange;

	/**
	 * Reached only from bind after all lookups succeed. rootView and rlHeadBarChangeV4 are the
	 * same object.
	 */
	private V4LayoutMySelfHeadBarChangeBinding(@NonNull final ZZRelativeLayout rootView, @NonNull final ZZImageView ivHeadBarSettingsChange, @NonNull final ZZImageView ivHeadBarUpdateChange, @NonNull final ZZRelativeLayout rlHeadBarChangeV4, @NonNull final ZZImageView svdShoppingCartChange, @NonNull final TextView tvShoppingCountChange) {
		this.rootView = rootView;
		this.ivHeadBarSettingsChange = ivHeadBarSettingsChange;
		this.ivHeadBarUpdateChange = ivHeadBarUpdateChange;
		this.rlHeadBarChangeV4 = rlHeadBarChangeV4;
		this.svdShoppingCartChange = svdShoppingCartChange;
		this.tvShoppingCountChange = tvShoppingCountChange;
	}

	@Override
	@NonNull
	public View getRoot() {
		// A patched result wins if present; otherwise the root comes from getRootLayout as a plain
		// View.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11378, new Class[0], View.class);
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
	public static V4LayoutMySelfHeadBarChangeBinding inflate(@NonNull final LayoutInflater inflater) {
		// Shorthand for inflating with a null parent and no attaching; the caller places getRoot()
		// in a hierarchy.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11375, new Class[]{LayoutInflater.class}, V4LayoutMySelfHeadBarChangeBinding.class);
		if (proxyResult.isSupported) {
			return (V4LayoutMySelfHeadBarChangeBinding) proxyResult.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static V4LayoutMySelfHeadBarChangeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// attachToParent is packed as a Byte of 1 or 0 because the patch check takes its arguments
		// as Objects.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11376, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, V4LayoutMySelfHeadBarChangeBinding.class);
		if (proxyResult.isSupported) {
			return (V4LayoutMySelfHeadBarChangeBinding) proxyResult.result;
		}
		// Passing false here makes inflate return the inflated root itself, not parent, which is
		// the view bind must receive. Adding to parent, when requested, follows separately.
		final View root = inflater.inflate(R.layout.b8u, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true, since addView is called on
			// it.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static V4LayoutMySelfHeadBarChangeBinding bind(@NonNull final View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11377, new Class[]{View.class}, V4LayoutMySelfHeadBarChangeBinding.class);
		if (proxyResult.isSupported) {
			return (V4LayoutMySelfHeadBarChangeBinding) proxyResult.result;
		}
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// Checked in order bl5, bl7, e_x, fi9. If bl5 and bl7 resolve but e_x does not, the
			// exception names e_x and fi9 is never looked up.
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
			// The root doubles as this field with no lookup. The cast fails with
			// ClassCastException unless the root is a ZZRelativeLayout.
			final ZZRelativeLayout rlHeadBarChangeV4 = (ZZRelativeLayout) rootView;
			final ZZImageView svdShoppingCartChange = rootView.findViewById(R.id.e_x);
			if (svdShoppingCartChange == null) {
				id = R.id.e_x;
				break missingId;
			}
			final TextView tvShoppingCountChange = rootView.findViewById(R.id.fi9);
			if (tvShoppingCountChange == null) {
				id = R.id.fi9;
				break missingId;
			}
			return new V4LayoutMySelfHeadBarChangeBinding((ZZRelativeLayout) rootView, ivHeadBarSettingsChange, ivHeadBarUpdateChange, rlHeadBarChangeV4, svdShoppingCartChange, tvShoppingCountChange);
		}
		// Only a break reaches here. The id is turned into its package:type/entry resource name
		// for the message.
		final String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
