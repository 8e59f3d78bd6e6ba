/*
 * Binds an inflated item layout to typed references for its image view and title text view,
 * keeping the root as a plain RelativeLayout. inflate expands the layout and passes the root to
 * bind, which looks up the image, then the title, and throws naming the first id it cannot find.
 * Each public method except getRootLayout first offers the call to PatchProxy via the static
 * changeQuickRedirect and returns the proxy's result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ReportReasonChildItemBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call below; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as the platform RelativeLayout, so bind accepts any root of that class or a subclass.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZImageView reportChildReasonImg;

    @NonNull
    public final ZZTextView reportChildReasonTitle;

    private ReportReasonChildItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZImageView reportChildReasonImg,
            @NonNull ZZTextView reportChildReasonTitle) {
        this.rootView = rootView;
        this.reportChildReasonImg = reportChildReasonImg;
        this.reportChildReasonTitle = reportChildReasonTitle;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public View getRoot() {
        // A supported proxy result replaces the body; otherwise the stored root is returned
        // through getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10968,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ReportReasonChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the item is inflated detached with no parent-derived
        // layout params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10965,
                new Class[]{LayoutInflater.class}, ReportReasonChildItemBinding.class);
        if (result.isSupported) {
            return (ReportReasonChildItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ReportReasonChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10966,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ReportReasonChildItemBinding.class);
        if (result.isSupported) {
            return (ReportReasonChildItemBinding) result.result;
        }
        // The parent only supplies layout params here; it receives the view only through addView
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.b1s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ReportReasonChildItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10967,
                new Class[]{View.class}, ReportReasonChildItemBinding.class);
        if (result.isSupported) {
            return (ReportReasonChildItemBinding) result.result;
        }
        int id;
        // Each null lookup breaks out with id unchanged; if the image lookup fails, id is still
        // R.id.day and the title lookup is skipped.
        missingId: {
            id = R.id.day;
            ZZImageView reportChildReasonImg = rootView.findViewById(id);
            if (reportChildReasonImg == null) {
                break missingId;
            }

            id = R.id.daz;
            ZZTextView reportChildReasonTitle = rootView.findViewById(id);
            if (reportChildReasonTitle == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, and throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ReportReasonChildItemBinding((RelativeLayout) rootView, reportChildReasonImg,
                    reportChildReasonTitle);
        }
        // The resource's full package:type/entry name is appended to the message of the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
