/*
 * Binds the person-verification layout, with its two text inputs, loading placeholder, scroll area
 * and tip texts, into typed final fields. The inflate overloads create the view and pass it to
 * bind, which checks seven required children by id before using the private constructor. getRoot
 * returns the outer ConstraintLayout. Each public method first calls PatchProxy.proxy with the
 * static changeQuickRedirect field and a fixed number. It returns the proxy's value instead of
 * running its own body when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

public final class FragmentPersonVerifyBinding implements ViewBinding {
    /**
     * Static field passed to every PatchProxy.proxy call in this class; nothing here sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Outer view, exposed only via getRoot. Unlike the pay-success bindings, the root here is a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZEditText inputPersonCode;

    @NonNull
    public final ZZEditText inputPersonName;

    @NonNull
    public final LottiePlaceHolderLayout loadingLayout;

    @NonNull
    public final ScrollView scrollLayout;

    @NonNull
    public final ZZTextView startVerify;

    @NonNull
    public final ZZTextView verifyTipContent;

    @NonNull
    public final ZZTextView verifyTipTitle;

    /**
     * Only bind calls this, once all seven lookups succeeded, so none of the fields is null.
     */
    private FragmentPersonVerifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZEditText inputPersonCode, @NonNull ZZEditText inputPersonName,
            @NonNull LottiePlaceHolderLayout loadingLayout, @NonNull ScrollView scrollLayout,
            @NonNull ZZTextView startVerify, @NonNull ZZTextView verifyTipContent,
            @NonNull ZZTextView verifyTipTitle) {
        this.rootView = rootView;
        this.inputPersonCode = inputPersonCode;
        this.inputPersonName = inputPersonName;
        this.loadingLayout = loadingLayout;
        this.scrollLayout = scrollLayout;
        this.startVerify = startVerify;
        this.verifyTipContent = verifyTipContent;
        this.verifyTipTitle = verifyTipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Passes this as the receiver with the static flag false. The View.class return type means
        // any proxy value is cast to ConstraintLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7984,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentPersonVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and false, producing a detached view without parent layout
        // params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7981,
                new Class[]{LayoutInflater.class}, FragmentPersonVerifyBinding.class);
        if (result.isSupported) {
            return (FragmentPersonVerifyBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 in the argument array, typed as
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7982,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPersonVerifyBinding.class);
        if (result.isSupported) {
            return (FragmentPersonVerifyBinding) result.result;
        }
        // Gives the inflater the parent but false, so the parent only shapes layout params and the
        // view is not yet attached.
        View root = inflater.inflate(R.layout.a32, parent, false);
        // A true flag with a null parent fails at addView, so callers must supply a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonVerifyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7983,
                new Class[]{View.class}, FragmentPersonVerifyBinding.class);
        if (result.isSupported) {
            return (FragmentPersonVerifyBinding) result.result;
        }
        int id;
        // The id of each lookup is stored before findViewById runs, so after a break it identifies
        // the first of the seven views that was missing.
        missingId: {
            id = R.id.bi7;
            ZZEditText inputPersonCode = rootView.findViewById(id);
            if (inputPersonCode == null) {
                break missingId;
            }

            id = R.id.bi8;
            ZZEditText inputPersonName = rootView.findViewById(id);
            if (inputPersonName == null) {
                break missingId;
            }

            id = R.id.ca0;
            LottiePlaceHolderLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.dkg;
            ScrollView scrollLayout = rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.e7e;
            ZZTextView startVerify = rootView.findViewById(id);
            if (startVerify == null) {
                break missingId;
            }

            id = R.id.frb;
            ZZTextView verifyTipContent = rootView.findViewById(id);
            if (verifyTipContent == null) {
                break missingId;
            }

            id = R.id.frc;
            ZZTextView verifyTipTitle = rootView.findViewById(id);
            if (verifyTipTitle == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The cast throws ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new FragmentPersonVerifyBinding((ConstraintLayout) rootView, inputPersonCode,
                    inputPersonName, loadingLayout, scrollLayout, startVerify, verifyTipContent,
                    verifyTipTitle);
        }
        // Turns the failing id into its resource name for the message. For example, a missing
        // startVerify leaves id at R.id.e7e, and the thrown NullPointerException names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
