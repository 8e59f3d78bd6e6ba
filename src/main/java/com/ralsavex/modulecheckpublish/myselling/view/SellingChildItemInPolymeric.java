/*
 * Renders one selling item as a compact row without image or title. It shows an optional property
 * label, a size-and-stock line whose weight and top margin depend on that label, a stock-type
 * badge, a price prefixed with a fixed label, an optional reminder line, a description and up to
 * two action buttons. As in SellingChildItem, every constructor inflates and caches views through
 * initView. setFragment should precede bindGoods because the fragment feeds
 * OrderButtonListeners.create. bindGoods finishes its text work by calling refreshDesc, which can
 * run again later to update the deposit countdown.
 */
package com.ralsavex.modulecheckpublish.myselling.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.util.TimeUtil;
import com.ralsavex.check.base.util.ViewStateUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.myselling.action.OrderButtonClickListener;
import com.ralsavex.modulecheckpublish.myselling.action.OrderButtonListeners;
import com.ralsavex.modulecheckpublish.myselling.adapter.SellingGoodsAdapter;
import com.ralsavex.modulecheckpublish.myselling.model.SellingGoodsVo;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.ralsavex.modulecheckpublish.util.SellingViewUtil;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

public class SellingChildItemInPolymeric extends ZZRelativeLayout {
    /**
     * Kept so refreshDesc can re-read the item after bindGoods.
     */
    private SellingGoodsVo goods;
    private BaseFragment fragment;

    private TextView propertyLabel;
    private ZZSimpleDraweeView spotsLabelImage;
    private TextView sizeLabel;
    private TextView priceText;
    private TextView remindLabel;
    private TextView desc;
    private TextView leftButton;
    private TextView rightButton;

    private SellingGoodsAdapter.ItemCallback callback;

    public SellingChildItemInPolymeric(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SellingChildItemInPolymeric(Context context) {
        super(context);
        initView();
    }

    public SellingChildItemInPolymeric(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates with attachToRoot true, so the layout's children join this view and are found
        // by the lookups below.
        LayoutInflater.from(getContext()).inflate(R.layout.check_publish_item_selling_child_content_in_polymeric, this, true);

        propertyLabel = findViewById(R.id.item_goods_property_label);
        spotsLabelImage = findViewById(R.id.item_goods_spots_goods_label);
        sizeLabel = findViewById(R.id.item_goods_size_label);
        priceText = findViewById(R.id.item_goods_price);
        remindLabel = findViewById(R.id.item_goods_tip);

        desc = findViewById(R.id.item_goods_bottom_desc);
        leftButton = findViewById(R.id.item_goods_bottom_btn_operate_left);
        rightButton = findViewById(R.id.item_goods_bottom_btn_operate_right);

        ViewStateUtil.applyStyle(priceText);
    }

    public void setCallback(SellingGoodsAdapter.ItemCallback callback) {
        this.callback = callback;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void bindGoods(SellingGoodsVo goods) {
        // Stored before the null check; binding null leaves the previous values on screen.
        this.goods = goods;
        if (goods != null) {
            // The margin is adjusted only when the size label sits in RelativeLayout params;
            // otherwise only the typeface changes.
            RelativeLayout.LayoutParams sizeLabelLP = null;
            if (sizeLabel.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                sizeLabelLP = (RelativeLayout.LayoutParams) sizeLabel.getLayoutParams();
            }

            if (TextUtils.isEmpty(goods.getProperty())) {
                // 无属性描述、规格字体加粗，距离顶部18
                propertyLabel.setVisibility(GONE);
                // Both branches set typeface and margin because the view can be rebound with an
                // item of the other kind.
                sizeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (sizeLabelLP != null) {
                    sizeLabelLP.topMargin = CollectionUtil.getMathUtil().dp2px(18.0F);
                }
            } else {
                // 有属性描述、规格字体常规，距离顶部15
                propertyLabel.setVisibility(VISIBLE);
                propertyLabel.setText(goods.getProperty());
                sizeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (sizeLabelLP != null) {
                    sizeLabelLP.topMargin = CollectionUtil.getMathUtil().dp2px(15.0F);
                }
            }
            // The margin was changed on the existing params object, which does not by itself
            // trigger a layout pass, so one is requested here.
            sizeLabel.requestLayout();

            if (!TextUtils.isEmpty(goods.getInfoStockTypeUrl())) {
                spotsLabelImage.setVisibility(View.VISIBLE);
                ImageLoadUtils.load(spotsLabelImage, ImageUrlUtil.buildUrl(goods.getInfoStockTypeUrl(), 0));
            } else {
                // INVISIBLE keeps the badge's space so the row layout stays stable.
                spotsLabelImage.setVisibility(View.INVISIBLE);
            }
            // Uses the combined sizeStockText, not sizeText as the other row view does.
            sizeLabel.setText(goods.getSizeStockText());

            // The fixed prefix and a space come first, then the formatted price. Appending to a
            // SpannableStringBuilder keeps any spans the formatted price carries.
            SpannableStringBuilder priceTextContent = new SpannableStringBuilder();
            priceTextContent.append("出售价 ");
            priceTextContent.append(PriceUtils.formatPrice(goods.getSellPrice(), 15, 20));
            priceText.setText(priceTextContent);

            if (TextUtils.isEmpty(goods.getRemindDesc())) {
                // GONE removes the reminder's space when there is nothing to show.
                remindLabel.setVisibility(GONE);
            } else {
                remindLabel.setVisibility(VISIBLE);
                remindLabel.setText(goods.getRemindDesc());
            }

            // Sets the right button's enabled state before the buttons are configured; nothing
            // below changes it.
            refreshDesc();


            List<OrderButtonVo> buttons = goods.getButtons();
            // 0 buttons hides both, and 1 uses the right button for entry 0. With 2 or more, entry
            // 0 goes on the left and entry 1 on the right, and the rest are ignored.
            if (CollectionUtil.getListUtil().getSize(buttons) == 0) {
                leftButton.setVisibility(GONE);
                rightButton.setVisibility(GONE);
            } else if (CollectionUtil.getListUtil().getSize(buttons) == 1) {
                leftButton.setVisibility(GONE);
                rightButton.setVisibility(VISIBLE);

                OrderButtonVo vo = CollectionUtil.getListUtil().getItem(buttons, 0);
                rightButton.setText(vo == null ? "" : vo.getName());
                styleButton(rightButton, vo);

                // Listeners are taken at the same index as their button data; a null listener
                // leaves any earlier one on the button.
                List<OrderButtonClickListener> list = OrderButtonListeners.create(fragment, buttons);
                OrderButtonClickListener clickListener = CollectionUtil.getListUtil().getItem(list, 0);
                if (clickListener != null) {
                    rightButton.setOnClickListener(clickListener);
                }
            } else {
                leftButton.setVisibility(VISIBLE);
                rightButton.setVisibility(VISIBLE);

                OrderButtonVo vo = CollectionUtil.getListUtil().getItem(buttons, 0);
                leftButton.setText(vo == null ? "" : vo.getName());
                styleButton(leftButton, vo);

                vo = CollectionUtil.getListUtil().getItem(buttons, 1);
                rightButton.setText(vo == null ? "" : vo.getName());
                styleButton(rightButton, vo);

                List<OrderButtonClickListener> list = OrderButtonListeners.create(fragment, buttons);
                OrderButtonClickListener clickListener = CollectionUtil.getListUtil().getItem(list, 0);
                if (clickListener != null) {
                    leftButton.setOnClickListener(clickListener);
                }

                clickListener = CollectionUtil.getListUtil().getItem(list, 1);
                if (clickListener != null) {
                    rightButton.setOnClickListener(clickListener);
                }
            }
        }
    }

    /**
     * Style ids "1" and "2" pick the two looks below. Null input or another id changes nothing, so
     * a rebound button can keep an earlier style.
     */
    private void styleButton(TextView button, OrderButtonVo vo) {
        if (button == null || vo == null) {
            return;
        }
        if ("1".equals(vo.getStyleId())) {
            // purple btn 紫底白字
            button.setTextColor(CollectionUtil.getAppUtil().getColor(R.color.check_base_selector_white_color));
            button.setBackground(CollectionUtil.getAppUtil().getDrawable(R.drawable.check_base_btn_purple_dp13));
        } else if ("2".equals(vo.getStyleId())) {
            // white btn 白底黑字
            button.setTextColor(CollectionUtil.getAppUtil().getColor(R.color.check_base_selector_black_color));
            button.setBackground(CollectionUtil.getAppUtil().getDrawable(R.drawable.check_base_btn_white_dp13));
        }
    }

    /**
     * Must only run after bindGoods with a non-null item. While status is 0 and the deposit is
     * unpaid, remaining time is the deadline minus now (deadline 9000, now 8500 gives 500). The
     * right button is enabled only while that is above 0, and every ${countDownTime} in the
     * countdown template becomes the formatted remaining time; an empty template clears the text.
     * Otherwise the right button is enabled and itemDesc is shown in the parsed itemDescColor,
     * with gray passed as the fallback.
     */
    public void refreshDesc() {
        if (goods.getStatus() == 0 && !goods.paidDeposit()) {
            long leftDepositTime = goods.getDepositPayEndTime() - TimeUtil.currentTime();
            if (leftDepositTime <= 0) {
                rightButton.setEnabled(false);
            } else {
                rightButton.setEnabled(true);
            }
            if (!TextUtils.isEmpty(goods.getDepositCountDownDesc())) {
                desc.setTextColor(CollectionUtil.getAppUtil().getColor(R.color.text_gray_color));
                desc.setText(goods.getDepositCountDownDesc().replace(
                        "${countDownTime}", SellingViewUtil.formatCountDown(leftDepositTime)));
            } else {
                desc.setText("");
            }
        } else {
            rightButton.setEnabled(true);
            desc.setTextColor(SellingViewUtil.parseColor(goods.getItemDescColor(), CollectionUtil.getAppUtil().getColor(R.color.text_gray_color)));
            desc.setText(goods.getItemDesc());
        }
    }
}
