/*
 * Binds a layout's seven child views to typed fields: a divider ZZView, four ZZTextView titles and
 * two ZZLinearLayout containers, upperPartOne and upperPartTwo, all under a ZZLinearLayout root.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up the seven ids in
 * a fixed order and builds the binding through the private constructor only when all are present;
 * otherwise it throws, naming the first one missing. bind, both inflate overloads and getRoot
 * first ask PatchProxy and return its result when it reports the call as supported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

/**
 * ZZView、ZZTextView、ZZLinearLayout
 */
public final class LayoutPublishGuideUpperPartBinding implements ViewBinding {
    /**
     * Null unless assigned from outside; handed to PatchProxy by bind, both inflate overloads and
     * getRoot, but not by getRootLayout.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZView divider;
    @NonNull
    public final ZZTextView mainTitleOne;
    @NonNull
    public final ZZTextView mainTitleTwo;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final ZZTextView subTitleOne;
    @NonNull
    public final ZZTextView subTitleTwo;
    /**
     * Same type as the root but a separate child found by its own id; getRootLayout returns
     * rootView, never this field.
     */
    @NonNull
    public final ZZLinearLayout upperPartOne;
    @NonNull
    public final ZZLinearLayout upperPartTwo;

    /**
     * Private, so bind is the only caller, and it passes only views whose lookups returned
     * non-null.
     */
    private LayoutPublishGuideUpperPartBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZView divider, @NonNull ZZTextView mainTitleOne, @NonNull ZZTextView mainTitleTwo, @NonNull ZZTextView subTitleOne, @NonNull ZZTextView subTitleTwo, @NonNull ZZLinearLayout upperPartOne, @NonNull ZZLinearLayout upperPartTwo) {
        this.rootView = rootView;
        this.divider = divider;
        this.mainTitleOne = mainTitleOne;
        this.mainTitleTwo = mainTitleTwo;
        this.subTitleOne = subTitleOne;
        this.subTitleTwo = subTitleTwo;
        this.upperPartOne = upperPartOne;
        this.upperPartTwo = upperPartTwo;
    }

    @NonNull
    public static LayoutPublishGuideUpperPartBinding bind(@NonNull View rootView) {
        // When PatchProxy reports the call as supported, its result is returned and none of the
        // seven lookups run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10231, new Class[]{View.class}, LayoutPublishGuideUpperPartBinding.class);
        if (result.isSupported) {
            return (LayoutPublishGuideUpperPartBinding) result.result;
        }
        int id;
        // Each lookup first stores its id, and the first null result ends the chain. For example,
        // if divider, mainTitleOne, mainTitleTwo and subTitleOne are found but subTitleTwo is not,
        // id is R.id.e98 when control leaves the block, and the exception names that resource.
        missingId: {
            id = R.id.afe;
            ZZView divider = rootView.findViewById(R.id.afe);
            if (divider != null) {
                id = R.id.cdy;
                ZZTextView mainTitleOne = rootView.findViewById(R.id.cdy);
                if (mainTitleOne != null) {
                    id = R.id.cdz;
                    ZZTextView mainTitleTwo = rootView.findViewById(R.id.cdz);
                    if (mainTitleTwo != null) {
                        id = R.id.e96;
                        ZZTextView subTitleOne = rootView.findViewById(R.id.e96);
                        if (subTitleOne != null) {
                            id = R.id.e98;
                            ZZTextView subTitleTwo = rootView.findViewById(R.id.e98);
                            if (subTitleTwo != null) {
                                id = R.id.fp_;
                                ZZLinearLayout upperPartOne = rootView.findViewById(R.id.fp_);
                                if (upperPartOne != null) {
                                    id = R.id.fpa;
                                    ZZLinearLayout upperPartTwo = rootView.findViewById(R.id.fpa);
                                    if (upperPartTwo != null) {

                                        // The root cast runs only after all seven lookups succeed;
                                        // a root that is not a ZZLinearLayout throws
                                        // ClassCastException here instead of the missing-view
                                        // exception.
                                        return new LayoutPublishGuideUpperPartBinding((ZZLinearLayout) rootView, divider, mainTitleOne, mainTitleTwo, subTitleOne, subTitleTwo, upperPartOne, upperPartTwo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the readable resource
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPublishGuideUpperPartBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10229, new Class[]{LayoutInflater.class}, LayoutPublishGuideUpperPartBinding.class);
        if (result.isSupported) {
            return (LayoutPublishGuideUpperPartBinding) result.result;
        }
        // Passing a null parent with attachToParent false gives a root without container layout
        // params and skips addView.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10232, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same ZZLinearLayout as getRootLayout, typed as View for the ViewBinding
        // interface.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishGuideUpperPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes into the argument array boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10230, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishGuideUpperPartBinding.class);
        if (result.isSupported) {
            return (LayoutPublishGuideUpperPartBinding) result.result;
        }
        // false keeps the returned view the layout's own root, which bind must search; attaching
        // happens by hand below. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.ant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
