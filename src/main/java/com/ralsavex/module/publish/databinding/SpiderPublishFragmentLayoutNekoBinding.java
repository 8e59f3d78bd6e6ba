/*
 * Binds a layout whose root is a PanguConstraintLayout to typed fields for its text views,
 * recycler views, an image view, a prompt area and an included title bar. bind looks up seven
 * children in fixed order and takes the root itself as publishContainer. It then looks up the
 * title bar view and wraps it with FragmentSpiderPublishTitleBarBinding.bind. The first ID not
 * found ends the block and is reported in a NullPointerException. inflate creates the tree,
 * optionally adds it to a parent, and hands the root to bind. Each method first lets PatchProxy,
 * governed by the static changeQuickRedirect, supply a replacement result.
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
import com.ralsavex.publish.pangu.view.PanguConstraintLayout;
import com.ralsavex.publish.spider.view.RightFadingRecyclerView;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class SpiderPublishFragmentLayoutNekoBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Same object as publishContainer: bind stores the root in both fields.
   */
  @NonNull
  private final PanguConstraintLayout rootView;

  @NonNull
  public final ZZTextView btTopic;

  @NonNull
  public final ZZTextView completeBtn;

  @NonNull
  public final ZZRecyclerView containerList;

  @NonNull
  public final ZZImageView pictureTrashCan;

  @NonNull
  public final RightFadingRecyclerView promptRect;

  @NonNull
  public final ZZView promptRectDivider;

  @NonNull
  public final ConstraintLayout promptRectLayout;

  @NonNull
  public final PanguConstraintLayout publishContainer;

  /**
   * Holds the nested binding built from the title_bar_layout view, not the view itself.
   */
  @NonNull
  public final FragmentSpiderPublishTitleBarBinding titleBarLayout;

  /**
   * Private, so every instance comes from bind after all required lookups succeed.
   */
  private SpiderPublishFragmentLayoutNekoBinding(@NonNull PanguConstraintLayout rootView,
      @NonNull ZZTextView btTopic, @NonNull ZZTextView completeBtn,
      @NonNull ZZRecyclerView containerList, @NonNull ZZImageView pictureTrashCan,
      @NonNull RightFadingRecyclerView promptRect, @NonNull ZZView promptRectDivider,
      @NonNull ConstraintLayout promptRectLayout, @NonNull PanguConstraintLayout publishContainer,
      @NonNull FragmentSpiderPublishTitleBarBinding titleBarLayout) {
    this.rootView = rootView;
    this.btTopic = btTopic;
    this.completeBtn = completeBtn;
    this.containerList = containerList;
    this.pictureTrashCan = pictureTrashCan;
    this.promptRect = promptRect;
    this.promptRectDivider = promptRectDivider;
    this.promptRectLayout = promptRectLayout;
    this.publishContainer = publishContainer;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68818,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Returns the root through getRootLayout, typed as View for the ViewBinding interface.
    return getRootLayout();
  }

  @NonNull
  public PanguConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpiderPublishFragmentLayoutNekoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        68815, new Class[]{LayoutInflater.class}, SpiderPublishFragmentLayoutNekoBinding.class);
    if (result.isSupported) {
      return (SpiderPublishFragmentLayoutNekoBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpiderPublishFragmentLayoutNekoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed to the proxy as a Byte, 1 for true and 0 for false, matching the
    // boolean.class entry in the type array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68816,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SpiderPublishFragmentLayoutNekoBinding.class);
    if (result.isSupported) {
      return (SpiderPublishFragmentLayoutNekoBinding) result.result;
    }
    // Not attaching here lets the parent give layout parameters while the inflated root, not the
    // parent, is what gets bound; a true flag then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutRes2.spider_publish_fragment_layout_neko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpiderPublishFragmentLayoutNekoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68817, new Class[]{View.class}, SpiderPublishFragmentLayoutNekoBinding.class);
    if (result.isSupported) {
      return (SpiderPublishFragmentLayoutNekoBinding) result.result;
    }
    int id;
    // id is reassigned before every lookup, so after a break it names the failed one: with
    // bt_topic and complete_btn found but container_list absent, the message names container_list
    // and the later views are never searched.
    missingId: {
      id = ViewIds.bt_topic;
      ZZTextView btTopic = (ZZTextView) rootView.findViewById(id);
      if (btTopic == null) {
        break missingId;
      }

      id = ViewIds.complete_btn;
      ZZTextView completeBtn = (ZZTextView) rootView.findViewById(id);
      if (completeBtn == null) {
        break missingId;
      }

      id = ViewIds.container_list;
      ZZRecyclerView containerList = (ZZRecyclerView) rootView.findViewById(id);
      if (containerList == null) {
        break missingId;
      }

      id = ViewIds.picture_trash_can;
      ZZImageView pictureTrashCan = (ZZImageView) rootView.findViewById(id);
      if (pictureTrashCan == null) {
        break missingId;
      }

      id = ViewIds.prompt_rect;
      RightFadingRecyclerView promptRect = (RightFadingRecyclerView) rootView.findViewById(id);
      if (promptRect == null) {
        break missingId;
      }

      id = ViewIds.prompt_rect_divider;
      ZZView promptRectDivider = (ZZView) rootView.findViewById(id);
      if (promptRectDivider == null) {
        break missingId;
      }

      id = ViewIds.prompt_rect_layout;
      ConstraintLayout promptRectLayout = (ConstraintLayout) rootView.findViewById(id);
      if (promptRectLayout == null) {
        break missingId;
      }

      // No lookup for publishContainer: it is the root itself, and this cast throws
      // ClassCastException if bind was given a view of another type.
      PanguConstraintLayout publishContainer = (PanguConstraintLayout) rootView;

      // Setting id before the lookup means a missing title bar is reported the same way as the
      // other views.
      id = ViewIds.title_bar_layout;
      View titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding type; this runs only after the view is found,
      // so it never receives null.
      FragmentSpiderPublishTitleBarBinding binding_titleBarLayout = FragmentSpiderPublishTitleBarBinding.bind(titleBarLayout);

      return new SpiderPublishFragmentLayoutNekoBinding((PanguConstraintLayout) rootView, btTopic,
          completeBtn, containerList, pictureTrashCan, promptRect, promptRectDivider,
          promptRectLayout, publishContainer, binding_titleBarLayout);
    }
    // getResourceName converts whichever ID id holds into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
