package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortefen.ralsavex.R;

/**
 * Data binding of layout media_store_adapter_preview_image_selected (a selected image in the preview strip): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreAdapterPreviewImageSelectedBindingImpl.
 */
public abstract class MediaStoreAdapterPreviewImageSelectedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageThumb;

    @NonNull
    public final View focusMark;

    @NonNull
    public final ImageView deleteIcon;

    protected MediaStoreAdapterPreviewImageSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageThumb, View focusMark, ImageView deleteIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageThumb = imageThumb;
        this.focusMark = focusMark;
        this.deleteIcon = deleteIcon;
    }

    @NonNull
    public static MediaStoreAdapterPreviewImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreAdapterPreviewImageSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_adapter_preview_image_selected, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_adapter_preview_image_selected; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreAdapterPreviewImageSelectedBinding bind(@NonNull View view) {
        MediaStoreAdapterPreviewImageSelectedBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreAdapterPreviewImageSelectedBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
