/*
 * A fragment without a card background that fills its container with one module view per slot,
 * each created by reflection and tagged with the slot's list index. setParams stores the order
 * data and order id and raises the needed flag; bindChildren then passes them once to every child
 * that is an OrderDetailModuleView.
 */
package com.ralsavex.checkorder.orderdetail.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailModuleView;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.lang.reflect.InvocationTargetException;

/**
 * 没有卡片背景的layout
 */
public class OrderDetailNonCardFragment extends OrderDetailBaseFragment {

    private ViewGroup container;
    private OrderDetailVo detailVo;
    private String mOrderId;

    @Override
    public void onPrepare() {
        super.onPrepare();
        dispatchPosition(1);
    }

    @Override
    public View createView(ViewGroup container) {
        mView = LayoutInflater.from(container.getContext()).inflate(R.layout.check_order_order_detail_non_card_child, container, false);
        initView();
        return mView;
    }

    /**
     * initViews
     */
    private void initView() {
        container = (ViewGroup) mView.findViewById(R.id.container);

        // Removes any children already inside the container so that it ends up holding only the
        // module views added below.
        container.removeAllViews();

        for (int j = 0; j < ServiceRegistry.getCollectionUtils().getSize(moduleSlots); j++) {
            OrderDetailFragmentFactory.ModuleSlot moduleSlot = ServiceRegistry.getCollectionUtils().getItem(moduleSlots, j);

            if (moduleSlot == null) {
                continue;
            }

            try {

                if (moduleSlot.getViewClass() == null) {
                    continue;
                }

                // The view class needs a (Context) constructor; a missing or failing one is
                // printed and only that slot is skipped. The tag lets the view find its own module
                // in the order's module list when it is bound.
                View view = moduleSlot.getViewClass().getDeclaredConstructor(Context.class).newInstance(getActivity());
                // 设置索引
                view.setTag(moduleSlot.getIndex());
                container.addView(view);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindChildren(View view) {
        if (!needed) {
            return;
        }

        // Cleared before the null check, so a bind without order data is not retried until
        // setParams supplies new data.
        needed = false;

        if (detailVo == null) {
            return;
        }

        for (int j = 0; j < container.getChildCount(); j++) {
            View child = container.getChildAt(j);

            if (child instanceof OrderDetailModuleView) {
                ((OrderDetailModuleView) child).bindData(getFragment(), detailVo, mOrderId);
            }
        }
    }

    @Override
    public void setParams(Object... params) {
        super.setParams(params);

        // At least two params are needed, an OrderDetailVo first and then a String; otherwise the
        // earlier data stays and needed is not raised.
        if (params == null || params.length <= 1 || !(params[0] instanceof OrderDetailVo ) || !(params[1] instanceof String)) {
            return;
        }

        detailVo = (OrderDetailVo) params[0];
        mOrderId = (String) params[1];

        needed = true;
    }

}
