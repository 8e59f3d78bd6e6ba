/*
 * Binds the adapter_contacts_list_time_breaker_bravo layout, a ConstraintLayout with an image, a
 * text view and a line view. The ids of the image and text are ViewIds.ZZImageView and
 * ViewIds.ZZTextView. inflate creates the tree and calls bind. bind finds the three children in
 * order and builds the instance, or throws naming the first absent id. Public fields give callers
 * the children, and getRoot gives the ConstraintLayout. bind, both inflate methods and getRoot
 * each let the Robust PatchProxy answer before running their own body.
 */
package com.ralsavex.module.im.databinding;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.module.im.res.LayoutRes;
import app.activity.tracker.ViewIds;

public final class AdapterContactsListTimeBreakerBravoBinding implements ViewBinding {
    /**
     * This hook is passed to the PatchProxy.proxy calls in this class so a patch can replace those
     * methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView ZZImageView;

    @NonNull
    public final ZZTextView ZZTextView;

    @NonNull
    public final View viewLine;

    private AdapterContactsListTimeBreakerBravoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ZZImageView imgTimeBreaker,
            @NonNull ZZTextView tvTimeBreaker,
            @NonNull View viewLine
    ) {
        this.rootView = rootView;
        // The constructor parameters imgTimeBreaker and tvTimeBreaker are stored under the fields
        // named ZZImageView and ZZTextView, so callers read them by those names.
        this.ZZImageView = imgTimeBreaker;
        this.ZZTextView = tvTimeBreaker;
        this.viewLine = viewLine;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterContactsListTimeBreakerBravoBinding bind(@NonNull View view) {
        // The static flag, method number and class arrays identify this bind overload to a patch.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 61442, new Class[]{View.class}, AdapterContactsListTimeBreakerBravoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterContactsListTimeBreakerBravoBinding) proxyResult.result;
        }

        // id keeps the last looked-up id so the error names the missing view
        int id;
        // This looks up the id named ViewIds.ZZImageView, the first of three in order: image,
        // text, then view_line.
        ZZImageView imgTimeBreaker = view.findViewById(id = ViewIds.ZZImageView);
        if (imgTimeBreaker != null) {
            ZZTextView tvTimeBreaker = view.findViewById(id = ViewIds.ZZTextView);
            if (tvTimeBreaker != null) {
                // This is reached only when the image and text are both found. If view_line alone
                // is missing, the error names view_line.
                View viewLine = view.findViewById(id = ViewIds.view_line);
                if (viewLine != null) {
                    // This cast requires the layout root to be a ConstraintLayout, and another
                    // root type throws ClassCastException.
                    return new AdapterContactsListTimeBreakerBravoBinding((ConstraintLayout) view
                            , imgTimeBreaker
                            , tvTimeBreaker
                            , viewLine);
                }
            }
        }
        // The message uses the resource name of the id from the failed lookup. For example, with
        // the image absent, that is the id stored as ViewIds.ZZImageView, and the other two are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AdapterContactsListTimeBreakerBravoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61440, new Class[]{LayoutInflater.class}, AdapterContactsListTimeBreakerBravoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterContactsListTimeBreakerBravoBinding) proxyResult.result;
        }

        // This delegates with a null parent and attachToParent false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61443, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // This returns the ConstraintLayout from getRootView as a plain View for the ViewBinding
        // contract.
        return getRootView();
    }

    @NonNull
    public static AdapterContactsListTimeBreakerBravoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, and boolean.class keeps the
        // declared parameter type for matching.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ?(byte) 1 : (byte)0)}, null, changeQuickRedirect, true, 61441, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterContactsListTimeBreakerBravoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterContactsListTimeBreakerBravoBinding) proxyResult.result;
        }

        // attachToRoot false makes inflate return the layout root itself, and the parent only
        // contributes layout params.
        final View breaker = inflater.inflate(LayoutRes.adapter_contacts_list_time_breaker_bravo, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this throws NullPointerException.
            parent.addView(breaker);
        }
        return bind(breaker);
    }
}
