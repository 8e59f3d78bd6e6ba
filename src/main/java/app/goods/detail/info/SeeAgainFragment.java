/*
 * Shows the detail page's "see again" recommendation list as a child of a parent fragment's
 * RecyclerView and reports its exposure and clicks. onCreateView registers for events, builds the
 * DeerInfoDetailRecGoodsAdapter, binds exposure tracking to the parent's list and hides this child
 * until data arrives. A ParentPageEvent whose pageId matches this page posts loadData, which sends
 * a SeeAgainRequest with this fragment as callback. eventCallBackMainThread stores the returned
 * SeeAgainVo, feeds it to the adapter and shows the child only when it has items. reportExposure
 * runs from onReady and onPause and skips a metric equal to the last one sent.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;

import app.request.goods.SeeAgainRequest;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.router.RouteHelper;
import app.ui.text.StatusBarHelper;
import app.util.AdTraceUtils;
import app.util.AppUtil2;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import info.deer.detail.DetailChildFragment;

/**
 * 详情页马上再看组件
 */
public class SeeAgainFragment extends DetailChildFragment implements IEventCallBack {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Copied from GoodsDetailActivityRestructure in onCreateView, then sent as a string with the
	 * request and as the "v2" value of the exposure event; it stays 0 under any other activity.
	 */
	public long requestMark;
	/**
	 * Set only by the SeeAgainRequest result; reportExposure and both click callbacks read it and
	 * must cope with null before the first result.
	 */
	public SeeAgainVo seeAgainVo;
	public RecyclerView recyclerView;
	/**
	 * 已经上报曝光埋点的metric
	 */
	public String lastExposedMetric;
	/**
	 * Created in onCreateView, so reportExposure, which calls it without a null check, depends on
	 * the view having been created first.
	 */
	public DeerInfoDetailRecGoodsAdapter adapter;

	/**
	 * Any instance that reaches this fragment triggers loadData, but only when pageId matches
	 * getParentPageId.
	 */
	public static class ParentPageEvent extends CallbackEvent {
		public static ChangeQuickRedirect changeQuickRedirect;
		public long pageId;
	}

	@Override
	public void onReady() {
		if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17466, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		reportExposure();
	}

	public void reportExposure() {
		if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17467, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// Size stays 0 when there is no data, which suppresses the event entirely.
		int size = 0;
		if (seeAgainVo != null && seeAgainVo.getInfos() != null) {
			size = seeAgainVo.getInfos().size();
		}
		SeeAgainItemVo lastExposedItemVo = adapter.getExposedItemVo();
		if(size > 0 && lastExposedItemVo != null) {
			String metric = lastExposedItemVo.getMetric();
			SeeAgainItemVo referExposedItemVo = adapter.getLastExposedItemVo();
			String startGoodsPage = "0";
			String startGoodsIndex = "0";
			// Start page and index fall back to "0" unless a reference item exists and the exposed
			// position is past the first two (positions 0 and 1).
			if(referExposedItemVo != null
					&& adapter.mExposedGoodsPos !=0
					&& adapter.mExposedGoodsPos !=1) {
				startGoodsPage = referExposedItemVo.getGoodsPage();
				startGoodsIndex = referExposedItemVo.getGoodsIndex();
			}
			// Skipping an empty metric or one equal to the last sent keeps repeated onReady and
			// onPause calls from reporting the same exposure twice; the metric is recorded only
			// when an event will actually be sent.
			if (TextSpanUtils.isNullOrEmptyString(metric)
					|| TextSpanUtils.equalsText(metric,lastExposedMetric)) {
				return;
			}
			lastExposedMetric = metric;
			// The adapter's diff position is turned into a string by appending it to an empty
			// builder.
			String localName = StringUtils2.newBuilderWithString("").append(adapter.getDiffPosition()).toString();
			GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "choiceGoodsExpose",
					"choiceGoodsMetric", metric, "count", String.valueOf(size),
					"incrementIndex", localName,
					"startGoodsPage", startGoodsPage, "startGoodsIndex", startGoodsIndex,
					"endGoodsPage", lastExposedItemVo.getGoodsPage(), "endGoodsIndex", lastExposedItemVo.getGoodsIndex(),
					"v2", StringUtils2.appendLongAndString(new StringBuilder(), requestMark, ""));
		}
	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if(PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17464, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only request results are handled here; the adapter is marked as loaded even when the
		// result carries no data.
		if (event instanceof SeeAgainRequest) {
			this.seeAgainVo = ((SeeAgainRequest) event).seeAgainVo;
			if(adapter != null) {
				adapter.setIsLoading(false);
				adapter.setIsLoaded(true);
				adapter.setData(seeAgainVo);
			}
			// The child becomes visible only when the result has a non-empty info list; otherwise
			// it stays hidden as set at the end of onCreateView.
			setUseMainAdapter(seeAgainVo != null && !UtilRegistry.getCollectionUtil().isEmpty(seeAgainVo.getInfos()));
		}
	}

	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17461, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		// Marks this child with the key "childrenChoiceInfos" before its view is created.
		setMark("childrenChoiceInfos");
	}

	@Override
	public void onCreateView() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17462, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();
		// Paired with unregister2 in onDestroy; registration is what lets ParentPageEvent and
		// request results reach this fragment.
		EventProxy.register2(this);
		if(getActivity() instanceof GoodsDetailActivityRestructure) {
			requestMark = ((GoodsDetailActivityRestructure)getActivity()).getRequestMark();
		}
		// The adapter is stored both in the local field and in childAdapter, so the parent list
		// and this fragment's exposure check see the same instance.
		adapter = new DeerInfoDetailRecGoodsAdapter(2);
		childAdapter = adapter;
		adapter.setPageId(getParentPageId());
		ExposeReportHelper exposeReportHelper = new ExposeReportHelper();
		recyclerView = getParentFragment().getRecyclerView();
		// The visible height counts the status bar only when translucent status bars are
		// supported, and it subtracts a bottom offset; for example, 2000 + 60 - 100 gives 1960 px.
		int screenHeight = (int) ((StatusBarHelper.isStatusBarSupportTranslucent()? UtilRegistry.getDeviceUtil().getDisplayHeight()+ StatusBarHelper.getStatusBarHeight(): UtilRegistry.getDeviceUtil().getDisplayHeight())- UtilRegistry.getAppUtil().getDimension(R.dimen.expose_bottom_offset));
		exposeReportHelper.displayHeight = screenHeight;
		exposeReportHelper.bind(recyclerView, new ExposeReportHelper.OnExposeCallback() {
			@Override
			public void onExpose(int startExpose, int endExpose) {
				if(PatchProxy.proxy(new Object[]{startExpose, endExpose}, this, changeQuickRedirect, false, 17472, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				try {
					// Positions are global to the parent list, so each one is mapped to an inner
					// position and to the child adapter encoded in its view type.
					if (recyclerView.getAdapter() instanceof ParentAdapter) {
						for (int j = startExpose; j <= endExpose; j++) {
							ZLog.traceFormat("@@@Expose choice ->> startExpose =%s endExpose =%s", startExpose, endExpose);
							ParentAdapter parentAdapter = (ParentAdapter) recyclerView.getAdapter();
							int innerPosition = parentAdapter.getInnerPosition(j);
							int viewType = parentAdapter.getItemViewType(j);
							int type = ParentAdapter.ViewTypeCodec.getIndex(viewType);
							ChildAdapter childAdapter = ((ParentAdapter) recyclerView.getAdapter()).getChildAdapter(type);
							// Positions that belong to another child are skipped. The first
							// position that has no data ends the whole range.
							if (childAdapter != adapter) {
								continue;
							}
							SeeAgainItemVo dataInPosition = adapter.getDataInPosition(innerPosition);
							ZLog.traceFormat("@@@Expose choice ->> innerPosition =%s DataSize =%s", innerPosition, adapter.getItemCount());
							if (dataInPosition == null) {
								return;
							}
							// Item type "0" reports an ad show with its ad ticket; type "10"
							// reports a game ad show only when the ad and its padding exist, and
							// other types send nothing.
							if ("0".equals(dataInPosition.getItemType())) {
								ZLog.traceFormat("@@@Expose choice ->> startExpose =%s endExpose =%s", startExpose, endExpose);
								AdTraceUtils.traceAdShow(dataInPosition, dataInPosition.getAdTicket());
							} else if ("10".equals(dataInPosition.getItemType()) && dataInPosition.getMiAd() != null && dataInPosition.getMiAd().getMiAdPadding() != null) {
									LegoUtils2.sendTraceWithParam("pageGoodsDetail", "gameAdShow", "postId", dataInPosition.getMiAd().getMiAdPadding().getPostId());
							}
						}
					}
				} catch (Throwable e) {
					// Any failure while walking the range is reported with its message instead of
					// escaping the scroll callback.
					AppUtil2.reportCatchException("ExposeException", e.getMessage());
				}
			}
		});
		adapter.setCallback(new DeerInfoDetailRecGoodsAdapter.Callback() {
			@Override
			public void onClickGoods(int position) {
				if(PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17473, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				// The lookup tolerates a null list, and any out-of-range position yields null,
				// which ends the click without navigating or tracking.
				SeeAgainItemVo vo = UtilRegistry.getCollectionUtil().getItem(seeAgainVo == null?null:seeAgainVo.getInfos(), position);
				if(vo == null) {
					return;
				}
				// A non-empty jump URL takes priority; otherwise an info detail route is built
				// from the item's id, metric (empty when null) and ad ticket, with FROM fixed to
				// "46".
				if(!UtilRegistry.getStringUtil().isEmpty(vo.getJumpUrl(),true)) {
					RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(getActivity());
				}else{
					RouteHelper.newJumpRouteBus().setTradeLine("core")
							.setPageType("infoDetail")
							.setAction("jump")
							.setParam("infoId", String.valueOf(vo.getInfoId()))
							.setParam("FROM", "46")
							.setParam("metric", vo.getMetric() != null ? vo.getMetric(): "")
							.setParam("AD_TICKET", vo.getAdTicket())
							.navigate(getActivity());
				}
				// The click is tracked after navigation, with the one-based position as count, so
				// position 0 is sent as "1".
				GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "choiceGoodsClick", "choiceGoodsMetric"
						, (vo.getMetric() != null ? vo.getMetric(): ""), "count", String.valueOf(position + 1));
			}

			@Override
			public void onClickMore(){
				if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17474, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				// The click is tracked even when there is no more URL to open.
				GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "moreChoiceClick");
				if(seeAgainVo != null && !TextUtils.isEmpty(seeAgainVo.getMoreUrl())) {
					RouteHelper.newJumpRouteBus().setTradeLine("core")
							.setPageType("web")
							.setAction("jump")
							.setParam("url",seeAgainVo.getMoreUrl())
							.navigate(getActivity());
				}
			}

		});
		// The child starts hidden until eventCallBackMainThread sees a non-empty result.
		setUseMainAdapter(false);
	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}

	@Override
	public void onDestroy() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17469, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		// The adapter is null if the view was never created.
		if(adapter != null) {
			adapter.onDestory();
		}
		EventProxy.unregister2(this);
	}

	public void onEventMainThread(ParentPageEvent event) {
		if(PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17470, new Class[]{ParentPageEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// A cancelled callback drops the event before any page check.
		if(hasCancelCallback()) {
			return;
		}
		if (event.pageId == getParentPageId()) {
			// Handler() binds to the current thread's looper, so loadData runs on a later pass of
			// that looper, not inside the event dispatch.
			new Handler().post(new Runnable() {
				// Used by the NBS instrumentation calls that wrap run.
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17475, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					SeeAgainFragment.this.loadData();
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}

	private void loadData() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17463, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ParentFragment parentFragment = getParentFragment();
		// from and activityFrom are filled in only when the parent is a
		// DeerInfoDetailParentFragment; otherwise from is sent as null and activityFrom is left
		// unset.
		String from = null;
		if (parentFragment != null && parentFragment instanceof DeerInfoDetailParentFragment) {
			from = ((DeerInfoDetailParentFragment) parentFragment).from;
		}
		SeeAgainRequest request = new SeeAgainRequest();
		request.type = 2;
		request.setRequestQueue(getRequestQueue2());
		// Setting this fragment as callback is what routes the finished request back to
		// eventCallBackMainThread.
		request.setCallBack(this);
		request.infoId = String.valueOf(infoVo.getInfoId());
		if (getParentFragment() instanceof DeerInfoDetailParentFragment) {
			request.activityFrom = ((DeerInfoDetailParentFragment) getParentFragment()).activityFrom;
		}
		request.metric = infoVo.getMetric();
		// requestMark is sent as its decimal string, for example 0 becomes "0".
		request.requestMark = StringUtils2.newBuilderWithString("").append(requestMark).toString();
		request.extraParam = infoVo.getExtraParam();
		request.from = from;
		EventProxy.postModuleEvent(request);
	}

	@Override
	public void onPause() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17465, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onPause();
		// Pausing reports whatever was exposed up to now; the metric check stops a duplicate when
		// onReady fires again.
		reportExposure();
	}

	@Override
	public void onStop() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17468, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onStop();
	}
}
