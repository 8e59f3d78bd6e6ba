/*
 * Binding for a login guide layout with a drawee image, a description and a button, rooted in a
 * LinearLayout. Both inflate overloads end in bind, which looks up the three children by id in a
 * fixed order and either builds the binding or throws with the first missing id's name. Every
 * public method checks PatchProxy first and, if a patch claims the call, returns its result
 * unchanged.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeLoginGuidePictureBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot as a LinearLayout, narrower than the View the interface declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvLoginImage;

    @NonNull
    public final TextView tvLoginDesc;

    @NonNull
    public final CommonStyleButton tvLoginGuide;

    /**
     * Only bind calls this, after confirming all three views are non-null.
     */
    private HomeLoginGuidePictureBinding(@NonNull LinearLayout rootView,
        @NonNull ZZSimpleDraweeView sdvLoginImage, @NonNull TextView tvLoginDesc,
        @NonNull CommonStyleButton tvLoginGuide) {
        this.rootView = rootView;
        this.sdvLoginImage = sdvLoginImage;
        this.tvLoginDesc = tvLoginDesc;
        this.tvLoginGuide = tvLoginGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return class passed to PatchProxy is View, but a patched result is cast to
        // LinearLayout, so a patch must return one.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8809, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLoginGuidePictureBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8806, new Class[]{LayoutInflater.class}, HomeLoginGuidePictureBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLoginGuidePictureBinding) proxyResult.result;
        }
        // Inflates without a parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLoginGuidePictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8807, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLoginGuidePictureBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLoginGuidePictureBinding) proxyResult.result;
        }
        // Inflating with attach false returns the root itself, which bind needs; attaching is done
        // separately, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.a_f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLoginGuidePictureBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8808, new Class[]{View.class}, HomeLoginGuidePictureBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLoginGuidePictureBinding) proxyResult.result;
        }
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // Each lookup writes id before searching, so after a break id names exactly the view that
        // was missing; with all three present the block returns and the throw below is never
        // reached.
        missingId: {
            id = R.id.dqg;
            ZZSimpleDraweeView sdvLoginImage = rootView.findViewById(id);
            if (sdvLoginImage == null) {
                break missingId;
            }

            id = R.id.f57;
            TextView tvLoginDesc = rootView.findViewById(id);
            if (tvLoginDesc == null) {
                break missingId;
            }

            // R.id.f57 and R.id.f58 are also the ids that HomeLoginGuideTextBinding looks up for
            // its description and button.
            id = R.id.f58;
            CommonStyleButton tvLoginGuide = rootView.findViewById(id);
            if (tvLoginGuide == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout means bind accepts only a root of that type, even
            // if the children are found.
            return new HomeLoginGuidePictureBinding((LinearLayout) rootView, sdvLoginImage,
                tvLoginDesc, tvLoginGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, keeping the @NonNull contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
