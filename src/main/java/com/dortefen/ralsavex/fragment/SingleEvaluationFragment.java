/*
 * Shows the evaluation details of one trade order as a paged list, and lets the user add an
 * evaluation, or change or delete one. Requests are posted through EventProxy with this fragment
 * as the callback, and eventCallBackMainThread sends each response on by its type: list pages go
 * to updateEvalView, permission results turn on the change/delete bar, and delete results close
 * the screen. Pages hold 20 items, and the count of items already loaded is sent as the next
 * page's offset. The first page's SingleEvaluationVo is kept and later read by the add, change and
 * item-click handlers. Comment events received while the screen is in the background set a flag,
 * and onResume uses it to reload.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.activity.SingleEvaluationActivity;
import com.dortefen.ralsavex.adapter.SingleEvaluationAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.AlterEvaluationVo;
import com.dortefen.ralsavex.vo.CheckEvaluationAlterPermissionVo;
import com.dortefen.ralsavex.vo.SingleEvaluationListItemVo;
import com.dortefen.ralsavex.vo.SingleEvaluationVo;
import com.dortefen.ralsavex.vo.myself.ShowMyOrderVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.base.preview.MediaUtils;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.myself.AlterEvaluationReq;
import app.event.myself.EvaluationPermission;
import app.event.myself.SingleEvaluation;
import app.order.model.TextHolder;
import app.order.model.OrderCommentEvent2;
import app.event2.EventProxy;
import app.event2.CallbackEvent;
import app.profile.api.ShowMyOrderRequest;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Route-injected parameters and the legacy arguments bundle both feed the id fields. The fragment
 * itself is the callback for every EventProxy request it posts.
 */
@NBSInstrumented
@RouteParam
public class SingleEvaluationFragment extends PullToRefreshBaseFragmentV2 implements IEventCallBack {

	public static final String TAG_SINGLE_EVALUATION_FRAGMENT = "SingleEvaluationFragment";
	/**
	 * Bundle keys written by jumpToMe and read back by getDeliveredData; the two must match.
	 */
	private static final String ORDER_ID = "orderId";
	private static final String OPPOSITE_ID = "oppositeId";

	/*交易订单id*/
	@RouteParam(name = "orderId")
	String orderId;
	/*对方的uid*/
	@RouteParam(name = "toUid")
	private String oppositeId;
	/**
	 * Sent as the evaluation id when changing or deleting, and as the order id of the permission
	 * request.
	 */
	@RouteParam(name = "evaluateId")
	private String evaluateId;
	/**
	 * Used only by requestShowMyOrder; when it is blank that request is skipped.
	 */
	@RouteParam(name = "eveluationId")
	private String eveluationId;
	/*设置一个标记，专门为了免审可改*/
	@RouteParam(name = "checkPermission")
	private String checkAlterPermission;

	/**
	 * First page response; set only when a page with createTime "0" arrives, and read by the add,
	 * change and item-click paths.
	 */
	SingleEvaluationVo mFirstSingleEvaluationVo;
	private SingleEvaluationAdapter mAdapter;
	private ButtonsBar mBtnAddEvaluate;
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set by the comment events so the next onResume reloads the first page and rechecks
	 * permission once, then clears it.
	 */
	private boolean refreshWhenResume = false;
	/**
	 * Items shown so far. A first page replaces it, and later pages append to it. Its size is the
	 * offset sent by loadMoreData.
	 */
	private List<SingleEvaluationListItemVo> mEvalDetailList = new ArrayList<>();
    /**
     * True only when the last page came back with exactly 20 items, the page size used by every
     * list request.
     */
    private boolean mIsNeedLoadMore = false;
    /**
     * Format string: the ZLog format calls fill the %s.
     */
    private String TAG = "SingleEvaluationFragment%s";

    /**
     * Change/delete bar. checkAlterPermission hides it, and it becomes visible only when a
     * permission response has status "1".
     */
    private View mClAlterEvaluate;
	private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;

	@Override
	public void onStart() {
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be registered before any request is posted so the onEventMainThread handlers get
		// comment events; onDestroy unregisters it.
		EventProxy.register2(this);
		LegoUtils2.sendPageTrace("PAGEEVALUATIONDETAIL", "EVALUATIONDETAILSHOW");
		// Runs before onCreateView, which posts requests that use orderId and oppositeId.
		getDeliveredData();
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View globalView = super.onCreateView(inflater, container, savedInstanceState);

		// The single strong-style button starts the add-evaluation flow. updateEvalView later
		// decides whether the bar is visible.
		mBtnAddEvaluate = globalView.findViewById(R.id.pt);
		ButtonsBar.ButtonItem2 buttonItem = new ButtonsBar.ButtonItem2();
		buttonItem.withText(UtilRegistry.getAppUtil().getStringById(R.string.in));
		buttonItem.strongStyle = true;
		buttonItem.listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                handleAddEvaluation();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
		mBtnAddEvaluate.setButtons(new ButtonsBar.ButtonItem2[]{buttonItem});

		// Must run before checkAlterPermission below, which uses mClAlterEvaluate.
		initAlterView(globalView);

		mDefaultPlaceHolderLayout = new DefaultPlaceHolderLayout(getContext());
        DefaultPlaceHolderVo defaultPlaceHolderVo = new DefaultPlaceHolderVo();
        defaultPlaceHolderVo.setEmptyText(getEmptyPromptText()).setErrorText(getFailPromptText());
        mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(defaultPlaceHolderVo);
        // A retry from the error placeholder reloads only the first page; it does not recheck
        // permission or the show-my-order dialog.
        PlaceHolderAttacher.attachToView(mDataPtrView, mDefaultPlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State type) {
                pullFirstPageData();
            }
        });

		// Three independent requests. Their responses may arrive in any order and are matched by
		// type in the callbacks.
		pullFirstPageData();
		checkAlterPermission();
		requestShowMyOrder();
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return globalView;
	}

	private void initAlterView(View globalView) {
		mClAlterEvaluate = globalView.findViewById(R.id.zi);
		AlterDeleteClickListener alterDeleteClickListener = new AlterDeleteClickListener();
		globalView.findViewById(R.id.qd).setOnClickListener(alterDeleteClickListener);
		globalView.findViewById(R.id.pv).setOnClickListener(alterDeleteClickListener);
	}

	/**
	 * One listener serves both the delete and the change view. The clicked view's id picks the
	 * action, and each action also sends a page trace.
	 */
	@NBSInstrumented
	public class AlterDeleteClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			int viewId = v.getId();
			if (viewId == R.id.qd) { // 删除
				showDeleteDialog();
				LegoUtils2.sendPageTrace("PAGEEVALUATIONDETAIL", "deleteBtnClick");
			} else if (viewId == R.id.pv) { // 修改
				alterEvaluate();
				LegoUtils2.sendPageTrace("PAGEEVALUATIONDETAIL", "alterBtnClick");
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	}

	/**
	 * The other party of the order, or "" when it is not known.
	 */
	String getTargetUid() {
		// The empty string keeps callers such as the item-click check from calling equals on null.
		return oppositeId == null ? "" : oppositeId;
	}

	/**
	 * Does nothing until the first page has loaded with an info detail. Opens the comment screen
	 * in change mode ("1") for evaluateId. Both the from and the to uid extras carry the seller
	 * uid.
	 */
	private void alterEvaluate() {
		if (mFirstSingleEvaluationVo == null || mFirstSingleEvaluationVo.getInfoDetail() == null) {
			return;
		}
		SingleEvaluationVo.InfoDetail infoDetail = mFirstSingleEvaluationVo.getInfoDetail();
		Intent intent = new Intent(getActivity(), DealCommentActivity.class);
		//卖家Uid
		intent.putExtra("key_fro_uid", infoDetail.getSellerUid());
		//卖家infoid
		intent.putExtra("key_fro_infouid", infoDetail.getInfoId());
		//交易订单id
		intent.putExtra("key_fro_orderuid", orderId);
		intent.putExtra("key_fro_touid", infoDetail.getSellerUid());
		intent.putExtra("key_for_alter", "1");
		intent.putExtra("key_for_eveluation_id", evaluateId);
		startActivity(intent);
	}

	/**
	 * Request type "2" is sent for a delete. The busy state set here is cleared in
	 * onDeleteEvaluationFinished when the AlterEvaluationReq comes back through
	 * eventCallBackMainThread.
	 */
	private void deleteEvaluate() {
		setOnBusy(true);
		AlterEvaluationReq request = new AlterEvaluationReq();
		request.setRequestQueue(getRequestQueue());
		request.setCallBack(this);
		request.evaluationId = evaluateId;
		request.toUid = oppositeId;
		request.type = "2";
		EventProxy.postModuleEvent(request);
	}

	/**
	 * 显示删除确认的弹窗
	 */
	private void showDeleteDialog() {
		DialogLauncher dialogLauncher = DialogLauncher.create();
		dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
		ArgsBuilder argsBuilder = new ArgsBuilder<>();
		argsBuilder.title = "确定删除当前评价的信息吗";
		argsBuilder.items = new String[]{
				AppHelper.getString4(R.string.nq),
				AppHelper.getString4(R.string.bi8),
		};
		dialogLauncher.params = argsBuilder;
		DialogConfig dialogConfig = new DialogConfig();
		dialogConfig.type = 0;
		dialogLauncher.config = dialogConfig;
		dialogLauncher.callback = new DialogCallback() {
			@Override
			public void callback(DialogResult dialogResult) {
				switch (dialogResult.code) {
					case 1000:
					case 1001: {
						LegoUtils2.sendPageTrace("PAGEEVALUATIONDETAIL", "deleteDialogClickCancel");
						break;
					}
					case 1002: {
						deleteEvaluate();
						LegoUtils2.sendPageTrace("PAGEEVALUATIONDETAIL", "deleteDialogClickConfirm");
						break;
					}
					default:
						break;
				}
			}
		};
		dialogLauncher.show(getFragmentManager());
	}

	/**
	 * Hiding the bar first means a recheck from onResume removes it until a new response allows it
	 * again. The request is sent only when the route flag is "1".
	 */
	private void checkAlterPermission() {
		// 如果已经是被取消了回调，则不进行处理
		if (hasCancelCallback()) {
			return;
		}
		mClAlterEvaluate.setVisibility(View.GONE);
		if (!"1".equals(checkAlterPermission)) {
			return;
		}
		requestCheckPermission();
		// onResume can call this again, so the flag keeps the page-show trace to one per fragment
		// instance.
		if (isFirstCheck) {
			isFirstCheck = false;
			LegoUtils2.sendPageTrace("PAGEEVALUATIONDETAIL", "alterDeletePageShow");
		}
	}

	/**
	 * 用来判断是否是第一次
	 */
	private boolean isFirstCheck = true;

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		// Both reloads run only once per flagged event batch, because the flag is cleared right
		// after.
		if (refreshWhenResume) {
			pullFirstPageData();
			checkAlterPermission();
			refreshWhenResume = false;
		}
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventProxy.unregister2(this);
	}

	/**
	 * Only a non-null content marks the page for reload. The refresh itself waits for onResume,
	 * since these events arrive while the comment screen is in front.
	 */
	public void onEventMainThread(OrderCommentEvent2 event) {
		if (event.content == null) {
			return;
		}
		refreshWhenResume = true;
	}

	public void onEventMainThread(TextHolder event) {
		if (event.text == null) {
			return;
		}
		refreshWhenResume = true;
	}

	@Override
	public void eventCallBack(CallbackEvent event) {
	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (event == null) {
			return;
		}
		if ("1".equals(checkAlterPermission) && event instanceof SingleEvaluation) {
			SingleEvaluation singleEvaluation = (SingleEvaluation) event;
			if (!UtilRegistry.getStringUtil().isEmpty(singleEvaluation.getErrMsg(), false)
					&& singleEvaluation.getErrCode() == 1) {
				onGetSingleEvaluationFinishedWithAlterAndError(singleEvaluation);
				return;
			}
		}
		if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
			setOnBusy(false);
			Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).isShowing();
			if (ListUtils.isEmpty(mEvalDetailList)) {
				mDefaultPlaceHolderLayout.showError();
			}
		} else if (event instanceof SingleEvaluation) {
			setOnBusy(false);
			if (mLoadMoreProxy != null) {
				// Hides the load-more state 0 that loadMoreData shows while a next page is
				// pending.
				mLoadMoreProxy.setStateShown(0, false);
			}
			SingleEvaluation singleEvaluation = (SingleEvaluation) event;
			// Case 0 ends paging, showing the empty placeholder only if no items are loaded. Case
			// 1 renders the page. Any other state keeps auto load-more on, so paging can be
			// retried, and shows the error placeholder when the list is empty.
			switch (singleEvaluation.state) {
				case 0:
					enableAutoLoadMoreData(false);
					mIsNeedLoadMore = false;
					if (ListUtils.isEmpty(mEvalDetailList)) {
						mDefaultPlaceHolderLayout.showEmpty();
					}
                    break;
				case 1:
                    mDefaultPlaceHolderLayout.showSuccess();
					updateEvalView(singleEvaluation);
                    break;
				default:
					enableAutoLoadMoreData(true);
					mIsNeedLoadMore = true;
					if (ListUtils.isEmpty(mEvalDetailList)) {
						mDefaultPlaceHolderLayout.showError();
					}
					break;
            }
		} else if (event instanceof EvaluationPermission) {
			onCheckEvaluationAlterPermissionFinished((EvaluationPermission) event);
		} else if (event instanceof AlterEvaluationReq) {
			onDeleteEvaluationFinished((AlterEvaluationReq) event);
		}
	}

	/*
	 *update view
     */
	private void updateEvalView(SingleEvaluation response){
		// 如果已经是被取消了回调，则不进行处理
		if (hasCancelCallback()) {
			return;
		}
		SingleEvaluationVo data = response.data;
        if (data == null) {
            return;
        }
        List<SingleEvaluationListItemVo> evelDetail = data.getEvelDetail();
        // For example, a first page of 20 items sets this to true, so the next request sends
        // createTime "20". If that request returns 7 items, the flag becomes false, auto load-more
        // is turned off and footer state 1 is shown.
        mIsNeedLoadMore = ListUtils.size(evelDetail) == 20;
        // createTime "0" marks a first-page response: pullFirstPageData sends it, while
        // loadMoreData sends the current item count.
        if ("0".equals(response.createTime)) {
            mFirstSingleEvaluationVo = data;
            mAdapter.setOppositeId(oppositeId);

            // The add button is hidden in change mode even when the response asks for the
            // evaluation view.
            if (mFirstSingleEvaluationVo.isShowEvaluationView() && !"1".equals(checkAlterPermission)) {
            	mBtnAddEvaluate.setVisibility(View.VISIBLE);
            } else {
            	mBtnAddEvaluate.setVisibility(View.GONE);
            }
            mEvalDetailList = evelDetail;
            mAdapter.firstSingleEvaluationData(mFirstSingleEvaluationVo);
        } else {
            //空串也不添加
            if (!ListUtils.isEmpty(evelDetail)) {
                mEvalDetailList.addAll(evelDetail);
            }
        }
        mAdapter.setEvalDetailListData(mEvalDetailList);
        mAdapter.notifyDataSetChanged();

        enableAutoLoadMoreData(mIsNeedLoadMore);
        if (mIsNeedLoadMore) {
            mLoadMoreProxy.setStateShown(1, false);
        } else {
            // Footer state 1 is shown only when no further page is expected.
            mLoadMoreProxy.setStateShown(1, true);
        }
        mLoadMoreProxy.setStateBackgroundColor(1, Color.WHITE);
	}

	@Override
	public int getRootLayoutId() {
		return R.layout.a4w;
	}

	@Override
	public boolean isNeedSetBackgroundColor() {
		return false;
	}

	/**
	 * 初始化recycleview
	 */
	@Override
	public void initRecyclerView() {
		super.initRecyclerView();
		if (mDataPtrView != null) {
			// Pull-to-refresh is off. Reloads come only from placeholder retry and onResume.
			mDataPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
		}
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// The adapter and its item listener are created once and reused when the view is rebuilt.
		if (mAdapter == null) {
			mAdapter = new SingleEvaluationAdapter();
			mAdapter.setItemListener(new IMpwItemListener() {
	            @Override
	            public void onItemClick(View v, int action, final int position) {
                    final SingleEvaluationListItemVo vo = mAdapter.getItem(position);
                    if (vo == null) {
                        return ;
                    }

                    // Action 1 opens a person's home page. Action 2 opens the media preview at the
                    // index stored in the view's tag. Action 3 follows the consult link and traces
                    // whether the clicked user is the seller.
                    switch(action) {
                        case 1:
                            if (getActivity() != null && !TextSpanUtils.isNullOrEmptyString(vo.getUid())) {
                                boolean isMySelf = false;
                                boolean isToOther = false;
                                if(LoginInfo.getInstance().isLoggedIn() && isMyselfJoinTrade()){ //如果自己是交易双方
                                    isMySelf = true;
                                }

                                // Both need a logged-in user. For example, a viewer outside the
                                // trade who taps the other party's own entry (uid equals
                                // oppositeId) is not navigated, but tapping any other uid is.
                                if (LoginInfo.getInstance().isLoggedIn() && !getTargetUid().equals(vo.getUid())) {
                                    isToOther = true;
                                }

                                if(isMySelf || isToOther){
                                    RouteHelper.newJumpRouteBus()
                                        .setTradeLine("core")
                                        .setPageType("personHome")
                                        .setAction("jump")
                                        .setParam("uid", vo.getUid())
                                        .navigate(SingleEvaluationFragment.this.getActivity());
                                }
                            }
                            break;
                        case 2:
                            // A missing tag means no media index is known, so no preview is
                            // opened.
                            Integer position1 = (Integer) v.getTag();
                            if (position1 == null) {
                                return ;
                            }
                            showBigImageExplorer(vo, position1);
                            break;
                        case 3:
                            if (!TextSpanUtils.isNullOrEmptyString(vo.getConsultUrl())) {
                                RouteHelper.parseRouteBus(Uri.parse(vo.getConsultUrl())).navigate(SingleEvaluationFragment.this.getActivity());
                            }

                            if (getSellerUid().equals(vo.getUid())) {
                                // Type "1" when the clicked user is the seller, otherwise "2".
                                LegoUtils2.sendTraceWithParam("PAGEEVALUATIONDETAIL", "askTradingExperienceBtnClick", "type", "1");
                            } else {
                                LegoUtils2.sendTraceWithParam("PAGEEVALUATIONDETAIL", "askTradingExperienceBtnClick", "type", "2");
                            }
                            break;
                    }
	            }
	        });
		}
		mRecyclerView.setAdapter(mAdapter);
	}

	/**
	 * 展示查看大图
	 */
	private void showBigImageExplorer(SingleEvaluationListItemVo vo, int position) {
		if (vo == null) {
			return;
		}

		// Videos and picture URLs are merged into one media list, and position indexes into that
		// merged list.
		MediaUtils.showMediaReview(
		        getFragmentManager(),
                MediaUtils.combineMediaVos(vo.getVideos(), vo.getPicUrlAbsoluteList()),
                position
        );
	}

	/**
	 * 添加评价
     */
	private void handleAddEvaluation() {
		// The guard also protects getToUid, which reads mFirstSingleEvaluationVo without a null
		// check.
		if (mFirstSingleEvaluationVo == null
				|| mFirstSingleEvaluationVo.getInfoDetail() == null
				|| TextSpanUtils.isNullOrEmptyString(mFirstSingleEvaluationVo.getInfoDetail().getInfoId())) {
			return;
		}
		AddEvaluationFragment.jump(getActivity(),
				mFirstSingleEvaluationVo.getInfoDetail().getInfoId(),
				orderId,
				getToUid(),
				mFirstSingleEvaluationVo.getInfoDetail().getSellerUid());
	}

	/**
	 * 当前自己是否是交易双方
	 */
	private boolean isMyselfJoinTrade(){
		// False before the first page loads, or when the logged-in uid matches neither the buyer
		// nor the seller uid.
		if (mFirstSingleEvaluationVo == null) {
			return false;
		}
		SingleEvaluationVo.InfoDetail infoDetail = mFirstSingleEvaluationVo.getInfoDetail();
		if (infoDetail != null
				&& (LoginInfo.getInstance().getUid().equals(infoDetail.getBuyerUid())
				|| LoginInfo.getInstance().getUid().equals(infoDetail.getSellerUid()))) {
			return true;
		}
		return false;
	}

	/**
	 * 拿upload页面需要的toUid
	 */
	private String getToUid(){
		SingleEvaluationVo.InfoDetail infoDetail = mFirstSingleEvaluationVo.getInfoDetail();
		// The counterpart is known only when a photo URL is present and the trade time is
		// positive. The buyer gets the seller's uid and the seller gets the buyer's. Anyone else,
		// or a trade that fails those checks, gets "".
		if (infoDetail != null && !TextSpanUtils.isBlank(infoDetail.getPhotoUrl()) && infoDetail.getTradeTime() > 0) {
			if (LoginInfo.getInstance().getUid().equals(infoDetail.getBuyerUid())) {
				return infoDetail.getSellerUid();
			} else if (LoginInfo.getInstance().getUid().equals(infoDetail.getSellerUid())) {
				return infoDetail.getBuyerUid();
			}
		}
		return "";
	}

	private String getSellerUid(){
		// Falls back to "" when there is no info detail, so the equals check in item action 3
		// still runs.
		SingleEvaluationVo.InfoDetail infoDetail = mFirstSingleEvaluationVo.getInfoDetail();
		if (infoDetail == null) {
			return "";
		}
		return infoDetail.getSellerUid();
	}

	/**
	 * 拿第一页数据
	 */
	private void pullFirstPageData() {
		// evaluationId carries oppositeId and content carries orderId. createTime "0" asks for the
		// first page and is how updateEvalView recognises the reply.
		setOnBusy(true);
		SingleEvaluation singleEvaluation = new SingleEvaluation();
		singleEvaluation.setRequestQueue(getRequestQueue());
		singleEvaluation.setCallBack(this);
		singleEvaluation.evaluationId = this.oppositeId;
		singleEvaluation.content = this.orderId;
		singleEvaluation.pageSize = 20;
		singleEvaluation.createTime = "0";
		EventProxy.postModuleEvent(singleEvaluation);
	}

	@Override
	public void loadMoreData(int start, int page){
		// Framework paging calls are ignored unless the last page was full; start and page are not
		// used.
		if (mIsNeedLoadMore) {
			loadMoreData();
		}
	}

	/*
	 *拿加载更多的数据
     */
	private void loadMoreData(){
        SingleEvaluation singleEvaluation = new SingleEvaluation();
        singleEvaluation.setRequestQueue(getRequestQueue());
        singleEvaluation.setCallBack(this);
        singleEvaluation.evaluationId = this.oppositeId;
        singleEvaluation.content = this.orderId;
        singleEvaluation.pageSize = 20;
        // The offset is the number of items already loaded, so after 40 items the request sends
        // createTime "40".
        int size = ListUtils.size(mEvalDetailList);
        singleEvaluation.createTime = size + "";
        EventProxy.postModuleEvent(singleEvaluation);
        // The pending state is not shown on an empty list; the placeholder covers that case.
        if (size > 0 && mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, true);
        }
    }

	/**
	 * 获取传入的参数
     */
	private void getDeliveredData() {
		// Route-injected values win; bundle values fill only blank fields. With no arguments at
		// all, both ids are set to "", including any injected values.
		Bundle bundle = getArguments();
		if (bundle == null) {
			orderId = "";
			oppositeId = "";
		} else {
			if (TextSpanUtils.isBlank(orderId)) {
				orderId = bundle.getString(ORDER_ID);
			}
			if (TextSpanUtils.isBlank(oppositeId)) {
				oppositeId = bundle.getString(OPPOSITE_ID);
			}
		}
	}

	/**
	 * 调用处理免审可改回调
	 * @param request 响应
	 */
	private void onCheckEvaluationAlterPermissionFinished(EvaluationPermission request) {
		// A null permission means the request failed, and the error message is shown if there is
		// one. Status "0" shows the server's reasons, "1" reveals the bar, and "2" or any other
		// value leaves it hidden.
		CheckEvaluationAlterPermissionVo permission = request.permission;
		if (permission == null) {
			if (!UtilRegistry.getStringUtil().isEmpty(request.getErrMsg(), false)) {
				Toaster.makeWithStyle(request.getErrMsg(), ToastStyle.ERROR).isShowing();
			}
			return;
		}
		String allowStatus = permission.getStatus();
		if ("0".equals(allowStatus)) { // 不可修改
			String reasons = permission.getReasons();
			if (!UtilRegistry.getStringUtil().isEmpty(reasons, false)) {
				Toaster.makeWithStyle(reasons, ToastStyle.ERROR).isShowing();
			}
		} else if ("1".equals(allowStatus)) { // 可以修改
			mClAlterEvaluate.setVisibility(View.VISIBLE);
			LegoUtils2.sendPageTrace("PAGEEVALUATIONDETAIL", "alterDeleteBtnShow");
		} else if ("2".equals(allowStatus)) { // 什么都不做
			return;
		}
	}

	/**
	 * 请求修改/删除评价后的业务逻辑
	 * @param request 响应
	 */
	private void onDeleteEvaluationFinished(AlterEvaluationReq request) {
		// Busy is cleared first so the spinner stops on every path. allow "0" shows the text as an
		// error. allow "1" shows it as success and closes the hosting activity. Any other value
		// does nothing more.
		setOnBusy(false);
		AlterEvaluationVo alterVo = request.result;
		if (alterVo == null) {
			if (!UtilRegistry.getStringUtil().isEmpty(request.getErrMsg(), false)) {
				Toaster.makeWithStyle(request.getErrMsg(), ToastStyle.ERROR).isShowing();
			}
			return;
		}
		String text = alterVo.getText();
		String limit = alterVo.getAllow();
		if ("0".equals(limit)) {
			if (!UtilRegistry.getStringUtil().isEmpty(text, false)) {
				Toaster.makeWithStyle(text, ToastStyle.ERROR).isShowing();
			}
		} else if ("1".equals(limit)) { // 删除成功
			if (!UtilRegistry.getStringUtil().isEmpty(text, false)) {
				Toaster.makeWithStyle(text, ToastStyle.SUCCESS).showToast();
			}
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	}

	/**
	 * 免审可改时获取第一页数据出错，提示后关闭页面
	 * @param request 响应
	 */
	private void onGetSingleEvaluationFinishedWithAlterAndError(SingleEvaluation request) {
		// The error toast is shown first, and the page closes 2000 ms later on the main looper.
		// getActivity is checked again inside the runnable because the fragment may be detached by
		// then.
		setOnBusy(false);
		Toaster.makeWithStyle(request.getErrMsg(), ToastStyle.ERROR).isShowing();
		// 2秒后关闭页面
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

			@Override
			public void run() {
				NBSRunnableInstrumentation.preRunMethod(this);
				Activity activity = getActivity();
				if (activity != null) {
					activity.finish();
				}
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, 2000);
	}

	/**
	 * 请求是否免审可改
	 */
	private void requestCheckPermission() {
		// orderId is filled from evaluateId and evaluationId from oppositeId, with reason "0". The
		// reply returns as an EvaluationPermission event.
		EvaluationPermission permission = new EvaluationPermission();
		permission.setRequestQueue(getRequestQueue());
		permission.setCallBack(this);
		permission.orderId = this.evaluateId;
		permission.evaluationId = this.oppositeId;
		permission.reason = "0";
		EventProxy.postModuleEvent(permission);
	}

	private void requestShowMyOrder() {
		// Sent only when an eveluationId was routed in and the callbacks are still live. The
		// request is tied to getCancellable. Only success leads to the dialog; errors and failures
		// are only logged.
		if (UtilRegistry.getStringUtil().isNullOrEmpty(eveluationId, true)) {
			return;
		}
		if (hasCancelCallback()) {
			return;
		}
		ShowMyOrderRequest request = HttpRequestBuilder.create().build(ShowMyOrderRequest.class);
		HttpRequestBuilder entity = request.entity;
		if (entity != null) {
			entity.addParam("eveluationid", eveluationId);
		}
		request.send(getCancellable(), new IReqWithEntityCaller<ShowMyOrderVo>() {
					@Override
					public void onSuccess(ShowMyOrderVo showMyOrderVo, RequestTask task) {
						showMyOrderDialog(showMyOrderVo);
						ZLog.traceFormat(TAG, "ShowMyOrderReq Success");
					}

					@Override
					public void onError(ReqError reqError, RequestTask task) {
						ZLog.infoFormat(TAG, "ShowMyOrderReq onError: " + (task == null ? null : task.getCacheKey()));
					}

					@Override
					public void onFail(HttpResponse2 httpResponse2, RequestTask task) {
						ZLog.infoFormat(TAG, "ShowMyOrderReq onFail: " + (httpResponse2 == null ? null : (httpResponse2.respMsg + "," + httpResponse2.respCode)));
					}
				});
	}

	/**
	 * Needs a non-null response, live callbacks and a non-blank image URL. Result code 1005
	 * follows the jump URL and traces type "1". Any other non-null result traces type "2". The
	 * dialog is closed in both cases.
	 */
	private void showMyOrderDialog(final ShowMyOrderVo showMyOrderVo) {
		if (showMyOrderVo == null) {
			return;
		}
		if (hasCancelCallback()) {
			return;
		}
		final String imgUrl = showMyOrderVo.getImgUrl();
		if (UtilRegistry.getStringUtil().isNullOrEmpty(imgUrl, true)) {
			return;
		}

		DialogLauncher dialogLauncher = DialogLauncher.create();
		dialogLauncher.token = "imageDialogType";
		ArgsBuilder argsBuilder = new ArgsBuilder<>();
		argsBuilder.imageUrl = imgUrl;
		dialogLauncher.params = argsBuilder;
		DialogConfig dialogConfig = new DialogConfig();
		dialogConfig.type = 0;
		dialogLauncher.config = dialogConfig;
		dialogLauncher.callback = new DialogCallback() {
			@Override
			public void callback(DialogResult dialogResult, IDialogController iDialogController) {
				if (dialogResult == null) {
					return ;
				}
				if (dialogResult.code == 1005) {
					RouteHelper.parseRouteBusFromString(showMyOrderVo.getJumpUrl()).navigate(getActivity());
					LegoUtils2.sendTraceWithParam("PAGEEVALUATIONDETAIL", "SunburnClick", "type", "1");
				} else {
					LegoUtils2.sendTraceWithParam("PAGEEVALUATIONDETAIL", "SunburnClick", "type", "2");
				}
				if (iDialogController != null) {
					iDialogController.close(null);
				}
			}
		};
		dialogLauncher.show(getFragmentManager());
		LegoUtils2.sendPageTrace("PAGEEVALUATIONDETAIL", "SunburnShow");
	}

    /**
     * Passes null for the three tracking values.
     */
    public static void jumpToMe(Context context, @Nullable String orderId, String oppositeId) {
        jumpToMe(context, orderId, oppositeId, null, null, null);
    }

	public static void jumpToMe(Context context, @Nullable String orderId, String oppositeId, String __zpm, String refpagequery, String refsubpageID) {
        // No-op without a non-empty orderId or a context. The ids go under the same keys
        // getDeliveredData reads, alongside the tracking extras.
        if (TextSpanUtils.isNullOrEmptyString(orderId) || context == null) {
			return;
		}
		Intent intent = new Intent(context, SingleEvaluationActivity.class);
		Bundle b = new Bundle();
		b.putString(ORDER_ID, orderId);
		b.putString(OPPOSITE_ID, oppositeId);
		b.putString("__zpm", __zpm);
		b.putString("refpagequery", refpagequery);
		b.putString("refsubpageID", refsubpageID);
		intent.putExtras(b);
		context.startActivity(intent);
	}
}
