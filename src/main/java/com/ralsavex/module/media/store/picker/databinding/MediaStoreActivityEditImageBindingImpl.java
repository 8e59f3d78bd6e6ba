package com.ralsavex.module.media.store.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.media.store.picker.business.IImageEditClickListener;

/**
 * Concrete binding of media_store_activity_edit_image: slot 0 of the bindings array is the root, slots 1 to 11 the views of
 * sViewsWithIds. The layout binds no expressions, so executeBindings has nothing to write.
 */
public class MediaStoreActivityEditImageBindingImpl extends MediaStoreActivityEditImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_container, 1);
        sViewsWithIds.put(R.id.selected_container, 2);
        sViewsWithIds.put(R.id.title_bar_delete, 3);
        sViewsWithIds.put(R.id.title_bar_count, 4);
        sViewsWithIds.put(R.id.bottom_menu, 5);
        sViewsWithIds.put(R.id.submit_btn, 6);
        sViewsWithIds.put(R.id.brush_container, 7);
        sViewsWithIds.put(R.id.brush_icon, 8);
        sViewsWithIds.put(R.id.brush_text, 9);
        sViewsWithIds.put(R.id.beautify_icon, 10);
        sViewsWithIds.put(R.id.beautify_text, 11);
    }

    private long mDirtyFlags = -1L;

    public MediaStoreActivityEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MediaStoreActivityEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[1]
                , (RecyclerView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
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
    public void setClickListener(@Nullable IImageEditClickListener clickListener) {
        this.mClickListener = clickListener;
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
