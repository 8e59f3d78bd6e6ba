/*
 * Binds the views of one inflated layout to typed fields, so callers reach its five child views
 * without doing their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child by id in a fixed order, then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. bind, both inflate
 * overloads and getRoot first offer the call to PatchProxy and return its result instead when it
 * reports the call as supported.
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
import com.dortefen.ralsavex.components.ZZHorizontalScrollView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * ZZEditText、ZZHorizontalScrollView、ZZTextView
 */
public final class LayoutPostHeaderBinding implements ViewBinding {
    /**
     * Null unless assigned from outside. It is handed to PatchProxy at the start of bind, both
     * inflate overloads and getRoot; getRootLayout never reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZTextView counterTv;
    @NonNull
    public final ZZTextView failRetry;
    @NonNull
    public final ZZEditText goodTitle;
    @NonNull
    public final ZZHorizontalScrollView groupSectionHcv;
    @NonNull
    public final ZZTextView groupSectionTv;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked to be non-null.
     */
    private LayoutPostHeaderBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView counterTv, @NonNull ZZTextView failRetry, @NonNull ZZEditText goodTitle, @NonNull ZZHorizontalScrollView groupSectionHcv, @NonNull ZZTextView groupSectionTv) {
        this.rootView = rootView;
        this.counterTv = counterTv;
        this.failRetry = failRetry;
        this.goodTitle = goodTitle;
        this.groupSectionHcv = groupSectionHcv;
        this.groupSectionTv = groupSectionTv;
    }

    @NonNull
    public static LayoutPostHeaderBinding bind(@NonNull View rootView) {
        // When PatchProxy reports the call as supported, its result is returned and none of the
        // lookups below run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10217, new Class[]{View.class}, LayoutPostHeaderBinding.class);
        if (result.isSupported) {
            return (LayoutPostHeaderBinding) result.result;
        }
        int id;
        // id is set to the view being sought before each lookup, so when a lookup returns null and
        // control falls out of this block, id still names that view. For example, if counterTv and
        // failRetry are found but goodTitle is not, id holds R.id.au9 when the exception below is
        // built.
        missingId: {
            id = R.id.a8e;
            ZZTextView counterTv = rootView.findViewById(R.id.a8e);
            if (counterTv != null) {
                id = R.id.alj;
                ZZTextView failRetry = rootView.findViewById(R.id.alj);
                if (failRetry != null) {
                    id = R.id.au9;
                    ZZEditText goodTitle = rootView.findViewById(R.id.au9);
                    if (goodTitle != null) {
                        id = R.id.ayf;
                        ZZHorizontalScrollView groupSectionHcv = rootView.findViewById(R.id.ayf);
                        if (groupSectionHcv != null) {
                            id = R.id.ayg;
                            ZZTextView groupSectionTv = rootView.findViewById(R.id.ayg);
                            if (groupSectionTv != null) {

                                // The cast runs only after all five children are found; a root
                                // that is not a ZZLinearLayout fails here with ClassCastException
                                // rather than with the missing-view exception.
                                return new LayoutPostHeaderBinding((ZZLinearLayout) rootView, counterTv, failRetry, goodTitle, groupSectionHcv, groupSectionTv);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10215, new Class[]{LayoutInflater.class}, LayoutPostHeaderBinding.class);
        if (result.isSupported) {
            return (LayoutPostHeaderBinding) result.result;
        }
        // With a null parent, the root gets no layout params from any container, and with
        // attachToParent false, addView is never called on that null parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10218, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same ZZLinearLayout as getRootLayout, typed as View as the ViewBinding
        // interface requires.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutPostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches PatchProxy boxed as a Byte of 1 or 0, while the type array still
        // declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10216, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPostHeaderBinding.class);
        if (result.isSupported) {
            return (LayoutPostHeaderBinding) result.result;
        }
        // attachToRoot is false, so inflate returns the layout's own root rather than parent, and
        // bind needs that root to search from. Attaching is done by hand below, and with
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ane, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
