/*
 * Holds the three view handles of the R.layout.b42 keyword row and the static ways to inflate it
 * or bind it to a view. The three non-deprecated entry points ask the Robust PatchProxy first and
 * return its result when supported. Otherwise they fall through to deprecated overloads that take
 * an explicit component and call inflateInternal or bind with R.layout.b42. The concrete subclass
 * supplies the views through the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class SearchViewHolderBuySuggestKeywordB2cStyleBinding extends ViewDataBinding {
    /**
     * Shared by every PatchProxy.proxy call below as the redirect to consult.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView subtext;

    @NonNull
    public final ImageView tailImg;

    @NonNull
    public final ExcludeFontPaddingTextView text;

    public SearchViewHolderBuySuggestKeywordB2cStyleBinding(Object _bindingComponent, View _root,
                                                               int _localFieldCount, TextView subtext, ImageView tailImg,
                                                               ExcludeFontPaddingTextView text) {
        // The views are assigned only here, so each final field keeps the instance the subclass
        // found in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtext = subtext;
        this.tailImg = tailImg;
        this.text = text;
    }

    @NonNull
    @Deprecated
    public static SearchViewHolderBuySuggestKeywordB2cStyleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.b42 under root; the result must be this binding type for the cast to
        // hold.
        return (SearchViewHolderBuySuggestKeywordB2cStyleBinding)inflateInternal(inflater, R.layout.b42, root,
            attachToRoot, component);
    }

    @NonNull
    public static SearchViewHolderBuySuggestKeywordB2cStyleBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Without a supported patch, this inflates detached from any parent using
        // DataBindingUtil's default component.
        PatchProxyResult result=com.meituan.robust.PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11196, new Class[]{LayoutInflater.class}, SearchViewHolderBuySuggestKeywordB2cStyleBinding.class);if (result.isSupported) {return (SearchViewHolderBuySuggestKeywordB2cStyleBinding) result.result;}return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchViewHolderBuySuggestKeywordB2cStyleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the proxy's argument list; the fallback
        // passes root and attachToRoot through unchanged with the default component.
        PatchProxyResult result=com.meituan.robust.PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11195, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, SearchViewHolderBuySuggestKeywordB2cStyleBinding.class);if (result.isSupported) {return (SearchViewHolderBuySuggestKeywordB2cStyleBinding) result.result;}return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchViewHolderBuySuggestKeywordB2cStyleBinding bind(@NonNull View view) {
        // Unpatched calls bind the given view with the default component.
        PatchProxyResult result=com.meituan.robust.PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11197, new Class[]{View.class}, SearchViewHolderBuySuggestKeywordB2cStyleBinding.class);if (result.isSupported) {return (SearchViewHolderBuySuggestKeywordB2cStyleBinding) result.result;}return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchViewHolderBuySuggestKeywordB2cStyleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag leave the new view unattached.
        return (SearchViewHolderBuySuggestKeywordB2cStyleBinding)inflateInternal(inflater, R.layout.b42, null, false,
            component);
    }

    @Deprecated
    public static SearchViewHolderBuySuggestKeywordB2cStyleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Succeeds only for a view inflated from R.layout.b42, since the result is cast to this
        // type.
        return (SearchViewHolderBuySuggestKeywordB2cStyleBinding)bind(component, view, R.layout.b42);
    }
}
