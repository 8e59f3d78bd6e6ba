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
 * Data binding of layout media_store_adapter_edit_image_selected (a selected image in the edit strip): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreAdapterEditImageSelectedBindingImpl.
 */
public abstract class MediaStoreAdapterEditImageSelectedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageThumb;

    @NonNull
    public final View focusMark;

    protected MediaStoreAdapterEditImageSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageThumb, View focusMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageThumb = imageThumb;
        this.focusMark = focusMark;
    }

    @NonNull
    public static MediaStoreAdapterEditImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreAdapterEditImageSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_adapter_edit_image_selected, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_adapter_edit_image_selected; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreAdapterEditImageSelectedBinding bind(@NonNull View view) {
        MediaStoreAdapterEditImageSelectedBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreAdapterEditImageSelectedBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
