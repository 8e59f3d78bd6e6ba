/*
 * Base class for refund and return buttons: a subclass supplies the label and the click handling,
 * and this class holds the refund data, activity, fragment, callback and request queue passed to
 * init. Clicks go from onClick to dealClickEvent. A subclass can use needRefreshOrder to compare a
 * status with the stored one and call changeOrderState, whose dialog reloads the order detail and
 * closes the activity.
 */
package com.dortefen.ralsavex.view.refund;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

/**
 * 退换货按钮控制器
 */
public abstract class IRefundButtonController implements View.OnClickListener {

    protected RefundInfoVo mRefundInfoVo;

    /**
     * activity
     */
    protected BaseActivity mActivity;
    /**
     * 父Fragment
     */
    protected Fragment mFragment;

    /**
     * 用户回调
     */
    protected EventCallback mCallBack;

    /**
     * 网络请求队列
     */
    protected RequestQueue mRequestQueue;

    public abstract String getShowText();

    private void init(BaseActivity activity,
                      RefundInfoVo refundInfo,
                      EventCallback callBack) {
        // Both activity and refund info must be non-null, or none of the three fields change and
        // earlier values stay, including the callback.
        if (activity != null && refundInfo != null) {
            this.mRefundInfoVo = refundInfo;
            this.mActivity = activity;
            this.mCallBack = callBack;
        }
    }

    public void init(BaseActivity activity,
                     RefundInfoVo refundInfo,
                     EventCallback callBack,
                     Fragment fragment,
                     RequestQueue requestQueue) {
        // Fragment and request queue are stored even when the guarded init skipped its fields.
        this.init(activity, refundInfo, callBack);
        this.mFragment = fragment;
        this.mRequestQueue = requestQueue;
    }

    protected boolean needRefreshOrder(int statue) {
        // Zero counts as no status: with a stored status of 3, an input of 5 gives true, while 3
        // or 0 gives false.
        return mRefundInfoVo != null && statue != 0 && statue != mRefundInfoVo.getOrderStatue();
    }

    protected void changeOrderState() {
        if (mActivity != null || mRefundInfoVo != null) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(mActivity,
                    "\u64cd\u4f5c\u5931\u8d25\uff0c\u8ba2\u5355\u6709\u6700\u65b0\u72b6\u6001", ConstantOrderData.tipText, new MenuModuleCallBack() {
                        @Override
                        public void callback(MenuCallbackEntity menuCallbackEntity, int invoke) {
                        }

                        @Override
                        public void callback(MenuCallbackEntity menuCallbackEntity) {
                            // On confirm, the order detail is asked to reload for this order
                            // number before the host activity finishes.
                            EventManager.postEvent(new OrderDetailInfoEvent(mRefundInfoVo.getOrderNumber()));
                            mActivity.finish();
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        // Every click goes straight to the subclass handler.
        dealClickEvent();
    }

    protected abstract void dealClickEvent();

}
