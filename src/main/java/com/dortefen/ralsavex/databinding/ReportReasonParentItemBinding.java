/*
 * Keeps typed references to a layout whose root is a relative layout holding two image views and a
 * title text view, resolved once from the inflated hierarchy. Inflation always goes through bind,
 * which resolves the three children in order and stops at the first absent one, reporting it by
 * resource name in a NullPointerException. Each public method apart from getRootLayout asks the
 * patch proxy first and returns the proxy's result when it is marked supported; otherwise it runs
 * the body that follows.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ReportReasonParentItemBinding implements ViewBinding {
    /**
     * Static redirect handed to every proxy call in this class, on the instance method and the
     * static methods alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    
    
    @NonNull
    public final ZZImageView itemCheckedPressed;
    
    
    @NonNull
    public final ZZImageView reportParentReasonImg;
    
    
    @NonNull
    public final ZZTextView reportParentReasonTitle;
    
    /**
     * Private, so instances come only from bind, after all three children have been checked
     * non-null.
     */
    private ReportReasonParentItemBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView itemCheckedPressed,
            @NonNull ZZImageView reportParentReasonImg,
            @NonNull ZZTextView reportParentReasonTitle) {
        this.rootView = rootView;
        this.itemCheckedPressed = itemCheckedPressed;
        this.reportParentReasonImg = reportParentReasonImg;
        this.reportParentReasonTitle = reportParentReasonTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10976, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        // Unproxied accessor for the same root, typed as the relative layout.
        return rootView;
    }

    @NonNull
    public static ReportReasonParentItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10973, new Class[]{LayoutInflater.class}, ReportReasonParentItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (ReportReasonParentItemBinding) patchProxyResult.result;
        }
        // Shortcut for inflating detached with no parent; the caller must add the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ReportReasonParentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10974, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ReportReasonParentItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (ReportReasonParentItemBinding) patchProxyResult.result;
        }
        // The third argument is always false; when attachToParent is true the root is added by
        // addView instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.b1u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static ReportReasonParentItemBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10975, new Class[]{View.class}, ReportReasonParentItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (ReportReasonParentItemBinding) patchProxyResult.result;
        }
        
        int id;
        // Lookups run in the order bjd, db3, db4, and id is reassigned before each one; if the
        // first two exist but db4 does not, the block exits with id equal to db4, and that is the
        // name reported.
        missingId: {
            id = R.id.bjd;
            ZZImageView itemCheckedPressed = rootView.findViewById(id);
            if (itemCheckedPressed == null) {
                break missingId;
            }
            id = R.id.db3;
            ZZImageView reportParentReasonImg = rootView.findViewById(id);
            if (reportParentReasonImg == null) {
                break missingId;
            }
            id = R.id.db4;
            ZZTextView reportParentReasonTitle = rootView.findViewById(id);
            if (reportParentReasonTitle == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top view is the relative layout; otherwise
            // this throws ClassCastException.
            return new ReportReasonParentItemBinding((ZZRelativeLayout) rootView, itemCheckedPressed,
                    reportParentReasonImg, reportParentReasonTitle);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
