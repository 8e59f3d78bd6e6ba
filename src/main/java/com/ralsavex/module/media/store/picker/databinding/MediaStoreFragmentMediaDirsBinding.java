package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.R;

/**
 * Data binding of layout media_store_fragment_media_dirs (the album list): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreFragmentMediaDirsBindingImpl.
 */
public abstract class MediaStoreFragmentMediaDirsBinding extends ViewDataBinding {
    @NonNull
    public final View mediaDirsBackground;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final ImageView titleBarClose;

    @NonNull
    public final LinearLayout titleBarTitleContainer;

    @NonNull
    public final TextView titleBarTitle;

    @NonNull
    public final RecyclerView mediaDirsContainer;

    protected MediaStoreFragmentMediaDirsBinding(Object _bindingComponent, View _root, int _localFieldCount, View mediaDirsBackground, ConstraintLayout titleBar, ImageView titleBarClose, LinearLayout titleBarTitleContainer, TextView titleBarTitle, RecyclerView mediaDirsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaDirsBackground = mediaDirsBackground;
        this.titleBar = titleBar;
        this.titleBarClose = titleBarClose;
        this.titleBarTitleContainer = titleBarTitleContainer;
        this.titleBarTitle = titleBarTitle;
        this.mediaDirsContainer = mediaDirsContainer;
    }

    @NonNull
    public static MediaStoreFragmentMediaDirsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreFragmentMediaDirsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_fragment_media_dirs, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_fragment_media_dirs; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreFragmentMediaDirsBinding bind(@NonNull View view) {
        MediaStoreFragmentMediaDirsBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreFragmentMediaDirsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
