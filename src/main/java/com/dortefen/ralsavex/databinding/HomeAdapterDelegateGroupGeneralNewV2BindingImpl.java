/*
 * Builds the concrete binding for R.layout.a80. The constructor resolves the layout's views into
 * an array, hands them to the abstract parent, links the stub proxy to this binding, tags the root
 * and calls invalidateAll. A dirty flag, read and written under this object's lock, tells the
 * framework that a rebind is pending. executeBindings clears that flag and then runs the stub's
 * binding once one exists.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class HomeAdapterDelegateGroupGeneralNewV2BindingImpl extends HomeAdapterDelegateGroupGeneralNewV2Binding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to slots in the bindings array; slot 0 is the root, so the ten ids take
		// slots 1 to 10 and mapBindings is asked for 11 entries.
		sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dn3, 1);
        sViewsWithIds.put(R.id.dmd, 2);
        sViewsWithIds.put(R.id.dph, 3);
        sViewsWithIds.put(R.id.duo, 4);
        sViewsWithIds.put(R.id.dq4, 5);
        sViewsWithIds.put(R.id.f3y, 6);
        sViewsWithIds.put(R.id.fjz, 7);
        sViewsWithIds.put(R.id.fj0, 8);
        sViewsWithIds.put(R.id.dqx, 9);
        sViewsWithIds.put(R.id.cna, 10);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Starts with every bit set, so the binding reads as pending from the moment it is
	 * constructed; invalidateAll then narrows it to 1.
	 */
	private long mDirtyFlags = -1L;

	public HomeAdapterDelegateGroupGeneralNewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private HomeAdapterDelegateGroupGeneralNewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are taken out of order to match the parent's parameters: slot 10, the id R.id.cna,
		// becomes the ViewStubProxy, then slot 2 feeds sdvBgDecoration and slot 1 feeds sdvCardBg.
		// A wrong index fails the cast or binds the wrong view.
		super(bindingComponent, root, 0
			, new ViewStubProxy((ViewStub) bindings[10])
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[5]
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[9]
			, (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[4]
			, (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[6]
			, (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[8]
			, (com.ralsavex.uilib.common.ZZTextView) bindings[7]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Gives the proxy this binding's component, which it uses when the stub is inflated and
		// its layout is bound.
		this.newVsMore.setContainingBinding(this);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8435, new Class[]{}, void.class);
		if (proxyResult.isSupported) {
			return;
		}
		// Setting the flag under the lock pairs with hasPendingBindings and executeBindings, which
		// read and clear it under the same lock.
		synchronized(this) {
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
		// No variables are declared for this layout, so nothing is stored and any id yields true.
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8436, new Class[]{}, void.class).isSupported) {
			return;
		}
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// getBinding is null until the stub has been inflated into a bound layout, so the child is
		// skipped before then.
		if (this.newVsMore.getBinding() != null) {
			executeBindingsOn(this.newVsMore.getBinding());
		}
	}

}
