package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.media.store.picker.business.IImageEditClickListener;

/**
 * Data binding of layout media_store_activity_edit_image (the image edit page): the views with ids (field name = id in camel case), and the variable clickListener.
 * The concrete class is MediaStoreActivityEditImageBindingImpl.
 */
public abstract class MediaStoreActivityEditImageBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 previewContainer;

    @NonNull
    public final RecyclerView selectedContainer;

    @NonNull
    public final ImageView titleBarDelete;

    @NonNull
    public final TextView titleBarCount;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final LinearLayout brushContainer;

    @NonNull
    public final ImageView brushIcon;

    @NonNull
    public final TextView brushText;

    @NonNull
    public final ImageView beautifyIcon;

    @NonNull
    public final TextView beautifyText;

    @Nullable
    protected IImageEditClickListener mClickListener;

    protected MediaStoreActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 previewContainer, RecyclerView selectedContainer, ImageView titleBarDelete, TextView titleBarCount, LinearLayout bottomMenu, TextView submitBtn, LinearLayout brushContainer, ImageView brushIcon, TextView brushText, ImageView beautifyIcon, TextView beautifyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewContainer = previewContainer;
        this.selectedContainer = selectedContainer;
        this.titleBarDelete = titleBarDelete;
        this.titleBarCount = titleBarCount;
        this.bottomMenu = bottomMenu;
        this.submitBtn = submitBtn;
        this.brushContainer = brushContainer;
        this.brushIcon = brushIcon;
        this.brushText = brushText;
        this.beautifyIcon = beautifyIcon;
        this.beautifyText = beautifyText;
    }

    public abstract void setClickListener(@Nullable IImageEditClickListener clickListener);

    @Nullable
    public IImageEditClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static MediaStoreActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreActivityEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_activity_edit_image, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_activity_edit_image; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreActivityEditImageBinding bind(@NonNull View view) {
        MediaStoreActivityEditImageBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreActivityEditImageBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
