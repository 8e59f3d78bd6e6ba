/*
 * Binds the publish_main_publish_bottom_cate_layout_v1 resource to its root ConstraintLayout, an
 * icon image view and a name text view. Both inflate overloads end in bind, which looks up icon
 * and then name, and throws NullPointerException naming the first one that is absent. Each public
 * method first offers its call to PatchProxy.proxy with the static changeQuickRedirect. It returns
 * the offered result whenever isSupported is true.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class PublishMainPublishBottomCateLayoutV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView icon;

  @NonNull
  public final ExcludeFontPaddingTextView name;

  private PublishMainPublishBottomCateLayoutV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ZZSimpleDraweeView icon, @NonNull ExcludeFontPaddingTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68742, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  /**
   * A static hook passed to each PatchProxy.proxy call; while it yields no supported result, every
   * method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static PublishMainPublishBottomCateLayoutV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68739, new Class[]{LayoutInflater .class}, PublishMainPublishBottomCateLayoutV1Binding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishBottomCateLayoutV1Binding) proxyResult.result;
    }
    // In the one-argument form there is no parent, so the root gets no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishMainPublishBottomCateLayoutV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68740, new Class[]{LayoutInflater .class, ViewGroup .class, boolean.class}, PublishMainPublishBottomCateLayoutV1Binding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishBottomCateLayoutV1Binding) proxyResult.result;
    }
    // Inflating with attachToRoot false and adding by hand keeps root as the inflated view itself.
    // With true, the inflater would return parent instead, which bind could not use.
    View root = inflater.inflate(LayoutRes2.publish_main_publish_bottom_cate_layout_v1, parent, false);
    if (attachToParent) {
      // parent is Nullable, but this line needs it non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishMainPublishBottomCateLayoutV1Binding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68741, new Class[]{View .class}, PublishMainPublishBottomCateLayoutV1Binding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishBottomCateLayoutV1Binding) proxyResult.result;
    }
      // Each lookup sets id first, so a break reports the first view that is absent, not the last
      // one tried.
      int id;
      missingId:
      {
          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.icon;
        ZZSimpleDraweeView icon = rootView.findViewById(id);
        if (icon == null) {
          break missingId;
        }

          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.name;
        ExcludeFontPaddingTextView name = rootView.findViewById(id);
        if (name == null) {
          break missingId;
        }

        // All children were found; the root must itself be a ConstraintLayout or this cast throws
        // ClassCastException.
        return new PublishMainPublishBottomCateLayoutV1Binding((ConstraintLayout) rootView, icon,
            name);
      }
      // Turns the numeric id into its resource name, so the NullPointerException message names the
      // missing view rather than a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
