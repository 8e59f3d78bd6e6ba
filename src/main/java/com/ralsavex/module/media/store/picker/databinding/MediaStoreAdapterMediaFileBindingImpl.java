package com.ralsavex.module.media.store.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.media.store.base.MediaFile;

/**
 * Concrete binding of media_store_adapter_media_file: slot 0 of the bindings array is the root, slots 1 to 7 the views of
 * sViewsWithIds. The layout binds no expressions, so executeBindings has nothing to write.
 */
public class MediaStoreAdapterMediaFileBindingImpl extends MediaStoreAdapterMediaFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_file, 1);
        sViewsWithIds.put(R.id.media_file_mime_type, 2);
        sViewsWithIds.put(R.id.media_file_play, 3);
        sViewsWithIds.put(R.id.media_duration, 4);
        sViewsWithIds.put(R.id.media_file_disable_mask, 5);
        sViewsWithIds.put(R.id.media_file_checkbox_container, 6);
        sViewsWithIds.put(R.id.media_file_checkbox, 7);
    }

    private long mDirtyFlags = -1L;

    public MediaStoreAdapterMediaFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MediaStoreAdapterMediaFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[7]
        );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** No BR ids are generated for this layout: variables are set through their setters. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setItemData(@Nullable MediaFile itemData) {
        this.mItemData = itemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
