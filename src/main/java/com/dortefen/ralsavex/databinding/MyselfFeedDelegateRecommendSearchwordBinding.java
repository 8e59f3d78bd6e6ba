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
 * Binding for R.layout.myself_feed_delegate_recommend_searchword, the personal-center feed card of
 * recommended search words: icon, title and the container of the word rows.
 */
public abstract class MyselfFeedDelegateRecommendSearchwordBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat llSearchWordContainer;

  protected MyselfFeedDelegateRecommendSearchwordBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView sdvIcon, TextView tvTitle, LinearLayoutCompat llSearchWordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvIcon = sdvIcon;
    this.tvTitle = tvTitle;
    this.llSearchWordContainer = llSearchWordContainer;
  }

  @NonNull
  public static MyselfFeedDelegateRecommendSearchwordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MyselfFeedDelegateRecommendSearchwordBinding>inflateInternal(inflater, R.layout.myself_feed_delegate_recommend_searchword, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
