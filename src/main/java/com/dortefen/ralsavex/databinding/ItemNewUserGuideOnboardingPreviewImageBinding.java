package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed handles to one preview-list item's views (image, label, error text); instances come only
 * from inflate or bind.
 */
public final class ItemNewUserGuideOnboardingPreviewImageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvImage;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvError;

    private ItemNewUserGuideOnboardingPreviewImageBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvLabel, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.sdvImage = sdvImage;
        this.tvLabel = tvLabel;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewUserGuideOnboardingPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUserGuideOnboardingPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate unattached, then add manually, so root stays the layout's own top view.
        View root = inflater.inflate(R.layout.item_new_user_guide_onboarding_preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUserGuideOnboardingPreviewImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sdv_image;
            SimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }
            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tv_error;
            TextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }
            return new ItemNewUserGuideOnboardingPreviewImageBinding((LinearLayout) rootView,
                    sdvImage, tvLabel, tvError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
