/*
 * Wraps one inflated comment-row layout, whose root is a RelativeLayout, and keeps typed
 * references to nine of its child views so callers can skip repeated lookups. Both inflate
 * overloads lead into bind, which finds each child by id in a fixed order and builds the instance
 * through the private constructor, or throws on the first child it cannot find. Every public
 * method except getRootLayout first asks PatchProxy using the shared static changeQuickRedirect
 * hook, returns that result when it is marked supported, and otherwise runs its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterParentCommentItemBinding implements ViewBinding {

  /**
   * Static hook shared by the instance and by the static factories; each proxied method passes it
   * to PatchProxy.proxy and runs its own body only when the returned result is not marked
   * supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The inflated root, kept private; getRoot and getRootLayout both hand back this reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * {@link R.id#a4h}
   */
  @NonNull
  public final ZZView commentImaginaryLine;

  /**
   * {@link R.id#a4k}
   */
  @NonNull
  public final ZZRelativeLayout commentLayout;

  /**
   * {@link R.id#a4l}
   */
  @NonNull
  public final ZZImageView commentNormalEdit;

  /**
   * {@link R.id#co2}
   */
  @NonNull
  public final ZZTextView normalCommentContent;

  /**
   * {@link R.id#co3}
   */
  @NonNull
  public final ZZTextView normalItemName;

  /**
   * {@link R.id#co4}
   */
  @NonNull
  public final ZZTextView normalTime;

  /**
   * {@link R.id#co5}
   */
  @NonNull
  public final ZZHeaderSimpleDraweeView normalUserPhoto;

  /**
   * {@link R.id#co6}
   */
  @NonNull
  public final ZZTextView normalUserTag;

  /**
   * {@link R.id#co7}
   */
  @NonNull
  public final ZZImageView normalUserVerify;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private AdapterParentCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZZView commentImaginaryLine, @NonNull ZZRelativeLayout commentLayout,
      @NonNull ZZImageView commentNormalEdit, @NonNull ZZTextView normalCommentContent,
      @NonNull ZZTextView normalItemName, @NonNull ZZTextView normalTime,
      @NonNull ZZHeaderSimpleDraweeView normalUserPhoto, @NonNull ZZTextView normalUserTag,
      @NonNull ZZImageView normalUserVerify) {
    this.rootView = rootView;
    this.commentImaginaryLine = commentImaginaryLine;
    this.commentLayout = commentLayout;
    this.commentNormalEdit = commentNormalEdit;
    this.normalCommentContent = normalCommentContent;
    this.normalItemName = normalItemName;
    this.normalTime = normalTime;
    this.normalUserPhoto = normalUserPhoto;
    this.normalUserTag = normalUserTag;
    this.normalUserVerify = normalUserVerify;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is an instance method, so this is passed as the target and the static flag is false,
    // unlike the three static methods below.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6133, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Delegates to the unproxied typed getter, so when the proxy does not take over, getRoot and
    // getRootLayout return the same object.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterParentCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6130, new Class[]{LayoutInflater.class}, AdapterParentCommentItemBinding.class);
    if (result.isSupported) {
      return (AdapterParentCommentItemBinding) result.result;
    }
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterParentCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte holding 1 or 0 to fit the Object argument array, while the
    // Class array still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6131, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterParentCommentItemBinding.class);
    if (result.isSupported) {
      return (AdapterParentCommentItemBinding) result.result;
    }
    // Always inflates with attach set to false, so a non-null parent can still supply layout
    // params, and then attaches by hand below; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.j2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterParentCommentItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6132, new Class[]{View.class}, AdapterParentCommentItemBinding.class);
    if (result.isSupported) {
      return (AdapterParentCommentItemBinding) result.result;
    }
    // id is set before each lookup, so on any break it holds the id of the first view that was not
    // found.
    int id;
    // Labelled block: a full pass returns from inside it, and any break jumps to the error path
    // that follows it.
    missingId: {
      id = R.id.a4h;
      ZZView commentImaginaryLine = rootView.findViewById(R.id.a4h);
      if (commentImaginaryLine == null) {
        break missingId;
      }

      id = R.id.a4k;
      ZZRelativeLayout commentLayout = rootView.findViewById(R.id.a4k);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.a4l;
      ZZImageView commentNormalEdit = rootView.findViewById(R.id.a4l);
      if (commentNormalEdit == null) {
        break missingId;
      }

      id = R.id.co2;
      ZZTextView normalCommentContent = rootView.findViewById(R.id.co2);
      if (normalCommentContent == null) {
        break missingId;
      }

      id = R.id.co3;
      ZZTextView normalItemName = rootView.findViewById(R.id.co3);
      if (normalItemName == null) {
        break missingId;
      }

      id = R.id.co4;
      ZZTextView normalTime = rootView.findViewById(R.id.co4);
      if (normalTime == null) {
        break missingId;
      }

      id = R.id.co5;
      ZZHeaderSimpleDraweeView normalUserPhoto = rootView.findViewById(R.id.co5);
      if (normalUserPhoto == null) {
        break missingId;
      }

      id = R.id.co6;
      ZZTextView normalUserTag = rootView.findViewById(R.id.co6);
      if (normalUserTag == null) {
        break missingId;
      }

      id = R.id.co7;
      ZZImageView normalUserVerify = rootView.findViewById(R.id.co7);
      if (normalUserVerify == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout, even
      // when all nine children were found.
      return new AdapterParentCommentItemBinding((RelativeLayout) rootView, commentImaginaryLine,
          commentLayout, commentNormalEdit, normalCommentContent, normalItemName, normalTime,
          normalUserPhoto, normalUserTag, normalUserVerify);
    }
    // Example: if a4h and a4k resolve but a4l does not, id is R.id.a4l here, and the message ends
    // with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
