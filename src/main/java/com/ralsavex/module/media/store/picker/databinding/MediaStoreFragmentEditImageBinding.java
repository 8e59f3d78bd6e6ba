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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.photoedit.CropImageView;
import com.dortefen.ralsavex.components.photoedit.mosaic2.MosaicView3;

/**
 * Data binding of layout media_store_fragment_edit_image (crop / mosaic editing of one image): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreFragmentEditImageBindingImpl.
 */
public abstract class MediaStoreFragmentEditImageBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropContent;

    @NonNull
    public final MosaicView3 mosaicContent;

    @NonNull
    public final ImageView optionBarClose;

    @NonNull
    public final TextView optionBarTitle;

    @NonNull
    public final ImageView optionBarSubmit;

    @NonNull
    public final ImageView rotateButton;

    protected MediaStoreFragmentEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropContent, MosaicView3 mosaicContent, ImageView optionBarClose, TextView optionBarTitle, ImageView optionBarSubmit, ImageView rotateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropContent = cropContent;
        this.mosaicContent = mosaicContent;
        this.optionBarClose = optionBarClose;
        this.optionBarTitle = optionBarTitle;
        this.optionBarSubmit = optionBarSubmit;
        this.rotateButton = rotateButton;
    }

    @NonNull
    public static MediaStoreFragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreFragmentEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_fragment_edit_image, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_fragment_edit_image; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreFragmentEditImageBinding bind(@NonNull View view) {
        MediaStoreFragmentEditImageBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreFragmentEditImageBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
