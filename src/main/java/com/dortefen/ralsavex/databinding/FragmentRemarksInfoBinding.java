/*
 * Binds a layout whose root is a ZZLinearLayout and exposes three descendants as typed fields: a
 * ZZLinearLayout, a ZZEditText and a ZZTextView. inflate creates the tree and passes its root to
 * bind; bind can also be called directly on an existing tree. bind resolves the three views in
 * order, throws on the first one it cannot find, and builds the holder only when all are present.
 * Every public method except getRootLayout is first offered to Robust's PatchProxy, whose
 * supported result replaces the normal one.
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
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentRemarksInfoBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call here; when it supplies no replacement, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Distinct from rootView as a field, but findViewById also matches the root itself, so if the
     * root carried this id both fields would refer to the same object.
     */
    @NonNull
    public final ZZLinearLayout container;

    @NonNull
    public final ZZEditText etRemarks;

    @NonNull
    public final ZZTextView tvRemainingLength;

    private FragmentRemarksInfoBinding(@NonNull ZZLinearLayout rootView,
                                       @NonNull ZZLinearLayout container,
                                       @NonNull ZZEditText etRemarks,
                                       @NonNull ZZTextView tvRemainingLength) {
        this.rootView = rootView;
        this.container = container;
        this.etRemarks = etRemarks;
        this.tvRemainingLength = tvRemainingLength;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns a supported patch result if there is one; otherwise the root typed as View.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8072, new Class[0], View.class);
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
    public static FragmentRemarksInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8069, new Class[]{LayoutInflater.class}, FragmentRemarksInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentRemarksInfoBinding) proxy.result;
        }
        // Uses a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemarksInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as a Byte of 1 or 0 alongside Boolean.TYPE in the type array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8070, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentRemarksInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentRemarksInfoBinding) proxy.result;
        }
        // Inflation never attaches here; attaching is done below so the layout's own root reaches
        // bind. A true attachToParent with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.a3u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemarksInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8071, new Class[]{View.class}, FragmentRemarksInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentRemarksInfoBinding) proxy.result;
        }
                // Each lookup sets id first, so after a break id names the first missing view. For
                // example, if container is present but etRemarks is not, id is R.id.ak1 and
                // tvRemainingLength is never looked up.
                int id;
missingId: {
            id = R.id.a6n;
            ZZLinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ak1;
            ZZEditText etRemarks = rootView.findViewById(id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.fe1;
            ZZTextView tvRemainingLength = rootView.findViewById(id);
            if (tvRemainingLength == null) {
                break missingId;
            }

            // The root must itself be a ZZLinearLayout or this cast throws ClassCastException.
            return new FragmentRemarksInfoBinding((ZZLinearLayout) rootView, container, etRemarks, tvRemainingLength);
        }
        // Turns the captured id into its resource name so the exception says which required view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
