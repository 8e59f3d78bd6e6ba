/*
 * Wraps the layout R.layout.zu, whose ConstraintLayout root doubles as the clBookHub field,
 * together with an image view and three text views. inflate builds the tree, adds it to the parent
 * when asked and hands it to bind. bind casts the root and looks up the four other views before
 * calling the private constructor. Each public method except getRootLayout first checks
 * PatchProxy.proxy and returns a patched result when one is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentItemOrderConfirmBookHubBinding implements ViewBinding {
    // Robust hot-fix redirect; when a patch is installed, calls are routed through it.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout clBookHub;

    @NonNull
    public final ZZImageView ivBookHubSelect;

    @NonNull
    public final ZZTextView tvBookHubAddress;

    @NonNull
    public final ZZTextView tvBookHubDesc;

    @NonNull
    public final ZZTextView tvBookHubRule;

    private FragmentItemOrderConfirmBookHubBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ConstraintLayout clBookHub,
                                                   @NonNull ZZImageView ivBookHubSelect,
                                                   @NonNull ZZTextView tvBookHubAddress,
                                                   @NonNull ZZTextView tvBookHubDesc,
                                                   @NonNull ZZTextView tvBookHubRule) {
        this.rootView = rootView;
        this.clBookHub = clBookHub;
        this.ivBookHubSelect = ivBookHubSelect;
        this.tvBookHubAddress = tvBookHubAddress;
        this.tvBookHubDesc = tvBookHubDesc;
        this.tvBookHubRule = tvBookHubRule;
    }

    /**
     * Returns the root through getRootLayout when no patch answers.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7529,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent and without attaching.
     */
    @NonNull
    public static FragmentItemOrderConfirmBookHubBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7526,
                new Class[]{LayoutInflater.class}, FragmentItemOrderConfirmBookHubBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmBookHubBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemOrderConfirmBookHubBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The boolean is passed as a Byte of 1 or 0, alongside a Class array describing the three
        // parameters.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7527,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentItemOrderConfirmBookHubBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmBookHubBinding) result.result;
        }
        // Passing the parent with attachToRoot false lets it shape the root's layout params
        // without attaching. With attachToParent true the root is then added explicitly, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.zu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a ConstraintLayout root. The cast comes before any lookup and has no null check, so
     * a wrong root type throws ClassCastException at once.
     */
    @NonNull
    public static FragmentItemOrderConfirmBookHubBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7528,
                new Class[]{View.class}, FragmentItemOrderConfirmBookHubBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmBookHubBinding) result.result;
        }
        int id;
        missingId: {
            // The root is taken as clBookHub directly instead of by ID, so this field needs no ID
            // of its own and can never be reported as missing.
            ConstraintLayout clBookHub = (ConstraintLayout) rootView;

            // From here each lookup breaks on null, leaving id at the failing ID. If R.id.bme and
            // R.id.ep_ resolve but R.id.epa does not, the exception names R.id.epa and R.id.epb is
            // never checked.
            id = R.id.bme;
            ZZImageView ivBookHubSelect = rootView.findViewById(id);
            if (ivBookHubSelect == null) {
                break missingId;
            }

            id = R.id.ep_;
            ZZTextView tvBookHubAddress = rootView.findViewById(id);
            if (tvBookHubAddress == null) {
                break missingId;
            }

            id = R.id.epa;
            ZZTextView tvBookHubDesc = rootView.findViewById(id);
            if (tvBookHubDesc == null) {
                break missingId;
            }

            id = R.id.epb;
            ZZTextView tvBookHubRule = rootView.findViewById(id);
            if (tvBookHubRule == null) {
                break missingId;
            }

            return new FragmentItemOrderConfirmBookHubBinding((ConstraintLayout) rootView, clBookHub,
                    ivBookHubSelect, tvBookHubAddress, tvBookHubDesc, tvBookHubRule);
        }
        // getResourceName supplies the package:type/entry name used in the NullPointerException
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
