/*
 * Binds six children of layout R.layout.tc to public final fields: four ZZTextViews, a ZZImageView
 * and a ZZLinearLayout, under a ConstraintLayout root. Callers obtain an instance through inflate,
 * which inflates the layout, optionally attaches it, and hands the root to bind. bind checks each
 * ID in declaration order and throws NullPointerException naming the first one absent; it only
 * constructs when all six are present. Every public method offers its call to PatchProxy.proxy
 * with the static changeQuickRedirect first, and uses the proxy's result in place of its own body
 * when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 布局 R.layout.tc 的视图绑定类
 */
public final class DialogEagleInfoDetailExchangeSettingSuccessBinding implements ViewBinding {
    /**
     * Static, so one redirect value applies to every proxied method, including the static
     * factories that run before any instance exists.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as ConstraintLayout for getRootView, while getRoot returns it as View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView cancelShare;

    /**
     * The only image view in this binding; the others besides the root and the linear layout are
     * text views.
     */
    @NonNull
    public final ZZImageView closeBtn;

    @NonNull
    public final ZZTextView settingContent;

    @NonNull
    public final ZZLinearLayout settingTitleBar;

    @NonNull
    public final ZZTextView shareGoods;

    @NonNull
    public final ZZTextView tvSettingTitle;

    /**
     * Private, so construction happens only inside bind, after each argument has been checked to
     * be non-null.
     */
    private DialogEagleInfoDetailExchangeSettingSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView cancelShare, @NonNull ZZImageView closeBtn,
            @NonNull ZZTextView settingContent, @NonNull ZZLinearLayout settingTitleBar,
            @NonNull ZZTextView shareGoods, @NonNull ZZTextView tvSettingTitle) {
        this.rootView = rootView;
        this.cancelShare = cancelShare;
        this.closeBtn = closeBtn;
        this.settingContent = settingContent;
        this.settingTitleBar = settingTitleBar;
        this.shareGoods = shareGoods;
        this.tvSettingTitle = tvSettingTitle;
    }

    /**
     * 绑定布局 R.layout.tc 中的视图，缺少任一必需视图时抛出异常
     */
    @NonNull
    public static DialogEagleInfoDetailExchangeSettingSuccessBinding bind(@NonNull View rootView) {
            // When the proxy reports support, its result is returned unchanged and none of the six
            // lookups runs.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,6771, new Class[]{View.class}, DialogEagleInfoDetailExchangeSettingSuccessBinding.class);
            if (proxyResult.isSupported) {
                return (DialogEagleInfoDetailExchangeSettingSuccessBinding) proxyResult.result;
            }
                // Declared before the labelled block so the throw after it can still read the ID
                // of the view that was not found.
                int id;
        // A null from any lookup breaks out immediately. For example, if R.id.e21 is absent, three
        // lookups have succeeded, the last two are skipped, and the throw names R.id.e21.
        missingId: {
      id = R.id.uk;
      ZZTextView cancelShare = rootView.findViewById(id);
      if (cancelShare == null) {
        break missingId;
      }

      id = R.id.a3t;
      ZZImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.e1q;
      ZZTextView settingContent = rootView.findViewById(id);
      if (settingContent == null) {
        break missingId;
      }

      id = R.id.e21;
      ZZLinearLayout settingTitleBar = rootView.findViewById(id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.e2c;
      ZZTextView shareGoods = rootView.findViewById(id);
      if (shareGoods == null) {
        break missingId;
      }

      id = R.id.fhq;
      ZZTextView tvSettingTitle = rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // Casting rootView requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogEagleInfoDetailExchangeSettingSuccessBinding((ConstraintLayout) rootView,
          cancelShare, closeBtn, settingContent, settingTitleBar, shareGoods, tvSettingTitle);
    }
    // Only runs after a break out of the block; getResourceName resolves the numeric ID to its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogEagleInfoDetailExchangeSettingSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,6769, new Class[]{LayoutInflater.class}, DialogEagleInfoDetailExchangeSettingSuccessBinding.class);
        if (proxyResult.isSupported) {
            return (DialogEagleInfoDetailExchangeSettingSuccessBinding) proxyResult.result;
        }
            // Inflates detached and parentless by delegating to the three-argument overload; the
            // caller must attach the returned root itself.
            return inflate(inflater, null, false);
            }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,6772, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
            // Returns the same object as getRootView, typed as View to meet ViewBinding.
            return getRootView();
            }

    /**
     * 创建视图绑定类实例 <br>
     * 布局 R.layout.tc 会被 inflated 并绑定到该函数返回的绑定类的实例中
     */
    @NonNull
    public static DialogEagleInfoDetailExchangeSettingSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true,6770, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogEagleInfoDetailExchangeSettingSuccessBinding.class);
        if (proxyResult.isSupported) {
            return (DialogEagleInfoDetailExchangeSettingSuccessBinding) proxyResult.result;
        }
            // The inflater never attaches here; a given parent only supplies layout params, and a
            // true attachToParent with a null parent fails at addView.
            View root = inflater.inflate(R.layout.tc, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding happens after attaching, so a missing child raises the exception with the root
      // already inside parent.
      return bind(root);
            }

    /**
     * 布局 R.layout.tc 的根视图
     */
    @NonNull
    public ConstraintLayout getRootView() {
        // The field is set once in the constructor and never reassigned, so repeated calls return
        // the same view.
        return rootView;
    }
}
