package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortefen.ralsavex.R;

/**
 * Data binding of layout media_store_fragment_media_tabs (the album / photo / video tabs): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreFragmentMediaTabsBindingImpl.
 */
public abstract class MediaStoreFragmentMediaTabsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TextView mediaPicker;

    @NonNull
    public final TextView imageCapture;

    @NonNull
    public final TextView videoCapture;

    @NonNull
    public final View indicator;

    protected MediaStoreFragmentMediaTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tabContainer, TextView mediaPicker, TextView imageCapture, TextView videoCapture, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.mediaPicker = mediaPicker;
        this.imageCapture = imageCapture;
        this.videoCapture = videoCapture;
        this.indicator = indicator;
    }

    @NonNull
    public static MediaStoreFragmentMediaTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreFragmentMediaTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_fragment_media_tabs, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_fragment_media_tabs; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreFragmentMediaTabsBinding bind(@NonNull View view) {
        MediaStoreFragmentMediaTabsBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreFragmentMediaTabsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
