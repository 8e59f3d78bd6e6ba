/*
 * Renders one selling goods row: a product image, an optional stock-type badge, title, stock and
 * size labels, formatted price, a description line and up to two action buttons. Every constructor
 * inflates the same layout and caches its subviews through initView. bindGoods copies the goods
 * fields into those views and then calls refreshDesc, which recomputes the deposit countdown from
 * the current time and can be called again later to update it. setFragment should come before
 * bindGoods, because the fragment is passed to OrderButtonListeners.create when the click
 * listeners are built.
 */
package com.ralsavex.modulecheckpublish.myselling.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.ralsavex.check.base.util.TimeUtil;
import com.ralsavex.check.base.util.ViewStateUtil;
import com.ralsavex.check.base.view.CheckSimpleDraweeView;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.myselling.action.OrderButtonClickListener;
import com.ralsavex.modulecheckpublish.myselling.action.OrderButtonListeners;
import com.ralsavex.modulecheckpublish.myselling.adapter.SellingGoodsAdapter;
import com.ralsavex.modulecheckpublish.myselling.model.SellingGoodsVo;
import com.ralsavex.modulecheckpublish.util.SellingViewUtil;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ImageSize;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

public class SellingChildItem extends ZZRelativeLayout {
    /**
     * Kept after bindGoods so refreshDesc can re-read the status, deposit and description fields
     * each time it runs.
     */
    private SellingGoodsVo goods;
    private BaseFragment fragment;

    private CheckSimpleDraweeView imageView;
    private CheckSimpleDraweeView spotsLabelImage;
    private TextView title;
    private TextView stockLabel;
    private TextView sizeLabel;
    private TextView priceText;

    private TextView desc;
    private TextView leftButton;
    private TextView rightButton;

    private SellingGoodsAdapter.ItemCallback callback;

    public SellingChildItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SellingChildItem(Context context) {
        super(context);
        initView();
    }

    public SellingChildItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot true adds the inflated children directly to this layout, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.check_publish_item_selling_child_content, this, true);

        imageView = findViewById(R.id.item_goods_img);
        spotsLabelImage = findViewById(R.id.item_goods_spots_goods_label);
        title = findViewById(R.id.item_goods_title);
        stockLabel = findViewById(R.id.item_goods_stock_label);
        sizeLabel = findViewById(R.id.item_goods_size_label);
        priceText = findViewById(R.id.item_goods_price);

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
        // Stored before the null check; binding null leaves every subview showing the previous
        // item's values.
        this.goods = goods;
        if (goods != null) {
            if (!TextUtils.isEmpty(goods.getInfoStockTypeUrl())) {
                spotsLabelImage.setVisibility(View.VISIBLE);
                spotsLabelImage.setImageAsImageRatio(ImageUrlUtil.buildUrl(goods.getInfoStockTypeUrl(), 0));
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the surrounding views do
                // not shift between rows with and without a badge.
                spotsLabelImage.setVisibility(View.INVISIBLE);
            }

            int padding = CollectionUtil.getMathUtil().dp2px(6.0F);
            String imageUrl = ImageUrlUtil.buildUrl(goods.getImage(), ImageSize.DEFAULT);
            // Both branches set padding and rounding explicitly because the same view can be bound
            // again with a different item. A full image gets no padding and 3dp rounded corners;
            // any other image gets a 6dp inset on all sides and no rounding.
            if (SellingViewUtil.isFullImage(imageUrl)) {
                imageView.setPadding(0, 0, 0, 0);
                imageView.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(CollectionUtil.getMathUtil().dp2px(3.0F)));
            } else {
                imageView.setPadding(padding, padding, padding, padding);
                imageView.getHierarchy().setRoundingParams(null);
            }
            imageView.setImageURI(imageUrl);

            title.setText(goods.getTitle());
            if (TextUtils.isEmpty(goods.getStockText())) {
                stockLabel.setVisibility(View.GONE);
            } else {
                stockLabel.setVisibility(View.VISIBLE);
                stockLabel.setText(goods.getStockText());
            }
            sizeLabel.setText(goods.getSizeText());

            priceText.setText(PriceUtils.formatPrice(goods.getSellPrice(), 15, 20));

            // Runs before the buttons are configured. It only sets the right button's enabled
            // state, and the code below leaves that untouched.
            refreshDesc();

            List<OrderButtonVo> buttons = goods.getButtons();
            // The button count picks the layout: 0 hides both, 1 shows only the right button with
            // entry 0, and 2 or more put entry 0 on the left and entry 1 on the right. With three
            // entries, the third is not shown.
            if (CollectionUtil.getListUtil().getSize(buttons) == 0) {
                leftButton.setVisibility(GONE);
                rightButton.setVisibility(GONE);
            } else if (CollectionUtil.getListUtil().getSize(buttons) == 1) {
                leftButton.setVisibility(GONE);
                rightButton.setVisibility(VISIBLE);
                // The listener list is read by the same index as the button list, so entry 0 of
                // each belongs together.
                List<OrderButtonClickListener> list = OrderButtonListeners.create(fragment, buttons);
                OrderButtonClickListener clickListener = CollectionUtil.getListUtil().getItem(list, 0);
                OrderButtonVo vo = CollectionUtil.getListUtil().getItem(buttons, 0);
                rightButton.setText(vo == null ? "" : vo.getName());
                styleButton(rightButton, vo);

                // Without a listener, the button keeps whatever click listener an earlier bind set
                // on it.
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
     * 修改样式
     */
    private void styleButton(TextView button, OrderButtonVo vo) {
        // A null button or null data changes nothing. A style id other than "1" or "2" leaves the
        // button's current colours and background, possibly those from an earlier bind.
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
     * Reads goods directly, so it must only run after bindGoods with a non-null item.
     */
    public void refreshDesc() {
        // Countdown case: status 0 with the deposit not paid. Remaining time is the deadline minus
        // now, e.g. deadline 5000 and now 3000 give 2000. The right button is enabled only while
        // that value is above 0, and every ${countDownTime} in the template is replaced with the
        // formatted remaining time.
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
                // An empty template clears the text but keeps the previous text colour.
                desc.setText("");
            }
        } else {
            // Any other state enables the right button and shows itemDesc, coloured by
            // itemDescColor with gray passed to parseColor as the fallback.
            rightButton.setEnabled(true);
            desc.setTextColor(SellingViewUtil.parseColor(goods.getItemDescColor(), CollectionUtil.getAppUtil().getColor(R.color.text_gray_color)));
            desc.setText(goods.getItemDesc());
        }
    }
}
