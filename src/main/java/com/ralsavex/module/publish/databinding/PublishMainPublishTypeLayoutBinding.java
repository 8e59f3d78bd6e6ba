/*
 * Binds publish_main_publish_type_layout to its root ConstraintLayout and five required children.
 * icon, title and titleIcon are ZZSimpleDraweeView, subtitle is ExcludeFontPaddingTextView, and
 * rightArrow is ImageView. Both inflate overloads end in bind, which looks the children up in a
 * fixed order and throws on the first one absent. Each public method first offers the call to
 * PatchProxy.proxy with the static changeQuickRedirect field. It returns the offered result when
 * isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class PublishMainPublishTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView icon;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ExcludeFontPaddingTextView subtitle;

  /**
   * Despite its name, title is held as a ZZSimpleDraweeView, so the view under ViewIds.title must
   * be of that type.
   */
  @NonNull
  public final ZZSimpleDraweeView title;

  @NonNull
  public final ZZSimpleDraweeView titleIcon;

  private PublishMainPublishTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZSimpleDraweeView icon, @NonNull ImageView rightArrow,
      @NonNull ExcludeFontPaddingTextView subtitle, @NonNull ZZSimpleDraweeView title,
      @NonNull ZZSimpleDraweeView titleIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.rightArrow = rightArrow;
    this.subtitle = subtitle;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Runs the same redirect check as the static methods but passes this and false; a redirected
    // result must be a ConstraintLayout to survive the cast.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68746, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static PublishMainPublishTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68743, new Class[]{LayoutInflater .class}, PublishMainPublishTypeLayoutBinding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishTypeLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishMainPublishTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits into the Object array
    // handed to PatchProxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68744, new Class[]{LayoutInflater .class, ViewGroup .class, boolean.class}, PublishMainPublishTypeLayoutBinding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishTypeLayoutBinding) proxyResult.result;
    }
    // attachToRoot stays false, so the returned view is the layout root, not parent. parent only
    // supplies layout params, and the attaching happens below.
    View root = inflater.inflate(LayoutRes2.publish_main_publish_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishMainPublishTypeLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68745, new Class[]{View .class}, PublishMainPublishTypeLayoutBinding .class);
    if (proxyResult.isSupported) {
      return (PublishMainPublishTypeLayoutBinding) proxyResult.result;
    }
      // id is reassigned before every lookup. If icon and right_arrow are found but subtitle is
      // not, the break leaves id at ViewIds.subtitle and the message names that resource.
      int id;
      missingId:
      {
          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.icon;
        // findViewById casts to the declared local type, so a view of another type under this id
        // throws ClassCastException rather than reaching the null check.
        ZZSimpleDraweeView icon = rootView.findViewById(id);
        if (icon == null) {
          break missingId;
        }

          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.right_arrow;
        ImageView rightArrow = rootView.findViewById(id);
        if (rightArrow == null) {
          break missingId;
        }

          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.subtitle;
        ExcludeFontPaddingTextView subtitle = rootView.findViewById(id);
        if (subtitle == null) {
          break missingId;
        }

          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.title;
        ZZSimpleDraweeView title = rootView.findViewById(id);
        if (title == null) {
          break missingId;
        }

          // CHECKSTYLE IGNORE 1 LINE
          id = ViewIds.title_icon;
        ZZSimpleDraweeView titleIcon = rootView.findViewById(id);
        if (titleIcon == null) {
          break missingId;
        }

        // Reached only after all five lookups succeed; the root cast throws ClassCastException if
        // the root is not a ConstraintLayout.
        return new PublishMainPublishTypeLayoutBinding((ConstraintLayout) rootView, icon,
            rightArrow, subtitle, title, titleIcon);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
