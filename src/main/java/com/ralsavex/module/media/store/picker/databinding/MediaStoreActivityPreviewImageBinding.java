package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dortefen.ralsavex.R;

/**
 * Data binding of layout media_store_activity_preview_image (the image preview page): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreActivityPreviewImageBindingImpl.
 */
public abstract class MediaStoreActivityPreviewImageBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 previewContainer;

    @NonNull
    public final RecyclerView selectedContainer;

    @NonNull
    public final ImageView titleBarClose;

    @NonNull
    public final FrameLayout titleBarSelectContainer;

    @NonNull
    public final TextView titleBarCheckbox;

    @NonNull
    public final TextView submitBtn;

    protected MediaStoreActivityPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 previewContainer, RecyclerView selectedContainer, ImageView titleBarClose, FrameLayout titleBarSelectContainer, TextView titleBarCheckbox, TextView submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewContainer = previewContainer;
        this.selectedContainer = selectedContainer;
        this.titleBarClose = titleBarClose;
        this.titleBarSelectContainer = titleBarSelectContainer;
        this.titleBarCheckbox = titleBarCheckbox;
        this.submitBtn = submitBtn;
    }

    @NonNull
    public static MediaStoreActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_activity_preview_image, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_activity_preview_image; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreActivityPreviewImageBinding bind(@NonNull View view) {
        MediaStoreActivityPreviewImageBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreActivityPreviewImageBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
