/*
 * Gives typed access to layout b45's ranking RecyclerView, its hint TextView and a plain
 * placeholder View, and supplies static ways to obtain the binding. Each non-deprecated entry
 * point first runs the PatchProxy guard, and a supported result returns immediately. Otherwise the
 * call moves to a deprecated overload with the default component, and that overload calls
 * ViewDataBinding.bind or inflateInternal with R.layout.b45. All of these return the same abstract
 * type, whose fields the concrete subclass fills through this constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class SearchViewHolderHitWordRankingBinding extends ViewDataBinding {
  /**
   * Static patch hook consulted by bind and both short inflate overloads before they do anything
   * else.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final RecyclerView rvHotWordsRanking;
  @NonNull
  public final TextView tvHotWordsHint;
  @NonNull
  public final View viewPlaceHolder;

  public SearchViewHolderHitWordRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHotWordsRanking, TextView tvHotWordsHint,
      View viewPlaceHolder) {
    // The parent constructor receives the component, root and local field count before the three
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotWordsRanking = rvHotWordsRanking;
    this.tvHotWordsHint = tvHotWordsHint;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  public static SearchViewHolderHitWordRankingBinding bind(@NonNull View view) {
    // The proxy receives a null target because the method is static; a supported result is cast
    // and returned.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11213, new Class[]{View.class}, SearchViewHolderHitWordRankingBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderHitWordRankingBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewHolderHitWordRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as Byte 1 or 0 for the argument array, while the type array declares
    // Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11211, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchViewHolderHitWordRankingBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderHitWordRankingBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewHolderHitWordRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the other guards, an unsupported result falls through to the default-component inflate.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11212, new Class[]{LayoutInflater.class}, SearchViewHolderHitWordRankingBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderHitWordRankingBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewHolderHitWordRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // R.layout.b45 is the only layout id this class passes, so the cast relies on the view coming
    // from that layout.
    return (SearchViewHolderHitWordRankingBinding)bind(component, view, R.layout.b45);
  }

  @Deprecated
  @NonNull
  public static SearchViewHolderHitWordRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only while attachToRoot is false, since attaching needs a parent.
    return (SearchViewHolderHitWordRankingBinding)inflateInternal(inflater, R.layout.b45, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchViewHolderHitWordRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, so its layout params are left for the container that later
    // adds it.
    return (SearchViewHolderHitWordRankingBinding)inflateInternal(inflater, R.layout.b45, null, false, component);
  }
}
