/*
 * Binds the views of the report layout R.layout.a3v to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind finds nine child views under
 * the root and passes them to the private constructor, with the root cast to LinearLayout. Every
 * public method first asks PatchProxy whether a patch registered through the shared static
 * changeQuickRedirect handles the call. If one does, its result is returned and the method body is
 * skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentReportBinding implements ViewBinding {
    /**
     * PatchProxy reads this static hook in every method of the class; when no patch supports a
     * method, that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView ivBack;
    @NonNull
    public final ZZFrameLayout picSelectLayout;
    @NonNull
    public final ZZEditText reportDescriptionEditor;
    @NonNull
    public final ZZTextView reportDescriptionNum;
    @NonNull
    public final ZZTextView reportDescriptionText;
    @NonNull
    public final ZZLinearLayout reportReasonLayout;
    @NonNull
    public final ZZRelativeLayout rlTitleBar;
    @NonNull
    public final ZZTextView title;
    @NonNull
    public final ZZTextView tvCommit;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, and only after every child lookup has returned non-null, so each
     * public field always holds a found view.
     */
    private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull ZZImageView ivBack, @NonNull ZZFrameLayout picSelectLayout, @NonNull ZZEditText reportDescriptionEditor, @NonNull ZZTextView reportDescriptionNum, @NonNull ZZTextView reportDescriptionText, @NonNull ZZLinearLayout reportReasonLayout, @NonNull ZZRelativeLayout rlTitleBar, @NonNull ZZTextView title, @NonNull ZZTextView tvCommit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.picSelectLayout = picSelectLayout;
        this.reportDescriptionEditor = reportDescriptionEditor;
        this.reportDescriptionNum = reportDescriptionNum;
        this.reportDescriptionText = reportDescriptionText;
        this.reportReasonLayout = reportReasonLayout;
        this.rlTitleBar = rlTitleBar;
        this.title = title;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch supplies the View. Otherwise the root LinearLayout from getRootLayout
        // is returned, which is what ViewBinding requires.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8076, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the three-argument overload with a null parent and attachToParent false, so
        // the view is inflated detached.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8073, new Class[]{LayoutInflater.class}, FragmentReportBinding.class);
        return proxy.isSupported ? (FragmentReportBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object[] argument array, while
        // Boolean.TYPE records the primitive parameter type for PatchProxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8074, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentReportBinding.class);
        if (proxy.isSupported) {
            return (FragmentReportBinding) proxy.result;
        }
        // Inflating with attach false lets viewGroup supply layout parameters without adding the
        // view. The add, if wanted, happens explicitly on the next lines.
        View inflate = layoutInflater.inflate(R.layout.a3v, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentReportBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8075, new Class[]{View.class}, FragmentReportBinding.class);
        if (proxy.isSupported) {
            return (FragmentReportBinding) proxy.result;
        }
        // i is updated before each lookup, so when a lookup returns null it holds that view's ID
        // and the exception names exactly that view. For example, a missing title leaves i at
        // R.id.title while the earlier seven lookups have succeeded.
        int i = R.id.bm5;
        ZZImageView ivBack = (ZZImageView) view.findViewById(R.id.bm5);
        if (ivBack != null) {
            i = R.id.cxr;
            ZZFrameLayout picSelectLayout = (ZZFrameLayout) view.findViewById(R.id.cxr);
            if (picSelectLayout != null) {
                i = R.id.db0;
                ZZEditText reportDescriptionEditor = (ZZEditText) view.findViewById(R.id.db0);
                if (reportDescriptionEditor != null) {
                    i = R.id.db1;
                    ZZTextView reportDescriptionNum = (ZZTextView) view.findViewById(R.id.db1);
                    if (reportDescriptionNum != null) {
                        i = R.id.db2;
                        ZZTextView reportDescriptionText = (ZZTextView) view.findViewById(R.id.db2);
                        if (reportDescriptionText != null) {
                            i = R.id.db5;
                            ZZLinearLayout reportReasonLayout = (ZZLinearLayout) view.findViewById(R.id.db5);
                            if (reportReasonLayout != null) {
                                i = R.id.de7;
                                ZZRelativeLayout rlTitleBar = (ZZRelativeLayout) view.findViewById(R.id.de7);
                                if (rlTitleBar != null) {
                                    i = R.id.title;
                                    ZZTextView title = (ZZTextView) view.findViewById(R.id.title);
                                    if (title != null) {
                                        i = R.id.esc;
                                        ZZTextView tvCommit = (ZZTextView) view.findViewById(R.id.esc);
                                        if (tvCommit != null) {
                                            // The root is cast to LinearLayout, so bind expects
                                            // view to be the root of this layout; any other root
                                            // type throws ClassCastException here.
                                            return new FragmentReportBinding((LinearLayout) view, ivBack, picSelectLayout, reportDescriptionEditor, reportDescriptionNum, reportDescriptionText, reportReasonLayout, rlTitleBar, title, tvCommit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup fails. getResourceName turns the ID held in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
