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
import app.media.query.MediaDir;
import com.dortefen.ralsavex.R;

/**
 * Data binding of layout media_store_adapter_media_dir (an album row): the views with ids (field name = id in camel case), and the variable mediaDir.
 * The concrete class is MediaStoreAdapterMediaDirBindingImpl.
 */
public abstract class MediaStoreAdapterMediaDirBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mediaDirContainer;

    @NonNull
    public final ImageView mediaDirCover;

    @NonNull
    public final TextView mediaDirCount;

    @Nullable
    protected MediaDir mMediaDir;

    protected MediaStoreAdapterMediaDirBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mediaDirContainer, ImageView mediaDirCover, TextView mediaDirCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaDirContainer = mediaDirContainer;
        this.mediaDirCover = mediaDirCover;
        this.mediaDirCount = mediaDirCount;
    }

    public abstract void setMediaDir(@Nullable MediaDir mediaDir);

    @Nullable
    public MediaDir getMediaDir() {
        return mMediaDir;
    }

    @NonNull
    public static MediaStoreAdapterMediaDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreAdapterMediaDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_adapter_media_dir, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_adapter_media_dir; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreAdapterMediaDirBinding bind(@NonNull View view) {
        MediaStoreAdapterMediaDirBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreAdapterMediaDirBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
