/*
 * Binds the layout holding an avatar, an indicator image, a description, a divider view and a
 * recycler of content, all under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind, which checks five children in a fixed order and throws on the first one absent. Each
 * public method first passes its arguments to PatchProxy with the static changeQuickRedirect and
 * returns the patched value when the proxy marks it as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutInfoDetailImSendBinding implements ViewBinding {
    /**
     * Static hook consulted by every proxied method here; with no patch for a method, its normal
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout clInfoIm;

    @NonNull
    public final ZZImageView ivInfoImGreenDot;

    @NonNull
    public final RecyclerView rvInfoImContent;

    @NonNull
    public final ZZSimpleDraweeView sdvInfoImUser;

    @NonNull
    public final ZZTextView tvInfoImDesc;

    @NonNull
    public final View tvInfoImDivision;

    private LayoutInfoDetailImSendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clInfoIm, @NonNull ZZImageView ivInfoImGreenDot,
            @NonNull RecyclerView rvInfoImContent, @NonNull ZZSimpleDraweeView sdvInfoImUser,
            @NonNull ZZTextView tvInfoImDesc, @NonNull View tvInfoImDivision) {
        this.rootView = rootView;
        this.clInfoIm = clInfoIm;
        this.ivInfoImGreenDot = ivInfoImGreenDot;
        this.rvInfoImContent = rvInfoImContent;
        this.sdvInfoImUser = sdvInfoImUser;
        this.tvInfoImDesc = tvInfoImDesc;
        this.tvInfoImDivision = tvInfoImDivision;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call with no arguments, hence the empty arrays, the false flag and this as
        // receiver.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9959, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutInfoDetailImSendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9956,
                new Class[]{LayoutInflater.class}, LayoutInfoDetailImSendBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailImSendBinding) result.result;
        }
        // Inflates with no parent and no attaching, leaving the root unparented for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInfoDetailImSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9957,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutInfoDetailImSendBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailImSendBinding) result.result;
        }
        // attachToRoot stays false so the call returns the new root; attaching happens only
        // through addView, and only when parent is non-null.
        View root = inflater.inflate(R.layout.ak6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInfoDetailImSendBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9958,
                new Class[]{View.class}, LayoutInfoDetailImSendBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailImSendBinding) result.result;
        }
        // id tracks the lookup in progress; it is overwritten before each findViewById so a null
        // result leaves the absent view's id in place.
        int id;
        missingId: {
            // The root must be a ConstraintLayout or this cast throws before any lookup.
            ConstraintLayout clInfoIm = (ConstraintLayout) rootView;
            id = R.id.bor;
            ZZImageView ivInfoImGreenDot = rootView.findViewById(R.id.bor);
            if (ivInfoImGreenDot != null) {
                id = R.id.dhi;
                RecyclerView rvInfoImContent = rootView.findViewById(R.id.dhi);
                if (rvInfoImContent != null) {
                    id = R.id.dps;
                    ZZSimpleDraweeView sdvInfoImUser = rootView.findViewById(R.id.dps);
                    if (sdvInfoImUser != null) {
                        id = R.id.f1f;
                        ZZTextView tvInfoImDesc = rootView.findViewById(R.id.f1f);
                        if (tvInfoImDesc != null) {
                            id = R.id.f1g;
                            View tvInfoImDivision = rootView.findViewById(R.id.f1g);
                            if (tvInfoImDivision != null) {
                                // Reached only when all five lookups succeed, in the order bor,
                                // dhi, dps, f1g's neighbour f1f, then f1g.
                                return new LayoutInfoDetailImSendBinding((ConstraintLayout) rootView, clInfoIm, ivInfoImGreenDot, rvInfoImContent, sdvInfoImUser, tvInfoImDesc, tvInfoImDivision);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the recycler is absent, id was set to R.id.dhi just before its lookup,
        // the if fails, control drops past every enclosing brace to here, and the message names
        // that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
