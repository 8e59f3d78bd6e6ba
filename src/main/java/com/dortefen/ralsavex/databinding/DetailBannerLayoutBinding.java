/*
 * Binds the detail banner view tree to typed fields: a RelativeLayout root, twelve directly found
 * children, and one included sell-prompt section. inflate builds the tree and hands its root to
 * bind. bind finds children in a fixed order and stops at the first absent one, throwing with its
 * resource name. The included section is bound by DetailBannerPromptSellLayoutBinding.bind, so
 * this holder carries a nested binding rather than a raw view. Each public method lets the Robust
 * PatchProxy answer first, and otherwise runs its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DetailBannerLayoutBinding implements ViewBinding {
  /**
   * Shared by all PatchProxy calls below; a result not marked supported means the method continues
   * with its normal code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding, not a view: its own fields reach the sell-prompt children, and its getRoot
     * gives the included view found under R.id.ka.
     */
    @NonNull
    public final DetailBannerPromptSellLayoutBinding bannerPromptSell;

    @NonNull
    public final LinearLayout llSellPhoneNow;

    @NonNull
    public final RelativeLayout rlSellPhoneNow;

    @NonNull
    public final ZZSimpleDraweeView sdvBannerBg;

    @NonNull
    public final ZZSimpleDraweeView sdvBannerIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvCurrentDevice;

    @NonNull
    public final ZZSimpleDraweeView sdvProductIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvhighestSale;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvHeightPrice;

    @NonNull
    public final TextView tvPriceTag;

    @NonNull
    public final TextView tvPriceValue;

    @NonNull
    public final TextView tvSellMoney;

    /**
     * Only bind calls this, after each view and the nested binding are known to be non-null.
     */
    private DetailBannerLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull DetailBannerPromptSellLayoutBinding bannerPromptSell,
        @NonNull LinearLayout llSellPhoneNow, @NonNull RelativeLayout rlSellPhoneNow,
        @NonNull ZZSimpleDraweeView sdvBannerBg, @NonNull ZZSimpleDraweeView sdvBannerIcon,
        @NonNull ZZSimpleDraweeView sdvCurrentDevice, @NonNull ZZSimpleDraweeView sdvProductIcon,
        @NonNull ZZSimpleDraweeView sdvhighestSale, @NonNull TextView tvDeviceName,
        @NonNull TextView tvHeightPrice, @NonNull TextView tvPriceTag,
        @NonNull TextView tvPriceValue, @NonNull TextView tvSellMoney) {
      this.rootView = rootView;
      this.bannerPromptSell = bannerPromptSell;
      this.llSellPhoneNow = llSellPhoneNow;
      this.rlSellPhoneNow = rlSellPhoneNow;
      this.sdvBannerBg = sdvBannerBg;
      this.sdvBannerIcon = sdvBannerIcon;
      this.sdvCurrentDevice = sdvCurrentDevice;
      this.sdvProductIcon = sdvProductIcon;
      this.sdvhighestSale = sdvhighestSale;
      this.tvDeviceName = tvDeviceName;
      this.tvHeightPrice = tvHeightPrice;
      this.tvPriceTag = tvPriceTag;
      this.tvPriceValue = tvPriceValue;
      this.tvSellMoney = tvSellMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      // A supported redirect result replaces rootView; it is cast to RelativeLayout, so a result
      // of another type throws ClassCastException.
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6636, new Class[0], View.class);
      if (proxy.isSupported) {
        return (RelativeLayout) proxy.result;
      }
      return rootView;
    }

    @NonNull
    public static DetailBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6633, new Class[]{LayoutInflater.class}, DetailBannerLayoutBinding.class);
      if (proxy.isSupported) {
        return (DetailBannerLayoutBinding) proxy.result;
      }
      // Same as inflating into a null parent without attaching, so the root's XML layout params
      // are dropped.
      return DetailBannerLayoutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6634, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DetailBannerLayoutBinding.class);
      if (proxy.isSupported) {
        return (DetailBannerLayoutBinding) proxy.result;
      }
      // Attach stays false here because inflating with true would return the parent, not the
      // banner root that bind expects; attachToParent is honored by the addView call after.
      View root = inflater.inflate(R.layout.sb, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return DetailBannerLayoutBinding.bind(root);
    }

    @NonNull
    public static DetailBannerLayoutBinding bind(@NonNull View rootView) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6635, new Class[]{View.class}, DetailBannerLayoutBinding.class);
      if (proxy.isSupported) {
        return (DetailBannerLayoutBinding) proxy.result;
      }
      // A missing child view leaves the block with its ID kept for the error below.
      int id;
      missingId: {
        id = R.id.ka;
        // Looked up as a plain View because the section is included from another layout; its
        // children are resolved by the nested bind below.
        View bannerPromptSell = rootView.findViewById(R.id.ka);
        if (bannerPromptSell == null) {
          break missingId;
        }
        // The nested bind can throw too: it casts this view to ConstraintLayout and reports its
        // own missing children by their IDs, not by R.id.ka.
        DetailBannerPromptSellLayoutBinding bannerPromptSellBinding = DetailBannerPromptSellLayoutBinding.bind(bannerPromptSell);

        // From here each ID is stored before its lookup, so on failure the message names the first
        // absent view, and later ones go unchecked.
        id = R.id.c4c;
        LinearLayout llSellPhoneNow = rootView.findViewById(R.id.c4c);
        if (llSellPhoneNow == null) {
          break missingId;
        }

        id = R.id.dd2;
        RelativeLayout rlSellPhoneNow = rootView.findViewById(R.id.dd2);
        if (rlSellPhoneNow == null) {
          break missingId;
        }

        id = R.id.dlb;
        ZZSimpleDraweeView sdvBannerBg = rootView.findViewById(R.id.dlb);
        if (sdvBannerBg == null) {
          break missingId;
        }

        id = R.id.dlc;
        ZZSimpleDraweeView sdvBannerIcon = rootView.findViewById(R.id.dlc);
        if (sdvBannerIcon == null) {
          break missingId;
        }

        id = R.id.dle;
        ZZSimpleDraweeView sdvCurrentDevice = rootView.findViewById(R.id.dle);
        if (sdvCurrentDevice == null) {
          break missingId;
        }

        id = R.id.dlq;
        ZZSimpleDraweeView sdvProductIcon = rootView.findViewById(R.id.dlq);
        if (sdvProductIcon == null) {
          break missingId;
        }

        id = R.id.dux;
        ZZSimpleDraweeView sdvhighestSale = rootView.findViewById(R.id.dux);
        if (sdvhighestSale == null) {
          break missingId;
        }

        id = R.id.ekw;
        TextView tvDeviceName = rootView.findViewById(R.id.ekw);
        if (tvDeviceName == null) {
          break missingId;
        }

        id = R.id.el7;
        TextView tvHeightPrice = rootView.findViewById(R.id.el7);
        if (tvHeightPrice == null) {
          break missingId;
        }

        id = R.id.em4;
        TextView tvPriceTag = rootView.findViewById(R.id.em4);
        if (tvPriceTag == null) {
          break missingId;
        }

        id = R.id.em5;
        TextView tvPriceValue = rootView.findViewById(R.id.em5);
        if (tvPriceValue == null) {
          break missingId;
        }

        id = R.id.emn;
        TextView tvSellMoney = rootView.findViewById(R.id.emn);
        if (tvSellMoney == null) {
          break missingId;
        }

        // The root is cast only after every lookup succeeds, so a missing child is reported before
        // a wrong root type would throw ClassCastException.
        return new DetailBannerLayoutBinding((RelativeLayout) rootView, bannerPromptSellBinding,
            llSellPhoneNow, rlSellPhoneNow, sdvBannerBg, sdvBannerIcon, sdvCurrentDevice,
            sdvProductIcon, sdvhighestSale, tvDeviceName, tvHeightPrice, tvPriceTag, tvPriceValue,
            tvSellMoney);
      }
      // Builds the error from the last ID stored; getResourceName gives its package:type/entry
      // form, and an ID these resources lack would throw Resources.NotFoundException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
