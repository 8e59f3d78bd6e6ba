package app.orderconfirm.page2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4;

import child.page.SingleItemChildPage;
import app.log.ZLog;

/**
 * 下单确认页基础类
 */
public abstract class BaseOrderConfirmFragment extends SingleItemChildPage {

	/**
	 * patch redirect field
	 * isSupport it if redirect is enable
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 订单确认页实体VO
	 */
	@Nullable
	public ConfirmOrderVo confirmOrderVo;

	/**
	 * Casts the parent page to OrderConfirmFragmentV4, so this child must only ever be hosted by
	 * that page; any other parent throws ClassCastException here.
	 */
	public OrderConfirmFragmentV4 getOrderConfirmFragment() {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79481, new Class[0], OrderConfirmFragmentV4.class);
		// When a hot-fix patch supports this call, its result replaces the body. The same check
		// opens every method below, and an early return skips all later steps.
		if (result.isSupported) {
			return (OrderConfirmFragmentV4) result.result;
		}
        // This must call super, not this.getParentFragment(), because the override below delegates
        // back here and would recurse without end.
        return (OrderConfirmFragmentV4) super.getParentFragment();
    }

	public View inflateLayout(@LayoutRes int layoutRes) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(layoutRes)}, this, changeQuickRedirect, false, 79478, new Class[]{Integer.TYPE}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
        // The parent's RecyclerView is the root with attachToRoot false, so the view gets layout
        // params made for that RecyclerView but is not added to it.
        return LayoutInflater.from(getOrderConfirmFragment().getContext())
                .inflate(layoutRes, getOrderConfirmFragment().getRecyclerView(), false);
    }

	/**
	 * 设置界面可见（从新定义高度）
	 *
	 * @param orderConfirmChildView 下单确认页子界面
	 * @param visible               是否可见
	 */
	public void setFragmentViewVisible(@Nullable View orderConfirmChildView, boolean visible) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[]{orderConfirmChildView, new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 79482, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
        if (orderConfirmChildView == null) {
            return;
        }
        // Without layout params nothing changes, not even visibility.
        final ViewGroup.LayoutParams layoutParams = orderConfirmChildView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        boolean needInvalidate = false;
        if (visible) {
            orderConfirmChildView.setVisibility(View.VISIBLE);

            // 隐藏时记录的原高度，显示时恢复
            Object tagHeight = orderConfirmChildView.getTag(R.id.ebu);
            // A view never hidden through this method has no stored height, so showing it only
            // sets VISIBLE and keeps its current height.
            if (tagHeight instanceof Integer) {
                // A relayout is requested only if the height really changes, so a repeated show
                // costs no extra layout pass.
                needInvalidate = layoutParams.height != (Integer) tagHeight;
                layoutParams.height = (Integer) tagHeight;
                orderConfirmChildView.setLayoutParams(layoutParams);
                notifyChildChanged();
            }
        } else {
            orderConfirmChildView.setVisibility(View.GONE);
            // The height must be stored before it is zeroed. A height already at 0 is not stored,
            // so a second hide in a row keeps the earlier height for the next show.
            needInvalidate = layoutParams.height != 0;
            if (needInvalidate) {
                orderConfirmChildView.setTag(R.id.ebu, layoutParams.height);
            }
            layoutParams.height = 0;
            orderConfirmChildView.setLayoutParams(layoutParams);
            // notifyChildChanged runs on every hide, even when the height was already 0.
            notifyChildChanged();
        }

        if (needInvalidate) {
            // The requestLayout is posted to the view's queue, so it runs after the current call
            // returns rather than inside it.
            orderConfirmChildView.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    /**
                     * patch redirect method
                     * isSupport it if redirect is enable
                     */
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79484, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    orderConfirmChildView.requestLayout();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

	/**
	 * 返回父Fragment，即订单确认页
	 */
	@Override
	public ParentFragment getParentFragment() {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79483, new Class[0], ParentFragment.class);
		if (result.isSupported) {
			return (ParentFragment) result.result;
		}
        return getOrderConfirmFragment();
    }

	/**
	 * 初始化参数
	 *
	 * @param parent
	 * @param neededParam
	 * @param args        参数值
	 */
	@Override
	public void initArguments(ParentFragment parent, int neededParam, Object... args) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[]{parent, new Integer(neededParam), args}, this, changeQuickRedirect, false, 79479, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
			return;
		}
        super.initArguments(parent, neededParam, args);
        // args[0] must be a ConfirmOrderVo or null. Empty args throw
        // ArrayIndexOutOfBoundsException and any other type throws ClassCastException. The field
        // is set after super runs, so super still sees the old value.
        confirmOrderVo = (ConfirmOrderVo) args[0];
        ZLog.traceFormat("OrderConfirmLog >>> initArguments, %s----%s", getClass().getSimpleName(), args);
    }


	/**
	 * 界面初始化
	 */
	@Override
	public void onCreateView() {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79477, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        super.onCreateView();

        // Initialization is reported only after super has built the view.
        notifyInitializeFinish(1);
    }


	/**
	 * 处理Intent数据
	 *
	 * @param requestCode 请求码
	 * @param resultCode  结果码
	 * @param data        数据
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * 刷新参数
	 *
	 * @param args 参数值
	 */
	@Override
	public void refreshArguments(Object... args) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 79480, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
        super.refreshArguments(args);
        // Same contract as initArguments: args[0] must be a ConfirmOrderVo or null.
        confirmOrderVo = (ConfirmOrderVo) args[0];
        ZLog.traceFormat("OrderConfirmLog >>> refreshArguments, %s----%s", getClass().getSimpleName(), args);
    }
}
