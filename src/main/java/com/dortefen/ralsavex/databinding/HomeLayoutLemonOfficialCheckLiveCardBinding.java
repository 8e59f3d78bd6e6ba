/*
 * Binds a layout whose ConstraintLayout root holds three ZZSimpleDraweeView children: sdvIcon,
 * sdvIconBg and sdvImg. inflate creates the tree, adds it to the parent only when asked, and
 * passes it to bind, which resolves the three children by id. Each public method first asks
 * PatchProxy.proxy whether a patch handles the call, and returns that result when isSupported is
 * true.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeLayoutLemonOfficialCheckLiveCardBinding implements ViewBinding {
    // Hot-patch redirect hook used by PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvIconBg;

    @NonNull
    public final ZZSimpleDraweeView sdvImg;

    private HomeLayoutLemonOfficialCheckLiveCardBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull ZZSimpleDraweeView sdvIcon,
                                                        @NonNull ZZSimpleDraweeView sdvIconBg,
                                                        @NonNull ZZSimpleDraweeView sdvImg) {
        this.rootView = rootView;
        this.sdvIcon = sdvIcon;
        this.sdvIconBg = sdvIconBg;
        this.sdvImg = sdvImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Without an active patch this returns the root captured in bind. A patched value must be
        // a ConstraintLayout, or the cast fails.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8715, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutLemonOfficialCheckLiveCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8712,
                new Class[]{LayoutInflater.class}, HomeLayoutLemonOfficialCheckLiveCardBinding.class);
        if (result.isSupported) {
            return (HomeLayoutLemonOfficialCheckLiveCardBinding) result.result;
        }
        // Delegates with a null parent and false, so the tree is never attached here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutLemonOfficialCheckLiveCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is boxed as a Byte, 1 for true and 0 for false, for the patch argument
        // array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8713,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeLayoutLemonOfficialCheckLiveCardBinding.class);
        if (result.isSupported) {
            return (HomeLayoutLemonOfficialCheckLiveCardBinding) result.result;
        }
        // The parent, which may be null, is used only for the root's layout parameters during
        // inflation. The explicit addView below then requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.a9v, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutLemonOfficialCheckLiveCardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8714,
                new Class[]{View.class}, HomeLayoutLemonOfficialCheckLiveCardBinding.class);
        if (result.isSupported) {
            return (HomeLayoutLemonOfficialCheckLiveCardBinding) result.result;
        }
        // Each lookup first records its id. For example, if sdvIcon is found but sdvIconBg is not,
        // the break leaves id holding the id assigned just before the sdvIconBg lookup, and sdvImg
        // is never searched.
        int id;
        missingId:
        {
            id = R.id.dp_;
            ZZSimpleDraweeView sdvIcon = rootView.findViewById(R.id.dp_);
            if (sdvIcon == null) {
                break missingId;
            }

            id = R.id.dpa;
            ZZSimpleDraweeView sdvIconBg = rootView.findViewById(R.id.dpa);
            if (sdvIconBg == null) {
                break missingId;
            }

            id = R.id.dph;
            ZZSimpleDraweeView sdvImg = rootView.findViewById(R.id.dph);
            if (sdvImg == null) {
                break missingId;
            }

            // Only reached after all three lookups succeed. The root cast throws
            // ClassCastException for any other root type.
            return new HomeLayoutLemonOfficialCheckLiveCardBinding((ConstraintLayout) rootView, sdvIcon, sdvIconBg,
                    sdvImg);
        }
        // The id is resolved to its resource name so the exception names the missing view; an id
        // with no name throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
