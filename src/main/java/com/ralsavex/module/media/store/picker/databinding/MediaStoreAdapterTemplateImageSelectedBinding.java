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

/**
 * Data binding of layout media_store_adapter_template_image_selected (a template slot in the capture strip): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreAdapterTemplateImageSelectedBindingImpl.
 */
public abstract class MediaStoreAdapterTemplateImageSelectedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout itemContent;

    @NonNull
    public final ImageView imgTemplate;

    @NonNull
    public final ImageView imgContent;

    @NonNull
    public final ImageView imgIconDelete;

    @NonNull
    public final TextView textTemplateName;

    @NonNull
    public final View selectedMark;

    @NonNull
    public final TextView templateTip;

    protected MediaStoreAdapterTemplateImageSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemContent, ImageView imgTemplate, ImageView imgContent, ImageView imgIconDelete, TextView textTemplateName, View selectedMark, TextView templateTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContent = itemContent;
        this.imgTemplate = imgTemplate;
        this.imgContent = imgContent;
        this.imgIconDelete = imgIconDelete;
        this.textTemplateName = textTemplateName;
        this.selectedMark = selectedMark;
        this.templateTip = templateTip;
    }

    @NonNull
    public static MediaStoreAdapterTemplateImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreAdapterTemplateImageSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_adapter_template_image_selected, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_adapter_template_image_selected; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreAdapterTemplateImageSelectedBinding bind(@NonNull View view) {
        MediaStoreAdapterTemplateImageSelectedBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreAdapterTemplateImageSelectedBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
