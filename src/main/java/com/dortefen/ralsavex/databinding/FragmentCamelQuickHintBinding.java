/*
 * Holds typed references to the views of layout R.layout.xh: a ZZLinearLayout root and three
 * descendants found by id, namely a ZZLinearLayout, a FlexboxLayout and a plain View. Both inflate
 * methods end in bind, and bind can also be called on an existing root. bind throws
 * NullPointerException naming the first missing view, so a returned instance has every field set.
 * Each method except getRootLayout first consults PatchProxy with the shared static
 * changeQuickRedirect and returns its result instead when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;

/**
 * 智能提示区域布局
 */
public final class FragmentCamelQuickHintBinding implements ViewBinding {

    /**
     * Shared by all instances and passed to every PatchProxy.proxy call here, each call using its
     * own integer.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutFaq;

    @NonNull
    public final FlexboxLayout layoutQuestions;

    @NonNull
    public final View viewSeparatorLine;

    /**
     * Private; only bind constructs instances, and only after every lookup has succeeded.
     */
    private FragmentCamelQuickHintBinding(@NonNull ZZLinearLayout rootView,
                                          @NonNull ZZLinearLayout layoutFaq,
                                          @NonNull FlexboxLayout layoutQuestions,
                                          @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.layoutFaq = layoutFaq;
        this.layoutQuestions = layoutQuestions;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance call passes this and false; the static methods below pass null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7224,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Typed access to the root, without the PatchProxy check that getRoot makes.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentCamelQuickHintBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                7221, new Class[]{LayoutInflater.class}, FragmentCamelQuickHintBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelQuickHintBinding) proxyResult.result;
        }
        // A null parent with false returns a detached root that has no parent-supplied layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCamelQuickHintBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7222,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentCamelQuickHintBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelQuickHintBinding) proxyResult.result;
        }
        // Inflated with attach set to false, so the return value is the layout root. Attaching,
        // when requested, happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.xh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCamelQuickHintBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                7223, new Class[]{View.class}, FragmentCamelQuickHintBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCamelQuickHintBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is assigned before each lookup so the break path can report which view was
            // absent. Lookups run in the order layoutFaq, layoutQuestions, viewSeparatorLine and
            // stop at the first miss.
            id = R.id.bxg;
            ZZLinearLayout layoutFaq = rootView.findViewById(id);
            if (layoutFaq == null) {
                break missingId;
            }

            id = R.id.bzy;
            FlexboxLayout layoutQuestions = rootView.findViewById(id);
            if (layoutQuestions == null) {
                break missingId;
            }

            id = R.id.fw5;
            View viewSeparatorLine = rootView.findViewById(id);
            if (viewSeparatorLine == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ZZLinearLayout raises
            // ClassCastException here rather than the missing-view error.
            return new FragmentCamelQuickHintBinding((ZZLinearLayout) rootView, layoutFaq, layoutQuestions,
                    viewSeparatorLine);
        }
        // Reached only via break, with id holding the failed lookup. The message carries that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
