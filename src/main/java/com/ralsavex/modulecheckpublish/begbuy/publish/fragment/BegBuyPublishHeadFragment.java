/*
 * Renders the product header of the beg-buy publish page: an image, a size-and-unit line, and up
 * to three price blocks. Views are looked up once when the item view is created. onBindItemView
 * fills them only when a new detail has arrived (dataPending) and then clears the flag. The second
 * price block's layout margin is saved at view creation, so it can be restored after the two-price
 * case overwrites it. The top margin of the size line depends on whether the host reports itself
 * ready to publish.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.util.TextStyleUtil;
import com.ralsavex.check.base.view.CheckSimpleDraweeView;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.begbuy.publish.contract.PublishCheckable;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedPriceInfoVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * 求购发布-商品信息
 */
public class BegBuyPublishHeadFragment extends BegBuyPublishChildFragment implements View.OnClickListener {

    /**
     * 商品图片
     */
    private CheckSimpleDraweeView goodsImageView;
    /**
     * 属性文本
     */
    private TextView propertyDescView;
    /**
     * 价格1
     */
    private TextView priceView1;
    /**
     * 价格描述1
     */
    private TextView priceDescView1;
    /**
     * 价格2
     */
    private TextView priceView2;
    /**
     * 价格描述2
     */
    private TextView priceDescView2;
    /**
     * 价格3
     */
    private TextView priceView3;
    /**
     * 价格描述3
     */
    private TextView priceDescView3;
    /**
     * 价格布局1
     */
    private View priceLayout1;
    /**
     * 价格布局2
     */
    private View priceLayout2;
    /**
     * 价格布局3
     */
    private View priceLayout3;
    /**
     * 130dp对应的像素值
     */
    private int dp130;
    /**
     * 价格布局2的原始左边距
     */
    private int priceLayout2LeftMargin;

    @Override
    public void onInit() {
        super.onInit();
        // Computed once here and reused as the size argument to convertImageUrl on every bind.
        dp130 = ServiceRegistry.getMathUtils().dp2px(130.0F);

        setSpanSize(1);
    }

    @Override
    public View onCreateItemView(ViewGroup parentViewWhichChildBelong) {
        // Inflated with attachToRoot false, so the caller adds the view itself. initView must run
        // after mView is assigned because every lookup goes through it.
        mView = LayoutInflater.from(parentViewWhichChildBelong.getContext())
                .inflate(R.layout.check_publish_consign_publish_child_head, parentViewWhichChildBelong, false);
        initView();
        return mView;
    }

    /**
     * 控件初始化
     */
    private void initView() {
        goodsImageView = mView.findViewById(R.id.goods_sv);
        propertyDescView = mView.findViewById(R.id.property_desc);
        priceView1 = mView.findViewById(R.id.price_tv1);
        priceDescView1 = mView.findViewById(R.id.price_desc1);
        priceView2 = mView.findViewById(R.id.price_tv2);
        priceDescView2 = mView.findViewById(R.id.price_desc2);
        priceView3 = mView.findViewById(R.id.price_tv3);
        priceDescView3 = mView.findViewById(R.id.price_desc3);
        priceLayout1 = mView.findViewById(R.id.price_layout1);
        priceLayout2 = mView.findViewById(R.id.price_layout2);
        priceLayout3 = mView.findViewById(R.id.price_layout3);
        // Captured before any bind, so the three-price case can put back the margin that the
        // two-price case replaces. The cast assumes price_layout2 sits in a LinearLayout.
        priceLayout2LeftMargin = ((LinearLayout.LayoutParams) priceLayout2.getLayoutParams()).leftMargin;

        TextStyleUtil.apply(propertyDescView);
    }

    @Override
    public void onBindItemView(View inflatedView) {
        // The flag is cleared before the null check, so a pending null detail is consumed and the
        // views keep what they showed before.
        if (dataPending) {
            dataPending = false;
            if (publishDetail == null) {
                return;
            }
            // 商品图片
            goodsImageView.setImageURI(ImageUrlUtil.convertImageUrl(publishDetail.getSpuLogoUrl(), dp130));
            // 下面属性的设置

            SpannableStringBuilder ssb = new SpannableStringBuilder();

            // The absolute span of dp2px(20) covers only the size characters. Because its end is
            // exclusive, the space and unit suffix appended afterwards keep the view's default
            // text size. With size "42" and suffix "x", the line reads "42 x" with only "42"
            // enlarged.
            SpannableString sizeStr = new SpannableString(publishDetail.getSize());
            sizeStr.setSpan(new AbsoluteSizeSpan(ServiceRegistry.getMathUtils().dp2px(20.0F)),
                    0, sizeStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(sizeStr);
            ssb.append(" ").append(CheckToastUtil.safeString(publishDetail.getUnitSuffix()));
            propertyDescView.setText(ssb);

            // 根据宿主页面状态调整属性文本的上边距
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) propertyDescView.getLayoutParams();
            // A host that does not implement PublishCheckable, or is not ready, gets a negative
            // 10dp margin that pulls the line upward. A ready host gets +10dp.
            if (hostFragment instanceof PublishCheckable && ((PublishCheckable) hostFragment).isReadyToPublish()) {
                marginLayoutParams.topMargin = ServiceRegistry.getMathUtils().dp2px(10.0F);
            } else {
                marginLayoutParams.topMargin = -ServiceRegistry.getMathUtils().dp2px(10.0F);
            }
            // Setting the params back makes the view re-layout with the new top margin.
            propertyDescView.setLayoutParams(marginLayoutParams);

            // 价格
            List<RelatedPriceInfoVo> priceInfoList = publishDetail.getPriceInfos();
            // Chooses the layout by list size. Three or more entries show the first three and
            // ignore the rest. Two entries hide the third block, one entry shows only the first,
            // and any other size hides all three.
            if (ServiceRegistry.getCollectionUtils().getSize(priceInfoList) >= 3) {
                priceLayout1.setVisibility(View.VISIBLE);
                priceLayout2.setVisibility(View.VISIBLE);
                priceLayout3.setVisibility(View.VISIBLE);

                RelatedPriceInfoVo item1 = ServiceRegistry.getCollectionUtils().getItem(priceInfoList, 0);
                priceView1.setText(item1.getPrice());
                priceDescView1.setText(item1.getPriceDesc());
                RelatedPriceInfoVo item2 = ServiceRegistry.getCollectionUtils().getItem(priceInfoList, 1);
                priceView2.setText(item2.getPrice());
                priceDescView2.setText(item2.getPriceDesc());
                RelatedPriceInfoVo item3 = ServiceRegistry.getCollectionUtils().getItem(priceInfoList, 2);
                priceView3.setText(item3.getPrice());
                priceDescView3.setText(item3.getPriceDesc());
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) priceLayout2.getLayoutParams();
                // Restores the inflated margin in case an earlier two-price bind replaced it with
                // 60dp.
                lp.leftMargin = priceLayout2LeftMargin;
                // The params object was changed in place rather than set again, so a layout
                // request is needed for the margin to take effect.
                priceLayout2.requestLayout();
            } else if (ServiceRegistry.getCollectionUtils().getSize(priceInfoList) == 2) {
                priceLayout1.setVisibility(View.VISIBLE);
                priceLayout2.setVisibility(View.VISIBLE);
                priceLayout3.setVisibility(View.GONE);

                RelatedPriceInfoVo item1 = ServiceRegistry.getCollectionUtils().getItem(priceInfoList, 0);
                priceView1.setText(item1.getPrice());
                priceDescView1.setText(item1.getPriceDesc());
                RelatedPriceInfoVo item2 = ServiceRegistry.getCollectionUtils().getItem(priceInfoList, 1);
                priceView2.setText(item2.getPrice());
                priceDescView2.setText(item2.getPriceDesc());
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) priceLayout2.getLayoutParams();
                // With only two blocks, the second is placed 60dp from the first instead of at its
                // layout margin.
                lp.leftMargin = ServiceRegistry.getMathUtils().dp2px(60.0F);
                priceLayout2.requestLayout();
            } else if (ServiceRegistry.getCollectionUtils().getSize(priceInfoList) == 1) {
                priceLayout1.setVisibility(View.VISIBLE);
                priceLayout2.setVisibility(View.GONE);
                priceLayout3.setVisibility(View.GONE);

                RelatedPriceInfoVo item1 = ServiceRegistry.getCollectionUtils().getItem(priceInfoList, 0);
                priceView1.setText(item1.getPrice());
                priceDescView1.setText(item1.getPriceDesc());
            } else {
                priceLayout1.setVisibility(View.GONE);
                priceLayout2.setVisibility(View.GONE);
                priceLayout3.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {

    }

}
