package com.ralsavex.module.media.store.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.media.store.base.widget.MediaStorePlaceholder;

/**
 * Concrete binding of media_store_fragment_media_album: slot 0 of the bindings array is the root, slots 1 to 14 the views of
 * sViewsWithIds. The layout binds no expressions, so executeBindings has nothing to write.
 */
public class MediaStoreFragmentMediaAlbumBindingImpl extends MediaStoreFragmentMediaAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_placeholder, 1);
        sViewsWithIds.put(R.id.files_container, 2);
        sViewsWithIds.put(R.id.group_next_button, 3);
        sViewsWithIds.put(R.id.group_next_button_group_name, 4);
        sViewsWithIds.put(R.id.group_next_button_title, 5);
        sViewsWithIds.put(R.id.group_prev_button, 6);
        sViewsWithIds.put(R.id.group_prev_button_group_name, 7);
        sViewsWithIds.put(R.id.group_prev_button_title, 8);
        sViewsWithIds.put(R.id.next_step, 9);
        sViewsWithIds.put(R.id.save_button, 10);
        sViewsWithIds.put(R.id.title_bar_close, 11);
        sViewsWithIds.put(R.id.title_bar_title, 12);
        sViewsWithIds.put(R.id.title_bar_title_arrow, 13);
        sViewsWithIds.put(R.id.title_bar_title_container, 14);
    }

    private long mDirtyFlags = -1L;

    public MediaStoreFragmentMediaAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MediaStoreFragmentMediaAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MediaStorePlaceholder) bindings[1]
                , (FrameLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (TextView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (LinearLayoutCompat) bindings[14]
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

    /** No BR ids are generated for this layout: it declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
