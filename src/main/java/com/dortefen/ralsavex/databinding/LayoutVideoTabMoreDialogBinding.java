/*
 * Binds a layout rooted at a ScrollView, exposing a close ImageView, a ConstraintLayout container,
 * and two FlexboxLayout areas, each with a TextView title. Callers inflate it through either
 * overload, both of which end in bind, or call bind on an existing view. bind looks up the six
 * children by ID and builds the holder through the private constructor, throwing on the first one
 * missing. Each method first consults PatchProxy and returns its result, instead of running its
 * own body, when the call is reported as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutVideoTabMoreDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FlexboxLayout channelLayout;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FlexboxLayout topicLayout;

  @NonNull
  public final TextView topicTitle;

  private LayoutVideoTabMoreDialogBinding(@NonNull ScrollView rootView,
      @NonNull FlexboxLayout channelLayout, @NonNull TextView channelTitle,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout container,
      @NonNull FlexboxLayout topicLayout, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.channelTitle = channelTitle;
    this.closeIv = closeIv;
    this.container = container;
    this.topicLayout = topicLayout;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // A supported proxy result is cast to ScrollView, even though View.class is declared as the
    // expected type, so a replacement has to return a ScrollView.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10322, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (ScrollView) proxyResult.result;
      }
    return rootView;
  }

  @NonNull
  public static LayoutVideoTabMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10319, new Class[]{LayoutInflater.class}, LayoutVideoTabMoreDialogBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoTabMoreDialogBinding) proxyResult.result;
      }
    // Delegates with a null parent and no attaching, which yields a detached root for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTabMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is boxed as a Byte, 1 for true and 0 for false, so it fits the proxy's Object[] of
    // arguments.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10320, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutVideoTabMoreDialogBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoTabMoreDialogBinding) proxyResult.result;
      }
    // Inflating with attach false still lets a non-null parent provide the root's layout params,
    // while attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.apw, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTabMoreDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10321, new Class[]{View.class}, LayoutVideoTabMoreDialogBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoTabMoreDialogBinding) proxyResult.result;
      }
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run x0, x2, a3w, a6n, eiu, eiz; the first one not found ends the block with id still
    // set, so the exception names that view.
    missingId: {
      id = R.id.x0;
      FlexboxLayout channelLayout = rootView.findViewById(id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView channelTitle = rootView.findViewById(id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.a3w;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.a6n;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.eiu;
      FlexboxLayout topicLayout = rootView.findViewById(id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.eiz;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView. channelLayout and topicLayout
      // share a type, as do the two titles, so swapping either pair here would compile but bind
      // the wrong views.
      return new LayoutVideoTabMoreDialogBinding((ScrollView) rootView, channelLayout, channelTitle,
          closeIv, container, topicLayout, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
