/*
 * Renders one grouped selling entry: image, title, subtitle and a single button whose text comes
 * from the data, with the description line always hidden. The button's click goes to onClick,
 * which is set up once in initView. onClick opens a detail page through the router using the bound
 * item's spuId. Because onClick reads an int position from the view's tag, the tag must hold an
 * Integer before any click.
 */
package com.ralsavex.modulecheckpublish.myselling.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.view.CheckSimpleDraweeView;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.myselling.model.PolymericSimpleGoods;
import com.ralsavex.modulecheckpublish.util.SellingViewUtil;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ImageSize;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class SellingPolymericChildItem extends ZZRelativeLayout implements View.OnClickListener {
    private PolymericSimpleGoods goods;

    private CheckSimpleDraweeView imageView;
    private TextView title;
    private TextView subTitleLabel;

    private TextView desc;
    private TextView rightButton;

    public SellingPolymericChildItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SellingPolymericChildItem(Context context) {
        super(context);
        initView();
    }

    public SellingPolymericChildItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.check_publish_item_selling_polymeric_child_content, this, true);

        imageView = findViewById(R.id.item_goods_img);
        title = findViewById(R.id.item_goods_title);
        subTitleLabel = findViewById(R.id.item_goods_sub_title);

        desc = findViewById(R.id.item_goods_bottom_desc);
        rightButton = findViewById(R.id.item_goods_bottom_btn_operate_right);
        // Registered once here; clicks are routed through onClick for every later bind.
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Unboxing the tag throws if it is null or not an Integer.
        int position = (int) getTag();
        if (v.getId() == R.id.item_goods_bottom_btn_operate_right) {
            openDetail(position);
        }
    }

    private void openDetail(int position) {
        // Nothing happens until an item with a non-empty spuId is bound.
        if (goods != null && !TextUtils.isEmpty(goods.getSpuId())) {
            // The route target is trade line core, page type mysellingPolymericDetail and action
            // jump, with the spuId passed as the string extra spuId.
            RouterBuilder.create().setTradeLine("core").setPageType("mysellingPolymericDetail").setAction("jump").putString("spuId", goods.getSpuId()).navigate(getContext());
        }
    }

    public void bindGoods(PolymericSimpleGoods goods) {
        this.goods = goods;
        if (this.goods != null) {
            int padding = CollectionUtil.getMathUtil().dp2px(6.0F);
            String imageUrl = ImageUrlUtil.buildUrl(this.goods.getImage(), ImageSize.DEFAULT);
            // Same image rule as the other row view: full images get no padding and 3dp rounded
            // corners, and others get a 6dp inset and no rounding. Both are set on each bind.
            if (SellingViewUtil.isFullImage(imageUrl)) {
                imageView.setPadding(0, 0, 0, 0);
                imageView.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(CollectionUtil.getMathUtil().dp2px(3.0F)));
            } else {
                imageView.setPadding(padding, padding, padding, padding);
                imageView.getHierarchy().setRoundingParams(null);
            }
            imageView.setImageURI(imageUrl);

            title.setText(this.goods.getTitle());
            subTitleLabel.setText(this.goods.getSubTitle());

            // Hidden on every bind, and nothing in this class shows it again.
            hideDesc();

            rightButton.setText(this.goods.getButtonDesc());
        }
    }

    public void hideDesc() {
        desc.setVisibility(GONE);
    }
}
