/*
 * Binds the layout R.layout.a5w to typed references: a ZZRecyclerView and two ZZTextViews inside a
 * ZZRelativeLayout root. inflate builds the tree and passes its root to bind, which looks up the
 * three views in order and builds an object whose fields never change, or throws naming the first
 * missing ID. The public static methods and getRoot let PatchProxy, through the static
 * changeQuickRedirect, supply the result before running their own bodies.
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
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentVersionTwoPictureSelectedLayoutBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Exposed through getRoot and getRootLayout. bind's cast requires the root to be a
	 * ZZRelativeLayout.
	 */
	@NonNull
	private final ZZRelativeLayout rootView;

	@NonNull
	public final ZZRecyclerView fragmentSelectedPicShowLayout;

	@NonNull
	public final ZZTextView lackPictureTip;

	@NonNull
	public final ZZTextView picSelectedCount;

	/**
	 * Private; bind calls it only after all three lookups returned views, so none of the fields is
	 * null.
	 */
	private FragmentVersionTwoPictureSelectedLayoutBinding(@NonNull ZZRelativeLayout rootView,
			@NonNull ZZRecyclerView fragmentSelectedPicShowLayout, @NonNull ZZTextView lackPictureTip,
			@NonNull ZZTextView picSelectedCount) {
		this.rootView = rootView;
		this.fragmentSelectedPicShowLayout = fragmentSelectedPicShowLayout;
		this.lackPictureTip = lackPictureTip;
		this.picSelectedCount = picSelectedCount;
	}

	@NonNull
	public static FragmentVersionTwoPictureSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 8261,
				new Class[] { LayoutInflater.class }, FragmentVersionTwoPictureSelectedLayoutBinding.class);
		if (proxy.isSupported) {
			return (FragmentVersionTwoPictureSelectedLayoutBinding) proxy.result;
		}
		// Delegates with a null parent and no attaching, so the root is returned detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentVersionTwoPictureSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 8262, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, FragmentVersionTwoPictureSelectedLayoutBinding.class);
		if (proxy.isSupported) {
			return (FragmentVersionTwoPictureSelectedLayoutBinding) proxy.result;
		}
		// attachToRoot is always false here; a given parent only supplies layout parameters, and
		// attaching is done manually next, which requires a non-null parent when the flag is true.
		View root = inflater.inflate(R.layout.a5w, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentVersionTwoPictureSelectedLayoutBinding bind(@NonNull View rootView) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 8263, new Class[] { View.class }, FragmentVersionTwoPictureSelectedLayoutBinding.class);
		if (proxy.isSupported) {
			return (FragmentVersionTwoPictureSelectedLayoutBinding) proxy.result;
		}
		// id is updated before each lookup, so a miss leaves it naming the absent view. For
		// example, if R.id.arf is found but R.id.bv6 is not, the message names R.id.bv6 and
		// R.id.cxs is never searched.
		int id = R.id.arf;
		ZZRecyclerView fragmentSelectedPicShowLayout = rootView.findViewById(R.id.arf);
		if (fragmentSelectedPicShowLayout != null) {
			id = R.id.bv6;
			ZZTextView lackPictureTip = rootView.findViewById(R.id.bv6);
			if (lackPictureTip != null) {
				id = R.id.cxs;
				ZZTextView picSelectedCount = rootView.findViewById(R.id.cxs);
				if (picSelectedCount != null) {
					// Reached only when all three views exist. A view found under one of these IDs
					// but of another type would already have thrown ClassCastException at its
					// assignment.
					return new FragmentVersionTwoPictureSelectedLayoutBinding((ZZRelativeLayout) rootView, fragmentSelectedPicShowLayout, lackPictureTip, picSelectedCount);
				}
			}
		}
		// getResourceName supplies the full name of the missing ID for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	@NonNull
	public View getRoot() {
		// Patchable ViewBinding.getRoot. Without a patch it returns the same object as
		// getRootLayout.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8264, new Class[0], View.class);
		if (proxy.isSupported) {
			return (View) proxy.result;
		}
		return getRootLayout();
	}

	/**
	 * Returns the stored root with its concrete type, bypassing PatchProxy.
	 */
	@NonNull
	public ZZRelativeLayout getRootLayout() {
		return rootView;
	}
}
