/*
 * Wraps an inflated layout whose root is a ZZLinearLayout and exposes its required child views as
 * final fields. Callers can use inflate, which builds the view tree and hands the new root to
 * bind. They can also call bind directly on a tree they already have. bind looks up each child by
 * id and throws if one is absent, so an instance exists only once every child was found. bind,
 * both inflate overloads and getRoot first call PatchProxy.proxy and return its result whenever it
 * reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studiov2.view.RecordVideoWithClickButton;
import com.dortefen.ralsavex.view.MultiMediaRecordButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutMultiCamOperationV2Binding implements ViewBinding {
    /**
     * This is passed to the PatchProxy.proxy call at the top of bind, both inflate overloads and
     * getRoot. Through the proxy, it decides whether each of those methods runs its own body.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the same object that getRoot and getRootLayout return. It is set once in the
     * constructor.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView chooseFromStore;

    @NonNull
    public final ZZTextView deleteVideoClip;

    @NonNull
    public final ZZTextView nextStep;

    @NonNull
    public final RecordVideoWithClickButton recordVideoBtn;

    @NonNull
    public final MultiMediaRecordButton takePictureBtn;

    /**
     * The constructor is private, so instances come only from bind after every lookup has
     * succeeded. It stores the references as given, with no checks of its own.
     */
    private LayoutMultiCamOperationV2Binding(@NonNull ZZLinearLayout rootView,@NonNull ZZTextView chooseFromStore,@NonNull ZZTextView deleteVideoClip,@NonNull ZZTextView nextStep,@NonNull RecordVideoWithClickButton recordVideoBtn,@NonNull MultiMediaRecordButton takePictureBtn) {
    this.rootView = rootView;
    this.chooseFromStore = chooseFromStore;
    this.deleteVideoClip = deleteVideoClip;
    this.nextStep = nextStep;
    this.recordVideoBtn = recordVideoBtn;
    this.takePictureBtn = takePictureBtn;
}

  @NonNull
  public static LayoutMultiCamOperationV2Binding bind(@NonNull View rootView) {
    // When the proxy reports isSupported, its result is returned and none of the lookups below
    // run.
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10047,new Class[]{View.class}, LayoutMultiCamOperationV2Binding.class);
    if(proxy.isSupported){
      return (LayoutMultiCamOperationV2Binding) proxy.result;
    }

    // id always holds the id of the lookup in progress. When a lookup returns null, the break
    // therefore leaves id naming exactly that view.
    int id;
      // Breaking out of this labelled block skips the return and falls through to the exception.
      // Lookups run in this order, so when several views are absent only the first missing one is
      // reported.
      missingId: {
        id = R.id.xo;
        // findViewById searches rootView and all its descendants, so each child may sit at any
        // depth in the tree.
        ZZTextView chooseFromStore = rootView.findViewById(R.id.xo);
        if (chooseFromStore == null) {
          break missingId;
        }

        id = R.id.aah;
        ZZTextView deleteVideoClip = rootView.findViewById(R.id.aah);
        if (deleteVideoClip == null) {
          break missingId;
        }

        id = R.id.cni;
        ZZTextView nextStep = rootView.findViewById(R.id.cni);
        if (nextStep == null) {
          break missingId;
        }

        id = R.id.d96;
        RecordVideoWithClickButton recordVideoBtn = rootView.findViewById(R.id.d96);
        if (recordVideoBtn == null) {
          break missingId;
        }

        id = R.id.ec_;
        MultiMediaRecordButton takePictureBtn = rootView.findViewById(R.id.ec_);
        if (takePictureBtn == null) {
          break missingId;
        }

      // The cast throws ClassCastException if the root is not a ZZLinearLayout, even when all five
      // children were found.
      return new LayoutMultiCamOperationV2Binding((ZZLinearLayout) rootView, chooseFromStore,
          deleteVideoClip, nextStep, recordVideoBtn, takePictureBtn);
    }
    // getResourceName turns the int id into its package:type/name form so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMultiCamOperationV2Binding inflate(@NonNull LayoutInflater inflater) {
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10045,new Class[]{LayoutInflater.class}, LayoutMultiCamOperationV2Binding.class);
    if(proxy.isSupported){
      return (LayoutMultiCamOperationV2Binding) proxy.result;
    }

    // This delegates with no parent and no attach, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10048,new Class[]{}, View.class);
    if(proxy.isSupported){
      return (View) proxy.result;
    }

    // This returns the same object as getRootLayout, widened to View to meet the ViewBinding
    // contract.
    return getRootLayout();
  }

  @NonNull
  public static LayoutMultiCamOperationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the proxy's Object
    // array.
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10046,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMultiCamOperationV2Binding.class);
    if(proxy.isSupported){
      return (LayoutMultiCamOperationV2Binding) proxy.result;
    }

    // Passing parent with attachToRoot false still lets parent supply layout params for the new
    // root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.al2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is added to parent before bind checks the children, so it stays attached even if
    // bind throws.
    return bind(root);
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

}
