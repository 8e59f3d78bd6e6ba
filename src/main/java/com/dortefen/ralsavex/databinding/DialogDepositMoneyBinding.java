/*
 * Binds eighteen child views of layout R.layout.ta, whose root is a ConstraintLayout, to public
 * final fields for a dialog that holds cancel and confirm controls, an edit text, a flexbox, an
 * image view, several linear layouts and text views, and a divider view. Creation goes through
 * inflate, which calls bind. bind resolves each ID in declaration order and stops at the first
 * miss with a NullPointerException naming that ID. Every public method first asks
 * PatchProxy.proxy, passing the static changeQuickRedirect, and returns its result unchanged when
 * isSupported is true. Otherwise it runs its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 布局 R.layout.ta 的视图绑定类
 */
public final class DialogDepositMoneyBinding implements ViewBinding {
    /**
     * One static value serves as the redirect argument for all four proxied methods, including the
     * static ones.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The concrete ConstraintLayout type is kept here; getRoot hands out the same object typed as
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView btnDepositCancel;

    @NonNull
    public final CommonStyleButton btnDepositSure;

    /**
     * A nested ConstraintLayout inside the root; it is a distinct view from rootView, found by its
     * own ID.
     */
    @NonNull
    public final ConstraintLayout clDepositShop;

    /**
     * The one editable view in this binding; reading or listening to its text is left to the code
     * that holds the binding.
     */
    @NonNull
    public final ZZEditText etDepositShopDeposit;

    @NonNull
    public final FlexboxLayout flDepositShopLabel;

    @NonNull
    public final ZZLinearLayout llDepositDesc;

    @NonNull
    public final ZZLinearLayout llDepositShopDate;

    @NonNull
    public final ZZLinearLayout llDepositShopDeposit;

    @NonNull
    public final ZZSimpleDraweeView sdvDepositShop;

    /**
     * Bound as a ZZImageView despite its prefix, so only image-view methods apply to it.
     */
    @NonNull
    public final ZZImageView tvDepositClose;

    @NonNull
    public final ZZTextView tvDepositDescJump;

    @NonNull
    public final ZZTextView tvDepositShopDate;

    @NonNull
    public final ZZTextView tvDepositShopOriPrice;

    @NonNull
    public final ZZTextView tvDepositShopPrice;

    @NonNull
    public final ZZTextView tvDepositShopPriceSign;

    @NonNull
    public final ZZTextView tvDepositShopTitle;

    @NonNull
    public final ZZTextView tvDepositTitle;

    /**
     * Typed as plain View, so findViewById accepts whatever view class the layout declares for
     * this ID.
     */
    @NonNull
    public final View viewDepositShopDivide;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null, in this parameter order.
     */
    private DialogDepositMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView btnDepositCancel, @NonNull CommonStyleButton btnDepositSure,
            @NonNull ConstraintLayout clDepositShop, @NonNull ZZEditText etDepositShopDeposit,
            @NonNull FlexboxLayout flDepositShopLabel, @NonNull ZZLinearLayout llDepositDesc,
            @NonNull ZZLinearLayout llDepositShopDate, @NonNull ZZLinearLayout llDepositShopDeposit,
            @NonNull ZZSimpleDraweeView sdvDepositShop, @NonNull ZZImageView tvDepositClose,
            @NonNull ZZTextView tvDepositDescJump, @NonNull ZZTextView tvDepositShopDate,
            @NonNull ZZTextView tvDepositShopOriPrice, @NonNull ZZTextView tvDepositShopPrice,
            @NonNull ZZTextView tvDepositShopPriceSign, @NonNull ZZTextView tvDepositShopTitle,
            @NonNull ZZTextView tvDepositTitle, @NonNull View viewDepositShopDivide) {
        this.rootView = rootView;
        this.btnDepositCancel = btnDepositCancel;
        this.btnDepositSure = btnDepositSure;
        this.clDepositShop = clDepositShop;
        this.etDepositShopDeposit = etDepositShopDeposit;
        this.flDepositShopLabel = flDepositShopLabel;
        this.llDepositDesc = llDepositDesc;
        this.llDepositShopDate = llDepositShopDate;
        this.llDepositShopDeposit = llDepositShopDeposit;
        this.sdvDepositShop = sdvDepositShop;
        this.tvDepositClose = tvDepositClose;
        this.tvDepositDescJump = tvDepositDescJump;
        this.tvDepositShopDate = tvDepositShopDate;
        this.tvDepositShopOriPrice = tvDepositShopOriPrice;
        this.tvDepositShopPrice = tvDepositShopPrice;
        this.tvDepositShopPriceSign = tvDepositShopPriceSign;
        this.tvDepositShopTitle = tvDepositShopTitle;
        this.tvDepositTitle = tvDepositTitle;
        this.viewDepositShopDivide = viewDepositShopDivide;
    }

    /**
     * 绑定布局 R.layout.ta 中的视图，缺少任一必需视图时抛出异常
     */
    @NonNull
    public static DialogDepositMoneyBinding bind(@NonNull View rootView) {
            // A supported proxy result replaces the whole lookup; no child is searched and no
            // exception can be thrown by this method then.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,6763, new Class[]{View.class}, DialogDepositMoneyBinding.class);
            if (proxyResult.isSupported) {
                return (DialogDepositMoneyBinding) proxyResult.result;
            }
                // Kept outside the labelled block so that, after a break, it still holds the ID
                // that was not found.
                int id;
        // Lookups run in the order of the fields. A null at any step jumps past the return to the
        // throw below, so later IDs are never searched. For example, if R.id.c5o is missing, the
        // seven lookups before it succeed and the remaining eleven are skipped.
        missingId: {
      id = R.id.qe;
      ZZTextView btnDepositCancel = rootView.findViewById(id);
      if (btnDepositCancel == null) {
        break missingId;
      }

      id = R.id.qf;
      CommonStyleButton btnDepositSure = rootView.findViewById(id);
      if (btnDepositSure == null) {
        break missingId;
      }

      id = R.id.z7;
      ConstraintLayout clDepositShop = rootView.findViewById(id);
      if (clDepositShop == null) {
        break missingId;
      }

      id = R.id.ajg;
      // The declared type is inferred from the local variable; if the layout holds a view of
      // another class under this ID, the assignment fails with ClassCastException rather than a
      // null break.
      ZZEditText etDepositShopDeposit = rootView.findViewById(id);
      if (etDepositShopDeposit == null) {
        break missingId;
      }

      id = R.id.ao7;
      FlexboxLayout flDepositShopLabel = rootView.findViewById(id);
      if (flDepositShopLabel == null) {
        break missingId;
      }

      id = R.id.c5n;
      ZZLinearLayout llDepositDesc = rootView.findViewById(id);
      if (llDepositDesc == null) {
        break missingId;
      }

      id = R.id.c5o;
      ZZLinearLayout llDepositShopDate = rootView.findViewById(id);
      if (llDepositShopDate == null) {
        break missingId;
      }

      id = R.id.c5p;
      ZZLinearLayout llDepositShopDeposit = rootView.findViewById(id);
      if (llDepositShopDeposit == null) {
        break missingId;
      }

      id = R.id.dnt;
      ZZSimpleDraweeView sdvDepositShop = rootView.findViewById(id);
      if (sdvDepositShop == null) {
        break missingId;
      }

      id = R.id.eus;
      ZZImageView tvDepositClose = rootView.findViewById(id);
      if (tvDepositClose == null) {
        break missingId;
      }

      id = R.id.eut;
      ZZTextView tvDepositDescJump = rootView.findViewById(id);
      if (tvDepositDescJump == null) {
        break missingId;
      }

      id = R.id.euw;
      ZZTextView tvDepositShopDate = rootView.findViewById(id);
      if (tvDepositShopDate == null) {
        break missingId;
      }

      id = R.id.eux;
      ZZTextView tvDepositShopOriPrice = rootView.findViewById(id);
      if (tvDepositShopOriPrice == null) {
        break missingId;
      }

      id = R.id.euy;
      ZZTextView tvDepositShopPrice = rootView.findViewById(id);
      if (tvDepositShopPrice == null) {
        break missingId;
      }

      id = R.id.euz;
      ZZTextView tvDepositShopPriceSign = rootView.findViewById(id);
      if (tvDepositShopPriceSign == null) {
        break missingId;
      }

      id = R.id.ev0;
      ZZTextView tvDepositShopTitle = rootView.findViewById(id);
      if (tvDepositShopTitle == null) {
        break missingId;
      }

      id = R.id.ev1;
      ZZTextView tvDepositTitle = rootView.findViewById(id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.fts;
      // This is the last check; only after all eighteen views are non-null does control reach the
      // constructor call.
      View viewDepositShopDivide = rootView.findViewById(id);
      if (viewDepositShopDivide == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind must be given the root of this layout, not a
      // child or another layout's root.
      return new DialogDepositMoneyBinding((ConstraintLayout) rootView, btnDepositCancel,
          btnDepositSure, clDepositShop, etDepositShopDeposit, flDepositShopLabel, llDepositDesc,
          llDepositShopDate, llDepositShopDeposit, sdvDepositShop, tvDepositClose,
          tvDepositDescJump, tvDepositShopDate, tvDepositShopOriPrice, tvDepositShopPrice,
          tvDepositShopPriceSign, tvDepositShopTitle, tvDepositTitle, viewDepositShopDivide);
    }
    // Runs only after a break; the resource name of the failing ID makes the message point at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogDepositMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,6761, new Class[]{LayoutInflater.class}, DialogDepositMoneyBinding.class);
        if (proxyResult.isSupported) {
            return (DialogDepositMoneyBinding) proxyResult.result;
        }
            // Shorthand for inflating detached with no parent; the caller must add the returned
            // root to a hierarchy itself.
            return inflate(inflater, null, false);
            }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,6764, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
            // Both getters return the same rootView, so callers may use whichever static type they
            // need.
            return getRootView();
            }

    /**
     * 创建视图绑定类实例 <br>
     * 布局 R.layout.ta 会被 inflated 并绑定到该函数返回的绑定类的实例中
     */
    @NonNull
    public static DialogDepositMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true,6762, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogDepositMoneyBinding.class);
        if (proxyResult.isSupported) {
            return (DialogDepositMoneyBinding) proxyResult.result;
        }
            // The third argument is always false, so the inflater never attaches on its own. The
            // parent, when given, only shapes layout params, and the explicit addView below does
            // the attaching. A null parent with attachToParent true fails at addView.
            View root = inflater.inflate(R.layout.ta, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding after the attach means a missing child throws after the root has already been
      // added to parent.
      return bind(root);
            }

    /**
     * 布局 R.layout.ta 的根视图
     */
    @NonNull
    public ConstraintLayout getRootView() {
        // Returns the field set in the constructor, never null since bind only constructs after a
        // successful cast.
        return rootView;
    }
}
