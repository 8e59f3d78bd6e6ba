/*
 * Base class for order-page buttons: bind hands a subclass the page and the server parameters, and
 * onClick later reports the click, then runs beforeDeal and then dealFunc. The page is held
 * through a weak reference, so the dealer does not keep a closed page alive. getActivity falls
 * back to the current top activity when that reference is empty or does not hold a BaseActivity.
 * The id and trade id set after binding feed both the click report and the BaseBtnDealer getters.
 */
package app.order.button;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.baselib.interfaces.order.IFuncCallBack;

import app.order.detail.OrderEventLogger;
import app.util.impl.UtilRegistry;

import java.lang.ref.WeakReference;

/**
 * 订单详情按钮处理基类（2.0）
 *
 */
@NBSInstrumented
public abstract class OrderBtnDealer2 implements IEventCallBack, BaseBtnDealer {
    /**
     * Starts as whatever activity is on top when the dealer is constructed, and bind replaces it;
     * transient leaves it out of serialization.
     */
    private transient WeakReference<Activity> mActivityRef = new WeakReference<Activity>(UtilRegistry.getAppUtil().getTopActivity());
    /**
     * The callback is assigned from outside after binding; nothing in this class calls it.
     */
    public IFuncCallBack mCallBack;
    private String id;
    private String tradeId;
    /**
     * true：上报
     */
    private boolean reportShowPoint = false;

    /**
     * The reference is replaced before bindParams runs, so inside it getActivity returns the
     * bound page.
     */
    public void bind(BaseActivity baseActivity, Object... param) {
        mActivityRef = new WeakReference<>(baseActivity);
        bindParams(param);
    }

    /**
     * 用来处理按钮点击的逻辑
     * 在订单详情页时先用OrderEventLogger.logOrderEvent上报，再依次调用beforeDeal()和dealFunc()
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The report is sent only on the order detail page and only when setId2 has given a
        // non-empty id; a dealer whose id is still unset skips it.
        if (getActivity() instanceof UserOrderInfoActivity && !TextUtils.isEmpty(getId())) {
            OrderEventLogger.logOrderEvent((UserOrderInfoActivity) getActivity(), "PAGEORDER", getId());
        }
        // On a click, beforeDeal always runs before dealFunc.
        beforeDeal();
        dealFunc();
        NBSActionInstrumentation.onClickEventExit();

    }

    /**
     * 处理按钮点击前的动作
     */
    @Override
    public abstract void beforeDeal();

    /**
     * 在bind时调用
     * 处理服务端带过来的参数
     */
    public abstract void bindParams(Object... param);

    public void setId2(String id) {
        this.id = id;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    @Nullable
    public BaseActivity getActivity() {
        // A reference that is null or already cleared gives null here, and the method then falls
        // through to the top-activity check.
        Activity activity = mActivityRef != null && mActivityRef.get() != null ? mActivityRef.get() : null;
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        } else {
            if (UtilRegistry.getAppUtil().getTopActivity() instanceof BaseActivity) {
                return (BaseActivity) UtilRegistry.getAppUtil().getTopActivity();
            } else {
                return null;
            }
        }
    }

    /**
     * Interface：BaseBtnDealer实现,此处空实现
     */
    @Override
    public void destroy() {

    }

    /**
     * Interface：BaseBtnDealer实现,此处返回值为false，如有不同在继承类中覆盖
     */
    @Override
    public boolean needRedHight() {
        return false;
    }

    /**
     * Interface：BaseBtnDealer实现
     */
    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getTradeId() {
        return tradeId;
    }

    @Override
    public boolean isReportShowPoint() {
        return reportShowPoint;
    }

    @Override
    public void setReportShowPoint(boolean reportShowPoint) {
        this.reportShowPoint = reportShowPoint;
    }
}
