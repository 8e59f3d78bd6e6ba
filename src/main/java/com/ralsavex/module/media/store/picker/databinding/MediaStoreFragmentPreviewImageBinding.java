package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.subsamplingscaleimageview.ZZSubsamplingScaleImageView;
import com.ralsavex.uilib.common.ProgressWheel;

/**
 * Data binding of layout media_store_fragment_preview_image (one page of the image preview): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreFragmentPreviewImageBindingImpl.
 */
public abstract class MediaStoreFragmentPreviewImageBinding extends ViewDataBinding {
    @NonNull
    public final ZZSubsamplingScaleImageView imageView;

    @NonNull
    public final ProgressWheel progressWheel;

    protected MediaStoreFragmentPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZSubsamplingScaleImageView imageView, ProgressWheel progressWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressWheel = progressWheel;
    }

    @NonNull
    public static MediaStoreFragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreFragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_fragment_preview_image, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_fragment_preview_image; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreFragmentPreviewImageBinding bind(@NonNull View view) {
        MediaStoreFragmentPreviewImageBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreFragmentPreviewImageBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
