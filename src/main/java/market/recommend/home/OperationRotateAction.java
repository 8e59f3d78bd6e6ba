/*
 * Rotates the header's operation views on a timer tick. Ticks come from RecommendHeaderFragment's
 * one-second interval. On every tick that is positive and a multiple of five, it advances the
 * fragment's shared operationIndex cyclically over operationViews. It then moves the selected view
 * to its next goods and starts a 500 ms decelerating flip animation on it. Other ticks only run
 * the instrumentation hooks. The fragment owns both fields, and this action is their only writer
 * here.
 */
package market.recommend.home;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.market.business.home.view.RecommendOperationView;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import market.home.anim.OperationFlipAnimatorListener;
import market.home.anim.OperationFlipUpdateListener;

import rx.functions.Action1;

/**
 * 更新操作栏位视图
 *
 */
@NBSInstrumented
public class OperationRotateAction implements Action1<Object> {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * The fragment whose operationIndex this action writes and whose operationViews list it reads.
	 */
	public final RecommendHeaderFragment fragment;
		
	public OperationRotateAction(RecommendHeaderFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void call(Object interval) {
		if (PatchProxy.proxy(new Object[]{interval}, this, changeQuickRedirect, false, 65450, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The interval source emits Long values, so this cast matches the tick type.
		call((Long) interval);
		NBSRunnableInstrumentation.sufRunMethod(this);
	}

	private void call(Long interval) {
		if (PatchProxy.proxy(new Object[]{interval}, this, changeQuickRedirect, false, 65449, new Class[]{Long.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// 5s更新操作栏位
		if (interval != null && interval > 0L && (interval % 5L) == 0L) {
			// With three views the index moves -1→0 (fails the >= 0 test), 0→1, 1→2, 2→0 (2 < 2 is
			// false). The first rotation comes at tick 5, about six seconds after subscribing,
			// since tick 0 is excluded.
			if(fragment.operationIndex >=0 && fragment.operationIndex < (fragment.operationViews.size() - 1)) {
				fragment.operationIndex ++;
			} else {
				fragment.operationIndex = 0;
			}
				
			RecommendOperationView operationView = UtilRegistry.getCollectionUtil().getItem(fragment.operationViews, fragment.operationIndex);
			// A second patch check, against the view's own redirect, can skip the flip while the
			// index change above still stands.
			if (operationView != null && !PatchProxy.proxy(new Object[0], operationView, RecommendOperationView.changeQuickRedirect, false, 65572, new Class[0], Void.TYPE).isSupported) {
				// 翻转到下一个商品
				operationView.currentGoodsIndex = operationView.nextIndex(operationView.currentGoodsIndex);
				// Each rotation assigns a fresh 0→1 animator to the view's field. Both listeners
				// receive the view, so they act on the goods index set just above.
				operationView.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
				operationView.animator.addUpdateListener(new OperationFlipUpdateListener(operationView));
				operationView.animator.addListener(new OperationFlipAnimatorListener(operationView));
				operationView.animator.setDuration(500L);
				operationView.animator.setInterpolator(new DecelerateInterpolator());
				operationView.animator.start();
			}
		
			ZLog.traceFormat("MarketRecommendHeaderLog --- duration = %s, mOperationIndex = %s", interval, fragment.operationIndex);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
	}

}
