package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.media.store.base.MediaFile;

/**
 * Data binding of layout media_store_adapter_media_file (a picture or video cell): the views with ids (field name = id in camel case), and the variable itemData.
 * The concrete class is MediaStoreAdapterMediaFileBindingImpl.
 */
public abstract class MediaStoreAdapterMediaFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mediaFile;

    @NonNull
    public final TextView mediaFileMimeType;

    @NonNull
    public final ImageView mediaFilePlay;

    @NonNull
    public final TextView mediaDuration;

    @NonNull
    public final View mediaFileDisableMask;

    @NonNull
    public final FrameLayout mediaFileCheckboxContainer;

    @NonNull
    public final TextView mediaFileCheckbox;

    @Nullable
    protected MediaFile mItemData;

    protected MediaStoreAdapterMediaFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mediaFile, TextView mediaFileMimeType, ImageView mediaFilePlay, TextView mediaDuration, View mediaFileDisableMask, FrameLayout mediaFileCheckboxContainer, TextView mediaFileCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaFile = mediaFile;
        this.mediaFileMimeType = mediaFileMimeType;
        this.mediaFilePlay = mediaFilePlay;
        this.mediaDuration = mediaDuration;
        this.mediaFileDisableMask = mediaFileDisableMask;
        this.mediaFileCheckboxContainer = mediaFileCheckboxContainer;
        this.mediaFileCheckbox = mediaFileCheckbox;
    }

    public abstract void setItemData(@Nullable MediaFile itemData);

    @Nullable
    public MediaFile getItemData() {
        return mItemData;
    }

    @NonNull
    public static MediaStoreAdapterMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreAdapterMediaFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_adapter_media_file, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_adapter_media_file; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreAdapterMediaFileBinding bind(@NonNull View view) {
        MediaStoreAdapterMediaFileBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreAdapterMediaFileBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
