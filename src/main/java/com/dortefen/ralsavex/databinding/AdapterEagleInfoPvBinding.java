package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Data binding base for R.layout.gc: the want count, view count and publish area row of the goods detail page.
 */
public abstract class AdapterEagleInfoPvBinding extends ViewDataBinding {
    @NonNull
    public final ZZTextView tvInfoCount;

    @NonNull
    public final ZZTextView tvInfoPublishArea;

    @NonNull
    public final ZZTextView tvInfoWantCount;

    public AdapterEagleInfoPvBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZTextView tvInfoCount, ZZTextView tvInfoPublishArea, ZZTextView tvInfoWantCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfoCount = tvInfoCount;
        this.tvInfoPublishArea = tvInfoPublishArea;
        this.tvInfoWantCount = tvInfoWantCount;
    }

    @NonNull
    public static AdapterEagleInfoPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterEagleInfoPvBinding>inflateInternal(inflater, R.layout.gc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterEagleInfoPvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterEagleInfoPvBinding bind(@NonNull View view) {
        // The view must already be inflated from R.layout.gc.
        return (AdapterEagleInfoPvBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gc);
    }
}
