/*
 * Declares the abstract data-binding class for a login guide bar layout, holding four child views:
 * a close image, a drawee image, a button and a description text. Callers use the static bind and
 * inflate methods, which either return a patched result from PatchProxy or fall through to the
 * deprecated overloads carrying DataBindingUtil's default component. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete subclass, and the result is cast to this
 * type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class HomeLoginGuideBarBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ZZSimpleDraweeView sdvLoginImage;
    @NonNull
    public final CommonStyleButton tvLoginBtn;
    @NonNull
    public final TextView tvLoginDesc;

    /**
     * Called by the concrete subclass; obj is the binding component, view the root and i the count
     * of observed local fields, all passed straight to ViewDataBinding before the four views are
     * stored.
     */
    public HomeLoginGuideBarBinding(Object obj, View view, int i, AppCompatImageView ivClose, ZZSimpleDraweeView sdvLoginImage, CommonStyleButton tvLoginBtn, TextView tvLoginDesc) {
        super(obj, view, i);
        this.ivClose = ivClose;
        this.sdvLoginImage = sdvLoginImage;
        this.tvLoginBtn = tvLoginBtn;
        this.tvLoginDesc = tvLoginDesc;
    }

    /**
     * Binds an already inflated view by going through the two-argument overload with the default
     * component.
     */
    public static HomeLoginGuideBarBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8804, new Class[]{View.class}, HomeLoginGuideBarBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLoginGuideBarBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLoginGuideBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8803, new Class[]{LayoutInflater.class}, HomeLoginGuideBarBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLoginGuideBarBinding) proxyResult.result;
        }
        // Uses the overload with no parent, which inflates detached with attach fixed at false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLoginGuideBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8802, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLoginGuideBarBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLoginGuideBarBinding) proxyResult.result;
        }
        // z is the attach-to-parent flag; it is passed on untouched to inflateInternal along with
        // the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component; these overloads skip PatchProxy and go
     * straight to ViewDataBinding.
     */
    @Deprecated
    public static HomeLoginGuideBarBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HomeLoginGuideBarBinding) ViewDataBinding.bind(obj, view, R.layout.a_e);
    }

    @Deprecated
    @NonNull
    public static HomeLoginGuideBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // All three deprecated overloads use the same layout id, R.layout.a_e, so bind and inflate
        // produce the same binding type.
        return (HomeLoginGuideBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_e, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static HomeLoginGuideBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HomeLoginGuideBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_e, null, false, obj);
    }
}
