/*
 * Renders the head of the publish detail: a product image, the size with its unit, and up to three
 * related price rows. onBindView runs once per detail object delivered by setData. The image
 * source depends on whether the parent SHPublishFragment still needs a price filled out, falling
 * back to the cover image held by PublishStore. The number of price entries decides which rows
 * show, and the second row's left margin is saved at init so the two-entry layout can change it
 * and the three-entry layout can restore it.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedPriceInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.store.PublishStore;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * 发布详情头部
 */
public class PublishHeadFragment extends PublishChildFragment implements View.OnClickListener {

    private TextView propertyDescTv,  //尺寸描述
            firstPriceTv, firstPriceDescTv,  //第一套价格
            secondPriceTv, secondPriceDescTv, //第二套价格
            thirdPriceTv, thirdPriceDescTv;  //第三套价格
    private CheckSimpleDraweeView goodsImage;

    private View firstPriceLayout, secondPriceLayout, thirdPriceLayout;
    /**
     * 130dp converted to pixels, used to request image URLs sized for the product image.
     */
    private int imageSize;
    /**
     * Left margin of the second price row as defined in the layout, kept so it can be restored
     * after the two-entry case overrides it.
     */
    private int secondPriceLeftMargin;

    @Override
    public void onCreate() {
        super.onCreate();
        imageSize = ServiceRegistry.getMathUtils().dp2px(130);
        setItemType(1);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        mView = LayoutInflater.from(parent.getContext()).inflate(ModuleCheckPublishResource.layout.check_publish_second_hand_publish_child_head, parent, false);
        initView();
        return mView;
    }

    private void initView() {
        goodsImage = mView.findViewById(ModuleCheckPublishResource.id.goods_sv);
        propertyDescTv = mView.findViewById(ModuleCheckPublishResource.id.property_desc);

        firstPriceTv = mView.findViewById(ModuleCheckPublishResource.id.price_tv1);
        firstPriceDescTv = mView.findViewById(ModuleCheckPublishResource.id.price_desc1);

        secondPriceTv = mView.findViewById(ModuleCheckPublishResource.id.price_tv2);
        secondPriceDescTv = mView.findViewById(ModuleCheckPublishResource.id.price_desc2);

        thirdPriceTv = mView.findViewById(ModuleCheckPublishResource.id.price_tv3);
        thirdPriceDescTv = mView.findViewById(ModuleCheckPublishResource.id.price_desc3);

        firstPriceLayout = mView.findViewById(ModuleCheckPublishResource.id.price_layout1);
        secondPriceLayout = mView.findViewById(ModuleCheckPublishResource.id.price_layout2);
        // Read before any bind changes it, so this holds the layout's own value.
        secondPriceLeftMargin = ((LinearLayout.LayoutParams) secondPriceLayout.getLayoutParams()).leftMargin;
        thirdPriceLayout = mView.findViewById(ModuleCheckPublishResource.id.price_layout3);

        TextStyleUtil.applyNumberStyle(propertyDescTv);

    }

    /**
     * 渲染UI
     */
    @Override
    public void onBindView(View view) {
        if (!needsRender) {
            return;
        }
        needsRender = false;
        if (detailVo == null) {
            return;
        }
        String imageUrl = null;
        // Defaults to true when the parent is not an SHPublishFragment, so in that case the spu
        // logo is never used.
        boolean needFillOutPrice = true;
        if (mParentFragment instanceof SHPublishFragment) {
            needFillOutPrice = ((SHPublishFragment) mParentFragment).needFillOutPrice();
        }
        // The spu logo is used only when it is non-empty and no price needs filling out. Otherwise
        // the info-page cover image from PublishStore is used.
        if (!TextUtils.isEmpty(detailVo.getSpuLogoUrl()) && !needFillOutPrice) {
            imageUrl = ImageUrlUtil.getSizedUrl(detailVo.getSpuLogoUrl(), imageSize);
        } else {
            // If the store has no publish data or info page, imageUrl stays null and the image
            // view is given a null URI.
            if (PublishStore.getInstance().getPublishData() != null && PublishStore.getInstance().getPublishData().getShInfoPageVo() != null) {
                // 使用信息页封面图
                imageUrl = ImageUrlUtil.getSizedUrl(PublishStore.getInstance().getPublishData().getShInfoPageVo().getCoverImage(), imageSize);
            }
        }
        goodsImage.setImageURI(imageUrl);
        SpannableStringBuilder priceDescBuilder = new SpannableStringBuilder();
        // Only the size text gets the 20dp absolute size. For example, size "42" and suffix "cm"
        // give "42 cm" with just "42" enlarged.
        SpannableString spannableString = new SpannableString(detailVo.getSize());
        spannableString.setSpan(new AbsoluteSizeSpan(ServiceRegistry.getMathUtils().dp2px(20)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceDescBuilder.append(spannableString).append(" ").append(CheckToastUtil.safeString(detailVo.getUnitSuffix()));
        propertyDescTv.setText(priceDescBuilder);

        List<RelatedPriceInfoVo> priceInfos = detailVo.getPriceInfos();
        //展示第一套
        if (ServiceRegistry.getCollectionUtils().getSize(priceInfos) >= 3) {
            // Three or more entries show all three rows and put the saved margin back on the
            // second row. Entries past the third are ignored.
            firstPriceLayout.setVisibility(View.VISIBLE);
            secondPriceLayout.setVisibility(View.VISIBLE);
            thirdPriceLayout.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) secondPriceLayout.getLayoutParams()).leftMargin = secondPriceLeftMargin;
            secondPriceLayout.requestLayout();
            RelatedPriceInfoVo priceInfo = ServiceRegistry.getCollectionUtils().getItem(priceInfos, 0);
            firstPriceTv.setText(priceInfo.getPrice());
            firstPriceDescTv.setText(priceInfo.getPriceDesc());

            //展示第二套
            priceInfo = ServiceRegistry.getCollectionUtils().getItem(priceInfos, 1);
            secondPriceTv.setText(priceInfo.getPrice());
            secondPriceDescTv.setText(priceInfo.getPriceDesc());

            //展示第三套
            priceInfo = ServiceRegistry.getCollectionUtils().getItem(priceInfos, 2);
            thirdPriceTv.setText(priceInfo.getPrice());
            thirdPriceDescTv.setText(priceInfo.getPriceDesc());
        } else if (ServiceRegistry.getCollectionUtils().getSize(priceInfos) == 2) {
            // Two entries hide the third row and shift the second row to a 60dp left margin.
            firstPriceLayout.setVisibility(View.VISIBLE);
            secondPriceLayout.setVisibility(View.VISIBLE);
            thirdPriceLayout.setVisibility(View.GONE);
            //展示第一套
            RelatedPriceInfoVo priceInfo = ServiceRegistry.getCollectionUtils().getItem(priceInfos, 0);
            firstPriceTv.setText(priceInfo.getPrice());
            firstPriceDescTv.setText(priceInfo.getPriceDesc());

            //展示第二套
            priceInfo = ServiceRegistry.getCollectionUtils().getItem(priceInfos, 1);
            secondPriceTv.setText(priceInfo.getPrice());
            secondPriceDescTv.setText(priceInfo.getPriceDesc());
            ((LinearLayout.LayoutParams) secondPriceLayout.getLayoutParams()).leftMargin = ServiceRegistry.getMathUtils().dp2px(60);
            // The margin was changed directly on the existing LayoutParams object, so a layout
            // pass must be requested for it to take effect.
            secondPriceLayout.requestLayout();
        } else if (ServiceRegistry.getCollectionUtils().getSize(priceInfos) == 1) {
            // A single entry shows only the first row. The second row's margin is left as the last
            // bind set it, but that row is hidden.
            firstPriceLayout.setVisibility(View.VISIBLE);
            secondPriceLayout.setVisibility(View.GONE);
            thirdPriceLayout.setVisibility(View.GONE);
            RelatedPriceInfoVo priceInfo = ServiceRegistry.getCollectionUtils().getItem(priceInfos, 0);
            firstPriceTv.setText(priceInfo.getPrice());
            firstPriceDescTv.setText(priceInfo.getPriceDesc());
        } else {
            // With no entries, all three price rows are hidden.
            firstPriceLayout.setVisibility(View.GONE);
            secondPriceLayout.setVisibility(View.GONE);
            thirdPriceLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {

    }
}
