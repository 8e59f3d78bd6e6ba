/*
 * Gives typed, final references to the children of one layout whose root is a LinearLayout: a
 * nested LinearLayout, a ZZView and six Buttons. inflate builds the tree from a layout resource
 * and hands its root to bind. bind resolves each child by id in a fixed order and builds the
 * binding only when every one is present; getRoot then returns the root that bind captured. All
 * four public methods run PatchProxy.proxy first and return its result instead when it is
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZView;

public final class FragmentToastDemoBinding implements ViewBinding {
    /**
     * Passed as the redirect argument to every proxy call in this class and never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityAlertPopMain;

    @NonNull
    public final ZZView partLine;

    @NonNull
    public final Button toastFail;

    @NonNull
    public final Button toastLoading;

    @NonNull
    public final Button toastNetFail;

    @NonNull
    public final Button toastOnlyWordSingleLine;

    @NonNull
    public final Button toastOnlyWordTwoLine;

    @NonNull
    public final Button toastSuccess;

    /**
     * Reachable only from bind, which passes the eight children it found plus the root, so every
     * public field is non-null once built.
     */
    private FragmentToastDemoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityAlertPopMain,
            @NonNull ZZView partLine, @NonNull Button toastFail, @NonNull Button toastLoading,
            @NonNull Button toastNetFail, @NonNull Button toastOnlyWordSingleLine, @NonNull Button toastOnlyWordTwoLine,
            @NonNull Button toastSuccess) {
        this.rootView = rootView;
        this.activityAlertPopMain = activityAlertPopMain;
        this.partLine = partLine;
        this.toastFail = toastFail;
        this.toastLoading = toastLoading;
        this.toastNetFail = toastNetFail;
        this.toastOnlyWordSingleLine = toastOnlyWordSingleLine;
        this.toastOnlyWordTwoLine = toastOnlyWordTwoLine;
        this.toastSuccess = toastSuccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // A supported proxy result is cast to LinearLayout, so it has to be one to avoid a
        // ClassCastException.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8236, new Class[0],
                View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentToastDemoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8233,
                new Class[]{LayoutInflater.class}, FragmentToastDemoBinding.class);
        if (result.isSupported) {
            return (FragmentToastDemoBinding) result.result;
        }
        // Shorthand for the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToastDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The flag travels as a Byte of 1 or 0 in the argument array while boolean.class describes
        // it in the type array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8234, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentToastDemoBinding.class);
        if (result.isSupported) {
            return (FragmentToastDemoBinding) result.result;
        }
        // Inflating with attachToRoot false makes the call return the new root rather than the
        // parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.a5p, parent, false);
        // Adding here, after inflating, keeps both paths returning the same root; a true flag
        // needs a non-null parent or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToastDemoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8235,
                new Class[]{View.class}, FragmentToastDemoBinding.class);
        if (result.isSupported) {
            return (FragmentToastDemoBinding) result.result;
        }
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // The labeled block exits at the first null lookup with id still holding that lookup's
        // resource id; if every view up to the R.id.ehd one is found and the R.id.ehe one is not,
        // the message names R.id.ehe and the last two lookups are skipped.
        missingId: {
            id = R.id.d1;
            // findViewById also checks rootView itself, so if the root carries this id,
            // activityAlertPopMain and the root are the same view.
            LinearLayout activityAlertPopMain = rootView.findViewById(id);
            if (activityAlertPopMain == null) {
                break missingId;
            }

            id = R.id.cvl;
            ZZView partLine = rootView.findViewById(id);
            if (partLine == null) {
                break missingId;
            }

            id = R.id.ehb;
            Button toastFail = rootView.findViewById(id);
            if (toastFail == null) {
                break missingId;
            }

            id = R.id.ehc;
            Button toastLoading = rootView.findViewById(id);
            if (toastLoading == null) {
                break missingId;
            }

            id = R.id.ehd;
            Button toastNetFail = rootView.findViewById(id);
            if (toastNetFail == null) {
                break missingId;
            }

            id = R.id.ehe;
            Button toastOnlyWordSingleLine = rootView.findViewById(id);
            if (toastOnlyWordSingleLine == null) {
                break missingId;
            }

            id = R.id.ehf;
            Button toastOnlyWordTwoLine = rootView.findViewById(id);
            if (toastOnlyWordTwoLine == null) {
                break missingId;
            }

            id = R.id.ehg;
            Button toastSuccess = rootView.findViewById(id);
            if (toastSuccess == null) {
                break missingId;
            }

            // All eight lookups succeeded; a root of another type makes this LinearLayout cast
            // throw ClassCastException.
            return new FragmentToastDemoBinding((LinearLayout) rootView, activityAlertPopMain, partLine, toastFail,
                    toastLoading, toastNetFail, toastOnlyWordSingleLine, toastOnlyWordTwoLine, toastSuccess);
        }
        // Converts the id reached by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
