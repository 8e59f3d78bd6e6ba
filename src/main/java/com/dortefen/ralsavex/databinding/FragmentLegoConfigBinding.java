/*
 * Gives typed access to the nine child views of R.layout.a09, which sit under a ConstraintLayout
 * root. Either inflate overload leads into bind, which resolves each child by ID and passes them
 * all to the private constructor. A lookup that returns null ends binding with an exception naming
 * that ID. Each method lets PatchProxy, through the static changeQuickRedirect, answer first, and
 * runs its own body only when that answer is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.PickView;
import com.dortefen.ralsavex.view.PickViewAppId;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentLegoConfigBinding implements ViewBinding {
    /**
     * A single static handle, consulted at the start of getRoot, both inflate overloads and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etReportHost;

    /**
     * Typed as PickViewAppId, while pickViewPath below is a PickView; bind assigns each lookup to
     * its own declared type.
     */
    @NonNull
    public final PickViewAppId pickView;

    @NonNull
    public final PickView pickViewPath;

    @NonNull
    public final ZZSwitchView svImmediate;

    @NonNull
    public final ZZSwitchView svRealtime;

    @NonNull
    public final ZZTextView tvLabelPickView;

    @NonNull
    public final ZZTextView tvLabelPickViewAppId;

    @NonNull
    public final ZZTextView tvLabelSw;

    @NonNull
    public final ZZTextView tvLabelSwRealtime;

    private FragmentLegoConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etReportHost, @NonNull PickViewAppId pickView,
            @NonNull PickView pickViewPath, @NonNull ZZSwitchView svImmediate,
            @NonNull ZZSwitchView svRealtime, @NonNull ZZTextView tvLabelPickView,
            @NonNull ZZTextView tvLabelPickViewAppId, @NonNull ZZTextView tvLabelSw,
            @NonNull ZZTextView tvLabelSwRealtime) {
        this.rootView = rootView;
        this.etReportHost = etReportHost;
        this.pickView = pickView;
        this.pickViewPath = pickViewPath;
        this.svImmediate = svImmediate;
        this.svRealtime = svRealtime;
        this.tvLabelPickView = tvLabelPickView;
        this.tvLabelPickViewAppId = tvLabelPickViewAppId;
        this.tvLabelSw = tvLabelSw;
        this.tvLabelSwRealtime = tvLabelSwRealtime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Passes this as the receiver and false as the static flag, unlike the three static
        // methods, which pass null and true; a supported result is returned as the root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7589,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentLegoConfigBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7586,
                new Class[]{LayoutInflater.class}, FragmentLegoConfigBinding.class);
        if (result.isSupported) {
            return (FragmentLegoConfigBinding) result.result;
        }
        // Same as inflating with no parent and no attaching; the new root gets no container layout
        // params until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegoConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7587,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLegoConfigBinding.class);
        if (result.isSupported) {
            return (FragmentLegoConfigBinding) result.result;
        }
        // parent is passed only so the inflater can build layout params; false keeps the returned
        // view as the layout root, ready for bind.
        View root = inflater.inflate(R.layout.a09, parent, false);
        // When the flag is true, the root is added to parent after inflation, so parent must not
        // be null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegoConfigBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7588,
                new Class[]{View.class}, FragmentLegoConfigBinding.class);
        if (result.isSupported) {
            return (FragmentLegoConfigBinding) result.result;
        }
        // Updated before each lookup so the throw can report the ID whose view was absent.
        int id;
        // A break from any check skips the constructor call and falls through to the throw. For
        // example, if both etReportHost and svRealtime are absent, the first check breaks with id
        // equal to R.id.ak3, and svRealtime is never looked up.
        missingId: {
            id = R.id.ak3;
            // findViewById's result is assigned straight to EditText, so a view of another class
            // under this ID would fail with ClassCastException rather than the missing-view
            // message.
            EditText etReportHost = rootView.findViewById(R.id.ak3);
            if (etReportHost == null) {
                break missingId;
            }

            id = R.id.cxv;
            PickViewAppId pickView = rootView.findViewById(R.id.cxv);
            if (pickView == null) {
                break missingId;
            }

            id = R.id.cxw;
            PickView pickViewPath = rootView.findViewById(R.id.cxw);
            if (pickViewPath == null) {
                break missingId;
            }

            id = R.id.e_h;
            ZZSwitchView svImmediate = rootView.findViewById(R.id.e_h);
            if (svImmediate == null) {
                break missingId;
            }

            id = R.id.e_p;
            ZZSwitchView svRealtime = rootView.findViewById(R.id.e_p);
            if (svRealtime == null) {
                break missingId;
            }

            id = R.id.f43;
            ZZTextView tvLabelPickView = rootView.findViewById(R.id.f43);
            if (tvLabelPickView == null) {
                break missingId;
            }

            id = R.id.f44;
            ZZTextView tvLabelPickViewAppId = rootView.findViewById(R.id.f44);
            if (tvLabelPickViewAppId == null) {
                break missingId;
            }

            id = R.id.f47;
            ZZTextView tvLabelSw = rootView.findViewById(R.id.f47);
            if (tvLabelSw == null) {
                break missingId;
            }

            id = R.id.f48;
            ZZTextView tvLabelSwRealtime = rootView.findViewById(R.id.f48);
            if (tvLabelSwRealtime == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, because it is cast here rather than
            // looked up by ID.
            return new FragmentLegoConfigBinding((ConstraintLayout) rootView, etReportHost,
                    pickView, pickViewPath, svImmediate, svRealtime, tvLabelPickView,
                    tvLabelPickViewAppId, tvLabelSw, tvLabelSwRealtime);
        }
        // Turns the numeric ID into its resource name for a readable message, which is thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
