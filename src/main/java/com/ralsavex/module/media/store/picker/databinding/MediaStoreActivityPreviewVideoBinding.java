package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dortefen.ralsavex.R;

/**
 * Data binding of layout media_store_activity_preview_video (the video preview page): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreActivityPreviewVideoBindingImpl.
 */
public abstract class MediaStoreActivityPreviewVideoBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 previewContainer;

    @NonNull
    public final ImageView titleBarClose;

    @NonNull
    public final TextView titleBarSubmit;

    protected MediaStoreActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 previewContainer, ImageView titleBarClose, TextView titleBarSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewContainer = previewContainer;
        this.titleBarClose = titleBarClose;
        this.titleBarSubmit = titleBarSubmit;
    }

    @NonNull
    public static MediaStoreActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_activity_preview_video, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_activity_preview_video; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreActivityPreviewVideoBinding bind(@NonNull View view) {
        MediaStoreActivityPreviewVideoBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreActivityPreviewVideoBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
