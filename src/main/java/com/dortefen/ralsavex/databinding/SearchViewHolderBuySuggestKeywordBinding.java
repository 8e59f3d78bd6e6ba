/*
 * Exposes the six view handles of the R.layout.b41 suggestion row, including an
 * ExpandableFlexLayout, a MelteVioElementLabel and two SimpleDraweeView images, together with
 * static inflate and bind helpers. Callers of the public one- and three-argument inflate and the
 * one-argument bind go through the Robust PatchProxy first. When it does not report the call as
 * supported, these helpers fall back to deprecated overloads with DataBindingUtil's default
 * component. Those overloads call inflateInternal or bind for R.layout.b41. Field values come from
 * the concrete subclass's constructor and never change afterwards.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.search.v3.ui.ExpandableFlexLayout;

public abstract class SearchViewHolderBuySuggestKeywordBinding extends ViewDataBinding {
    /**
     * Redirect consulted by each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ExpandableFlexLayout attribute;

    @NonNull
    public final SimpleDraweeView beginningImg;

    @NonNull
    public final MelteVioElementLabel elementLabelDesc;

    @NonNull
    public final SimpleDraweeView endImg;

    @NonNull
    public final FrameLayout labelContainer;

    @NonNull
    public final TextView text;

    public SearchViewHolderBuySuggestKeywordBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, ExpandableFlexLayout attribute,
                                                       SimpleDraweeView beginningImg, MelteVioElementLabel elementLabelDesc,
                                                       SimpleDraweeView endImg, FrameLayout labelContainer, TextView text) {
        // The superclass receives the component, the root and the observable field count before
        // the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.attribute = attribute;
        this.beginningImg = beginningImg;
        this.elementLabelDesc = elementLabelDesc;
        this.endImg = endImg;
        this.labelContainer = labelContainer;
        this.text = text;
    }

    @NonNull
    @Deprecated
    public static SearchViewHolderBuySuggestKeywordBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.b41 being mapped to this binding class; with attachToRoot
        // true the result is already a child of root.
        return (SearchViewHolderBuySuggestKeywordBinding)inflateInternal(inflater, R.layout.b41, root, attachToRoot,
            component);
    }

    @NonNull
    public static SearchViewHolderBuySuggestKeywordBinding inflate(
        @NonNull LayoutInflater inflater) {
        // A supported patch result short-circuits the call; otherwise this inflates with no parent
        // through the two-argument overload.
        PatchProxyResult result=com.meituan.robust.PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11200, new Class[]{LayoutInflater.class}, SearchViewHolderBuySuggestKeywordBinding.class);if (result.isSupported) {return (SearchViewHolderBuySuggestKeywordBinding) result.result;}return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchViewHolderBuySuggestKeywordBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Booleans cannot sit in the Object array unboxed here, so attachToRoot travels as a Byte
        // of 1 or 0 next to boolean.class in the type array.
        PatchProxyResult result=com.meituan.robust.PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11199, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, SearchViewHolderBuySuggestKeywordBinding.class);if (result.isSupported) {return (SearchViewHolderBuySuggestKeywordBinding) result.result;}return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchViewHolderBuySuggestKeywordBinding bind(@NonNull View view) {
        // Falls back to binding the view with DataBindingUtil's default component.
        PatchProxyResult result=com.meituan.robust.PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11201, new Class[]{View.class}, SearchViewHolderBuySuggestKeywordBinding.class);if (result.isSupported) {return (SearchViewHolderBuySuggestKeywordBinding) result.result;}return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchViewHolderBuySuggestKeywordBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // Leaves the inflated row unattached by passing a null parent and false.
        return (SearchViewHolderBuySuggestKeywordBinding)inflateInternal(inflater, R.layout.b41, null, false,
            component);
    }

    @Deprecated
    public static SearchViewHolderBuySuggestKeywordBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        // Only a view inflated from R.layout.b41 yields a value that passes this cast.
        return (SearchViewHolderBuySuggestKeywordBinding)bind(component, view, R.layout.b41);
    }
}
