/*
 * Shows the evaluations a user has received as a paged list, under a header with the user's
 * summary scores and a row of filter labels. At creation, a TextVo summary request is posted. Each
 * loadMoreData call posts a TimestampedList page request. Both results come back through
 * eventCallBackMainThread. The summary branch fills the header views that initHeaderUserInfo
 * inflated and builds the labels. The page branch replaces or extends mDataList and pushes it to
 * the adapter. Tapping a label stores its type in mEveluationType, which the next page request
 * sends, and reloads from page one.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PersonalEvaluationActivity;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.ExpandableFlowLayout;
import com.dortefen.ralsavex.view.StarBarView;
import com.dortefen.ralsavex.vo.EvaluateLabel;
import com.dortefen.ralsavex.vo.homepage.FilterItemVo2;
import com.dortefen.ralsavex.vo.homepage.HpUserTradeVo;
import com.dortefen.ralsavex.vo.homepage.UserEveluationAbstractVo;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.base.preview.MediaUtils;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import i.n0.d.a2.homepage.CreditScore;
import app.data.model.EvaluateInfo;
import app.model.misc.TextVo;
import app.event.message.PagedResult;
import app.event.myself.TimestampedList;
import app.order.model.TextHolder;
import app.ui.adapter.EvaluateListAdapter;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 我的评价列表
 */

@RouteParam
public class PersonalEvaluationFragment extends PullToRefreshBaseFragment<EvaluateInfo>
		implements IEventCallBack, OnClickListener {
	/**用户id*/
	public static final String USER_INFO = "userId";
	/**标签view*/
	private ExpandableFlowLayout flowLayout;
	/**评价适配器*/
	private EvaluateListAdapter mAdapter;
	/**头部view*/
	private View mHeader;
	/**评价标签列表*/
	private List<ZZToggleButton> mToggleButtons;
	/**评价标签集合*/
	private EvaluateLabel[] mEvaluateLabels;
	/**大图浏览*/
	private LocalImageView mBigImageExplorer;
	/**头像控件*/
	private ZZSimpleDraweeView mSdvUserIcon;
	/**用户名控件*/
	private ZZTextView mTvUserName;
	/**评价总数控件*/
	private ZZTextView mTvEvaluateNumber;
	/**评价均分控件*/
	private ZZTextView mTvEvaluateAvgScore;
	/**商品描述评分控件*/
	private ZZTextView mTvUserGoodsDescScore;
	/**商品描述等级控件*/
	private ZZTextView mTvUserGoodsDescLevel;
	/**用户态度评分控件*/
	private ZZTextView mTvUserAttitudeScore;
	/**用户态度等级控件*/
	private ZZTextView mTvUserAttitudeDescLevel;
	/**整体评分*/
	private StarBarView mOverallEvaluation;
	/**用户id*/
	@RouteParam(name = "userId")
	private String mUserId;
	/**评价筛选类型*/
	private int mEveluationType;
	/**
	 * Built once in initHeaderUserInfo and shared by every level badge drawable that
	 * setLevelBackground creates.
	 */
	private RoundRectShape mRoundRectShape;
	/**
	 * Set once the label row is attached as a list header, so initEvaluateLabels adds it at most
	 * once; onPromptClick also reads it to decide whether to re-request the summary.
	 */
	private boolean isEvaluateLabelsAdded = false;

	/**评论摘要*/
	private UserEveluationAbstractVo mEveluationAbstractVo;

	/**
	 * Builds a white spacer view whose height comes from dimension a1f. It uses AbsListView layout
	 * params, which a list header view needs.
	 */
	private View getHeaderTopView() {
		View view = new View(getActivity());
		android.widget.AbsListView.LayoutParams params = new android.widget.AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.height = getResources().getDimensionPixelOffset(R.dimen.a1f);
		view.setBackgroundColor(Color.WHITE);
		view.setLayoutParams(params);
		return view;
	}

	/**
	 * 评价标签
	 */
	private void initEvaluateLabels() {
		// Runs only when labels exist and no row has been added yet, so a later summary with
		// different labels does not rebuild the row.
		if (mEvaluateLabels != null && !isEvaluateLabelsAdded) {
			flowLayout = new ExpandableFlowLayout(getActivity());
			int paddingLR = DisplayUtils.dpToPx(12.0F);
			int height = DisplayUtils.dpToPx(32.0F);
			int marginRight = DisplayUtils.dpToPx(12.0F);
			int marginTop = DisplayUtils.dpToPx(16.0F);
			mToggleButtons = new ArrayList<>();
			for (int i = 0; i < mEvaluateLabels.length; i++) {
				final EvaluateLabel label = mEvaluateLabels[i];
				final int position = i;
				// A null slot ends the method at once: buttons built so far are never attached and
				// the flag stays false, so a later call starts over.
				if (label == null) {
					return;
				}
				final ZZToggleButton toggleButton = new ZZToggleButton(getActivity());
				// Caption is the label text, a space, then its count, for example "Good 12".
				toggleButton.setText(label.getText() + " " + label.getNum());
				toggleButton.setBackgroundResource(R.drawable.aj9);
				toggleButton.setTextColor(AppHelper.getColor2(R.color.abn));
				toggleButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(13.0F));
				toggleButton.setPadding(paddingLR, 0, paddingLR, 0);
				// With both captions null, checking or unchecking the toggle leaves the label text
				// as set above instead of swapping in on/off text.
				toggleButton.setTextOn(null);
				toggleButton.setTextOff(null);
				toggleButton.setGravity(Gravity.CENTER);
				toggleButton.setHeight(height);

				// The type 0 label starts checked and highlighted, which matches the default value
				// 0 of mEveluationType.
				if (label.getType() == 0) {
					toggleButton.setChecked(true);
					toggleButton.setTextColor(AppHelper.getColor2(R.color.a3_));
				} else {
					toggleButton.setChecked(false);
				}

				// Selects this label, clears the others, stores its type, reloads page one,
				// scrolls to the top and resets the load-more footer.
				toggleButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The toggle's own click has already flipped its state, so forcing true
						// keeps a re-tapped label selected rather than unchecked.
						toggleButton.setChecked(true);
						toggleButton.setTextColor(AppHelper.getColor2(R.color.a3_));
						updateEvaluateLabelsView(position);
						// This type is sent as event.version by loadMoreData, so it must be set
						// before firstLoadingData requests data.
						mEveluationType = label.getType();
						firstLoadingData();
						mListView.setSelection(0);
						// Hides footer states left over from the previous filter, such as state 1,
						// which is shown when a short page ended the list.
						mLoadMoreProxy.setStateShown(1, false);
						mLoadMoreProxy.setStateShown(0, false);
						enableAutoLoadMoreData(true);
						//埋点
						LegoUtils2.sendTraceWithParam("PAGEEVALUATIONLIST", "tradeEvaluationListFiltrate", "v0", String.valueOf(mEveluationType));
					}
				});

				// Every button has a fixed 32dp height, a 16dp top margin and a 12dp right margin,
				// so wrapped rows keep even gaps.
				FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, height);
				lp.setMargins(0, marginTop, marginRight, 0);
				toggleButton.setLayoutParams(lp);
				flowLayout.addLabelView(toggleButton, i);
				mToggleButtons.add(toggleButton);
			}
			flowLayout.setBackgroundColor(Color.WHITE);
			// Tapping the flow layout outside a button expands or collapses the labels.
			flowLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					flowLayout.toggleLabels();
				}
			});
			flowLayout.setPadding(DisplayUtils.dpToPx(8.0F), 0, DisplayUtils.dpToPx(8.0F), 0);
			android.widget.AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			flowLayout.setLayoutParams(lp);
			// Added after mHeader from initHeaderUserInfo, so the labels sit below the user header
			// in the list.
			mListView.addHeaderView(flowLayout);
			isEvaluateLabelsAdded = true;
		}
	}

	/**
	 * 生成HeaderView
	 */
	private void initHeaderUserInfo() {
		// Inflated against the list for its layout params but not attached. It stays INVISIBLE
		// until a non-null summary arrives.
		mHeader = LayoutInflater.from(getActivity()).inflate(R.layout.ayr, mListView, false);
		mHeader.setVisibility(View.INVISIBLE);
		mSdvUserIcon = (ZZSimpleDraweeView) mHeader.findViewById(R.id.due);
		mSdvUserIcon.setOnClickListener(this);
		mTvUserName = (ZZTextView) mHeader.findViewById(R.id.fm3);
		mTvEvaluateNumber = (ZZTextView) mHeader.findViewById(R.id.ewb);
		mTvEvaluateAvgScore = (ZZTextView) mHeader.findViewById(R.id.ew5);
		// The score-explanation entry; onClick opens the dialog for this id.
		mHeader.findViewById(R.id.bnp).setOnClickListener(this);
		mTvUserGoodsDescScore = (ZZTextView) mHeader.findViewById(R.id.fly);
		mTvUserGoodsDescLevel = (ZZTextView) mHeader.findViewById(R.id.flx);
		mTvUserAttitudeScore = (ZZTextView) mHeader.findViewById(R.id.fll);
		mTvUserAttitudeDescLevel = (ZZTextView) mHeader.findViewById(R.id.flk);
		mOverallEvaluation = (StarBarView) mHeader.findViewById(R.id.d7o);
		// Created only on the first header inflation and reused afterwards.
		if (mRoundRectShape == null) {
			float density = mHeader.getResources().getDisplayMetrics().density;
			float corner = 2.0f * density;
			// Eight radii give x and y values for all four corners. For example, density 3 gives a
			// 6px radius on each corner.
			mRoundRectShape = new RoundRectShape(new float[]{corner, corner, corner, corner, corner, corner, corner, corner}, null, null);
		}
		mListView.addHeaderView(mHeader);
	}

	/**
	 * 设置评论摘要数据
	 */
	private void initHeaderUserInfoData() {
		// Without a summary, the header views keep their inflated content.
		if (mEveluationAbstractVo == null) {
			return;
		}

		//设置人像
		UIImageUtils.setImageByUri(mSdvUserIcon, Uri.parse(mEveluationAbstractVo.getUserPhoto()));
		//设置名字
		mTvUserName.setText(mEveluationAbstractVo.getUserName());
		//设置评论次数
		mTvEvaluateNumber.setText(AppHelper.getFormattedString(R.string.a3h, mEveluationAbstractVo.getEveluateCount()));
		//设置评份
		if (mEveluationAbstractVo.getAvgScore() != null) {
			// A present average is shown through format a3k; a null average falls back to the
			// placeholder string a3f.
			mTvEvaluateAvgScore.setText(AppHelper.getFormattedString(R.string.a3k, mEveluationAbstractVo.getAvgScore()));
		} else {
			mTvEvaluateAvgScore.setText(AppHelper.getString4(R.string.a3f));
		}
		//设置商品描述
		CreditScore infoDescScore = mEveluationAbstractVo.getInfoDescScore();
		// A missing score shows placeholder text, and its badge turns INVISIBLE, keeping its space
		// in the layout.
		if (infoDescScore != null) {
			mTvUserGoodsDescScore.setText(AppHelper.getFormattedString(R.string.a3l, infoDescScore.getScore()));
			mTvUserGoodsDescLevel.setText(infoDescScore.getLevel());
			setLevelBackground(mTvUserGoodsDescLevel, infoDescScore.getColor());
			mTvUserGoodsDescLevel.setVisibility(View.VISIBLE);
		} else {
			mTvUserGoodsDescScore.setText(AppHelper.getString4(R.string.bmr));
			mTvUserGoodsDescLevel.setVisibility(View.INVISIBLE);
		}
		//设置用户态度
		CreditScore userAttitudeScore = mEveluationAbstractVo.getUserAttitudeScore();
		// Same pattern as the goods-description score, using its own strings and views.
		if (userAttitudeScore != null) {
			mTvUserAttitudeScore.setText(AppHelper.getFormattedString(R.string.a3j, userAttitudeScore.getScore()));
			mTvUserAttitudeDescLevel.setText(userAttitudeScore.getLevel());
			setLevelBackground(mTvUserAttitudeDescLevel, userAttitudeScore.getColor());
			mTvUserAttitudeDescLevel.setVisibility(View.VISIBLE);
		} else {
			mTvUserAttitudeScore.setText(AppHelper.getString4(R.string.bmn));
			mTvUserAttitudeDescLevel.setVisibility(View.INVISIBLE);
		}
		//星级评定
		if (mEveluationAbstractVo.getAvgScore() != null) {
			// An empty string keeps 0, and values above 5 are capped, so "4.8" stays 4.8 and "7"
			// becomes 5. An unparsable string throws before assignment and leaves 0. The result is
			// then passed through HpUserTradeVo.getAvgScore before the stars are set.
			float avgScore = 0.0f;
			try {
				String avgStr = mEveluationAbstractVo.getAvgScore();
				if (!TextSpanUtils.isNullOrEmptyString(avgStr)) {
					avgScore = Float.valueOf(avgStr);
				}
				avgScore = avgScore <= 5.0f ? avgScore : 5f;
			} catch (Exception ignored) {}
			mOverallEvaluation.setStarRating(HpUserTradeVo.getAvgScore(avgScore));
			// Indicator mode makes the stars display-only.
			mOverallEvaluation.setIsIndicator(true);
		}
	}

	/**
	 * Starts PersonalEvaluationActivity with the user id stored under "userId", the same key
	 * onCreate reads back from the arguments.
	 */
	public static void jumpToMe(Activity context, String userId) {
		Bundle bundle = StringUtils2.newBundleWithString(USER_INFO, userId);
		Intent intent = new Intent(context, PersonalEvaluationActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lasts until onDestroy, so TextHolder events reach onEventMainThread while
		// the fragment exists.
		EventProxy.register2(this);
		// Without arguments, mUserId keeps any value already injected into the field.
		if (getArguments() != null) {
			mUserId = getArguments().getString(USER_INFO);
		}
		// The summary request is posted here, at creation, independently of the list pages.
		loadFooterData();
		//埋点，进入页面，实际上是打开页面
		LegoUtils2.sendPageTrace("PAGEEVALUATIONLIST", "EVALUATIONLISTSHOWPV");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventProxy.unregister2(this);
	}

	@Override
	public String getEmptyPromptText() {
		return AppHelper.getString4(R.string.a3g);
	}

	@Override
	public boolean isEnableListViewLoadMore() {
		// Enables paging, so the base class can call loadMoreData for later pages.
		return true;
	}

	private void loadFooterData() {

		// Summary request: the user id travels as the text field, and the result returns to the
		// TextVo branch of eventCallBackMainThread.
		TextVo vo = new TextVo();
		vo.text = mUserId;
		vo.setRequestQueue(getRequestQueue());
		vo.setCallBack(this);
		EventProxy.postModuleEvent(vo);

		// The busy state stays on until a callback clears it, on error or in the TextVo branch.
		setOnBusy(true);
	}

	/**
	 * 设置等级背景
	 */
	private void setLevelBackground(TextView levelTextView, String color) {
		// The color string goes through Color.parseColor, for example "#FF5500". A null or
		// malformed value throws, and the badge gets the abu resource color instead.
		try {
			// A new drawable for each badge, all sharing one shape.
			ShapeDrawable drawable = new ShapeDrawable(mRoundRectShape);
			drawable.getPaint().setColor(Color.parseColor(color));
			levelTextView.setBackground(drawable);
		} catch (Exception e) {
			levelTextView.setBackgroundResource(R.color.abu);
		}

	}

	/**
	 * 显示多媒体大图
	 *
	 * @param evaluateInfo 评论数据
	 * @param which        初始显示的媒体序号
	 */
	private void showBigImageExplorer(EvaluateInfo evaluateInfo, int which) {
		// 合并数据并显示媒体大图
		MediaUtils.showMediaReview(getFragmentManager(), MediaUtils.combineMediaVos(evaluateInfo.getVideos(),
				evaluateInfo.getEvaluateImageUrlList()), which);
	}

	/**
	 * 更新评价标签视图
	 */
	private void updateEvaluateLabelsView(int position) {
		// Resets every button except the selected position; the click listener has already styled
		// the selected one.
		if (mToggleButtons == null || mToggleButtons.size() == 0) {
			return;
		}
		for (int i = 0; i < mToggleButtons.size(); i++) {
			ZZToggleButton button = mToggleButtons.get(i);
			if (position != i) {
				button.setBackgroundResource(R.drawable.aj9);
				button.setTextColor(AppHelper.getColor2(R.color.abn));
				button.setChecked(false);
			}
		}
	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (event == null) {
			return;
		}
		// Any error message ends the handling: busy is cleared, a toast is shown, and neither the
		// list nor the header changes.
		if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
			setOnBusy(false);
			Toaster.makeText(event.getErrMsg(), ToastStyle.ERROR).show();
			return;
		}
		if (event instanceof TimestampedList) {
			setOnBusy(false);
			// The same object is handled as a PagedResult to read its paging fields.
			PagedResult eventVo = (TimestampedList) event;

			handlePageLoadingResult((PagedResult) event);

			// totalCount works as a status here: -1 failure, 0 empty, 1 data, anything else
			// clears. On page one the list is replaced, never appended to.
			if (eventVo.pageNo == 1) {
				switch (eventVo.totalCount) {
					case -1:
						// Flags the failure before emptying the list, so the empty prompt appears
						// in its failed state.
						setIsLoadFailed(true);
						mDataList = new ArrayList<>();
						setDataToAdapter();
						break;

					case 0:
						setIsLoadFailed(false);
						mDataList = new ArrayList<>();
						setDataToAdapter();
						break;

					case 1:
						mDataList = (List<EvaluateInfo>) eventVo.data;
						setDataToAdapter();
						// A page shorter than pageSize is treated as the last one. For example, 7
						// items with pageSize 20 turn auto-load off and show footer state 1.
						if (mDataList.size() < eventVo.pageSize) {
							enableAutoLoadMoreData(false);
							mLoadMoreProxy.setStateShown(1, true);
						}
						if (mListView != null) {
							mListView.setSelection(0);
						}
						break;

					default:
						mDataList = new ArrayList<>();
						setDataToAdapter();
						break;

				}

			} else {
				// On later pages, -1 clears the whole list, 0 keeps the current items, and 1
				// appends the new items.
				switch (eventVo.totalCount) {
					case -1:
						mDataList = new ArrayList<>();
						setDataToAdapter();
						break;

					case 0:
						break;

					case 1:
						mDataList.addAll((List<EvaluateInfo>) eventVo.data);
						setDataToAdapter();
						if (mDataList.size() < eventVo.pageSize) {
							enableAutoLoadMoreData(false);
							mLoadMoreProxy.setStateShown(1, true);
						}
						break;
					default:
						mDataList = new ArrayList<>();
						setDataToAdapter();
						break;

				}
			}

		} else if (event instanceof TextVo) {
			setOnBusy(false);
			// A null summary returns with busy already cleared, so the header stays hidden.
			mEveluationAbstractVo = (UserEveluationAbstractVo) event.getData();
			if (mEveluationAbstractVo == null) {
				return;
			}
			// 显示头部UI
			mHeader.setVisibility(View.VISIBLE);

			// 评价标签内容组装
			List<FilterItemVo2> filterList = mEveluationAbstractVo.getFilterList();
			// Keeps only non-null entries with a count above zero. For example, counts 5, 0 and 2
			// yield two labels.
			List<FilterItemVo2> needShowFilterList = new ArrayList<>();
			if (!ListUtils.isEmpty(filterList)) {
				for (int i = 0; i < filterList.size(); i++) {
					FilterItemVo2 filterListVo = filterList.get(i);
					if (filterListVo != null && filterListVo.getNum() > 0) {
						needShowFilterList.add(filterListVo);
					}
				}
			}
			// If nothing remains, mEvaluateLabels keeps its earlier value, which is null the first
			// time, so no label row is built.
			if (!ListUtils.isEmpty(needShowFilterList)) {
				mEvaluateLabels = new EvaluateLabel[needShowFilterList.size()];
				for (int i = 0; i < needShowFilterList.size(); i++) {
					FilterItemVo2 filterListVo = needShowFilterList.get(i);
					if (filterListVo != null) {
						mEvaluateLabels[i] = new EvaluateLabel();
						mEvaluateLabels[i].setType(filterListVo.getType());
						mEvaluateLabels[i].setText(filterListVo.getText());
						mEvaluateLabels[i].setNum(filterListVo.getNum());
					}
				}
			}

			// 头部数据更新
			initHeaderUserInfoData();

			// 评价标签视图显示
			initEvaluateLabels();
		}

	}

	@Override
	public void handleDeliverData() {

	}

	@Override
	public void initListViewHeaderFooter() {
		initHeaderUserInfo();
	}

	@Override
	public void initListView() {
		super.initListView();
		// Pull-to-refresh is off; reloads come from label taps, prompt clicks and updateData.
		mDataPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
		// The adapter is created once and wraps the current mDataList; setDataToAdapter hands it
		// each new list.
		if (mAdapter == null) {
			mAdapter = new EvaluateListAdapter(getActivity());
			mAdapter.setItems(mDataList);
			// The adapter reports a type code: 3 for an image with its index, 2 for the avatar,
			// and 1 for the evaluation detail.
			mAdapter.listener = (view, type, position, obj) -> {

				final EvaluateInfo evaluateInfo = (EvaluateInfo) mAdapter.getItem(position);
				if (evaluateInfo == null) {
					return;
				}
				switch (type) {
					// 评价图片查看大图
					case 3:
						LegoUtils2.sendPageTrace("PAGEEVALUATIONLIST", "EVALUATIONLISTITEMCLICKIMAGEPV");
						final int which;
						try {
							// obj must be an Integer media index. Null or another type throws here
							// and the click is dropped.
							which = (Integer) obj;
						} catch (Exception ignored) {
							return;
						}
						showBigImageExplorer(evaluateInfo, which);
						break;
					// 跳转头像个人空间
					case 2:
						LegoUtils2.sendPageTrace("PAGEEVALUATIONLIST", "EVALUATIONLISTITEMCLICKUSERICONPV");
						if (getActivity() == null) {
							return;
						}
						// Navigation happens only when the logged-in user wrote this evaluation or
						// owns this list. The uid is compared as a string with fromId.
						boolean isFromLoginUser = LoginInfo.getInstance().isLoginSuccess() && LoginInfo.getInstance().getUid().equals(String
								.valueOf(evaluateInfo.getFromId()));

						boolean isToLoginUser = LoginInfo.getInstance().isLoginSuccess() && mUserId.equals(LoginInfo.getInstance().getUid());

						if (isFromLoginUser || isToLoginUser) {
							//跳转到我的详情
							RouteHelper.route().setTradeLine("core").setPageType("personHome")
									.setAction("jump").putString("uid", String.valueOf(evaluateInfo.getFromId())).navigate(getActivity());
						}
						break;
					// 跳转评价详情
					case 1:
						LegoUtils2.sendPageTrace("PAGEEVALUATIONLIST", "EVALUATIONLISTITEMCLICKDETAILPV");
						if (getActivity() == null) {
							return;
						}
						// The detail page is keyed by the order id, with the evaluator's id passed
						// as toUid.
						RouteHelper.route().setTradeLine("core").setPageType("evaluateDetail").setAction("jump")
								.putExtra("orderId", evaluateInfo.getOrderId()).putExtra("toUid", evaluateInfo.getFromId())
								.navigate(getActivity());
						break;
				}
			};
		}
		mListView.setAdapter(mAdapter);
	}

	@Override
	public void loadMoreData(int pageNo, int pageSize) {

		// Page request: page number, page size, the user id parsed into updatedAt and the filter
		// type in version. A non-numeric user id makes parseLong throw.
		TimestampedList event = new TimestampedList();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.pageNo = pageNo;
		event.pageSize = pageSize;
		// 时间戳为用户id
		if (!TextSpanUtils.isNullOrEmptyString(mUserId)) {
			event.updatedAt = Long.parseLong(mUserId);
		}
		// 评论类型
		event.version = mEveluationType;
		EventProxy.postModuleEvent(event);

		setOnBusy(true);
	}

	@Override
	public void onClick(View v) {
		if (getActivity() == null || v == null) {
			return;
		}
		switch (v.getId()) {
			case R.id.bnp:
				DialogLauncher launcher = DialogLauncher.create();
				// The token selects which dialog opens, and canceledOnTouch lets a touch outside
				// close it.
				launcher.token = "EvaluationScoreDialog";
				DialogConfig dialogConfig = new DialogConfig();
				dialogConfig.canceledOnTouch = true;
				launcher.config = dialogConfig;
				launcher.show(getFragmentManager());
				break;

			case R.id.due:
				// Opens the home page of the list owner, mUserId, not of an item's evaluator.
				HomePageFragment.jump(getActivity(), mUserId);
				break;

			default:
				break;

		}

	}

	/**
	 * Any TextHolder event reloads the first page through updateData.
	 */
	public void onEventMainThread(TextHolder eventHolder) {
		updateData();
	}

	@Override
	public void updateData() {
		// Always asks for page 1 with 20 items, under the current filter.
		loadMoreData(1, 20);
	}

	@Override
	public void eventCallBack(CallbackEvent event) {
	}

	@Override
	public void onPromptClick(View view) {
		super.onPromptClick(view);
		// The summary is re-requested only while no label row has been added, and only the first
		// successful summary with labels adds a row.
		if (!isEvaluateLabelsAdded) {
			loadFooterData();
		}
	}

	@Override
	public void setDataToAdapter() {
		// Before initListView creates the adapter, only the empty-prompt check runs.
		if (mAdapter != null) {
			mAdapter.setItems(mDataList);
			mAdapter.notifyDataSetChanged();
		}
		// Decides from the current list whether the empty prompt is shown.
		tryToShowEmptyPrompt(mDataList);
	}
}
