/*
 * Shows the goods of one order as RecyclerView rows. setOrderDetailVo stores the order and redraws
 * the list, getItemCount decides how many goods to show, and onCreateViewHolder/onBindViewHolder
 * build and fill one OrderGoodsItemViewHolder per row. While the order is not in its goods expand
 * state, at most three rows are shown. Binding a row reads its own OrderGoodsVo and also
 * order-wide fields such as the service icon and exchange product info, so the held order is state
 * shared by every row. Each patchable method first asks PatchProxy, and when the result reports
 * isSupported that result replaces the method body; row taps go to the listener from
 * setOnItemClickListener.
 */
package com.dortefen.ralsavex.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.order.OrderDetailExchangeProductInfoVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderGoodsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.util.PriceFormatter;
import app.base.core.util.TextEmptyChecker;
import app.util.StringNumberUtils;
import app.image.NormalLabelController;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;

/**
 * 订单商品Adapter
 */
@NBSInstrumented
public class OrderGoodsItemAdapter extends RecyclerView.Adapter {

    /**
     * Robust redirect read by each PatchProxy.proxy call in this class; when a call's result is
     * isSupported, that result is used and the body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Row cap while the order is collapsed: with 5 goods and isGoodsExpandState false,
     * getItemCount returns min(5, 3) = 3.
     */
    public static final int GOODS_EXPAND_MAX_COUNT = 3;
    /**
     * Order whose info list supplies the rows; null means no rows. Only setOrderDetailVo replaces
     * it.
     */
    private OrderDetailVo mOrderDetailVo;
    /**
     * Callback for a tap on a goods row; it receives the row's itemView.
     */
    public interface OnItemClickListener  {
        void onItemClick(View view);
    };
    /**
     * Read at click time, not bind time, so a listener set after rows are bound still gets their
     * taps; while null, taps reach no callback.
     */
    private OnItemClickListener mOnItemClickListener;

    public OrderGoodsItemAdapter() {
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2450, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // A null order or an info list that UtilExport reports empty gives 0 rows; otherwise
            // the list size, capped only when not expanded. E.g. 2 goods collapsed gives 2, 7
            // goods collapsed gives 3, 7 goods expanded gives 7.
            int itemCount;
            if (mOrderDetailVo == null) {
                itemCount = 0;
            } else if (UtilExport.ARRAY.isEmpty(mOrderDetailVo.getInfoList())) {
                itemCount = 0;
            } else {
                int count = mOrderDetailVo.getInfoList().size();
                if (!mOrderDetailVo.isGoodsExpandState()) {
                    count = Math.min(count, GOODS_EXPAND_MAX_COUNT);
                }

                itemCount = count;
            }

            return itemCount;
        }
    }

    /**
     * Replaces the whole order and redraws every row; null clears the list. A change to the expand
     * state inside the held object only shows after RecyclerView is told again, for example
     * through another call here.
     */
    public void setOrderDetailVo(@Nullable OrderDetailVo orderDetailVo) {
        if (!PatchProxy.proxy(new Object[]{orderDetailVo}, this, changeQuickRedirect, false, 2447, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            mOrderDetailVo = orderDetailVo;
            notifyDataSetChanged();
        }
    }

    @NonNull
    public OrderGoodsItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 2448, new Class[]{ViewGroup.class, Integer.TYPE}, OrderGoodsItemViewHolder.class);
        if (result.isSupported) {
            return (OrderGoodsItemViewHolder) result.result;
        } else {
            // Inflates the row layout without attaching it to parent, which RecyclerView requires
            // since it adds the view itself.
            View view = StringUtils2.inflateViewWithAttach(parent, R.layout.iy, parent, false);
            return new OrderGoodsItemViewHolder(view);
        }
    }

    /**
     * Fills one row from orderGoodsVo plus order-wide fields of mOrderDetailVo. A null
     * orderGoodsVo leaves the recycled views as they were. A non-null one can only come from
     * mOrderDetailVo's list, so mOrderDetailVo is non-null when getServiceIcon and
     * getExchangeProductInfo are called below. Each view this method touches is either set or
     * hidden in both branches of its check, so it shows nothing left over from a recycled row.
     */
    @SuppressLint({"SetTextI18n"})
    private void bindOrderGoodsData(@NonNull OrderGoodsItemViewHolder holder, @Nullable OrderGoodsVo orderGoodsVo, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, orderGoodsVo, position}, this, changeQuickRedirect, false, 2452, new Class[]{OrderGoodsItemViewHolder.class, OrderGoodsVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            if (orderGoodsVo == null) {

            } else {
                // The picture URL is normalized against AppConfig.pageWidth before loading, and
                // the scale type then follows isClipping.
                String url = UIImageUtils.normalizeImageUrl(orderGoodsVo.getPics(), AppConfig.pageWidth);
                UIImageUtils.loadImageNoAutoPlay(holder.mInfoPic, url);
                changeImageScaleType(holder.mInfoPic, orderGoodsVo.isClipping());
                holder.mInfoDescription.setText(orderGoodsVo.getTitle() + " " + orderGoodsVo.getDescription());
                // Quantity shows only above one: buyNum "3" shows "X 3", while "1" hides the view.
                if (StringNumberUtils.parseInt(orderGoodsVo.getBuyNum()) > 1) {
                    holder.mInfoCount.setVisibility(View.VISIBLE);
                    holder.mInfoCount.setText(StringUtils2.newBuilderWithString("X ").append(orderGoodsVo.getBuyNum()).toString());
                } else {
                    holder.mInfoCount.setVisibility(View.GONE);
                }

                holder.mInfoPrice.setVisibility(View.VISIBLE);
                holder.mInfoPrice.setText(PriceFormatter.applyPriceSpans(orderGoodsVo.getPrice(), 12, 16, true));
                // Original price appears only when it is not blank.
                if (TextEmptyChecker.notBlank(orderGoodsVo.getOriPrice())) {
                    holder.mInfoOriginPrice.setText(PriceFormatter.formatPriceWithLabel(orderGoodsVo.getOriPrice()));
                    holder.mInfoOriginPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.mInfoOriginPrice.setVisibility(View.GONE);
                }

                // Patchable "not blank" check on the price description
                String priceDesc = orderGoodsVo.getPriceDesc();
                // Blank test done in place with two nested redirects: the first can answer the
                // whole not-blank question, the second only the blank question, and without either
                // the loop decides. Null or all-whitespace text counts as blank, so "  " hides the
                // price label while " 5 off" shows it.
                PatchProxyResult notBlankResult = PatchProxy.proxy(new Object[]{priceDesc}, null, TextEmptyChecker.changeQuickRedirect, true, 28843, new Class[]{CharSequence.class}, Boolean.TYPE);
                boolean hasPriceDesc;
                if (notBlankResult.isSupported) {
                    hasPriceDesc = (Boolean) notBlankResult.result;
                } else {
                    PatchProxyResult blankResult = PatchProxy.proxy(new Object[]{priceDesc}, null, TextEmptyChecker.changeQuickRedirect, true, 28830, new Class[]{CharSequence.class}, Boolean.TYPE);
                    boolean isBlank;
                    if (blankResult.isSupported) {
                        isBlank = (Boolean) blankResult.result;
                    } else {
                        // Starts as blank and flips at the first non-whitespace character; null or
                        // empty text never enters the loop and stays blank.
                        isBlank = true;
                        if (priceDesc != null) {
                            for (int i = 0; i < priceDesc.length(); i++) {
                                if (!Character.isWhitespace(priceDesc.charAt(i))) {
                                    isBlank = false;
                                    break;
                                }
                            }
                        }
                    }
                    hasPriceDesc = !isBlank;
                }

                if (hasPriceDesc) {
                    holder.mPriceLabel.setVisibility(View.VISIBLE);
                    holder.mPriceLabel.setText(orderGoodsVo.getPriceDesc());
                } else {
                    holder.mPriceLabel.setVisibility(View.GONE);
                }
                LabelModelVo labelModelVo = orderGoodsVo.getLabelPosition();
                // A null label model counts as zero labels.
                int labelCount = labelModelVo == null ? 0 : ListUtils.size(labelModelVo.getInfoIdLabels());
                String serviceIcon = mOrderDetailVo.getServiceIcon();
                // The service icon takes the place of the label row only for a one-row list with
                // no labels and a non-empty icon. getItemCount() here is the shown count, so 5
                // collapsed goods give 3 and never take this branch.
                if (getItemCount() == 1 && labelCount == 0 && !TextUtils.isEmpty(serviceIcon)) {
                    holder.mLabelLayout.setVisibility(View.GONE);
                    holder.mTvRightStatus.setVisibility(View.VISIBLE);
                    UIImageUtils.loadImageNoAutoPlay(holder.mTvRightStatus, serviceIcon);
                } else {
                    holder.mLabelLayout.setVisibility(View.VISIBLE);
                    holder.mTvRightStatus.setVisibility(View.GONE);
                    // Labels are rebuilt on every bind with forceRefresh so a recycled row drops
                    // the earlier row's labels; at most three are shown, and a null label model
                    // passes null names.
                    NormalLabelController labelController = LabelControllerFactory.createNormal(holder.mLabelLayout);
                    labelController.labelNames = labelModelVo == null ? null : labelModelVo.getInfoIdLabels();
                    labelController.forceRefresh = true;
                    labelController.setMaxCount(3);
                    labelController.show();
                }

                // The exchange label is order-wide: when the order has exchange product info,
                // every row shows the same label image.
                OrderDetailExchangeProductInfoVo exchangeProductInfoVo = mOrderDetailVo.getExchangeProductInfo();
                if (exchangeProductInfoVo != null) {
                    holder.sdvExchangeLabel.setVisibility(View.VISIBLE);
                    String labelUrl = UIImageUtils.getImageUrl(exchangeProductInfoVo.getLabelUrl(), 0);
                    UIImageUtils.loadImageNoAutoPlay(holder.sdvExchangeLabel, labelUrl);
                } else {
                    holder.sdvExchangeLabel.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(orderGoodsVo.getProductSpuDesc())) {
                    holder.mGoodsParam.setVisibility(View.GONE);
                } else {
                    holder.mGoodsParam.setVisibility(View.VISIBLE);
                    holder.mGoodsParam.setText(orderGoodsVo.getProductSpuDesc());
                }
                if (TextUtils.isEmpty(orderGoodsVo.getStatusTip())) {
                    holder.mOrderState.setVisibility(View.GONE);
                } else {
                    holder.mOrderState.setVisibility(View.VISIBLE);
                    holder.mOrderState.setText(orderGoodsVo.getStatusTip());
                }

                // With no refund tip, both the text and the left drawable are cleared before
                // hiding, so a recycled row keeps neither.
                if (TextUtils.isEmpty(orderGoodsVo.getCanNotApplyRefundTip())) {
                    holder.mTvInfoTip.setText("");
                    holder.mTvInfoTip.setCompoundDrawables(null, null, null, null);
                    holder.mTvInfoTip.setVisibility(View.GONE);
                } else {
                    holder.mTvInfoTip.setText(orderGoodsVo.getCanNotApplyRefundTip());
                    // The icon gets 11dp square bounds because setCompoundDrawables draws a
                    // drawable at the bounds it already has; a null drawable is passed as is and
                    // shows no icon.
                    Drawable startDrawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.b8x);
                    if (startDrawable != null) {
                        startDrawable.setBounds(0, 0, UtilRegistry.getMathUtil().dp2px(11.0F), UtilRegistry.getMathUtil().dp2px(11.0F));
                    }
                    holder.mTvInfoTip.setCompoundDrawables(startDrawable, null, null, null);
                    holder.mTvInfoTip.setVisibility(View.VISIBLE);
                }
                // A new listener replaces the old one on every bind. It captures this row's holder
                // and reports holder.itemView, with the NBS enter and exit calls around the click
                // tracking and the callback.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2455, new Class[]{View.class}, Void.TYPE).isSupported) {
                            NBSActionInstrumentation.onClickEventEnter(view);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(((RecyclerView.ViewHolder) holder).itemView);
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }
                });
                // The top divider is hidden on the first row only.
                if (position == 0) {
                    holder.mLine0.setVisibility(View.GONE);
                } else {
                    holder.mLine0.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Typed bind: fetches the goods at position through ListUtils.getItem, leaves vo null when no
     * order is held, and hands both to bindOrderGoodsData.
     */
    public void onBindViewHolder(@NonNull OrderGoodsItemViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2449, new Class[]{OrderGoodsItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            OrderGoodsVo vo = null;
            if (mOrderDetailVo != null) {
                vo = ListUtils.getItem(mOrderDetailVo.getInfoList(), position);
            }
            bindOrderGoodsData(holder, vo, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView's entry point: tags the row for NBS list tracking, then casts to
        // OrderGoodsItemViewHolder, which holds for holders from the unpatched onCreateViewHolder
        // since it only builds that type.
        if (!PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2453, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.setRowTagForList(holder, position);
            this.onBindViewHolder((OrderGoodsItemViewHolder) holder, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to createItemViewHolder; there is a single row type, so viewType does not
        // change the result.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 2454, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else {
            return this.createItemViewHolder(parent, viewType);
        }
    }

    /**
     * resetLayoutParams carries isClipping. True shows the whole image with FIT_CENTER and no
     * rounding; false fills the view with CENTER_CROP and rounds corners to 5dp, reusing any
     * existing RoundingParams so its other settings survive. The boolean reaches PatchProxy as a
     * Byte of 1 or 0. Any exception is printed and swallowed, leaving the image settings as they
     * were.
     */
    private void changeImageScaleType(@Nullable SimpleDraweeView imageView, boolean resetLayoutParams) {
        if (!PatchProxy.proxy(new Object[]{imageView, new Byte(resetLayoutParams ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2451, new Class[]{SimpleDraweeView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            if (imageView == null) {

            } else {
                try {
                    GenericDraweeHierarchy deh = imageView.getHierarchy();
                    if (resetLayoutParams) {
                        deh.setRoundingParams(null);
                        deh.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                    } else {
                        RoundingParams params = deh.getRoundingParams();
                        if (params == null) {
                            params = new RoundingParams();
                        }

                        params.setCornersRadius((float) UtilRegistry.getMathUtil().dp2px(5.0F));
                        deh.setRoundingParams(params);
                        deh.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Holds the row's child views, looked up once by id at construction so binding makes no
     * findViewById calls.
     */
    public class OrderGoodsItemViewHolder extends RecyclerView.ViewHolder {
        public TextView mPriceLabel;
        public View mGoodsLayout;
        public SimpleDraweeView mInfoPic;
        public TextView mInfoDescription;
        public TextView mInfoPrice;
        public TextView mInfoOriginPrice;
        public TextView mInfoCount;
        public TextView mGoodsParam;
        public ZZLabelsNormalLayout mLabelLayout;
        public TextView mOrderState;
        public SimpleDraweeView sdvExchangeLabel;
        public SimpleDraweeView mTvRightStatus;
        public ZZTextView mTvInfoTip;
        public View mLine0;
        public View mLine1;
        public SimpleDraweeView mSaleLabel;

        public OrderGoodsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mPriceLabel = itemView.findViewById(R.id.fbn);
            mGoodsLayout = itemView.findViewById(R.id.awr);
            mInfoPic = itemView.findViewById(R.id.awh);
            mInfoDescription = itemView.findViewById(R.id.axk);
            mSaleLabel = itemView.findViewById(R.id.djg);
            mInfoPrice = itemView.findViewById(R.id.ax7);
            mInfoOriginPrice = itemView.findViewById(R.id.bgz);
            mInfoCount = itemView.findViewById(R.id.bfb);
            mGoodsParam = itemView.findViewById(R.id.ax3);
            mLabelLayout = itemView.findViewById(R.id.bv5);
            mOrderState = itemView.findViewById(R.id.bgy);
            mTvInfoTip = itemView.findViewById(R.id.f1p);
            mLine0 = itemView.findViewById(R.id.c2t);
            mLine1 = itemView.findViewById(R.id.c2u);
            mTvRightStatus = itemView.findViewById(R.id.fep);
            sdvExchangeLabel = itemView.findViewById(R.id.do2);
        }
    }
}
