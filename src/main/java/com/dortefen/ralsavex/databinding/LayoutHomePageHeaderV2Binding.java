/*
 * Binds a layout whose root view is itself the guide view, so the binding holds one view under two
 * names. The one-argument inflate delegates to the three-argument form with no parent. That form
 * inflates without attaching, adds the root to the parent only when asked, and hands it to bind.
 * Each public static method first asks the patch redirect whether it handles the call and returns
 * that result if so.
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
import com.dortefen.ralsavex.view.IntroduceVideoGuideView;

public final class LayoutHomePageHeaderV2Binding implements ViewBinding {

    /**
     * Static redirect checked at the top of each static method; the normal path runs when the
     * proxy result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final IntroduceVideoGuideView rootView;

    @NonNull
    public final IntroduceVideoGuideView guideView;

    /**
     * rootView and guideView are always the same object, since bind passes the one root for both.
     */
    private LayoutHomePageHeaderV2Binding(@NonNull IntroduceVideoGuideView rootView,
            @NonNull IntroduceVideoGuideView guideView) {
        this.rootView = rootView;
        this.guideView = guideView;
    }

    @Override
    @NonNull
    public IntroduceVideoGuideView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomePageHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9902, new Class[]{LayoutInflater.class}, LayoutHomePageHeaderV2Binding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageHeaderV2Binding) localResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePageHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, matched by
        // Boolean.TYPE in the signature array.
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9903, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHomePageHeaderV2Binding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageHeaderV2Binding) localResult.result;
        }
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view; it is added only on the next step, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ajq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomePageHeaderV2Binding bind(@NonNull View rootView) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9904, new Class[]{View.class}, LayoutHomePageHeaderV2Binding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageHeaderV2Binding) localResult.result;
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done here because the root itself is the guide view; the cast throws
        // ClassCastException if the inflated root is any other type.
        IntroduceVideoGuideView guideView = (IntroduceVideoGuideView) rootView;

        return new LayoutHomePageHeaderV2Binding((IntroduceVideoGuideView) rootView, guideView);
    }


}
