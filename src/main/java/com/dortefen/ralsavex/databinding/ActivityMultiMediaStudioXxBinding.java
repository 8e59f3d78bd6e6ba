/*
 * Binds layout R.layout.b1 to a ConstraintLayout root plus four required child views: bottomTip,
 * pictureTemplateExample, selectedMediaContent and viewPager. It uses the same pattern as
 * ActivityMultiMediaStudioV2Binding. Each proxied method returns PatchProxy's result when
 * isSupported is true and otherwise runs its own body. inflate leads to bind, which fails on the
 * first child ID it cannot find.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CustomScrollViewPager;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Instances come only from bind or a patched proxy result, since the constructor is private.
 */
public final class ActivityMultiMediaStudioXxBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call in this class; the local body runs only when the
     * returned result has isSupported false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView bottomTip;

    @NonNull
    public final ZZSimpleDraweeView pictureTemplateExample;

    @NonNull
    public final ZZFrameLayout selectedMediaContent;

    @NonNull
    public final CustomScrollViewPager viewPager;

    /**
     * Called by bind only after all four lookups succeed, so none of the fields can be null.
     */
    private ActivityMultiMediaStudioXxBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView bottomTip,
                                              @NonNull ZZSimpleDraweeView pictureTemplateExample,
                                              @NonNull ZZFrameLayout selectedMediaContent,
                                              @NonNull CustomScrollViewPager viewPager) {
        this.rootView = rootView;
        this.bottomTip = bottomTip;
        this.pictureTemplateExample = pictureTemplateExample;
        this.selectedMediaContent = selectedMediaContent;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance call passes this and false to the proxy; the static methods pass null and
        // true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5209, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiMediaStudioXxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5206,
                new Class[]{LayoutInflater.class}, ActivityMultiMediaStudioXxBinding.class);
        if (result.isSupported) {
            return (ActivityMultiMediaStudioXxBinding) result.result;
        }
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiMediaStudioXxBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 inside the Object[] argument array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5207,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivityMultiMediaStudioXxBinding.class);
        if (result.isSupported) {
            return (ActivityMultiMediaStudioXxBinding) result.result;
        }
        // Inflation never attaches here; with a non-null parent, only its layout params apply.
        View root = inflater.inflate(R.layout.b1, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiMediaStudioXxBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5208,
                new Class[]{View.class}, ActivityMultiMediaStudioXxBinding.class);
        if (result.isSupported) {
            return (ActivityMultiMediaStudioXxBinding) result.result;
        }
        // id is set before each lookup, so after a break it names the view that was not found. If
        // o3, cye and dz0 resolve but fv8 does not, the message names R.id.fv8.
        int id;
        missingId: {
            id = R.id.o3;
            ZZTextView bottomTip = rootView.findViewById(R.id.o3);
            if (bottomTip != null) {
                id = R.id.cye;
                ZZSimpleDraweeView pictureTemplateExample = rootView.findViewById(R.id.cye);
                if (pictureTemplateExample != null) {
                    id = R.id.dz0;
                    ZZFrameLayout selectedMediaContent = rootView.findViewById(R.id.dz0);
                    if (selectedMediaContent != null) {
                        id = R.id.fv8;
                        CustomScrollViewPager viewPager = rootView.findViewById(R.id.fv8);
                        if (viewPager != null) {
                            // An unchecked cast: a root of any other type throws
                            // ClassCastException.
                            return new ActivityMultiMediaStudioXxBinding((ConstraintLayout) rootView, bottomTip, pictureTemplateExample, selectedMediaContent, viewPager);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Runs only when some lookup returned null. It converts the saved integer ID to its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
