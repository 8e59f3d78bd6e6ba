/*
 * View binding for layout x9, whose root ZZLinearLayout is also exposed as fragmentContainer.
 * inflate always inflates detached, adds the root to parent when asked and then calls bind, which
 * rejects a null view and casts it. Both fields therefore refer to one and the same view object.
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

public final class FragmentBestChoiceViewPagerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    
    @NonNull
    private final com.ralsavex.uilib.common.ZZLinearLayout rootView;
    

    /**
     * Same object as rootView, since bind passes the root for both constructor arguments.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final com.ralsavex.uilib.common.ZZLinearLayout fragmentContainer;

    private FragmentBestChoiceViewPagerBinding(@NonNull com.ralsavex.uilib.common.ZZLinearLayout rootView,
            @NonNull com.ralsavex.uilib.common.ZZLinearLayout fragmentContainer
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public com.ralsavex.uilib.common.ZZLinearLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static FragmentBestChoiceViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
            PatchProxyResult proxyResult = PatchProxy.proxy(
                    new Object[]{inflater},
                    null,
                    changeQuickRedirect,
                    true,
                    7193,
                    new Class[]{LayoutInflater.class},
                    FragmentBestChoiceViewPagerBinding.class);
            if (proxyResult.isSupported) { 
                return (FragmentBestChoiceViewPagerBinding) proxyResult.result; 
            }
        // A null parent with false returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBestChoiceViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null,
                changeQuickRedirect,
                true,
                7194,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                FragmentBestChoiceViewPagerBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentBestChoiceViewPagerBinding) proxyResult.result;
        }
        // Inflating with false and calling addView separately means bind receives the layout's own
        // root, not the parent; with attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.x9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBestChoiceViewPagerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView},
                null,
                changeQuickRedirect,
                true,
                7195,
                new Class[]{View.class},
                FragmentBestChoiceViewPagerBinding.class);
        if (proxyResult.isSupported) { 
                return (FragmentBestChoiceViewPagerBinding) proxyResult.result; 
        }

        if (rootView == null) {
            // A null view fails here, with the message rootView.
            throw new NullPointerException("rootView");
        }

        // The root is passed twice, so children added to fragmentContainer are added to getRoot()
        // itself. A root of any other type throws ClassCastException at these casts.
        return new FragmentBestChoiceViewPagerBinding((com.ralsavex.uilib.common.ZZLinearLayout) rootView,
                (com.ralsavex.uilib.common.ZZLinearLayout) rootView
        );
    }
}
