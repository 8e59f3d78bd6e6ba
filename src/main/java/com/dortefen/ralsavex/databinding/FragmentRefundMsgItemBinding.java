/*
 * Binds a layout whose root is a ZZLinearLayout and exposes eight of its descendants as typed
 * final fields: a ZZGridView, a ZZRelativeLayout, two ZZViews, three ZZTextViews and a TextView.
 * The inflate overloads create the tree and hand its root to bind, which resolves every child in a
 * fixed order and fails at the first one it cannot find. An instance exists only after all eight
 * lookups succeed. Every public method except getRootLayout can be taken over by a Robust patch
 * through PatchProxy before its own body runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZGridView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class FragmentRefundMsgItemBinding implements ViewBinding {
    /**
     * Read by every PatchProxy.proxy call in this class; while it supplies no replacement for a
     * method, that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Each field's declared type must match the view class used in the layout, because
     * findViewById's generic result is cast at assignment in bind and a mismatch throws
     * ClassCastException there.
     */
    @NonNull
    public final ZZGridView refundGvImages;

    @NonNull
    public final ZZRelativeLayout refundLogisticsLayout;

    @NonNull
    public final ZZView refundLogisticsLine;

    @NonNull
    public final ZZTextView refundMsgDescriptionTv;

    @NonNull
    public final ZZView refundMsgLine;

    @NonNull
    public final ZZTextView refundMsgTimeTv;

    @NonNull
    public final ZZTextView refundMsgTitleTv;

    @NonNull
    public final TextView refundTvNote;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private FragmentRefundMsgItemBinding(@NonNull ZZLinearLayout rootView,
                                         @NonNull ZZGridView refundGvImages,
                                         @NonNull ZZRelativeLayout refundLogisticsLayout,
                                         @NonNull ZZView refundLogisticsLine,
                                         @NonNull ZZTextView refundMsgDescriptionTv,
                                         @NonNull ZZView refundMsgLine,
                                         @NonNull ZZTextView refundMsgTimeTv,
                                         @NonNull ZZTextView refundMsgTitleTv,
                                         @NonNull TextView refundTvNote) {
        this.rootView = rootView;
        this.refundGvImages = refundGvImages;
        this.refundLogisticsLayout = refundLogisticsLayout;
        this.refundLogisticsLine = refundLogisticsLine;
        this.refundMsgDescriptionTv = refundMsgDescriptionTv;
        this.refundMsgLine = refundMsgLine;
        this.refundMsgTimeTv = refundMsgTimeTv;
        this.refundMsgTitleTv = refundMsgTitleTv;
        this.refundTvNote = refundTvNote;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patched result, when one is supported, wins; otherwise the call falls through to
        // getRootLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8064, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentRefundMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8061, new Class[]{LayoutInflater.class}, FragmentRefundMsgItemBinding.class);
        if (proxy.isSupported) {
            return (FragmentRefundMsgItemBinding) proxy.result;
        }
        // Same as the three-argument form with a null parent and no attaching, so the root keeps
        // whatever layout params inflation gives it without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefundMsgItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 inside the argument array, matched against
        // Boolean.TYPE in the type array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8062, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentRefundMsgItemBinding.class);
        if (proxy.isSupported) {
            return (FragmentRefundMsgItemBinding) proxy.result;
        }
        // Inflating with attach false and then calling addView lets bind run on the layout's own
        // root; inflating with attach true would return parent instead. If attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.a3s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRefundMsgItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8063, new Class[]{View.class}, FragmentRefundMsgItemBinding.class);
        if (proxy.isSupported) {
            return (FragmentRefundMsgItemBinding) proxy.result;
        }
                // The labelled block lets any failed lookup jump straight to the error code with
                // id still naming that lookup. Lookups run in field order, so only the first
                // missing view is reported. For example, if refundMsgLine and refundTvNote are
                // both absent, the break happens at R.id.d_m and the later lookups never run.
                int id;
missingId: {
            id = R.id.d_8;
            ZZGridView refundGvImages = rootView.findViewById(id);
            if (refundGvImages == null) {
                break missingId;
            }

            id = R.id.d_g;
            ZZRelativeLayout refundLogisticsLayout = rootView.findViewById(id);
            if (refundLogisticsLayout == null) {
                break missingId;
            }

            id = R.id.d_h;
            ZZView refundLogisticsLine = rootView.findViewById(id);
            if (refundLogisticsLine == null) {
                break missingId;
            }

            id = R.id.d_l;
            ZZTextView refundMsgDescriptionTv = rootView.findViewById(id);
            if (refundMsgDescriptionTv == null) {
                break missingId;
            }

            id = R.id.d_m;
            ZZView refundMsgLine = rootView.findViewById(id);
            if (refundMsgLine == null) {
                break missingId;
            }

            id = R.id.d_n;
            ZZTextView refundMsgTimeTv = rootView.findViewById(id);
            if (refundMsgTimeTv == null) {
                break missingId;
            }

            id = R.id.d_o;
            ZZTextView refundMsgTitleTv = rootView.findViewById(id);
            if (refundMsgTitleTv == null) {
                break missingId;
            }

            id = R.id.daa;
            TextView refundTvNote = rootView.findViewById(id);
            if (refundTvNote == null) {
                break missingId;
            }

            // Casting the root requires it to be a ZZLinearLayout; otherwise ClassCastException is
            // thrown even though all children were found.
            return new FragmentRefundMsgItemBinding((ZZLinearLayout) rootView, refundGvImages, refundLogisticsLayout, refundLogisticsLine, refundMsgDescriptionTv, refundMsgLine, refundMsgTimeTv, refundMsgTitleTv, refundTvNote);
        }
        // getResourceName converts the id captured before the break into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
