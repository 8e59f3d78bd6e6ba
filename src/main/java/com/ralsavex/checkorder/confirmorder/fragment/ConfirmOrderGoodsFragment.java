/*
 * Goods section of the confirm-order page, showing the item image, title, SKU description and
 * price. onDataUpdate stores a ConfirmOrderVo and raises needed. The next onViewBound fills the
 * views once from its goods data.
 */
package com.ralsavex.checkorder.confirmorder.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.generic.RoundingParams;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.confirmorder.vo.ConfirmOrderGoodsVo;
import com.ralsavex.checkorder.confirmorder.vo.ConfirmOrderVo;
import com.ralsavex.checkorder.util.CheckOrderUtils;
import com.ralsavex.checkorder.util.ImageUrlHelper;
import com.ralsavex.checkorder.util.TextViewHelper;
import app.util.PriceFormatter;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 确认订单页的商品信息，
 * 是一个纯粹的布局，仅仅是接受confirmOrderVo，并展示。
 */
public class ConfirmOrderGoodsFragment extends ConfirmOrderChild implements View.OnClickListener {
    /**
     * Latest page data, read only when needed is set.
     */
    private ConfirmOrderVo confirmOrderVo;

    private ZZSimpleDraweeView goodsImage;
    private ZZTextView mTitleTv, propertyTv, priceTv;

    @Override
    public View createView(ViewGroup container) {
        mView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.check_order_confirm_order_child_goods, container, false);
        initView();
        return mView;
    }

    /**
     * The number typeface is applied once at creation, before any price text is set.
     */
    private void initView(){
        goodsImage = mView.findViewById(R.id.goods_sv);
        mTitleTv = mView.findViewById(R.id.title_tv);
        propertyTv = mView.findViewById(R.id.property_tv);
        priceTv = mView.findViewById(R.id.price_tv);
        TextViewHelper.setNumberTypeface(priceTv);
    }


    @Override
    public void onViewBound(View view) {
        // Fills the views once per ConfirmOrderVo received in onDataUpdate. When goods data is
        // missing, the views are left as they were.
        if (needed) {
            needed = false;
            if (confirmOrderVo != null) {
                ConfirmOrderGoodsVo goodsVo = confirmOrderVo.getInfoData();
                if (goodsVo != null) {
                    String imagePath = goodsVo.getInfoPic();
                    // A null image path leaves the previous image in place, while the title,
                    // description and price are still set.
                    if (imagePath != null) {
                        // With rounded corners the image fills the frame with a 3 dp corner
                        // radius; otherwise it sits inside 6 dp of padding on every side.
                        int padding = ServiceRegistry.getMathUtils().dpToPx(6.0F);
                        String imageUrl = ImageUrlHelper.getImageUrl(imagePath);
                        if (CheckOrderUtils.shouldRoundCorners(imageUrl)) {
                            goodsImage.setPadding(0, 0, 0, 0);
                            goodsImage.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(ServiceRegistry.getMathUtils().dpToPx(3.0F)));
                        } else {
                            goodsImage.setPadding(padding, padding, padding, padding);
                        }
                        goodsImage.setImageURI(imageUrl);
                    }
                    // Title and SKU text are set as given, including null values.
                    mTitleTv.setText(goodsVo.getInfoTitle());
                    propertyTv.setText(goodsVo.getSkuDescription());
                    // 价格
                    String priceText = PriceFormatter.formatPrice(goodsVo.getPrice());
                    // The price is first formatted to text, then passed to the text formatter
                    // together with 15 and 20.
                    priceTv.setText(ServiceRegistry.getTextFormatter().formatPrice(priceText, 15, 20));
                }
            }

        }
    }

    /**
     * Anything other than a ConfirmOrderVo in the first argument leaves the stored data and needed
     * unchanged.
     */
    @Override
    public void onDataUpdate(final Object... events) {
        // 接受事件后根据页面生命周期处理
        super.onDataUpdate(events);
        if (events != null && events.length > 0 && events[0] instanceof ConfirmOrderVo) {
            confirmOrderVo = (ConfirmOrderVo) events[0];
            needed = true;
        }
    }

    /**
     * No view in initView registers this listener, and the body does nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
