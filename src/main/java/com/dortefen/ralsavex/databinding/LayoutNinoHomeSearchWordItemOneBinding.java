/*
 * Wraps the ConstraintLayout inflated from R.layout.am0 and keeps direct references to its label
 * container, its two label text views and its word text view. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a view that is already inflated. bind
 * looks up each child by id once and throws if any child is absent, so every public field is
 * non-null once an instance exists. getRoot, inflate and bind first offer the call to PatchProxy,
 * and they return the proxy's result in place of their own body when that result reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class LayoutNinoHomeSearchWordItemOneBinding implements ViewBinding {
    /**
     * Every PatchProxy.proxy call in this class reads this shared static hook; a method body is
     * skipped only when the returned result says isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flLabelContainer;

    @NonNull
    public final ExcludeFontPaddingTextView tvLabel;

    @NonNull
    public final ExcludeFontPaddingTextView tvLabelLuxury;

    @NonNull
    public final ExcludeFontPaddingTextView tvWord;

    /**
     * Private, so instances come only from bind after all four lookups have succeeded.
     */
    private LayoutNinoHomeSearchWordItemOneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLabelContainer, @NonNull ExcludeFontPaddingTextView tvLabel, @NonNull ExcludeFontPaddingTextView tvLabelLuxury, @NonNull ExcludeFontPaddingTextView tvWord) {
        this.rootView = rootView;
        this.flLabelContainer = flLabelContainer;
        this.tvLabel = tvLabel;
        this.tvLabelLuxury = tvLabelLuxury;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10150, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same object as getRootView, typed as View to meet the ViewBinding contract.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutNinoHomeSearchWordItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10147,
                new Class[]{LayoutInflater.class}, LayoutNinoHomeSearchWordItemOneBinding.class);
        if (result.isSupported) {
            return (LayoutNinoHomeSearchWordItemOneBinding) result.result;
        }
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNinoHomeSearchWordItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10148,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutNinoHomeSearchWordItemOneBinding.class);
        if (result.isSupported) {
            return (LayoutNinoHomeSearchWordItemOneBinding) result.result;
        }
        // Passing the parent with false lets the inflater build layout params from that parent
        // without adding the view, and the add happens below only on request. A null parent with
        // attachToParent true fails at addView, so the parent is required in that case.
        View root = inflater.inflate(R.layout.am0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNinoHomeSearchWordItemOneBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10149,
                new Class[]{View.class}, LayoutNinoHomeSearchWordItemOneBinding.class);
        if (result.isSupported) {
            return (LayoutNinoHomeSearchWordItemOneBinding) result.result;
        }
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and the block
        // is left, id still names the missing view; for example, if tvLabel is absent the break
        // happens while id equals R.id.f3y.
        missingId: {
            id = R.id.aoo;
            FrameLayout flLabelContainer = rootView.findViewById(id);
            if (flLabelContainer == null) {
                break missingId;
            }
            id = R.id.f3y;
            ExcludeFontPaddingTextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.f41;
            ExcludeFontPaddingTextView tvLabelLuxury = rootView.findViewById(id);
            if (tvLabelLuxury == null) {
                break missingId;
            }
            id = R.id.fno;
            ExcludeFontPaddingTextView tvWord = rootView.findViewById(id);
            if (tvWord == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; the cast throws ClassCastException
            // if the given root is not a ConstraintLayout.
            return new LayoutNinoHomeSearchWordItemOneBinding((ConstraintLayout) rootView, flLabelContainer,
                    tvLabel, tvLabelLuxury, tvWord);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
