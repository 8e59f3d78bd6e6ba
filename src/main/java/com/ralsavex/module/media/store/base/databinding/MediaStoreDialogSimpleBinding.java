package com.ralsavex.module.media.store.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortefen.ralsavex.R;

/**
 * Data binding of layout media_store_dialog_simple (the media store title / message / two-button dialog): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreDialogSimpleBindingImpl.
 */
public abstract class MediaStoreDialogSimpleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    protected MediaStoreDialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static MediaStoreDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreDialogSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_dialog_simple, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_dialog_simple; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreDialogSimpleBinding bind(@NonNull View view) {
        MediaStoreDialogSimpleBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreDialogSimpleBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
