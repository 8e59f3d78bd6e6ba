/*
 * Binds the sell-prompt view tree to six typed children; its ConstraintLayout root also serves as
 * the baomaiContainer field. inflate creates the tree and passes its root to bind, which
 * DetailBannerLayoutBinding also calls on an included view. bind casts the root first, then finds
 * the children in a fixed order, and throws with the resource name of the first absent ID. Each
 * public method lets the Robust PatchProxy answer before running its own body.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class DetailBannerPromptSellLayoutBinding implements ViewBinding {
  /**
   * Read by each PatchProxy call in this class; an unsupported result sends control on to the
   * method's own code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout baomaiContainer;

    @NonNull
    public final ZZView line;

    @NonNull
    public final ZZTextView price;

    @NonNull
    public final ZZTextView priceIntroduce;

    @NonNull
    public final ZZTextView pricePeriod;

    @NonNull
    public final ZZTextView priceTitle;

    @NonNull
    public final ZZTextView sellBtn;

    @NonNull
    public final ZZTextView title;

    /**
     * Private; bind is the only caller, and it has checked every child for null.
     */
    private DetailBannerPromptSellLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout baomaiContainer, @NonNull ZZView line, @NonNull ZZTextView price,
        @NonNull ZZTextView priceIntroduce, @NonNull ZZTextView pricePeriod,
        @NonNull ZZTextView priceTitle, @NonNull ZZTextView sellBtn, @NonNull ZZTextView title) {
      this.rootView = rootView;
      this.baomaiContainer = baomaiContainer;
      this.line = line;
      this.price = price;
      this.priceIntroduce = priceIntroduce;
      this.pricePeriod = pricePeriod;
      this.priceTitle = priceTitle;
      this.sellBtn = sellBtn;
      this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // Any supported redirect result must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6640, new Class[0], View.class);
      if (proxy.isSupported) {
        return (ConstraintLayout) proxy.result;
      }
      return rootView;
    }

    @NonNull
    public static DetailBannerPromptSellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6637, new Class[]{LayoutInflater.class}, DetailBannerPromptSellLayoutBinding.class);
      if (proxy.isSupported) {
        return (DetailBannerPromptSellLayoutBinding) proxy.result;
      }
      // Equivalent to a null parent with no attach, so the root's XML layout params are ignored.
      return DetailBannerPromptSellLayoutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBannerPromptSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6638, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DetailBannerPromptSellLayoutBinding.class);
      if (proxy.isSupported) {
        return (DetailBannerPromptSellLayoutBinding) proxy.result;
      }
      // Attach is kept false so inflate returns the layout root rather than the parent; addView
      // then attaches it when asked.
      View root = inflater.inflate(R.layout.sc, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return DetailBannerPromptSellLayoutBinding.bind(root);
    }

    @NonNull
    public static DetailBannerPromptSellLayoutBinding bind(@NonNull View rootView) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6639, new Class[]{View.class}, DetailBannerPromptSellLayoutBinding.class);
      if (proxy.isSupported) {
        return (DetailBannerPromptSellLayoutBinding) proxy.result;
      }
      // A missing child view leaves the block with its ID kept for the error below.
      int id;
      missingId: {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view error; this also applies when
        // DetailBannerLayoutBinding passes its included view.
        ConstraintLayout baomaiContainer = (ConstraintLayout) rootView;

        // Each ID is saved before its lookup so the error names the first absent child; the rest
        // are not looked up.
        id = R.id.c2s;
        ZZView line = rootView.findViewById(R.id.c2s);
        if (line == null) {
          break missingId;
        }

        id = R.id.d0g;
        ZZTextView price = rootView.findViewById(R.id.d0g);
        if (price == null) {
          break missingId;
        }

        id = R.id.d0p;
        ZZTextView priceIntroduce = rootView.findViewById(R.id.d0p);
        if (priceIntroduce == null) {
          break missingId;
        }

        id = R.id.d0u;
        ZZTextView pricePeriod = rootView.findViewById(R.id.d0u);
        if (pricePeriod == null) {
          break missingId;
        }

        id = R.id.d0y;
        ZZTextView priceTitle = rootView.findViewById(R.id.d0y);
        if (priceTitle == null) {
          break missingId;
        }

        id = R.id.dza;
        ZZTextView sellBtn = rootView.findViewById(R.id.dza);
        if (sellBtn == null) {
          break missingId;
        }

        // findViewById searches only rootView and its descendants, so a view with R.id.title
        // elsewhere in the window is not picked up; if several descendants share the ID, the first
        // match in the traversal is used.
        id = R.id.title;
        ZZTextView title = rootView.findViewById(R.id.title);
        if (title == null) {
          break missingId;
        }

        return new DetailBannerPromptSellLayoutBinding((ConstraintLayout) rootView, baomaiContainer,
            line, price, priceIntroduce, pricePeriod, priceTitle, sellBtn, title);
      }
      // Converts the last saved ID to its package:type/entry name for the message; an unknown ID
      // throws Resources.NotFoundException here instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
