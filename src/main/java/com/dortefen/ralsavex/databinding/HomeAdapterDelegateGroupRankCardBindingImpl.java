/*
 * Concrete binding for R.layout.a81. Its constructor maps the layout's views into an array, passes
 * them to the abstract parent in parameter order, tags the root and calls invalidateAll to mark
 * itself dirty and request a rebind. The layout has no variables, observable fields or stubs, so
 * executeBindings only clears the dirty flag. hasPendingBindings then stays false until
 * invalidateAll is called again.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class HomeAdapterDelegateGroupRankCardBindingImpl extends HomeAdapterDelegateGroupRankCardBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is the root and these nine ids fill slots 1 to 9, hence mapBindings is called
		// with a count of 10.
		sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dn3, 1);
        sViewsWithIds.put(R.id.dq3, 2);
        sViewsWithIds.put(R.id.fjz, 3);
        sViewsWithIds.put(R.id.dpl, 4);
        sViewsWithIds.put(R.id.f5g, 5);
        sViewsWithIds.put(R.id.dpj, 6);
        sViewsWithIds.put(R.id.epo, 7);
        sViewsWithIds.put(R.id.dpk, 8);
        sViewsWithIds.put(R.id.ept, 9);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * A value of -1 marks the binding pending from construction; invalidateAll then sets it to 1.
	 */
	private long mDirtyFlags = -1L;

	public HomeAdapterDelegateGroupRankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private HomeAdapterDelegateGroupRankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each index follows the parent's parameter list: slot 1 becomes sdvCardBg, slot 6 becomes
		// sdvImgBottomLeft and slot 3 becomes tvTitle, the last argument.
		super(bindingComponent, root, 0
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[6]
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[8]
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[4]
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
			, (com.ralsavex.uilib.common.ZZTextView) bindings[7]
			, (com.ralsavex.uilib.common.ZZTextView) bindings[9]
			, (com.ralsavex.uilib.common.ZZTextView) bindings[5]
			, (com.ralsavex.uilib.common.ZZTextView) bindings[3]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Stores this binding on the root view so that later lookups from that view find this
		// instance.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8440, new Class[]{}, void.class);
		if (proxyResult.isSupported) {
			return;
		}
		synchronized(this) {
				// Any nonzero value means a rebind is pending; the lock pairs with the read in
				// hasPendingBindings and the clear in executeBindings.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variables exist, so nothing is stored and any id returns true.
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
