/*
 * Binds a dialog layout whose root is a RelativeLayout and keeps typed references to its eight
 * required children: a divider, two buttons, two ZZView instances, a bottom ZZLinearLayout and two
 * text views. The single-argument inflate delegates to the three-argument one, which inflates the
 * layout, optionally attaches it and hands the root to bind. bind looks the children up in a fixed
 * order and builds the binding only if all eight are present, otherwise it throws naming the first
 * one missing. Each public method first gives the Robust PatchProxy, through the static
 * changeQuickRedirect, the chance to supply a patched result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class PublishDialogZyzBinding implements ViewBinding {
    /**
     * Shared by all methods of this class as the patch redirect; with none set, every method runs
     * its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Top-level view of the inflated dialog; bind casts the given view to RelativeLayout, so
     * binding a view of another type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final Button publishDialogZyzBtnKnow;

    @NonNull
    public final Button publishDialogZyzBtnZql;

    @NonNull
    public final ZZView publishDialogZyzClose;

    @NonNull
    public final ZZLinearLayout publishDialogZyzLlBottom;

    @NonNull
    public final ZZTextView publishDialogZyzTvDays;

    @NonNull
    public final ZZTextView publishDialogZyzTvDesc;

    @NonNull
    public final ZZView publishDialogZyzViewBg;

    private PublishDialogZyzBinding(@NonNull RelativeLayout rootView, @NonNull View middleDivider,
                                    @NonNull Button publishDialogZyzBtnKnow,
                                    @NonNull Button publishDialogZyzBtnZql,
                                    @NonNull ZZView publishDialogZyzClose,
                                    @NonNull ZZLinearLayout publishDialogZyzLlBottom,
                                    @NonNull ZZTextView publishDialogZyzTvDays,
                                    @NonNull ZZTextView publishDialogZyzTvDesc,
                                    @NonNull ZZView publishDialogZyzViewBg) {
        this.rootView = rootView;
        this.middleDivider = middleDivider;
        this.publishDialogZyzBtnKnow = publishDialogZyzBtnKnow;
        this.publishDialogZyzBtnZql = publishDialogZyzBtnZql;
        this.publishDialogZyzClose = publishDialogZyzClose;
        this.publishDialogZyzLlBottom = publishDialogZyzLlBottom;
        this.publishDialogZyzTvDays = publishDialogZyzTvDays;
        this.publishDialogZyzTvDesc = publishDialogZyzTvDesc;
        this.publishDialogZyzViewBg = publishDialogZyzViewBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        // An instance call, so the proxy receives this and false; if a patch handles it, its value
        // is returned instead of the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10890, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PublishDialogZyzBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10887, new Class[]{LayoutInflater.class}, PublishDialogZyzBinding.class);
        if (result.isSupported) {
            return (PublishDialogZyzBinding) result.result;
        }
        // Convenience form equal to passing a null parent and false, which leaves the view
        // detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishDialogZyzBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is passed to the proxy as a Byte of 1 or 0, matching the Boolean.TYPE
        // slot in the class array.
        Object[] args = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 10888, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishDialogZyzBinding.class);
        if (result.isSupported) {
            return (PublishDialogZyzBinding) result.result;
        }
        // The inflater gets parent only to size layout params and is told not to attach; the
        // explicit addView below does the attaching so bind always receives the inflated root
        // itself.
        View root = inflater.inflate(R.layout.b06, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishDialogZyzBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10889, new Class[]{View.class}, PublishDialogZyzBinding.class);
        if (result.isSupported) {
            return (PublishDialogZyzBinding) result.result;
        }
        // id is reassigned before each lookup, so after a null result it names the view that was
        // not found; for example, if the divider and both buttons are found but R.id.d3f is
        // missing, the exception names R.id.d3f and the remaining four lookups are skipped.
        int id = R.id.cgp;
        View middleDivider = rootView.findViewById(R.id.cgp);
        if (middleDivider != null) {
            id = R.id.d3d;
            Button publishDialogZyzBtnKnow = rootView.findViewById(R.id.d3d);
            if (publishDialogZyzBtnKnow != null) {
                id = R.id.d3e;
                Button publishDialogZyzBtnZql = rootView.findViewById(R.id.d3e);
                if (publishDialogZyzBtnZql != null) {
                    id = R.id.d3f;
                    ZZView publishDialogZyzClose = rootView.findViewById(R.id.d3f);
                    if (publishDialogZyzClose != null) {
                        id = R.id.d3g;
                        ZZLinearLayout publishDialogZyzLlBottom = rootView.findViewById(R.id.d3g);
                        if (publishDialogZyzLlBottom != null) {
                            id = R.id.d3h;
                            ZZTextView publishDialogZyzTvDays = rootView.findViewById(R.id.d3h);
                            if (publishDialogZyzTvDays != null) {
                                id = R.id.d3i;
                                ZZTextView publishDialogZyzTvDesc = rootView.findViewById(R.id.d3i);
                                if (publishDialogZyzTvDesc != null) {
                                    id = R.id.d3j;
                                    ZZView publishDialogZyzViewBg = rootView.findViewById(R.id.d3j);
                                    if (publishDialogZyzViewBg != null) {
                                        // Reached only when all eight lookups succeeded; the cast
                                        // needs the root to be a RelativeLayout.
                                        return new PublishDialogZyzBinding((RelativeLayout) rootView,
                                                middleDivider, publishDialogZyzBtnKnow, publishDialogZyzBtnZql,
                                                publishDialogZyzClose, publishDialogZyzLlBottom,
                                                publishDialogZyzTvDays, publishDialogZyzTvDesc,
                                                publishDialogZyzViewBg);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this point; getResourceName converts the stored integer ID
        // to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
