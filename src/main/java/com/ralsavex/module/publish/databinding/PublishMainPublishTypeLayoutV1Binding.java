/*
 * Binds publish_main_publish_type_layout_v1 to its root ConstraintLayout and two required
 * children: a subTitle text view and a title held as a ZZSimpleDraweeView. inflate leads to bind,
 * which checks subTitle first and then title, and throws NullPointerException naming the first one
 * missing. Every public method first consults PatchProxy.proxy through the static
 * changeQuickRedirect. It returns the proxy result when that result is marked supported.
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

public final class PublishMainPublishTypeLayoutV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExcludeFontPaddingTextView subTitle;

  /**
   * Held as a ZZSimpleDraweeView, so the view under ViewIds.title in the layout must be of that
   * type or bind throws ClassCastException.
   */
  @NonNull
  public final ZZSimpleDraweeView title;

  private PublishMainPublishTypeLayoutV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ExcludeFontPaddingTextView subTitle, @NonNull ZZSimpleDraweeView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68750, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static PublishMainPublishTypeLayoutV1Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68747, new Class[]{LayoutInflater .class}, PublishMainPublishTypeLayoutV1Binding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishTypeLayoutV1Binding) proxyResult.result;
    }
    // With no parent, root keeps no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishMainPublishTypeLayoutV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68748, new Class[]{LayoutInflater .class, ViewGroup .class, boolean.class}, PublishMainPublishTypeLayoutV1Binding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishTypeLayoutV1Binding) proxyResult.result;
    }
    // The inflater never attaches here. parent, when given, only shapes the root's layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(LayoutRes2.publish_main_publish_type_layout_v1, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishMainPublishTypeLayoutV1Binding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68749, new Class[]{View .class}, PublishMainPublishTypeLayoutV1Binding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishTypeLayoutV1Binding) proxyResult.result;
    }
      // id follows the lookup in progress. With subTitle present and title absent, the break
      // leaves id at ViewIds.title, which becomes the reported name.
      int id;
      missingId:
      {
          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.subTitle;
        ExcludeFontPaddingTextView subTitle = rootView.findViewById(id);
        if (subTitle == null) {
          break missingId;
        }

          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.title;
        ZZSimpleDraweeView title = rootView.findViewById(id);
        if (title == null) {
          break missingId;
        }

        // Needs the root itself to be a ConstraintLayout; any other root type throws
        // ClassCastException here, even with both children found.
        return new PublishMainPublishTypeLayoutV1Binding((ConstraintLayout) rootView, subTitle,
            title);
      }
      // Resolves the id to its package:type/entry resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
