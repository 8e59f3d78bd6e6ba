/*
 * Holds the views of layout R.layout.a8y, whose root is a DrawerLayout. It keeps references to
 * eight child views: a LinearLayout, two plain Views, two TextViews, a ScrollView, a
 * CommonStyleButton and a ConstraintLayout. inflate creates the layout and passes its root to
 * bind, which resolves each child by ID in a fixed order and builds the holder only when all of
 * them are present. Every static entry point and getRoot first lets PatchProxy with the shared
 * changeQuickRedirect supply the result, and runs the normal body only when that result is not
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;

public final class HomeGoatGoodsVideoFilterViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout filterContent;
    /**
     * Typed as plain View, so any view class found under its ID is accepted without a cast.
     */
    @NonNull
    public final View filterLine;
    @NonNull
    public final TextView filterReset;
    @NonNull
    public final ScrollView filterScroll;
    @NonNull
    public final CommonStyleButton filterSubmit;
    /**
     * Also a plain View, resolved in bind without a cast.
     */
    @NonNull
    public final View homeGoatGoodsVideoFilterBgView;
    @NonNull
    public final ConstraintLayout homeGoatGoodsVideoFilterMainView;
    /**
     * The DrawerLayout root; getRoot and getRootView both return this object.
     */
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final TextView textView3;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private HomeGoatGoodsVideoFilterViewBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout filterContent, @NonNull View filterLine, @NonNull TextView filterReset, @NonNull ScrollView filterScroll, @NonNull CommonStyleButton filterSubmit, @NonNull View homeGoatGoodsVideoFilterBgView, @NonNull ConstraintLayout homeGoatGoodsVideoFilterMainView, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.filterContent = filterContent;
        this.filterLine = filterLine;
        this.filterReset = filterReset;
        this.filterScroll = filterScroll;
        this.filterSubmit = filterSubmit;
        this.homeGoatGoodsVideoFilterBgView = homeGoatGoodsVideoFilterBgView;
        this.homeGoatGoodsVideoFilterMainView = homeGoatGoodsVideoFilterMainView;
        this.textView3 = textView3;
    }

    @NonNull
    public static HomeGoatGoodsVideoFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8578, new Class[]{LayoutInflater.class}, HomeGoatGoodsVideoFilterViewBinding.class);
        // Uses no parent and no attachment, so the caller places the returned root.
        return proxy.isSupported ? (HomeGoatGoodsVideoFilterViewBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGoatGoodsVideoFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8579, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeGoatGoodsVideoFilterViewBinding.class);
        if (proxy.isSupported) {
            return (HomeGoatGoodsVideoFilterViewBinding) proxy.result;
        }
        // Inflates detached and adds the root to parent only when asked; a true attachToParent
        // with a null parent throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.a8y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGoatGoodsVideoFilterViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8580, new Class[]{View.class}, HomeGoatGoodsVideoFilterViewBinding.class);
        if (proxy.isSupported) {
            return (HomeGoatGoodsVideoFilterViewBinding) proxy.result;
        }
        // id tracks the lookup in progress, so a miss reports that view's ID. The chain stops at
        // the first null: if the LinearLayout, the line view and the first TextView resolve but
        // the ScrollView does not, id is R.id.amq, the exception names it, and the remaining four
        // lookups never run.
        int id = R.id.amf;
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.amf);
        if (linearLayout != null) {
            id = R.id.amn;
            // findViewById searches the root and all its descendants; the result is kept as a
            // plain View with no cast.
            View lineView = rootView.findViewById(R.id.amn);
            if (lineView != null) {
                id = R.id.amp;
                TextView textView = (TextView) rootView.findViewById(R.id.amp);
                if (textView != null) {
                    id = R.id.amq;
                    ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.amq);
                    if (scrollView != null) {
                        id = R.id.ams;
                        CommonStyleButton commonStyleButton = (CommonStyleButton) rootView.findViewById(R.id.ams);
                        if (commonStyleButton != null) {
                            id = R.id.b4x;
                            View bgView = rootView.findViewById(R.id.b4x);
                            if (bgView != null) {
                                id = R.id.b4y;
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.b4y);
                                if (constraintLayout != null) {
                                    id = R.id.ed6;
                                    TextView textView2 = (TextView) rootView.findViewById(R.id.ed6);
                                    if (textView2 != null) {
                                        // Built only after all eight lookups succeed; rootView
                                        // must itself be a DrawerLayout, or the cast throws
                                        // ClassCastException.
                                        return new HomeGoatGoodsVideoFilterViewBinding((DrawerLayout) rootView, linearLayout, lineView, textView, scrollView, commonStyleButton, bgView, constraintLayout, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the ID of the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8581, new Class[0], View.class);
        // Returns the same object as getRootView, as a View to satisfy the ViewBinding interface.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public DrawerLayout getRootView() {
        return this.rootView;
    }
}
