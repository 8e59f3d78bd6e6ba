package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for R.layout.search_view_holder_showcase, one showcase group of the search
 * suggestions: its title (in a frame that carries the first group's background), the horizontal
 * list of items, and the bottom strip shown under the last group. The Impl subclass fills the
 * four view fields.
 */
public abstract class SearchViewHolderShowcaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flTitle;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View viewBottom;

  public SearchViewHolderShowcaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitle, RecyclerView recyclerView, TextView tvTitle,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static SearchViewHolderShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewHolderShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchViewHolderShowcaseBinding) ViewDataBinding.inflateInternal(inflater,
        com.dortefen.ralsavex.R.layout.search_view_holder_showcase, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewHolderShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchViewHolderShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewHolderShowcaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchViewHolderShowcaseBinding) ViewDataBinding.bind(component, view,
        com.dortefen.ralsavex.R.layout.search_view_holder_showcase);
  }
}
