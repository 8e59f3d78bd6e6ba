/*
 * Wraps a list-item layout with a ZZRelativeLayout root and four required children: a ZZImageView,
 * a ZZSimpleDraweeView and two ZZTextViews. inflate creates the tree from R.layout.o6 and gives it
 * to bind. bind finds the children in order and builds the binding only when all four exist;
 * otherwise it throws with the resource name of the first missing ID. Every static method first
 * hands its call to PatchProxy with changeQuickRedirect and runs its own body only when the result
 * is not supported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class CompanyItemBinding implements ViewBinding {

    /**
     * Class-wide value passed to PatchProxy.proxy by inflate and bind alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView icHot;

    @NonNull
    public final ZZSimpleDraweeView sdCompanyLogo;

    @NonNull
    public final ZZTextView tvCallCompany;

    @NonNull
    public final ZZTextView tvCompanyName;

    /**
     * Called only by bind once all four lookups have returned non-null views.
     */
    private CompanyItemBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView icHot,
            @NonNull ZZSimpleDraweeView sdCompanyLogo, @NonNull ZZTextView tvCallCompany,
            @NonNull ZZTextView tvCompanyName) {
        this.rootView = rootView;
        this.icHot = icHot;
        this.sdCompanyLogo = sdCompanyLogo;
        this.tvCallCompany = tvCallCompany;
        this.tvCompanyName = tvCompanyName;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 6490, new Class[]{LayoutInflater.class},
                CompanyItemBinding.class);
        if (!patchProxyResult.isSupported) {
            return inflate(inflater, null, false);
        }
        return (CompanyItemBinding) patchProxyResult.result;
    }

    @NonNull
    public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Arguments are packed as objects for the proxy, the boolean as Byte 1 or 0, alongside the
        // declared parameter types.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 6491,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                CompanyItemBinding.class);
        if (!patchProxyResult.isSupported) {
            // Inflates detached with attachToRoot false, so a non-null parent only contributes
            // LayoutParams. addView attaches the root only when requested and fails if parent is
            // null.
            View root = inflater.inflate(R.layout.o6, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
        return (CompanyItemBinding) patchProxyResult.result;
    }

    @NonNull
    public static CompanyItemBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 6492, new Class[]{View.class},
                CompanyItemBinding.class);
        if (!patchProxyResult.isSupported) {
            int id;
            // Each block sets id before searching. If R.id.b8a and R.id.dkp resolve but R.id.eqk
            // does not, the break leaves id at R.id.eqk and the exception names it.
            missingId:
            {
                id = R.id.b8a;
                ZZImageView icHot = rootView.findViewById(id);
                if (icHot == null) {
                    break missingId;
                }

                id = R.id.dkp;
                ZZSimpleDraweeView sdCompanyLogo = rootView.findViewById(id);
                if (sdCompanyLogo == null) {
                    break missingId;
                }

                id = R.id.eqk;
                ZZTextView tvCallCompany = rootView.findViewById(id);
                if (tvCallCompany == null) {
                    break missingId;
                }

                id = R.id.ese;
                ZZTextView tvCompanyName = rootView.findViewById(id);
                if (tvCompanyName == null) {
                    break missingId;
                }

                // The ZZRelativeLayout cast throws ClassCastException for a root of another type.
                return new CompanyItemBinding((ZZRelativeLayout) rootView, icHot, sdCompanyLogo,
                        tvCallCompany, tvCompanyName);
            }
            // getResourceName converts the failed ID into its name for the exception text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return (CompanyItemBinding) patchProxyResult.result;
    }
}
