package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.myself_item_recycling_marquee, one row of the recycling carousel on the "myself"
 * page: icon, text, text suffix and button.
 */
public abstract class MyselfItemRecyclingMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemSuffixText;

  @NonNull
  public final TextView itemButton;

  protected MyselfItemRecyclingMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemIcon, TextView itemText, TextView itemSuffixText, TextView itemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.itemSuffixText = itemSuffixText;
    this.itemButton = itemButton;
  }

  @NonNull
  public static MyselfItemRecyclingMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyselfItemRecyclingMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyselfItemRecyclingMarqueeBinding>inflateInternal(inflater, R.layout.myself_item_recycling_marquee, root, attachToRoot, component);
  }

  @NonNull
  public static MyselfItemRecyclingMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyselfItemRecyclingMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyselfItemRecyclingMarqueeBinding>inflateInternal(inflater, R.layout.myself_item_recycling_marquee, null, false, component);
  }

  public static MyselfItemRecyclingMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.myself_item_recycling_marquee. */
  public static MyselfItemRecyclingMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyselfItemRecyclingMarqueeBinding) ViewDataBinding.bind(component, view, R.layout.myself_item_recycling_marquee);
  }
}
