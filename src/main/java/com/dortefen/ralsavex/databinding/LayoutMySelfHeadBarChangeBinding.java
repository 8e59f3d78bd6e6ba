/*
 * Binds a layout whose root is a ZZRelativeLayout that is also exposed as one of its own fields,
 * alongside five children found by id. The inflate overloads inflate the layout, optionally add it
 * to parent, and pass the root to bind. bind checks each child in turn and throws, naming the
 * first missing id. getRoot, both inflate overloads and bind first call PatchProxy.proxy and
 * return its result when it reports isSupported; getRootLayout does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutMySelfHeadBarChangeBinding implements ViewBinding {
    /**
     * This is passed to the proxy call in getRoot, both inflate overloads and bind. Through the
     * proxy, it decides whether their own bodies run.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * This holds the same object as layoutHeadBarChange, since bind passes the root for both.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgHeadBarSettingsChange;

    @NonNull
    public final ZZImageView imgHeadBarUpdateChange;

    /**
     * bind does not look this view up; it assigns the root view itself. It is therefore identical
     * to the object getRootLayout returns.
     */
    @NonNull
    public final ZZRelativeLayout layoutHeadBarChange;

    @NonNull
    public final ZZSimpleDraweeView recordVideoChange;

    @NonNull
    public final ZZSimpleDraweeView sdvQrCodeIconChange;

    @NonNull
    public final ZZTextView tvQrCodeChange;

    /**
     * The constructor is private so instances come only from bind after every lookup has
     * succeeded. It copies the references without checking them.
     */
    private LayoutMySelfHeadBarChangeBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull ZZImageView imgHeadBarSettingsChange, @NonNull ZZImageView imgHeadBarUpdateChange,
        @NonNull ZZRelativeLayout layoutHeadBarChange,
        @NonNull ZZSimpleDraweeView recordVideoChange,
        @NonNull ZZSimpleDraweeView sdvQrCodeIconChange, @NonNull ZZTextView tvQrCodeChange) {
    this.rootView = rootView;
    this.imgHeadBarSettingsChange = imgHeadBarSettingsChange;
    this.imgHeadBarUpdateChange = imgHeadBarUpdateChange;
    this.layoutHeadBarChange = layoutHeadBarChange;
    this.recordVideoChange = recordVideoChange;
    this.sdvQrCodeIconChange = sdvQrCodeIconChange;
    this.tvQrCodeChange = tvQrCodeChange;
  }

  @NonNull
  @Override
  public View getRoot() {
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10058,new Class[]{}, View.class);
    if(proxy.isSupported){
      return (View) proxy.result;
    }

    // getRootLayout returns the ZZRelativeLayout root, which is widened here to View.
    return getRootLayout();
  }

  @NonNull
  public ZZRelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutMySelfHeadBarChangeBinding inflate(@NonNull LayoutInflater inflater) {
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10055,new Class[]{LayoutInflater.class}, LayoutMySelfHeadBarChangeBinding.class);
    if(proxy.isSupported){
      return (LayoutMySelfHeadBarChangeBinding) proxy.result;
    }

    // This delegates with a null parent and attachToParent false, leaving the inflated root
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMySelfHeadBarChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The proxy receives attachToParent boxed as a Byte, with 1 for true and 0 for false.
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10056,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMySelfHeadBarChangeBinding.class);
    if(proxy.isSupported){
      return (LayoutMySelfHeadBarChangeBinding) proxy.result;
    }

    // The inflater never attaches the root. parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.al9, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is added to parent before bind validates it, so it remains attached if bind throws.
    return bind(root);
  }

  @NonNull
  public static LayoutMySelfHeadBarChangeBinding bind(@NonNull View rootView) {
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10057,new Class[]{View.class}, LayoutMySelfHeadBarChangeBinding.class);
    if(proxy.isSupported){
      return (LayoutMySelfHeadBarChangeBinding) proxy.result;
    }

    // id always holds the id of the lookup under way, so after a failed lookup it names the view
    // that was not found.
    int id;
      // A break from this labelled block skips the return and leads to the exception. The lookup
      // order decides which missing view is reported when more than one is absent.
      missingId: {
        id = R.id.bbp;
        ZZImageView imgHeadBarSettingsChange = rootView.findViewById(R.id.bbp);
        if (imgHeadBarSettingsChange == null) {
          break missingId;
        }

        id = R.id.bbt;
        ZZImageView imgHeadBarUpdateChange = rootView.findViewById(R.id.bbt);
        if (imgHeadBarUpdateChange == null) {
          break missingId;
        }

        // The root itself is cast here with no lookup and no change to id. A root of the wrong
        // type therefore throws ClassCastException, not the missing-view exception.
        ZZRelativeLayout layoutHeadBarChange = (ZZRelativeLayout) rootView;

        id = R.id.d97;
        ZZSimpleDraweeView recordVideoChange = rootView.findViewById(R.id.d97);
        if (recordVideoChange == null) {
          break missingId;
        }

        id = R.id.dsc;
        ZZSimpleDraweeView sdvQrCodeIconChange = rootView.findViewById(R.id.dsc);
        if (sdvQrCodeIconChange == null) {
          break missingId;
        }

        id = R.id.fcw;
        ZZTextView tvQrCodeChange = rootView.findViewById(R.id.fcw);
        if (tvQrCodeChange == null) {
          break missingId;
        }

      // rootView is cast a second time here. Both casts refer to the same object that
      // layoutHeadBarChange holds.
      return new LayoutMySelfHeadBarChangeBinding((ZZRelativeLayout) rootView,
          imgHeadBarSettingsChange, imgHeadBarUpdateChange, layoutHeadBarChange, recordVideoChange,
          sdvQrCodeIconChange, tvQrCodeChange);
    }
    // getResourceName gives the package:type/name form of the id that failed, for use in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
