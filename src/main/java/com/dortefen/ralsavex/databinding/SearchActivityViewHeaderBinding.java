/*
 * Declares the data binding type for the b2k layout, holding eleven typed view fields from back
 * through titleBar. The class is abstract: the non-deprecated inflate and bind methods fill in the
 * library's default component and pass on to overloads that call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout ID. The library then builds the concrete subclass, such
 * as the Impl in this package. Only the three non-deprecated entry points try the patch proxy
 * first; the overloads that take a component do not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class SearchActivityViewHeaderBinding extends ViewDataBinding {
    /**
     * Redirect consulted only by the three non-deprecated static entry points.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    
    @NonNull
    public final ZZImageView back;
    
    
    @NonNull
    public final FrameLayout flHintLabelContainer;
    
    
    @NonNull
    public final ZZTextView hintLabel;
    
    
    @NonNull
    public final ExcludeFontPaddingTextView hintLabelLuxury;
    
    
    @NonNull
    public final ZZTextView hintText;
    
    
    @NonNull
    public final ZZEditText input;
    
    
    @NonNull
    public final ConstraintLayout inputHint;
    
    
    @NonNull
    public final ZZButton searchConfirm;
    
    
    @NonNull
    public final ZZImageView searchTextClear;
    
    
    @NonNull
    public final ZZTextView searchType;
    
    
    @NonNull
    public final ZZLinearLayout titleBar;
    
    /**
     * Called by the subclass with views it has already mapped from the layout; the fields are
     * final, so they stay fixed for the binding's life.
     */
    public SearchActivityViewHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ZZImageView back, FrameLayout flHintLabelContainer,
            ZZTextView hintLabel, ExcludeFontPaddingTextView hintLabelLuxury,
            ZZTextView hintText, ZZEditText input, ConstraintLayout inputHint,
            ZZButton searchConfirm, ZZImageView searchTextClear, ZZTextView searchType,
            ZZLinearLayout titleBar) {
        // _localFieldCount sets how many observable local fields the base class tracks; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.flHintLabelContainer = flHintLabelContainer;
        this.hintLabel = hintLabel;
        this.hintLabelLuxury = hintLabelLuxury;
        this.hintText = hintText;
        this.input = input;
        this.inputHint = inputHint;
        this.searchConfirm = searchConfirm;
        this.searchTextClear = searchTextClear;
        this.searchType = searchType;
        this.titleBar = titleBar;
    }

    @NonNull
    public static SearchActivityViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10982, new Class[]{LayoutInflater.class}, SearchActivityViewHeaderBinding.class);
        if (patchProxyResult.isSupported) {
            return (SearchActivityViewHeaderBinding) patchProxyResult.result;
        }
        // With two arguments this resolves to the (LayoutInflater, Object) overload, so inflation
        // is detached with a null parent and does not pass through the three-argument method's
        // proxy check.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchActivityViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10981, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchActivityViewHeaderBinding.class);
        if (patchProxyResult.isSupported) {
            return (SearchActivityViewHeaderBinding) patchProxyResult.result;
        }
        // Supplies the default component and keeps parent and attach flag as given.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchActivityViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates b2k with no parent and attach false, passing the component through to the
        // library.
        return ViewDataBinding.inflateInternal(inflater, R.layout.b2k, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchActivityViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The explicit type argument lets the generic result be returned without a cast.
        return ViewDataBinding.<SearchActivityViewHeaderBinding>inflateInternal(inflater, R.layout.b2k, parent, attachToParent, component);
    }

    public static SearchActivityViewHeaderBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10983, new Class[]{View.class}, SearchActivityViewHeaderBinding.class);
        if (patchProxyResult.isSupported) {
            return (SearchActivityViewHeaderBinding) patchProxyResult.result;
        }
        // Uses the default component, so a view bound here matches the component-free inflate
        // methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchActivityViewHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the layout ID so the library can pick the
        // binding class for that layout.
        return (SearchActivityViewHeaderBinding)bind(component, view, R.layout.b2k);
    }
}
