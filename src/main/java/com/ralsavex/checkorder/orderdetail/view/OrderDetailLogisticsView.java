/*
 * Shows the latest logistics trace for an order as a clickable row with a title and a time text.
 * bindData only records the fragment and picks this view's module from the order's module list,
 * using the Integer tag as the index. The shown text comes only from LastOrderTraceEvent posts,
 * never from the module. Tapping the row opens the module's target URL and, under an
 * OrderDetailParentFragment, records a click trace.
 */
package com.ralsavex.checkorder.orderdetail.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.util.OrderDetailTracker;
import com.ralsavex.checkorder.orderdetail.event.LastOrderTraceEvent;
import com.ralsavex.checkorder.orderdetail.fragment.OrderDetailParentFragment;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.LastOrderTraceVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailLogisticsView extends ConstraintLayout implements OrderDetailModuleView {


    private TextView mTitleTv;
    private TextView timeTv;

    private OrderDetailModuleVo moduleVo;
    private BaseFragment fragment;

    /**
     * Fixed module id; it does not depend on any bound data.
     */
    public String getModuleId() {
        return "8";
    }

    public OrderDetailLogisticsView(Context context) {
        this(context, null);
    }

    public OrderDetailLogisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailLogisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.check_order_order_detail_logistics_view, this);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks read the fields at tap time, so the row does nothing until bindData
                // has found a module with a non-empty target URL. Navigation comes first, and the
                // tracking call is skipped for any other fragment type.
                if (moduleVo != null && !TextUtils.isEmpty(moduleVo.getTargetUrl())) {
                    RouterBuilder.fromUrl(moduleVo.getTargetUrl()).navigate(getContext());
                    if (fragment instanceof OrderDetailParentFragment) {
                        OrderDetailTracker.trace((OrderDetailParentFragment) fragment, "LogisticInfoClick");
                    }
                }
            }
        });

        // The view registers in onAttachedToWindow and unregisters in onDetachedFromWindow.
        // Events arrive only between those two points.
    }

    @Override
    public void bindData(BaseFragment fragment, OrderDetailVo orderDetailVo, String fragmentSignal) {
        this.fragment = fragment;
        // The tag holds this view's index into the module list; with a non-Integer tag, moduleVo
        // keeps what it held before, which is null on the first bind.
        if (getTag() instanceof Integer) {
            moduleVo = CollectionUtil.getListUtil().getItem(orderDetailVo.getOrderDetailModuleVoList(), (Integer) getTag());
        }
    }

    /**
     * 物流动态查询结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LastOrderTraceEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so the TextViews are set directly. A
        // failed query, and a successful query with no data, each show a fixed title with their
        // own status text. Only a successful event with data shows the trace's own title and time.
        LastOrderTraceVo data = event.getTraceVo();
        boolean isSuccess = event.isSuccess();
        if (!isSuccess) {
            mTitleTv.setText("物流动态");
            timeTv.setText("获取物流动态失败");
        } else if (isSuccess && data == null) {
            mTitleTv.setText("物流动态");
            timeTv.setText("无");
        } else {
            mTitleTv.setText(data.getTitle());
            timeTv.setText(data.getTime());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }
}
