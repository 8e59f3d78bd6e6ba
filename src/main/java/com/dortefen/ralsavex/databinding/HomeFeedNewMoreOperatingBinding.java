/*
 * Binds layout a8r. It exposes a back text view, a close image, a find-similar image and its
 * container, and a RecyclerView for dislike content, and declares no bindable values. The static
 * bind and inflate methods return the PatchProxy result when the proxy reports support. Otherwise
 * they pass DataBindingUtil's default component to ViewDataBinding with layout a8r.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class HomeFeedNewMoreOperatingBinding extends ViewDataBinding {
    /**
     * Hook passed to the PatchProxy.proxy calls in bind and both public inflate methods; a
     * supported result replaces their normal work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView backBtn;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView icFindSimilar;
    @NonNull
    public final LinearLayout llFindSimilar;
    /**
     * List view for the dislike content; this type only exposes it, and whoever uses the binding
     * must set its adapter.
     */
    @NonNull
    public final RecyclerView rvDislikeContent;

    /**
     * Stores the views the subclass found, in back, close, find-similar icon, find-similar
     * container, list order.
     */
    public HomeFeedNewMoreOperatingBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.backBtn = textView;
        this.closeBtn = imageView;
        this.icFindSimilar = imageView2;
        this.llFindSimilar = linearLayout;
        this.rvDislikeContent = recyclerView;
    }

    /**
     * When the proxy gives no supported result, this binds the view with the default component.
     */
    public static HomeFeedNewMoreOperatingBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8551, new Class[]{View.class}, HomeFeedNewMoreOperatingBinding.class);
        return proxy.isSupported ? (HomeFeedNewMoreOperatingBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFeedNewMoreOperatingBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a hierarchy that was inflated from layout a8r, with obj as the binding component.
        return (HomeFeedNewMoreOperatingBinding) bind(obj, view, R.layout.a8r);
    }

    @NonNull
    public static HomeFeedNewMoreOperatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8549, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeFeedNewMoreOperatingBinding.class);
        return proxy.isSupported ? (HomeFeedNewMoreOperatingBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFeedNewMoreOperatingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no supported proxy result, this inflates with no parent and no attaching through
        // the two-argument overload below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8550, new Class[]{LayoutInflater.class}, HomeFeedNewMoreOperatingBinding.class);
        return proxy.isSupported ? (HomeFeedNewMoreOperatingBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFeedNewMoreOperatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Common end of the parent-aware path: inflateInternal builds layout a8r and returns its
        // binding, cast to this type.
        return (HomeFeedNewMoreOperatingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a8r, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static HomeFeedNewMoreOperatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with false means the returned root is not added anywhere; the caller must
        // place it.
        return (HomeFeedNewMoreOperatingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a8r, null, false, obj);
    }
}
