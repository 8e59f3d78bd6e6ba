package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.R;

/**
 * Data binding of layout media_store_fragment_media_controller (the selected-media strip over the capture pages): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreFragmentMediaControllerBindingImpl.
 */
public abstract class MediaStoreFragmentMediaControllerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView selectedContainer;

    protected MediaStoreFragmentMediaControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView selectedContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedContainer = selectedContainer;
    }

    @NonNull
    public static MediaStoreFragmentMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreFragmentMediaControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_fragment_media_controller, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_fragment_media_controller; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreFragmentMediaControllerBinding bind(@NonNull View view) {
        MediaStoreFragmentMediaControllerBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreFragmentMediaControllerBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
