/*
 * A view binding for a layout whose root is a ZZRelativeLayout, holding typed references to six
 * child views. Callers get an instance either from inflate, which builds the view tree and then
 * hands it to bind, or from bind directly on a tree that is already inflated. bind looks up each
 * child by ID and builds the object only when all six are found; otherwise it throws naming the
 * first ID that was missing. Each public method first offers the call to PatchProxy through the
 * shared static changeQuickRedirect and runs its own body only when the proxy result is not marked
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LineView;
import com.ralsavex.uilib.common.ExpandableTextView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentCamelInfoDetailIntroBinding implements ViewBinding {
    /**
     * Static and shared by every instance and every method here; it is passed into each
     * PatchProxy.proxy call, and whatever is stored in it decides whether calls are redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and exposed through getRoot and getRootLayout, so callers can reach the root
     * only through those two getters.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final LineView devider;

    @NonNull
    public final SimpleDraweeView goodsServiceFeature;

    @NonNull
    public final LinearLayout goodsServiceHeader;

    @NonNull
    public final ExpandableTextView infoDetailIntroDesc;

    @NonNull
    public final FlexboxLayout infoDetailIntroParams;

    @NonNull
    public final ZZTextView infoDetailIntroTitle;

    private FragmentCamelInfoDetailIntroBinding(@NonNull ZZRelativeLayout rootView, @NonNull LineView devider, @NonNull SimpleDraweeView goodsServiceFeature, @NonNull LinearLayout goodsServiceHeader, @NonNull ExpandableTextView infoDetailIntroDesc, @NonNull FlexboxLayout infoDetailIntroParams, @NonNull ZZTextView infoDetailIntroTitle) {
        this.rootView = rootView;
        this.devider = devider;
        this.goodsServiceFeature = goodsServiceFeature;
        this.goodsServiceHeader = goodsServiceHeader;
        this.infoDetailIntroDesc = infoDetailIntroDesc;
        this.infoDetailIntroParams = infoDetailIntroParams;
        this.infoDetailIntroTitle = infoDetailIntroTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance methods pass this and false to the proxy, while the static methods below pass
        // null and true; when the result is supported, its value replaces the root returned below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7212, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Delegating keeps the ViewBinding getter and the typed getter returning the same object,
        // the rootView field.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCamelInfoDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7209, new Class[]{LayoutInflater.class}, FragmentCamelInfoDetailIntroBinding.class);
        if (result.isSupported) {
            return (FragmentCamelInfoDetailIntroBinding) result.result;
        }
        // Passing a null parent with false means no parent ViewGroup is available when the root's
        // layout params are resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCamelInfoDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels through the Object[] boxed as a Byte, 1 for true and 0 for false,
        // while the Class[] still declares it as Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7210, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCamelInfoDetailIntroBinding.class);
        if (result.isSupported) {
            return (FragmentCamelInfoDetailIntroBinding) result.result;
        }
        // Inflating against parent with attachToRoot false lets the parent supply layout params
        // without adding the view yet; the view is added explicitly below only when the caller
        // asked for it.
        View root = inflater.inflate(R.layout.xe, parent, false);
        // A true attachToParent needs a non-null parent, because parent.addView would throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCamelInfoDetailIntroBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7211, new Class[]{View.class}, FragmentCamelInfoDetailIntroBinding.class);
        if (result.isSupported) {
            return (FragmentCamelInfoDetailIntroBinding) result.result;
        }
        // i always holds the ID of the lookup currently being tried, so when the nesting falls
        // through, it names the first view that returned null.
        int i = R.id.ack;
        LineView lineView = (LineView) rootView.findViewById(R.id.ack);
        if (lineView != null) {
            i = R.id.axc;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) rootView.findViewById(R.id.axc);
            if (simpleDraweeView != null) {
                i = R.id.axd;
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.axd);
                if (linearLayout != null) {
                    i = R.id.bg0;
                    ExpandableTextView expandableTextView = (ExpandableTextView) rootView.findViewById(R.id.bg0);
                    if (expandableTextView != null) {
                        i = R.id.bg1;
                        FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(R.id.bg1);
                        if (flexboxLayout != null) {
                            i = R.id.bg2;
                            ZZTextView titleView = (ZZTextView) rootView.findViewById(R.id.bg2);
                            if (titleView != null) {
                                // The root is cast only here, so a root of another type fails with
                                // a ClassCastException instead of the missing-view error.
                                return new FragmentCamelInfoDetailIntroBinding((ZZRelativeLayout) rootView, lineView, simpleDraweeView, linearLayout, expandableTextView, flexboxLayout, titleView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if ack and axc resolve but axd returns null, i is still R.id.axd, and the
        // message ends with that ID's resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
    }
}
