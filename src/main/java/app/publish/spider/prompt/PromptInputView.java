/*
 * Sets up and drives the prompt-tip strip of the publish screen, acting as the view for
 * PromptInputPresenter. initView binds the strip container, the horizontal tip list with its
 * adapter, and the topic button, then registers with the parent fragment. SpiderPublishInfo then
 * arrives through receive, which creates the presenter on first use and attaches the info. The
 * presenter fills the list through showPromptInputTips. The topic button and the adapter, which
 * has this class as its tip-click listener, both lead to clickInputNotify and on to the presenter.
 * getInputRect reports the strip's area in window coordinates, or an empty rect while it is
 * hidden.
 */
package app.publish.spider.prompt;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.adapter.PromptInputAdapter;
import com.ralsavex.publish.spider.childview.SpiderPublishPromptInputContract$View;
import com.ralsavex.publish.spider.childview.SpiderPublishPromptInputView$2;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;

import app.res5.ViewIds;
import app.publish.core.PublishObservable;
import app.publish.init.PublishLoginConfig;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBasePresenter;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 输入提示词视图
 */

@NBSInstrumented
public class PromptInputView extends SpiderPublishBasePresenter implements SpiderGoodVoReceiver, SpiderPublishPromptInputContract$View, PromptInputAdapter.IClickInputTipListener {

	public RecyclerView tipList;
	/**
	 * Null until the first receive creates it; clickInputNotify and release both use it.
	 */
	public PromptInputPresenter presenter;
	public PromptInputAdapter adapter;
	public View rectLayout;

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public SpiderPublishBasePresenter initView(View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 82277, new Class[]{View.class}, SpiderPublishBasePresenter.class);
		if (proxyResult.isSupported) {
			return (SpiderPublishBasePresenter) proxyResult.result;
		}
		rectLayout = rootView.findViewById(ViewIds.prompt_rect_layout);
		// Setting a listener makes the container clickable, so taps stop at it instead of reaching
		// views behind it.
		rectLayout.setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			// 只消费点击事件
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82287, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// The strip starts hidden, and getInputRect returns an empty rect while it stays GONE.
		rectLayout.setVisibility(View.GONE);

		tipList = (RecyclerView) rootView.findViewById(ViewIds.prompt_rect);
		PatchProxyResult decorationResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82280, new Class[0], RecyclerView.ItemDecoration.class);
		// A patch may supply the item decoration; otherwise a SpiderPublishPromptInputView$2 built
		// with this view is used.
		tipList.addItemDecoration(decorationResult.isSupported ? (RecyclerView.ItemDecoration) decorationResult.result : new SpiderPublishPromptInputView$2(this));
		// The tips scroll horizontally in normal order.
		tipList.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
		adapter = new PromptInputAdapter();
		// Tip clicks inside the adapter come back to this view through IClickInputTipListener.
		adapter.setClickInputTipListener(this);
		tipList.setAdapter(adapter);

		TextView topicButton = (TextView) rootView.findViewById(ViewIds.bt_topic);
		// 如果登录校验未打开
		if (!PublishLoginConfig.isLoginCheckEnabled()) {
			// 话题按钮设置为不可见
			topicButton.setVisibility(View.GONE);
			// 提示列表左侧留出间距
			tipList.setPadding(UtilExport.MATH.dp2px(8f), tipList.getPaddingTop(), tipList.getPaddingRight(), tipList.getPaddingBottom());
		} else {
			// 点击话题按钮时通知输入提示
			topicButton.setOnClickListener(new PromptInputClickListener(this, topicButton));
		}
		// Registration comes after every view, adapter and listener is bound, so any later receive
		// finds them set.
		parentFragment.register(this);

		// Returns itself so the caller can keep this instance as the bound presenter.
		return this;
	}

	@Override
	public void release() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82282, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Unregisters the presenter, which is the PublishObserver, rather than this view.
		parentFragment.unRegister(presenter);
	}

	/**
	 * The rect runs from the container's top-left corner to the tip list's right edge, with the
	 * container's bottom as its bottom. For example, a container at (0, 1200) with height 96 and a
	 * list at x 16 with width 1000 gives Rect(0, 1200, 1016, 1296).
	 */
	public  Rect getInputRect() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82284, new Class[0], Rect.class);
		if (proxyResult.isSupported) {
			return (Rect) proxyResult.result;
		}
		  // 隐藏返回0
        if (rectLayout.getVisibility() == View.GONE) {
            return new Rect(0, 0, 0, 0);
        }
        // One array is reused: the container's position is read first, then overwritten by the
        // list's position.
        int[] location = new int[2];
        int x;
        int y;
        int right;
        int bottom;

        // 视图左上角，x;left
        rectLayout.getLocationInWindow(location);
        x = location[0];
        // 视图左上角，y;top
        y = location[1];

        // 视图右下角，y;bottom
        bottom = location[1] + rectLayout.getHeight();

        // 视图右下角，x;right
        tipList.getLocationInWindow(location);
        right = location[0] + tipList.getWidth();

        return new Rect(x, y, right, bottom);
	}

	@Override
	public void clickInputNotify(String desText, int tipPos) {
		if (PatchProxy.proxy(new Object[]{desText, new Integer(tipPos)}, this, changeQuickRedirect, false, 82278, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The presenter uses only the text.
		presenter.clickPromptInputTip(desText, tipPos);
	}

	@Override
	public void receive(PublishObservable info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 82285, new Class[]{PublishObservable.class}, Void.TYPE).isSupported) {
			return;
		}
		receive((SpiderPublishInfo) info);
	}

	@Override
	public void showPromptInputTips(List<Pair<String, Boolean>> tipTexts) {
		if (PatchProxy.proxy(new Object[]{tipTexts}, this, changeQuickRedirect, false, 82279, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// The list's tag stores a Boolean, true when there is at least one tip and false for an
		// empty or null list.
		tipList.setTag(!UtilRegistry.getCollectionUtil().isEmpty(tipTexts));
		adapter.setInputTips(tipTexts);
	}

	@Override
	public void receive(SpiderPublishInfo info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 82281, new Class[]{SpiderPublishInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		// There is one presenter per view, and later receives attach each new info to it.
		if (presenter == null) {
			presenter = new PromptInputPresenter(this);
		}
		// A null info still creates the presenter but attaches nothing.
		if (info != null) {
			presenter.attach(info);
		}
	}
}
