package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.home_feed_delegate_recommned_search_word, the feed card of recommended search words: icon, title and the container of the word rows.
 */
public abstract class HomeFeedDelegateRecommnedSearchWordBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat llSearchWordContainer;

  protected HomeFeedDelegateRecommnedSearchWordBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView sdvIcon, TextView tvTitle, LinearLayoutCompat llSearchWordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvIcon = sdvIcon;
    this.tvTitle = tvTitle;
    this.llSearchWordContainer = llSearchWordContainer;
  }

  @NonNull
  public static HomeFeedDelegateRecommnedSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFeedDelegateRecommnedSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFeedDelegateRecommnedSearchWordBinding>inflateInternal(inflater, R.layout.home_feed_delegate_recommned_search_word, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFeedDelegateRecommnedSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFeedDelegateRecommnedSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFeedDelegateRecommnedSearchWordBinding>inflateInternal(inflater, R.layout.home_feed_delegate_recommned_search_word, null, false, component);
  }

  public static HomeFeedDelegateRecommnedSearchWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.home_feed_delegate_recommned_search_word. */
  public static HomeFeedDelegateRecommnedSearchWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFeedDelegateRecommnedSearchWordBinding) ViewDataBinding.bind(component, view, R.layout.home_feed_delegate_recommned_search_word);
  }
}
