/*
 * Shows the title and optional subtitle of the module picked by this view's tag, and when tapped
 * opens the module's target URL through the router.
 */
package com.ralsavex.checkorder.orderdetail.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 订单详情通用卡片
 */

public class OrderDetailCommonView extends ConstraintLayout implements OrderDetailModuleView {

    private OrderDetailModuleVo moduleVo;
    private TextView mTitleTv;
    private TextView subTitleTv;

    public OrderDetailCommonView(Context context) {
        this(context, null);
    }

    public OrderDetailCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.check_order_order_detail_common_view, this);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        subTitleTv = (TextView) findViewById(R.id.sub_title_tv);
        // The listener is set once and reads moduleVo at tap time, so each rebind changes the
        // destination; a missing module or empty URL makes taps do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moduleVo != null && !TextUtils.isEmpty(moduleVo.getTargetUrl())) {
                    RouterBuilder.fromUrl(moduleVo.getTargetUrl()).navigate(getContext());
                }
            }
        });
    }

    @Override
    public void bindData(BaseFragment fragment, OrderDetailVo vo, String orderId) {
        // An Integer tag holding the module's list index picks the module; otherwise the previous
        // one is kept, and with none the view is left unchanged.
        if (getTag() instanceof Integer) {
            moduleVo = ServiceRegistry.getCollectionUtils().getItem(vo.getOrderDetailModuleVoList(), (Integer) getTag());
        }

        if (moduleVo != null) {
            mTitleTv.setText(moduleVo.getTitle());
            subTitleTv.setText(moduleVo.getSubTitle());
            // An empty subtitle is hidden so that the title stands alone.
            subTitleTv.setVisibility(TextUtils.isEmpty(moduleVo.getSubTitle()) ? GONE : VISIBLE);
        }
    }

    /**
     * Returns "4", the key under which the factory's map registers this view.
     */
    public String getModuleId() {
        return "4";
    }
}
