/*
 * Recommended-goods section of the detail page, with columnCount acting as its state: 1 shows a
 * loading adapter, 2 a failure adapter with retry, and 3 the recommendation adapter. A CountVo
 * with count 4 for this page starts loadData, which switches to loading and posts an EagleRecEvent
 * with this fragment as its callback. eventCallBackMainThread then stores the result and moves the
 * state to 2 or 3. reloadData serves both the retry button and RecommendRefreshEvent, loading
 * again after clearing the loaded flag when no request is pending.
 */
package app.eagle.detail.top;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailAnchorLocateController;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInDetailRecLoadFailedAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInDetailRecLoadingAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailRecRecyclerAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleRecRecyclerVo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.zpm.ZPMManager;

import app.request.goods.EagleRecEvent;
import app.event2.EventProxy;
import app.event2.CallbackEvent;
import app.model.request.CountVo;
import app.util.impl.UtilRegistry;
import app.util.AppHelper;
import info.deer.detail.DetailChildFragment;

/**
 * 详情页推荐商品子模块
 */
public class RecommendInfoFragment extends DetailChildFragment implements IEventCallBack {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Last recommendation result; it is null after a request that returned nothing.
	 */
	public EagleRecRecyclerVo recVo;

	/**
	 * 数据是否已加载或正在加载
	 */
	public boolean loaded = false;
	/**
	 * Taken from the detail activity; when that gives no positive value, the exposure manager's
	 * current time is used instead.
	 */
	public long requestMark;

	/**
	 * 是否待加载
	 */
	public boolean pendingLoad = true;

	/**
	 * The parent's shared list; recAdapter is only created when this list and its adapter both
	 * exist.
	 */
	public RecyclerView recyclerView;
	/**
	 * Created in onCreateView; it stays null when the parent has no list or adapter, and in that
	 * case state 3 hands out no adapter.
	 */
	public EagleInfoDetailRecRecyclerAdapter recAdapter;
	/**
	 * The loading and failure adapters are built lazily on first use in getCustomAdapter and
	 * reused afterwards.
	 */
	public EagleInDetailRecLoadingAdapter loadingAdapter;
	public EagleInDetailRecLoadFailedAdapter failedAdapter;

	public Paint paint;

	@Override
	public ChildAdapter getCustomAdapter() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19146, new Class[0], ChildAdapter.class);
		if (result.isSupported)
			return (ChildAdapter) result.result;
		// Any columnCount other than 1, 2 or 3 yields no adapter for this section.
		switch (columnCount) {
			case 1:
				if (loadingAdapter == null) {
					loadingAdapter = new EagleInDetailRecLoadingAdapter(
							AppHelper.getString4(R.string.aep));
				}
				return loadingAdapter;
			case 2:
				if (failedAdapter == null) {

					(failedAdapter = new EagleInDetailRecLoadFailedAdapter(
							AppHelper.getString4(R.string.sg)))
							.setReTryLoad(new EagleInDetailRecLoadFailedAdapter.ReTryLoad() {
								public static ChangeQuickRedirect changeQuickRedirect;

								@Override
								public void reTryLoad() {
									if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19156, new Class[0], Void.TYPE).isSupported)
										return;
									// Retry goes through reloadData, so a failed load can fetch
									// again without a new count-4 event.
									reloadData(RecommendInfoFragment.this);
								}
							});
				}
				return failedAdapter;
			case 3:
				return recAdapter;
			default:
				return null;
		}
	}

	@Override
	public void eventCallBack(CallbackEvent event) {
	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19153, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported)
			return;
		// Only EagleRecEvent replies are handled; each one ends the pending state and releases the
		// parent's busy flag that was set when loading began.
		if (event instanceof EagleRecEvent) {
			EagleRecEvent rec = (EagleRecEvent) event;
			recVo = rec.recommend;
			pendingLoad = false;
			if (getParentFragment() != null) {
				getParentFragment().setOnBusy(false);
			}
			if (recAdapter != null) {
				recAdapter.setIsLoading(false);
				recAdapter.setIsLoaded(true);
				recAdapter.setData(recVo);
			}
			// A null result shows the retry adapter and leaves loaded false, so a retry can fetch
			// again; a non-null result shows the list and keeps loaded true.
			columnCount = recVo == null ? 2 : 3;
			loaded = recVo != null;
			notifyInitializeFinish(1);
		}
	}

	public final void loadData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19149, new Class[0], Void.TYPE).isSupported)
			return;
		// loaded is set before the request is posted, so repeated count-4 events while a request
		// is pending do not post duplicates.
		if (loaded)
			return;
		// Switches to the loading adapter before posting, so it is shown for the duration of the
		// request.
		columnCount = 1;
		notifyInitializeFinish(1);
		loaded = true;
		CallbackEvent event = new EagleRecEvent();
		event.setRequestQueue(getRequestQueue2());
		event.setCallBack(this);
		EventProxy.postModuleEvent(event);
	}

	public static void reloadData(RecommendInfoFragment infoFragment) {
		if (PatchProxy.proxy(new Object[]{infoFragment}, null, changeQuickRedirect, true, 19155, new Class[]{RecommendInfoFragment.class}, Void.TYPE).isSupported)
			return;
		// A request still in flight shows the loading state; otherwise a reload may request again.
		if (infoFragment.columnCount != 1)
			infoFragment.loaded = false;
		infoFragment.loadData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 19147, new Class[]{Bundle.class}, Void.TYPE).isSupported)
			return;
		super.onCreate(savedInstanceState);
		setMark("childrenRecommendInfos");
	}

	@Override
	public void onCreateView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19148, new Class[0], Void.TYPE).isSupported)
			return;
		super.onCreateView();
		// Registered here and unregistered only in onDestroy, not in onDestroyView.
		EventProxy.register2(this);
		paint = new Paint();
		paint.setColor(ContextCompat.getColor(getActivity(), com.rich.oauth.R.color.white));
		if (getActivity() instanceof EagleGoodsDetailActivityRestructure) {
			requestMark = ((EagleGoodsDetailActivityRestructure) getActivity()).getRequestMark();
		}
		if (requestMark <= 0) {
			requestMark = ZPMManager.instance.getExplosureGoods().getCurrentTime();
		}

		// Without the parent's list or its adapter, the method returns before recAdapter is
		// created and before initialization is reported.
		recyclerView = getParentFragment().getRecyclerView();
		if (recyclerView == null)
			return;
		if ((ParentAdapter) recyclerView.getAdapter() == null)
			return;


		recAdapter = new EagleInfoDetailRecRecyclerAdapter(this, getParentPageId());
		notifyInitializeFinish(1);
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19150, new Class[0], Void.TYPE).isSupported)
			return;
		super.onDestroy();
		EventProxy.unregister2(this);
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19154, new Class[0], Void.TYPE).isSupported)
			return;

		super.onDestroyView();

	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}

	public void onEventMainThread(RecommendRefreshEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19151, new Class[]{RecommendRefreshEvent.class}, Void.TYPE).isSupported)
			return;
		// Ignored once callbacks are cancelled, or when the event targets another page.
		if (hasCancelCallback()) {
			return;
		}
		if (event.pageId != getParentPageId()) {
			return;
		}

		// Posted to a Handler on the current thread, so the reload runs after the current event
		// dispatch has returned.
		new Handler().post(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;
			public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19157, new Class[0], Void.TYPE).isSupported)
					return;
				NBSRunnableInstrumentation.preRunMethod(this);
				reloadData(RecommendInfoFragment.this);
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		});

	}

	public void onEventMainThread(CountVo event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19152, new Class[]{CountVo.class}, Void.TYPE).isSupported)
			return;
		if (hasCancelCallback()) {
			return;
		}
		// The page id is compared as text against the first item of the event's token.
		boolean equal = UtilRegistry.getStringUtil().isEqual(UtilRegistry.getCollectionUtil().getItem(event.getToken(), 0),
				"" + getParentPageId());
		if (!equal) {
			return;
		}
		// Only count 4 triggers loading; every other count is ignored.
		switch (event.count) {
			case 4:
				// Handled only on the first trigger: it marks the list as loading, scrolls the
				// anchor controller to the recommendation tag, and sets the parent busy;
				// eventCallBackMainThread later clears both.
				if (pendingLoad) {
					pendingLoad = false;
					if (recAdapter != null) {
						// 设置加载中
						recAdapter.setIsLoading(true);
						// 定位到推荐区域
						if (getParentFragment() instanceof DeerInfoDetailParentFragment) {
							DeerInfoDetailParentFragment fragment = (DeerInfoDetailParentFragment) getParentFragment();
							DeerInfoDetailAnchorLocateController anchorController = fragment.getAnchorController();
							if (anchorController != null) {
								anchorController.moveToPosition(fragment.getRecommendTagItemCount());
							}
						}
					}
					if (getParentFragment() != null) {
						getParentFragment().setOnBusy(true);
					}
				}
				// Runs on every count-4 event; loadData itself returns early when data is already
				// loaded or a request is pending.
				loadData();
				break;
		}

	}

	/**
	 * Asks the section showing page pageId to reload; sections on any other page ignore it.
	 */
	public static class RecommendRefreshEvent extends CallbackEvent {
		public static ChangeQuickRedirect changeQuickRedirect;
		public long pageId;
	}
}
