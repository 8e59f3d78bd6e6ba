/*
 * Adapter that always shows exactly one item of type VIEW_TYPE_LOADING. It inflates layout e7 and
 * forces the view's height to a pixel value fixed at construction. Binding does nothing, so the
 * row never changes with position.
 */
package com.dortefen.ralsavex.fragment.neko;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;

import app.util.DisplayUtils;
import app.util.text.StringUtils2;

@Deprecated
public class ChildLoadingAdapter extends ChildAdapter<ChildLoadingAdapter.ViewHolder> {
    private int mViewHeight;

    public ChildLoadingAdapter() {
        // The default height is 80dp converted to pixels by DisplayUtils, so it scales with screen
        // density.
        this(DisplayUtils.dpToPx(80.0F));
    }

    public ChildLoadingAdapter(int height) {
        mViewHeight = height;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mContentView = StringUtils2.inflateViewWithAttach(parent, R.layout.e7, parent, false);
        // The fixed height is applied only when the inflated view has layout params; otherwise the
        // layout's own height stays as it is.
        if (mContentView.getLayoutParams() != null) {
            mContentView.getLayoutParams().height = mViewHeight;
        }
        return new ViewHolder(mContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_LOADING;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
