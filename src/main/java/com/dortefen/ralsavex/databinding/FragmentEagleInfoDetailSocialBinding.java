/*
 * Declares the typed child-view fields for the data-binding layout R.layout.yl and the static
 * factories that create it. A subclass constructor fills the fields from views it has already
 * mapped, and this class evaluates no expressions itself. The non-deprecated bind and inflate
 * overloads first offer the call to PatchProxy. They then fall through to the deprecated overloads
 * with DataBindingUtil.getDefaultComponent(), and those delegate inflating or binding the layout
 * to ViewDataBinding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.publish.widget.NineAvatar;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class FragmentEagleInfoDetailSocialBinding extends ViewDataBinding {
    /**
     * Hook consulted by each non-deprecated factory; the deprecated overloads skip PatchProxy
     * entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView btnJoin;

    @NonNull
    public final NineAvatar rlUserIcons;

    @NonNull
    public final ZZTextView tvSocialTip;

    @NonNull
    public final TextView tvTags;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * obj is the data-binding component and localFieldCount is forwarded to ViewDataBinding. The
     * five views arrive already looked up, in whatever order the subclass reads them from its
     * bindings array.
     */
    public FragmentEagleInfoDetailSocialBinding(Object obj, View view, int localFieldCount, TextView btnJoin,
            NineAvatar rlUserIcons, ZZTextView tvSocialTip, TextView tvTags, ZZTextView tvTitle) {
        super(obj, view, localFieldCount);
        this.btnJoin = btnJoin;
        this.rlUserIcons = rlUserIcons;
        this.tvSocialTip = tvSocialTip;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an already-inflated view using the default component registered with DataBindingUtil.
     */
    public static FragmentEagleInfoDetailSocialBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7356, new Class[]{View.class}, FragmentEagleInfoDetailSocialBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentEagleInfoDetailSocialBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEagleInfoDetailSocialBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7354, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentEagleInfoDetailSocialBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentEagleInfoDetailSocialBinding) proxyResult.result;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast only succeeds if the binding ViewDataBinding creates for R.layout.yl is of this
     * type.
     */
    @Deprecated
    public static FragmentEagleInfoDetailSocialBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentEagleInfoDetailSocialBinding) ViewDataBinding.bind(obj, view, R.layout.yl);
    }

    /**
     * inflateInternal does both inflating and attaching, so unlike a view-binding inflate there is
     * no separate addView step here.
     */
    @NonNull
    @Deprecated
    public static FragmentEagleInfoDetailSocialBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FragmentEagleInfoDetailSocialBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.yl,
                viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and no attach, by way of the two-argument overload below.
     */
    @NonNull
    public static FragmentEagleInfoDetailSocialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7355, new Class[]{LayoutInflater.class}, FragmentEagleInfoDetailSocialBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentEagleInfoDetailSocialBinding) proxyResult.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEagleInfoDetailSocialBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // Parent is fixed to null and attach to false; only the component is left to the caller.
        return (FragmentEagleInfoDetailSocialBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.yl,
                null, false, obj);
    }
}
