/*
 * Binds the local image pager screen, a ZZRelativeLayout root holding a HackyViewPager and a set
 * of text, image and layout controls, to fourteen typed public fields. inflate(inflater) forwards
 * to the three-argument inflate, which inflates detached, adds the root to the parent when asked,
 * and calls bind. bind looks up all fourteen views in a fixed order and throws on the first one
 * that is absent, so every field of a built instance is non-null. Apart from getRootView, each
 * public method first lets PatchProxy return a result from the changeQuickRedirect hook instead of
 * running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class LocalImagePagerVersionTwoBinding implements ViewBinding {
    /**
     * Static patch hook read by the proxied methods; unclaimed methods fall through to their own
     * code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the bound tree; bind casts the view it receives to this type.
   */
  @NonNull
  private final ZZRelativeLayout rootView;

  /**
   * This and the other thirteen view fields are set once in the constructor, after bind has
   * checked each lookup for null.
   */
  @NonNull
  public final ZZImageView backBtn;

  @NonNull
  public final ZZTextView chooseText;

  @NonNull
  public final ZZLinearLayout imagePagerCheckLayout;

  /**
   * 完成操作
   */
  @NonNull
  public final ZZTextView imagePagerComplete;

  /**
   * 删除操作
   */
  @NonNull
  public final ZZImageView imagePagerDelete;

  @NonNull
  public final ZZTextView imagePagerEdit;

  @NonNull
  public final ZZRelativeLayout imagePagerHeadlayout;

  @NonNull
  public final ZZImageView imagePagerItemCheck;

  @NonNull
  public final ZZImageView imagePagerItemNormal;

  @NonNull
  public final ZZTextView imagePagerLookDetail;

  @NonNull
  public final ZZTextView imagePagerSave;

  @NonNull
  public final ZZTextView imagePagerTitle;

  /**
   * Declared as HackyViewPager, so the view under R.id.b_e must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final HackyViewPager imagePagerViewpager;

  @NonNull
  public final ZZRelativeLayout layoutMenuBar;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeed; arguments are
   * taken in the same order as the fields.
   */
  private LocalImagePagerVersionTwoBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZImageView backBtn, @NonNull ZZTextView chooseText,
      @NonNull ZZLinearLayout imagePagerCheckLayout, @NonNull ZZTextView imagePagerComplete,
      @NonNull ZZImageView imagePagerDelete, @NonNull ZZTextView imagePagerEdit,
      @NonNull ZZRelativeLayout imagePagerHeadlayout, @NonNull ZZImageView imagePagerItemCheck,
      @NonNull ZZImageView imagePagerItemNormal, @NonNull ZZTextView imagePagerLookDetail,
      @NonNull ZZTextView imagePagerSave, @NonNull ZZTextView imagePagerTitle,
      @NonNull HackyViewPager imagePagerViewpager, @NonNull ZZRelativeLayout layoutMenuBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chooseText = chooseText;
    this.imagePagerCheckLayout = imagePagerCheckLayout;
    this.imagePagerComplete = imagePagerComplete;
    this.imagePagerDelete = imagePagerDelete;
    this.imagePagerEdit = imagePagerEdit;
    this.imagePagerHeadlayout = imagePagerHeadlayout;
    this.imagePagerItemCheck = imagePagerItemCheck;
    this.imagePagerItemNormal = imagePagerItemNormal;
    this.imagePagerLookDetail = imagePagerLookDetail;
    this.imagePagerSave = imagePagerSave;
    this.imagePagerTitle = imagePagerTitle;
    this.imagePagerViewpager = imagePagerViewpager;
    this.layoutMenuBar = layoutMenuBar;
  }

  @NonNull
  public ZZRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LocalImagePagerVersionTwoBinding inflate(@NonNull LayoutInflater inflater) {
      // When the hook claims this call its result is returned, and the delegation below is
      // skipped.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10418, new Class[]{LayoutInflater.class}, LocalImagePagerVersionTwoBinding.class);
      if (proxyResult.isSupported) {
          return (LocalImagePagerVersionTwoBinding) proxyResult.result;
      }
    // A null parent and false give a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalImagePagerVersionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag is passed to the proxy as a Byte, 1 for true and 0 for false.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10419, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LocalImagePagerVersionTwoBinding.class);
      if (proxyResult.isSupported) {
          return (LocalImagePagerVersionTwoBinding) proxyResult.result;
      }
    // Inflating with false keeps the return value the layout root rather than the parent, which is
    // what bind must receive; attaching happens by hand below.
    View root = inflater.inflate(R.layout.arf, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalImagePagerVersionTwoBinding bind(@NonNull View rootView) {
      // A claimed call returns the hook's binding directly, so none of the lookups below run.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10420, new Class[]{View.class}, LocalImagePagerVersionTwoBinding.class);
      if (proxyResult.isSupported) {
          return (LocalImagePagerVersionTwoBinding) proxyResult.result;
      }
    int id;
    // Lookups run in the order below and each null breaks to the throw with id set to that lookup;
    // with both R.id.y4 and R.id.b_d absent, the message names R.id.y4 because it is checked
    // first.
    missingId: {
      id = R.id.jo;
      // findViewById searches rootView and its descendants; the assignment casts, so a view of
      // another type under this id throws ClassCastException rather than being reported as
      // missing.
      ZZImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.y4;
      ZZTextView chooseText = rootView.findViewById(id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.b_2;
      ZZLinearLayout imagePagerCheckLayout = rootView.findViewById(id);
      if (imagePagerCheckLayout == null) {
        break missingId;
      }

      id = R.id.b_3;
      ZZTextView imagePagerComplete = rootView.findViewById(id);
      if (imagePagerComplete == null) {
        break missingId;
      }

      id = R.id.b_4;
      ZZImageView imagePagerDelete = rootView.findViewById(id);
      if (imagePagerDelete == null) {
        break missingId;
      }

      id = R.id.b_5;
      ZZTextView imagePagerEdit = rootView.findViewById(id);
      if (imagePagerEdit == null) {
        break missingId;
      }

      id = R.id.b_6;
      ZZRelativeLayout imagePagerHeadlayout = rootView.findViewById(id);
      if (imagePagerHeadlayout == null) {
        break missingId;
      }

      id = R.id.b_8;
      ZZImageView imagePagerItemCheck = rootView.findViewById(id);
      if (imagePagerItemCheck == null) {
        break missingId;
      }

      // Reordering these blocks changes only which id is reported when several views are missing,
      // not whether bind succeeds.
      id = R.id.b__;
      ZZImageView imagePagerItemNormal = rootView.findViewById(id);
      if (imagePagerItemNormal == null) {
        break missingId;
      }

      id = R.id.b_b;
      ZZTextView imagePagerLookDetail = rootView.findViewById(id);
      if (imagePagerLookDetail == null) {
        break missingId;
      }

      id = R.id.b_c;
      ZZTextView imagePagerSave = rootView.findViewById(id);
      if (imagePagerSave == null) {
        break missingId;
      }

      id = R.id.b_d;
      ZZTextView imagePagerTitle = rootView.findViewById(id);
      if (imagePagerTitle == null) {
        break missingId;
      }

      id = R.id.b_e;
      HackyViewPager imagePagerViewpager = rootView.findViewById(id);
      if (imagePagerViewpager == null) {
        break missingId;
      }

      // Last of the fourteen checks; control reaches the constructor only when this lookup
      // succeeds too.
      id = R.id.byo;
      ZZRelativeLayout layoutMenuBar = rootView.findViewById(id);
      if (layoutMenuBar == null) {
        break missingId;
      }

      // The root itself must be a ZZRelativeLayout; any other root throws ClassCastException even
      // when all fourteen children were found.
      return new LocalImagePagerVersionTwoBinding((ZZRelativeLayout) rootView, backBtn, chooseText,
          imagePagerCheckLayout, imagePagerComplete, imagePagerDelete, imagePagerEdit,
          imagePagerHeadlayout, imagePagerItemCheck, imagePagerItemNormal, imagePagerLookDetail,
          imagePagerSave, imagePagerTitle, imagePagerViewpager, layoutMenuBar);
    }
    // Turns the failing numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
      // Unlike getRootView, this accessor can be replaced by the patch hook before returning
      // rootView.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10421, new Class[0], View.class);
      if (proxyResult.isSupported) {
          return (View) proxyResult.result;
      }
      return rootView;
  }
}
