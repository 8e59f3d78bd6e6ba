/*
 * Inflates or wraps the voucher bottom feedback layout, a ConstraintLayout root with six required
 * child views: two icons, a nested feedback container and three text views. inflate builds the
 * view tree and hands its root to bind, which looks up each child by ID and builds the holder only
 * when all six are present. Each public method first offers the call to the Robust PatchProxy and
 * returns the patched result when one is supported. The fields are final, so a binding always
 * reflects the views found when bind ran.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterVoucherBottomFeedbackBinding implements ViewBinding {
    /**
     * Static hook read by PatchProxy on every call in this class; the original body runs whenever
     * the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Typed root; bind casts the incoming view to ConstraintLayout, so the layout root must be of
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 使用赠券图标
     */
    @NonNull
    public final ZZImageView iconUseRedPackage;

    @NonNull
    public final ImageView ivIcon;

    /**
     * A ConstraintLayout nested inside the root, a separate view from rootView despite having the
     * same type.
     */
    @NonNull
    public final ConstraintLayout layoutFeedback;

    @NonNull
    public final TextView tvAsk;

    @NonNull
    public final ZZTextView tvRedPackage;

    @NonNull
    public final ZZTextView userRedPackage;

    /**
     * Private, so the only way to get an instance is through bind, which passes all seven views
     * only after checking each one.
     */
    private AdapterVoucherBottomFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ZZImageView iconUseRedPackage, @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutFeedback, @NonNull TextView tvAsk, @NonNull ZZTextView tvRedPackage, @NonNull ZZTextView userRedPackage) {
        this.rootView = rootView;
        this.iconUseRedPackage = iconUseRedPackage;
        this.ivIcon = ivIcon;
        this.layoutFeedback = layoutFeedback;
        this.tvAsk = tvAsk;
        this.tvRedPackage = tvRedPackage;
        this.userRedPackage = userRedPackage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the typed root as a View for the ViewBinding contract unless a patch supplies
        // the result.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6324, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterVoucherBottomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6321, new Class[]{LayoutInflater.class}, AdapterVoucherBottomFeedbackBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherBottomFeedbackBinding) result.result;
        }
        // Parentless shortcut: the root is inflated detached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVoucherBottomFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6322, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherBottomFeedbackBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherBottomFeedbackBinding) result.result;
        }
        // Inflation never attaches directly; the view is added to the parent afterwards so bind
        // gets the layout root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.l2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVoucherBottomFeedbackBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6323, new Class[]{View.class}, AdapterVoucherBottomFeedbackBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherBottomFeedbackBinding) result.result;
        }
        // id is reassigned before each lookup, so when the chain stops it holds the first missing
        // ID; for example, if the first two views resolve but the feedback container does not, the
        // exception names the container's ID and the later three lookups never run.
        int id = R.id.b98;
        ZZImageView iconUseRedPackage = rootView.findViewById(R.id.b98);
        if (iconUseRedPackage != null) {
            id = R.id.boj;
            ImageView ivIcon = rootView.findViewById(R.id.boj);
            if (ivIcon != null) {
                id = R.id.bxi;
                ConstraintLayout layoutFeedback = rootView.findViewById(R.id.bxi);
                if (layoutFeedback != null) {
                    id = R.id.eoi;
                    TextView tvAsk = rootView.findViewById(R.id.eoi);
                    if (tvAsk != null) {
                        id = R.id.fdv;
                        ZZTextView tvRedPackage = rootView.findViewById(R.id.fdv);
                        if (tvRedPackage != null) {
                            id = R.id.fqg;
                            ZZTextView userRedPackage = rootView.findViewById(R.id.fqg);
                            if (userRedPackage != null) {
                                // Reached only when all six lookups succeeded, in the same order
                                // as the constructor's parameters.
                                return new AdapterVoucherBottomFeedbackBinding((ConstraintLayout) rootView, iconUseRedPackage, ivIcon, layoutFeedback, tvAsk, tvRedPackage, userRedPackage);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID into its resource name so the thrown message
        // points at the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
