package com.ralsavex.module.media.store.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dortefen.ralsavex.R;

/**
 * View binding of layout media_store_view_placeholder (the media store placeholder: a progress spinner and a message).
 */
public final class MediaStoreViewPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar placeholderProgress;

    @NonNull
    public final TextView placeholderText;

    private MediaStoreViewPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar placeholderProgress, @NonNull TextView placeholderText) {
        this.rootView = rootView;
        this.placeholderProgress = placeholderProgress;
        this.placeholderText = placeholderText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaStoreViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaStoreViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_store_view_placeholder, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static MediaStoreViewPlaceholderBinding bind(@NonNull View rootView) {
        ProgressBar placeholderProgress = rootView.findViewById(R.id.placeholder_progress);
        if (placeholderProgress == null) {
            throw missing(rootView, R.id.placeholder_progress);
        }
        TextView placeholderText = rootView.findViewById(R.id.placeholder_text);
        if (placeholderText == null) {
            throw missing(rootView, R.id.placeholder_text);
        }
        return new MediaStoreViewPlaceholderBinding((FrameLayout) rootView, placeholderProgress, placeholderText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
