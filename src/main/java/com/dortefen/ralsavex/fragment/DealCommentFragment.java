/*
 * Builds the screen where the signed-in user rates the other side of an order. The inputs are an
 * overall 0–10 score, a communication level, an item-description level for buyers only, optional
 * score labels, comment text and attached pictures or videos. Every input is written into the
 * shared mDealCommentVo, and the later steps read only that object. Submitting runs as a chain.
 * checkRuleOrNotice validates, then a banned-word reply or a direct call starts uploadImage. The
 * media fragment's upload-complete callback reaches handleSelectPicAndVideo, which may confirm
 * with a dialog before sendCommentToServer posts either a new or an altered evaluation. All
 * requests go out as EventProxy events, and their replies come back in eventCallBackMainThread,
 * which dispatches on the event type.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.presentation.mode.IMediaShowAndUpdateListener;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.view.EvaluationLevelView;
import com.dortefen.ralsavex.view.PathView;
import com.dortefen.ralsavex.view.mediaselect.fragment.MediaShowAndUploadFragment;
import com.dortefen.ralsavex.vo.AlterEvaluationVo;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.vo.GetEvaluationByIdVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.homepage.UserEveluationAbstractVo;
import com.dortefen.ralsavex.vo.myself.GetEveluationConfigVo;
import com.dortefen.ralsavex.vo.order.AddVideoInfoVo;
import com.dortefen.ralsavex.vo.order.DealCommentVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import gson.bundle.BundleKey;
import app.event.ErrorInfoVo;
import app.request.goods.GoodsDetailEvent;
import app.model.misc.TextVo;
import app.event.myself.AlterEvaluationReq;
import app.event.myself.EvaluationDetail;
import app.order.model.TextHolder;
import app.order.model.OrderEvent;
import app.order.model.OrderCommentEvent2;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.GoodsDetailHelper;
import app.util.KeyboardUtil2;
import app.util.DisplayUtils;
import app.util.PreferenceStore;
import app.util.AppUtil2;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.abtest.CateInfoCache;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.log.ZLog;
import app.profile.api.GetEvaluationConfigRequest;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.upload.model.VideoUploadResult;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 交易评价
 */
@NBSInstrumented
@RouteParam
public class DealCommentFragment extends DNKABaseFragment implements View.OnClickListener, IEventCallBack {

	/**
	 * Intent extra keys read by newInstance. Callers must use these exact string values, so keep
	 * them unchanged even where they differ from the constant names.
	 */
	public static final String KEY_FOR_UID = "key_fro_uid";
	public static final String KEY_FOR_TOUID = "key_fro_touid";
	public static final String KEY_FOR_ORDERID = "key_fro_orderuid";
	public static final String KEY_FOR_INFOID = "key_fro_infouid";
	public static final String KEY_FOR_FROM = "key_fro_from";
	/**
	 * 判断是否是修改evaluation
	 */
	public static final String KEY_FOR_ALTER = "key_for_alter";
	/**
	 * 修改evaluation需要传的值
	 */
	public static final String KEY_FOR_EVELUATION_ID = "key_for_eveluation_id";

	/**
	 * Limit on the trimmed comment length. afterTextChanged cuts longer text to this size, and the
	 * counter shows this value minus the current length.
	 */
	private static final int MAX_WORD_NUM = 500;

	private View mView;
	/**
	 * 引导toast的控件
	 */
	private ZZRelativeLayout mRlPopGuide;
	/**
	 * Kept so onDestroyView can cancel the endlessly repeating guide animation started in
	 * popGuide.
	 */
	private ObjectAnimator mGuideAnimator;
	/**
	 * Top tip bar. initViewData shows it only while the close preference is unset, and the close
	 * click collapses it with a height animation.
	 */
	private ZZRelativeLayout mRlTopTipView;
	/**
	 * 上方显示输入的禁止词的控件
	 */
	private BannedTipView mTvViolationTip;
	/**
	 * Holds the score-label chips. handleScoreLabel creates them on demand and reuses them across
	 * score changes, and checkRuleOrNotice reads the visible, selected ones at submit time.
	 */
	private FlexboxLayout mFlScoreLabels;
	/**
	 * 用户头像
	 */
	private ZZSimpleDraweeView mSdvUserIcon;
	/**
	 * 用户名称
	 */
	private ZZTextView mTvUserName;
	/**
	 * 用户评价类型
	 */
	private ZZTextView mTvUserEvaluation;
	/**
	 * 用户评价等级布局
	 */
	private ZZRelativeLayout mRLgoodDescriptionLevelLayout;
	/**
	 * Hidden together with the description-level layout when the current user is the seller.
	 */
	private ZZLinearLayout mLlCommunicationEvaluationInterpret;
	/**
	 * 沟通态度等级
	 */
	private EvaluationLevelView mCommunicationEvaluationLevel;
	/**
	 * 物品描述等级布局
	 */
	private EvaluationLevelView mGoodDescriptionEvaluationLevel;
	/**
	 * 图片选择布局
	 */
	private ZZFrameLayout mPictureSelectLayout;
	/**
	 * 满分10分
	 */
	private PathView mOverallEvaluation;
	/**
	 * 总体评价
	 */
	private ZZTextView mTvEvaluationScore;
	/**
	 * 评分规则
	 */
	private ZZTextView mTvEvaluationText;
	/**
	 * 点击评价后显示
	 */
	private ZZRelativeLayout mLlEvaluationInfo;
	/**
	 * 初始化值，点击“评价”之后消失
	 */
	private ZZImageView mTvEvaluationImageDefault;
	/**
	 * Bar with a single button that starts the submit chain through checkRuleOrNotice.
	 */
	private ButtonsBar mBbSubmitEvaluate;
	/**
	 * Comment input. Its focus and text listeners keep mCommentDesc and the content in
	 * mDealCommentVo in step.
	 */
	private ZZScrollEditText mCommentView;

	/**
	 * 字数显示
	 */
	private TextView mWordNum;
	/**
	 * Latest trimmed comment text, set in afterTextChanged and copied into the vo again when the
	 * input loses focus.
	 */
	private String mCommentDesc;
	/**
	 * Collects all form state. Validation, the unsaved-changes check and both send paths read from
	 * it, so any new input must also be written here.
	 */
	private DealCommentVo mDealCommentVo = new DealCommentVo();
	/**
	 * 图片选择框
	 */
	private MediaShowAndUploadFragment mPictureFragment;
	/**
	 * uid
	 */
	@RouteParam(name = "infoUid")
	@BundleKey
	private String mUid;
	/**
	 * 被评价人的uid
	 */
	@RouteParam(name = "toUid")
	@BundleKey
	private String mToUid;
	/**
	 * 订单id
	 */
	@RouteParam(name = "orderId")
	@BundleKey
	private String mOrderId;
	/**
	 * 评价修改的eveluationId
	 */
	@BundleKey
	private String mEveluationId;
	/**
	 * 当前登录用户是否为卖家
	 */
	private boolean isSeller;
	/**
	 * Category id taken from the goods-detail reply, used only to look up a category name for the
	 * evaluation-type text.
	 */
	private String mCateId;
	/**
	 * The evaluation loaded in alter mode. sendAlterCommentToServer takes the info type, label
	 * list, price, pack and quality scores and the evaluation id from it, so the alter send needs
	 * this reply to have arrived.
	 */
	private GetEvaluationByIdVo mGetEvaluationByIdVo;
	/**
	 * 被评价用户的信息
	 */
	private UserEveluationAbstractVo mEveluationAbstractVo;
	/**
	 * “评价”来源
	 */
	private String mIsFrom = "";
	/**
	 * 是否是修改评价，默认为FALSE
	 */
	@BundleKey
	private boolean isAlter;
	/**
	 * Preference flags. Once the first is true the guide is not shown again, and once the second
	 * is true the top tip stays hidden.
	 */
	private static final String DEAL_COMMENT_GUIDE_STATE = "deal_comment_guide_state";
	private static final String DEAL_COMMENT_CLOSE_TOP_TIP = "deal_comment_close_top_tip";

	/**
	 * 设置图片
	 */
	private ArrayList<PublishSelectedMediaVo> mPublishSelectedMediaVoList = new ArrayList<>();
	/**
	 * 是否来自单个评价详情
	 */
	private boolean mIsFromSingleEvaluationFragment;

	/**
	 * 是否来自订单首页弹窗评价
	 */
	private boolean mIsFromHomePagePopupWindow;

	/**
	 * Pixel sizes computed once per instance and used to size and space the label chips.
	 */
	private final int DP_24 = UtilRegistry.math().dp2px(24f);
	private final int DP_16 = UtilRegistry.math().dp2px(16f);
	private final int DP_12 = UtilRegistry.math().dp2px(12f);
	private final int DP_32 = UtilRegistry.math().dp2px(32f);
	/**
	 * 商品id
	 */
	@RouteParam(name = "infoId")
	@BundleKey
	private String mInfoId;

	/**
	 * Label configuration from requestGetEveluationConfig. While it is null, handleScoreLabel
	 * shows no labels and the label trace sends an empty category id.
	 */
	private GetEveluationConfigVo mEveluationConfigVo;

	/**
	 * 最近一次标签数据
	 */
	private String mLastShowLabels;

	/**
	 * 用户选择的标签数量
	 */
	private int mSelectScoreLabelsCount;

	/**
	 * 可见标签的总个数
	 */
	private int mTotalScoreLabelsCount;

	/**
	 * 根据Intent创建实例
	 */
	public static DealCommentFragment newInstance(Intent intent) {

		DealCommentFragment dealCommentFragment = new DealCommentFragment();

		dealCommentFragment.mUid = intent.getStringExtra(KEY_FOR_UID);
		dealCommentFragment.mToUid = intent.getStringExtra(KEY_FOR_TOUID);
		dealCommentFragment.mOrderId = intent.getStringExtra(KEY_FOR_ORDERID);
		dealCommentFragment.mInfoId = intent.getStringExtra(KEY_FOR_INFOID);
		dealCommentFragment.mIsFrom = intent.getStringExtra(KEY_FOR_FROM);
		// Covers callers that passed the info id as a long instead of a string; if that extra is
		// also missing, the id becomes "0".
		if (TextSpanUtils.isNullOrEmptyString(dealCommentFragment.mInfoId)) {
			dealCommentFragment.mInfoId = String.valueOf(intent.getLongExtra(KEY_FOR_INFOID, 0L));
		}
		// Alter mode is on only for the exact string "1", and the evaluation id is read only in
		// that case.
		dealCommentFragment.isAlter = "1".equals(intent.getStringExtra(KEY_FOR_ALTER));
		if (dealCommentFragment.isAlter) {
			dealCommentFragment.mEveluationId = intent.getStringExtra(KEY_FOR_EVELUATION_ID);
		}
		// The source name selects two behaviours. From the single-evaluation page, success posts a
		// TextHolder instead of navigating. From the home-page popup, setDataToVo tags the request
		// with frompop "1".
		if (!TextSpanUtils.isNullOrEmptyString(dealCommentFragment.mIsFrom)
				&& dealCommentFragment.mIsFrom.equals("SingleEvaluationFragment")) {
			dealCommentFragment.mIsFromSingleEvaluationFragment = true;
		}
		if (!TextSpanUtils.isNullOrEmptyString(dealCommentFragment.mIsFrom)
				&& "fromHomePagePopupWindow".equals(dealCommentFragment.mIsFrom)) {
			dealCommentFragment.mIsFromHomePagePopupWindow = true;
		}

		// The user counts as the seller when the logged-in uid equals mUid. Sellers do not see or
		// fill the description rating.
		dealCommentFragment.isSeller = LoginInfo.getInstance().getUid().equals(dealCommentFragment.mUid);
		return dealCommentFragment;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden when the screen opens.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// When the screen is opened through the router, the fields are injected from the arguments
		// rather than set by newInstance, so isSeller has to be recomputed here.
		if (RouteHelper.getRouteBusFromBundle(getArguments()) != null) {
			isSeller = LoginInfo.getInstance().getUid().equals(mUid);
		}
		// 添加一次信息
		setDataToVo();
	}


	/**
	 * 发起请求
	 */
	private void requestData() {
		//获取用户信息
		loadUserInfo();
		//获取cateid
		loadCateId();
		//获取修改评价的数据
		if (isAlter) {
			// Only alter mode fetches the existing evaluation. Its reply is routed to
			// onLoadGetEvaluationByIdEventFinished, which fills the widgets.
			loadEveluation();
			LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationFromAlterShow");
		}
		// The config request runs on its own callback. Labels can appear only after it succeeds
		// and a score is then chosen or changed.
		requestGetEveluationConfig();

	}

	/**
	 * 获取评价配置信息
	 */
	private void requestGetEveluationConfig() {
		// The info id is added only when the builder exposes an entity. Without it the request is
		// sent with no parameter.
		GetEvaluationConfigRequest getEvaluationConfigReq = HttpRequestBuilder.create().createEntity(GetEvaluationConfigRequest.class);
		HttpRequestBuilder entity = getEvaluationConfigReq.entity;
		if (entity != null) {
			entity.addParam("infoid", mInfoId);
		}
		getEvaluationConfigReq.send(getCancellable(), new IReqWithEntityCaller<GetEveluationConfigVo>() {
			@Override
			public void onSuccess(GetEveluationConfigVo data, RequestTask task) {
				// Stored for handleScoreLabel. The error and fail paths only log, which leaves
				// labels switched off.
				mEveluationConfigVo = data;
				ZLog.traceMessage(TAG + ": GetEveluationConfigReq Success");
			}

			@Override
			public void onError(ReqError error, RequestTask task) {
				ZLog.infoFormat(TAG, "GetEveluationConfigReq onError: " + (task == null ? null : task.getCacheKey()));
			}

			@Override
			public void onFail(HttpResponse2 response, RequestTask task) {
				ZLog.infoFormat(TAG, "GetEveluationConfigReq onFail: " + (response == null ? null : (response.respMsg + "," + response.respCode)));
			}
		});
	}

	/**
	 * 获取交易评论
	 */
	private void loadEveluation() {
		// The reply comes back as an EvaluationDetail in eventCallBackMainThread.
		EvaluationDetail getEvaluationById = new EvaluationDetail();
		getEvaluationById.setRequestQueue(getRequestQueue());
		getEvaluationById.setCallBack(this);
		getEvaluationById.evaluationId = mEveluationId;
		EventProxy.postModuleEvent(getEvaluationById);
	}

	/**
	 * 获取用户信息
	 */
	private void loadUserInfo() {
		// TextVo carries the target uid as its text. The reply's data is cast to
		// UserEveluationAbstractVo and shown by updateViewData.
		TextVo textVo = new TextVo();
		textVo.text = mToUid;
		textVo.setRequestQueue(getRequestQueue());
		textVo.setCallBack(this);
		EventProxy.postModuleEvent(textVo);
		// The busy state is cleared in the TextVo branch of eventCallBackMainThread.
		setOnBusy(true);
	}

	private void loadCateId() {
		// Goods detail is fetched only to learn the category id. The reply turns it into a
		// category line or hides that text.
		GoodsDetailEvent event = new GoodsDetailEvent();
		HashMap<String, String> params = new HashMap<>();
		params.put("infoId", mInfoId);
		params.put("detailtest", GoodsDetailHelper.getAbTestValue());
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.params = params;
		EventProxy.postModuleEvent(event);
		setOnBusy(true);
	}

	/**
	 * 设置用户信息
	 */
	private void setDataToVo() {
		// Runs from onCreate, after newInstance or route injection has set the ids. The popup
		// source is the only case that sets frompop.
		mDealCommentVo.setUid(mUid);
		mDealCommentVo.setToUid(mToUid);
		mDealCommentVo.setOrderId(mOrderId);
		mDealCommentVo.setInfoId(mInfoId);
		if (mIsFromHomePagePopupWindow) {
			mDealCommentVo.setFrompop("1");
		}
	}

	/**
	 * 初始化
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

		mView = inflater.inflate(R.layout.y2, container, false);
		// initView must bind the widgets before initViewData uses them. requestData only posts
		// requests, and the setViewData reply path relies on initViewData having created the
		// comment view and the picture fragment.
		initView();
		requestData();
		initViewData();
		popGuide(mView);
	
		LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationShow");
		View inflaterView = mView;
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return inflaterView;
	}

	/**
	 * 初始化控件
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initView() {
		// Close button of the top tip, handled in onClick.
		mView.findViewById(R.id.bmv).setOnClickListener(this);
		mRlTopTipView = mView.findViewById(R.id.dea);
		mTvViolationTip = (BannedTipView) mView.findViewById(R.id.fmx);
		mTvViolationTip.setVisibility(View.GONE);
		mView.findViewById(R.id.cca).setOnClickListener(this);
		mFlScoreLabels = mView.findViewById(R.id.ap9);

		//点击输入框以外的区域时收起键盘
		((ScrollView) mView.findViewById(R.id.dkk)).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					View view = getActivity().getCurrentFocus();
					if (isShouldHideInput(view, event)) {
						KeyboardUtil2.hideKeyboard(view);
						if (view instanceof EditText) {
							view.clearFocus();
						}
					}
				}
				return false;
			}
		});

		mSdvUserIcon = (ZZSimpleDraweeView) mView.findViewById(R.id.due);
		mSdvUserIcon.setOnClickListener(this);

		mTvUserName = (ZZTextView) mView.findViewById(R.id.fm3);
		mTvUserEvaluation = (ZZTextView) mView.findViewById(R.id.flu);
		mRLgoodDescriptionLevelLayout = (ZZRelativeLayout) mView.findViewById(R.id.atu);

		mLlCommunicationEvaluationInterpret = (ZZLinearLayout) mView.findViewById(R.id.c5b);
		mCommunicationEvaluationLevel = (EvaluationLevelView) mView.findViewById(R.id.a5m);

		mGoodDescriptionEvaluationLevel = (EvaluationLevelView) mView.findViewById(R.id.att);
		mPictureSelectLayout = (ZZFrameLayout) mView.findViewById(R.id.aoy);
		mOverallEvaluation = (PathView) mView.findViewById(R.id.cue);
		mTvEvaluationScore = (ZZTextView) mView.findViewById(R.id.ewf);
		mTvEvaluationText = (ZZTextView) mView.findViewById(R.id.ewg);
		mLlEvaluationInfo = (ZZRelativeLayout) mView.findViewById(R.id.c61);
		mTvEvaluationImageDefault = (ZZImageView) mView.findViewById(R.id.bnq);

		// One strong-style button whose click logs a trace and runs checkRuleOrNotice.
		mBbSubmitEvaluate = (ButtonsBar) mView.findViewById(R.id.l_);
		ButtonsBar.ButtonItem2 buttonItemSell = new ButtonsBar.ButtonItem2();
		buttonItemSell.withText(UtilRegistry.app().getStringById(R.string.bhz));
		buttonItemSell.strongStyle = true;
		buttonItemSell.listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationSubmit");
				checkRuleOrNotice();
			}
		};
		mBbSubmitEvaluate.setButtons(new ButtonsBar.ButtonItem2[]{buttonItemSell});
	}

	/**
	 * 初始化具体数据
	 */
	private void initViewData() {
		initEvaluationData();
		initCommentData();
		initPictureSelectFragment();

		// The chosen score is stored as a string, and its presence is how validation and
		// checkChanged know a score was picked. handleScoreTip then refreshes the hint, the rule
		// text and the labels.
		mOverallEvaluation.setMaxScore(10);
		mOverallEvaluation.setOnScoreChangedListener(new PathView.OnScoreChangedListener() {
			@Override
			public void onScoreChanged(int score) {
				mDealCommentVo.setNpsScore(String.valueOf(score));
				handleScoreTip(score);
			}
		});

		// The tip stays hidden for good once the user has closed it.
		if (!PreferenceStore.instance.getBoolean(DEAL_COMMENT_CLOSE_TOP_TIP, false)) {
			mRlTopTipView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 处理分数的可选标签
	 *
	 * @param score 分数
	 */
	private void handleScoreLabel(int score) {
		// Without config the method returns early, and the label container keeps its previous
		// state.
		if (mEveluationConfigVo == null) {
			return;
		}
		// Labels are looked up by the score as a string, for example "8".
		List<String> scoreLabelsByScore = mEveluationConfigVo.getScoreLabelsByScore(score + "");

		int currentShowCount = UtilRegistry.array().getSize(scoreLabelsByScore);
		// An empty label list hides the container and clears the stored labels and both counters.
		if (UtilRegistry.array().isEmpty(scoreLabelsByScore)) {
			//隐藏标签
			mFlScoreLabels.setVisibility(View.GONE);
			mDealCommentVo.setScorelabels("");
			mSelectScoreLabelsCount = 0;
			mTotalScoreLabelsCount = 0;
		} else {
			// The chip pool only grows; chips are never removed. For example, with 5 chips and 3
			// labels the loop below sets chips 3 and 4 to GONE.
			while (mFlScoreLabels.getChildCount() < currentShowCount) {
				Context context = mFlScoreLabels.getContext();
				ZZTextView iv = new ZZTextView(context);
				iv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14f));
				iv.setTextColor(getResources().getColorStateList(R.color.a85));
				iv.setGravity(Gravity.CENTER);
				iv.setPadding(DP_12, 0, DP_12, 0);
				iv.setSelected(false);
				iv.setBackground(UtilRegistry.app().getDrawable(R.drawable.qc));

				FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DP_32);
				params.setMargins(0, DP_16, DP_12, 0);
				mFlScoreLabels.addView(iv, params);
			}
			//显示应该显示的，隐藏最后不显示的
			for (int counter = 0; counter < mFlScoreLabels.getChildCount(); counter++) {
				ZZTextView view = (ZZTextView) mFlScoreLabels.getChildAt(counter);
				if (counter < currentShowCount) {
					String text = UtilRegistry.array().getItem(scoreLabelsByScore, counter);
					// A blank label leaves its chip untouched, so the chip keeps its previous
					// text, tag and visibility.
					if (!UtilRegistry.string().isNullOrEmpty(text, true)) {
						view.setText(text);
						view.setTag(text);
						//标签内容变化时清除选中状态
						if (!UtilRegistry.string().isEqual(mLastShowLabels, getCurrentShowLabels(scoreLabelsByScore))) {
							view.setSelected(false);
						}
						view.setVisibility(View.VISIBLE);
						// Tapping toggles the selected state, which checkRuleOrNotice reads at
						// submit time.
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								v.setSelected(!v.isSelected());
							}
						});
					}
				} else {
					if (view.getVisibility() != View.GONE) {
						//已存在，修改即可
						view.setVisibility(View.GONE);
					}
				}

			}
			mFlScoreLabels.setVisibility(View.VISIBLE);
		}
		// Must run after the loop, because the loop compares against the previous value.
		mLastShowLabels = getCurrentShowLabels(scoreLabelsByScore);
	}

	/**
	 * Joins labels with a trailing "|". For example, ["a","b"] gives "a|b|", and a null or empty
	 * list gives "".
	 */
	private String getCurrentShowLabels(List<String> labels) {
		if (UtilRegistry.array().isEmpty(labels)) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (String label : labels) {
			sb.append(label).append("|");
		}
		return sb.toString();
	}

	/**
	 * 处理分数的一些改变
	 *
	 * @param score 分数
	 */
	private void handleScoreTip(int score) {
		// The first score reveals the info area and hides the default image.
		mLlEvaluationInfo.setVisibility(View.VISIBLE);
		mTvEvaluationImageDefault.setVisibility(View.GONE);
		mTvEvaluationScore.setText(score + "");

		// Colours the score inside the hint. The span ends two characters before the end and
		// starts the score's digit count before that, so it expects the digits to be followed by
		// exactly two characters. For example, score 10 in a 12-character text colours indices 8
		// to 9.
		String start = AppHelper.getFormattedString((R.string.a3p), score);
		int scoreIntegerBit = (score + "").length();
		SpannableStringBuilder builder = new SpannableStringBuilder(start);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppHelper.getColor2(R.color.ai6));
		builder.setSpan(foregroundColorSpan, start.length() - scoreIntegerBit - 2, start.length() - 2, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
		mCommentView.setHint(builder);

		// Score bands are 0–6, 7–8 and 9–10. A score outside them leaves the previous rule text.
		if (0 <= score && 6 >= score) {
			mTvEvaluationText.setText(AppHelper.getString4(R.string.a3q));
		} else if (7 == score || 8 == score) {
			mTvEvaluationText.setText(AppHelper.getString4(R.string.a3o));
		} else if (9 == score || 10 == score) {
			mTvEvaluationText.setText(AppHelper.getString4(R.string.a3r));
		}

		// Labels are rebuilt for every score change.
		handleScoreLabel(score);
	}

	/**
	 * 初始化数据
	 */
	private void initEvaluationData() {
		// Sellers get no description rating. checkChanged and checkRuleOrNotice skip that field
		// for them as well.
		if (isSeller) {
			mRLgoodDescriptionLevelLayout.setVisibility(View.GONE);
			mLlCommunicationEvaluationInterpret.setVisibility(View.GONE);
		} else {
			mRLgoodDescriptionLevelLayout.setVisibility(View.VISIBLE);
			mLlCommunicationEvaluationInterpret.setVisibility(View.VISIBLE);
		}
		// Each level choice is stored as a string in the vo. Validation only checks that it is
		// non-empty.
		mCommunicationEvaluationLevel.setOnEvaluationLevelChooseListener(new EvaluationLevelView.OnEvaluationLevelChooseListener() {
			@Override
			public void evaluationLevelChoose(int chooseEvaluationId) {
				DebugLog.info("ffj", "chooseEvaluationId: ", chooseEvaluationId);
				mDealCommentVo.setUserAttitudeScore(String.valueOf(chooseEvaluationId));
			}
		});
		mGoodDescriptionEvaluationLevel.setOnEvaluationLevelChooseListener(new EvaluationLevelView.OnEvaluationLevelChooseListener() {
			@Override
			public void evaluationLevelChoose(int chooseEvaluationId) {
				DebugLog.info("ffj", "chooseEvaluationId: ", chooseEvaluationId);
				mDealCommentVo.setInfoDescScore(String.valueOf(chooseEvaluationId));
			}
		});
	}

	/**
	 * 初始化评论框的内容，包括字数显示，字数检验，输入检索
	 */
	private void initCommentData() {
		mWordNum = (TextView) mView.findViewById(R.id.g2s);
		//评论框增加焦点事件，切换不同模式
		mCommentView = (ZZScrollEditText) mView.findViewById(R.id.a4j);
		mCommentView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean isFocused) {
				// The cursor is shown only while the input has focus.
				mCommentView.setCursorVisible(isFocused);
				if (isFocused) {
					// Setting the text again as a plain String drops any spans, such as the
					// banned-word highlight applied after a check.
					mCommentView.setText(mCommentView.getText().toString());
					mWordNum.setVisibility(View.VISIBLE);
				} else {
					// On blur, the latest trimmed text is copied into the vo again.
					mDealCommentVo.setContent(mCommentDesc);
					mWordNum.setVisibility(View.GONE);
				}
				DebugLog.warn("ffj", "mCommentDesc: " + mCommentDesc + " onFocusChange: " + isFocused);
			}
		});

		mCommentView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (editable == null) {
					return;
				}
				// The counter uses the trimmed length. For example, 495 characters show 5 in the
				// warning colour, because fewer than 10 remain.
				mCommentDesc = editable.toString().trim();
				mWordNum.setText(String.valueOf(MAX_WORD_NUM - mCommentDesc.length()));
				mWordNum.setTextColor(AppHelper.getColor2(((MAX_WORD_NUM - mCommentDesc.length()) < 10) ? R.color.aib : R.color.ce));
				// For text over 500 characters, a warning is shown, the text is cut to the first
				// 500 characters and the cursor moves to the end. The setText call runs this
				// watcher again with the shorter text.
				if (mCommentDesc.length() > MAX_WORD_NUM) {
					Toaster.makeWithStyle(AppHelper.getString4(R.string.zi), ToastStyle.WARNING).isShowing();
					mCommentView.setText(mCommentDesc.substring(0, MAX_WORD_NUM));
					mCommentView.setSelection(MAX_WORD_NUM);
					mCommentDesc = mCommentView.getText().toString().trim();
				}
				mDealCommentVo.setContent(mCommentDesc);
			}
		});
	}


	/**
	 * 初始化图片选择
	 */
	private void initPictureSelectFragment() {
		mPictureSelectLayout = (ZZFrameLayout) mView.findViewById(R.id.aoy);
		// The picture area's height is one fifth of the screen width minus 112dp. For example, a
		// 1080px screen at density 3 gives (1080 - 96 - 240) / 5 = 148px.
		int imgSelectSize = (DisplayUtils.getScreenWidth(getActivity())
				- DisplayUtils.dpToPx(32f) - DisplayUtils.dpToPx(80f)) / 5;

		// Reuses a fragment already registered under this tag, such as after recreation, instead
		// of adding a second one.
		mPictureFragment = (MediaShowAndUploadFragment) getFragmentManager().findFragmentByTag("MediaShowAndUploadFragment");
		if (mPictureFragment == null) {
			mPictureFragment = MediaShowAndUploadFragment.getInstance(5, 5,
					false, DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(84f), R.drawable.a11, true, "android_dealComment");
		}

		ViewGroup.LayoutParams parm = mPictureSelectLayout.getLayoutParams();
		parm.height = imgSelectSize;
		mPictureSelectLayout.setLayoutParams(parm);

		// commitAllowingStateLoss lets the replace go through even after the state has been saved,
		// accepting that the change may not be restored.
		getFragmentManager().beginTransaction().replace(R.id.aoy, mPictureFragment, "MediaShowAndUploadFragment").commitAllowingStateLoss();
		mPictureFragment.setShowTipWin(false).exceedAvailableMaxSizeTip(AppHelper.appContext
				.getString(R.string.io)).isMaxCountIncludeVideo(true)
				.takeVideoItemTip(AppHelper.getString4(R.string.bj4)).setBackgroundColor(UtilRegistry.app()
						.getColorById(R.color.abu)).selectPicPageTopTip(AppHelper.getString4(R.string.ip));
		// The upload-complete callback continues the submit chain started by uploadImage.
		mPictureFragment.receive(mPublishSelectedMediaVoList, new IMediaShowAndUpdateListener() {
			@Override
			public void onUploadComplete(@Nullable ArrayList<PublishSelectedMediaVo> data) {
				handleSelectPicAndVideo(data);
			}

			@Override
			public void onUploadError(VideoUploadResult videoUploadResult, PublishImageUploadEntity imageUploadEntity) {
				// Upload errors are only traced or reported. handleSelectPicAndVideo is not
				// reached, so nothing is sent.
				if (videoUploadResult != null) {
					LegoUtils2.sendTraceWith3Params("PAGETRADEEVALUATION", "tradeEvaluationVideoUploadFailure", "failureType", "1", "failReason", null, "failCode", String.valueOf(videoUploadResult.code));
				}
				if (imageUploadEntity != null) {
					AppUtil2.reportCatchException("PAGETRADEEVALUATION", "errCode:" + imageUploadEntity.code + "imageUploadEntity:" + imageUploadEntity.toString());
				}
			}

			@Override
			public boolean needPic() {
				return false;
			}
		});
	}

	private void handleSelectPicAndVideo(@Nullable ArrayList<PublishSelectedMediaVo> data) {
		// Media type 1 is handled as video and type 2 as image. Entries that are null or lack the
		// matching payload are skipped.
		if (!ListUtils.isEmpty(data)) {
			ArrayList<AddVideoInfoVo> mAddVideoInfoVoArrayList = new ArrayList<>();
			String url = "";
			for (int i = 0; i < data.size(); i++) {

				PublishSelectedMediaVo item = ListUtils.getItem(data, i);
				if (item == null) {
					continue;
				}
				// Each video's URLs, md5 values, size and record time are copied into an
				// AddVideoInfoVo.
				if (1 == item.getMediaType()
						&& null != item.getVideoVo()) {//视频
					/** 点击确定上传视频成功 */
					VideoVo mVideoVo = item.getVideoVo();
					AddVideoInfoVo mAddVideoInfoVo = new AddVideoInfoVo();
					mAddVideoInfoVo.setPicUrl(mVideoVo.getPicUrl());
					mAddVideoInfoVo.setVideoUrl(mVideoVo.getVideoUrl());
					mAddVideoInfoVo.setPicmd5(mVideoVo.getPicmd5());
					mAddVideoInfoVo.setVideomd5(mVideoVo.getVideomd5());
					mAddVideoInfoVo.setVideoSize(mVideoVo.getVideoSize());
					mAddVideoInfoVo.setRecordTime(mVideoVo.getRecordTime());
					mAddVideoInfoVoArrayList.add(mAddVideoInfoVo);
				}
				// Image upload URLs are joined with "|", for example "u1|u2", with no trailing
				// separator.
				if (2 == item.getMediaType()
						&& null != item.getImageUploadEntity()) {//图片
					/** 点击确定上传图片成功 */
					PublishImageUploadEntity mPublishImageUploadEntity = item.getImageUploadEntity();
					if (mPublishImageUploadEntity != null) {
						if (url.length() > 0) {
							url = url + "|";
						}
						url = url + mPublishImageUploadEntity.uploadUrl;
					}
				}
			}
			mDealCommentVo.setPicUrl(url);
			mDealCommentVo.setVideos(mAddVideoInfoVoArrayList);
		} else {
			// With no media, both fields are cleared, so an earlier selection is not sent.
			mDealCommentVo.setPicUrl(null);
			mDealCommentVo.setVideos(null);
		}

		// Alter mode always asks for confirmation. New evaluations with a score below 7 get the
		// warning dialog, and all others are sent directly. checkRuleOrNotice has already rejected
		// an empty score.
		if (isAlter) {
			showAlterDialog();
		} else {
			if (7 > Integer.valueOf(mDealCommentVo.getNpsScore())) {
				BadEvaluationPrompt();
			} else {
				sendCommentToServer();
			}
		}

	}


	/**
	 * 点击空白处隐藏键盘事件判断
	 *
	 * @param v  当前焦点控件
	 * @param ev 触摸事件
	 * @return 是否需要收起键盘
	 */
	private boolean isShouldHideInput(View v, MotionEvent ev) {
		// Only a focused ZZEditText can trigger hiding. The touch must fall strictly outside its
		// on-screen bounds, so touches on the edges count as outside.
		if (v != null && (v instanceof ZZEditText)) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationOnScreen(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (
					(ev.getRawX() > left)
							&& (ev.getRawX() < right)
							&& (ev.getRawY() > top)
							&& (ev.getRawY() < bottom)) {
				// 点击位置如果是EditText的区域，忽略它，不收起键盘。
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 用户点击返回
	 */
	public void checkChanged() {
		if (mDealCommentVo == null) {
			return;
		}
		// Any chosen score or level, non-blank text, picture or video counts as a change. The
		// description level counts only for buyers.
		boolean hasChanged = !TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getNpsScore());
		if (!TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getUserAttitudeScore())) {
			hasChanged = true;
		}
		if (!isSeller) {
			if (!TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getInfoDescScore())) {
				hasChanged = true;
			}
		}
		if (!TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getContent()) && !TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getContent().trim())) {
			hasChanged = true;
		}
		if (!TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getPicUrl())) {
			hasChanged = true;
		}
		if (!ListUtils.isEmpty(mDealCommentVo.getVideos())) {
			hasChanged = true;
		}
		// With unsaved input, a two-button dialog asks before leaving. Only result code 1002
		// finishes the activity.
		if (hasChanged) {
			DialogLauncher dialogBuilder = DialogLauncher.create();
			dialogBuilder.token = "titleContentLeftAndRightTwoBtnType";

			ArgsBuilder args = new ArgsBuilder<>();
			args.title = AppHelper.getString4(R.string.z_);
			args.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.tc)};
			dialogBuilder.params = args;

			DialogConfig config = new DialogConfig();
			config.type = 0;
			dialogBuilder.config = config;

			dialogBuilder.callback = new DialogCallback() {
				@Override
				public void callback(DialogResult result) {
					if (result.code == 1002) {
						if (getActivity() != null && isAdded()) {
							getActivity().finish();
						}
					}
				}
			};
			dialogBuilder.show(getFragmentManager());
		} else {
			// With nothing entered, the activity finishes without asking.
			if (getActivity() != null && isAdded()) {
				getActivity().finish();
			}
		}

	}

	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		switch (v.getId()) {
			case R.id.cca://返回
				//判断修改信息
				checkChanged();
				break;
			case R.id.due://头像
				HomePageFragment.jump(getActivity(), mToUid);
				break;
			case R.id.bmv: // 关闭顶部tips
				if (mRlTopTipView != null) {
					PreferenceStore.instance.setBoolean(DEAL_COMMENT_CLOSE_TOP_TIP, true);
					// The preference is saved before the bar collapses to zero height over 500 ms.
					GoodsDetailShareHelper.animateViewHeight(mRlTopTipView, mRlTopTipView.getHeight(), 0, true, 500);
				}
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onStart() {

		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {

		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onDestroyView() {
		// Cancels the endlessly repeating guide animator so it does not keep running after the
		// view is gone.
		if (mGuideAnimator != null) {
			mGuideAnimator.cancel();
			mGuideAnimator = null;
		}
		super.onDestroyView();
	}

	/**
	 * 提交评论
	 */
	private void checkRuleOrNotice() {
		// Checks run in order. The first missing field shows a toast, logs a trace and stops the
		// submit.
		if (TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getNpsScore())) {
			Toaster.makeWithStyle(AppHelper.getString4(R.string.zj), ToastStyle.WARNING).isShowing();
			LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationSubmitFailNoScore");
			return;
		}
		if (TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getUserAttitudeScore())) {
			Toaster.makeWithStyle(AppHelper.getString4(R.string.z9), ToastStyle.WARNING).isShowing();
			LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationSubmitFailNoCommunication");
			return;
		}
		if (!isSeller) {
			if (TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getInfoDescScore())) {
				Toaster.makeWithStyle(AppHelper.getString4(R.string.zg), ToastStyle.WARNING).isShowing();
				LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationSubmitFailNoDescribe");
				return;
			}
		}
		// Scores below 9 need at least 10 characters after trimming the ends. For example, score 8
		// with "good" fails, while score 9 may have no text.
		if (9 > Integer.valueOf(mDealCommentVo.getNpsScore())) {
			if (TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getContent())
					|| mDealCommentVo.getContent().trim().length() < 10) {
				Toaster.makeWithStyle(AppHelper.getString4(R.string.ze), ToastStyle.WARNING).isShowing();
				LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationSubmitFailNoTenWord");
				return;
			}
		}
		// Rebuilds the label string from visible chips and recounts both counters. For example,
		// visible chips A (selected), B and C (selected) give "A|C", with 2 selected and 3 in
		// total.
		if (mFlScoreLabels != null && mFlScoreLabels.getChildCount() > 0) {

			String labels = "";
			StringBuilder labelsSb = new StringBuilder();

			mSelectScoreLabelsCount = 0;
			mTotalScoreLabelsCount = 0;

			for (int counter = 0; counter < mFlScoreLabels.getChildCount(); counter++) {
				ZZTextView view = (ZZTextView) mFlScoreLabels.getChildAt(counter);
				//隐藏的标签不计入
				if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
					continue;
				}
				if (view.isSelected() && (view.getTag() instanceof String)) {
					labelsSb.append(((String) view.getTag()) + "|");
					mSelectScoreLabelsCount++;
				}
				mTotalScoreLabelsCount++;
			}
			labels = labelsSb.toString();
			if (!UtilRegistry.string().isNullOrEmpty(labels, true) && labels.endsWith("|")) {
				labels = labels.substring(0, labels.length() - 1);
			}

			mDealCommentVo.setScorelabels(labels);
		}
		// Without a network the submit stops here, after the labels have already been stored.
		if (!NetworkUtils.isNetworkAvailable()) {
			Toaster.makeWithStyle(AppHelper.getString4(R.string.aov), ToastStyle.WARNING).isShowing();
			return;
		}

		// The banned-word request is posted only when there is content. Its reply continues to
		// uploadImage.
		checkBannedWord();

		// A score of 9 or more with empty content posted no banned-word request, so default text
		// is set and the upload starts directly. Each submit that passes validation therefore
		// starts exactly one upload path.
		if (Integer.valueOf(mDealCommentVo.getNpsScore()) >= 9 && TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getContent())) {
			mDealCommentVo.setContent(AppHelper.getString4(R.string.aa8));
			uploadImage();
		}
	}

	/**
	 * 若用户输入了未过敏感词，先进行敏感词验证，监听判断
	 */
	private void checkBannedWord() {

		if (mDealCommentVo != null && !TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getContent())) {

			// The comment content is sent as the name field, and the reply is handled in the
			// ErrorInfoVo branch.
			ErrorInfoVo errorInfoVo = new ErrorInfoVo();
			errorInfoVo.name = mDealCommentVo.getContent() == null ? "" : mDealCommentVo.getContent();
			errorInfoVo.desc = "10";
			errorInfoVo.setRequestQueue(getRequestQueue());
			errorInfoVo.setCallBack(this);
			EventProxy.postModuleEvent(errorInfoVo);
			setOnBusy(true);
		}
	}


	/**
	 * 点评等级低于7需要弹窗提示，用户是否继续等级
	 */
	private void BadEvaluationPrompt() {

		DialogLauncher dialogBuilder = DialogLauncher.create();
		dialogBuilder.token = "titleContentLeftAndRightTwoBtnType";

		ArgsBuilder args = new ArgsBuilder<>();
		args.title = AppHelper.getString4(R.string.a3s);
		args.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.bhv)};
		dialogBuilder.params = args;

		DialogConfig config = new DialogConfig();
		config.type = 0;
		dialogBuilder.config = config;

		dialogBuilder.callback = new DialogCallback() {
			@Override
			public void callback(DialogResult result) {
				// Only result code 1002 sends the evaluation. Any other result leaves the form
				// open for editing.
				if (result.code == 1002) {
					sendCommentToServer();
				}
			}
		};
		dialogBuilder.show(getFragmentManager());
	}

	/**
	 * 上传图片
	 */
	private void uploadImage() {
		if (mPictureFragment != null) {
			// Completion arrives in onUploadComplete, which calls handleSelectPicAndVideo.
			mPictureFragment.submit();
		}
	}

	/**
	 * 下载原图，失败时沿用原地址
	 */
	private void downLoadOriginImg(String url, PublishImageUploadEntity imageUploadEntity) {
		// Sets localImagePath asynchronously, to the downloaded file path on success or to the
		// source URL on failure.
		UIImageUtils.downloadImageToPath(url, new UIImageUtils.IProxyListener<String>() {
			@Override
			public void onRespFailed(Exception e) {
				imageUploadEntity.localImagePath = url;
			}

			@Override
			public void onRespSuccess(String path) {
				imageUploadEntity.localImagePath = path;
			}
		});
	}

	/**
	 * 向服务端发送请求
	 */
	private void sendCommentToServer() {
		// Busy is set here and cleared in the matching branch of eventCallBackMainThread.
		setOnBusy(true);
		if (isAlter) {//修改评论
			sendAlterCommentToServer();
		} else {
			//发送评论
			OrderCommentEvent2 orderCommentEvent2 = new OrderCommentEvent2();
			orderCommentEvent2.uid = mDealCommentVo.getUid();
			// fromId is always the logged-in user, while uid comes from the vo.
			orderCommentEvent2.fromId = LoginInfo.getInstance().getUid();
			orderCommentEvent2.toUid = mDealCommentVo.getToUid();
			orderCommentEvent2.orderId = mDealCommentVo.getOrderId();
			orderCommentEvent2.infoId = mDealCommentVo.getInfoId();
			orderCommentEvent2.picUrl = mDealCommentVo.getPicUrl();
			orderCommentEvent2.videos = mDealCommentVo.getVideosJson();
			orderCommentEvent2.content = mDealCommentVo.getContent();
			orderCommentEvent2.npsScore = mDealCommentVo.getNpsScore();
			orderCommentEvent2.infoDescScore = mDealCommentVo.getInfoDescScore();
			orderCommentEvent2.userAttitudeScore = mDealCommentVo.getUserAttitudeScore();
			orderCommentEvent2.scoreLabels = mDealCommentVo.getScorelabels();
			orderCommentEvent2.fromPop = mDealCommentVo.getFrompop();
			orderCommentEvent2.setRequestQueue(getRequestQueue());
			orderCommentEvent2.setCallBack(this);
			EventProxy.postModuleEvent(orderCommentEvent2);
			// The label counts come from the last checkRuleOrNotice run.
			LegoUtils2.sendTraceWithParams("PAGETRADEEVALUATION", "tradeEvaluationLabelSelect",
					new String[]{"selectLabels", mDealCommentVo.getScorelabels(), "selectLabelsCount",
					mSelectScoreLabelsCount + "", "totalLabelsCount",
					mTotalScoreLabelsCount + "", "scoreCateId", mEveluationConfigVo != null ? mEveluationConfigVo.getScoreCateId() : ""});
		}
	}

	/**
	 * 发送修改评论Event
	 */
	private void sendAlterCommentToServer() {
		// Fields this screen edits come from the vo. Fields it does not edit are copied from the
		// loaded evaluation, so mGetEvaluationByIdVo must be set before this runs.
		AlterEvaluationReq getAlterEvaluationEvent = new AlterEvaluationReq();
		getAlterEvaluationEvent.infoType = mGetEvaluationByIdVo.getInfotype();
		getAlterEvaluationEvent.toUid = mDealCommentVo.getToUid();
		getAlterEvaluationEvent.infoId = mDealCommentVo.getInfoId();
		getAlterEvaluationEvent.orderId = mDealCommentVo.getOrderId();
		getAlterEvaluationEvent.scoreLabels = mDealCommentVo.getScorelabels();
		getAlterEvaluationEvent.userAttitudeScore = mDealCommentVo.getUserAttitudeScore();
		getAlterEvaluationEvent.fromId = LoginInfo.getInstance().getUid();
		getAlterEvaluationEvent.content = mDealCommentVo.getContent();
		getAlterEvaluationEvent.uid = mDealCommentVo.getUid();
		getAlterEvaluationEvent.picUrl = mDealCommentVo.getPicUrl();
		getAlterEvaluationEvent.videos = mDealCommentVo.getVideosJson();
		getAlterEvaluationEvent.labelList = mGetEvaluationByIdVo.getLabelList();
		getAlterEvaluationEvent.priceScore = mGetEvaluationByIdVo.getPricescore();
		getAlterEvaluationEvent.fromPop = "3";
		getAlterEvaluationEvent.npsScore = mDealCommentVo.getNpsScore();
		getAlterEvaluationEvent.infoDescScore = mDealCommentVo.getInfoDescScore();
		getAlterEvaluationEvent.packScore = mGetEvaluationByIdVo.getPackscore();
		getAlterEvaluationEvent.qualityScore = mGetEvaluationByIdVo.getQualityscore();
		getAlterEvaluationEvent.setRequestQueue(getRequestQueue());
		getAlterEvaluationEvent.type = "1";
		getAlterEvaluationEvent.evaluationId = mGetEvaluationByIdVo.getEveluationId();
		getAlterEvaluationEvent.setCallBack(this);
		EventProxy.postModuleEvent(getAlterEvaluationEvent);
	}

	/**
	 * 请求中修改为true
	 */
	public void onCancel() {
		setOnBusy(true);
	}

	/**
	 * 处理请求回调
	 *
	 * @param event
	 *            事件
	 */
	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		// Dispatches on the event type. Each branch clears the busy state that was set when its
		// request was posted.
		if (event == null) {
			return;
		}
		if (event instanceof OrderCommentEvent2) {
			// Busy is cleared before the activity check, so the indicator also stops when the
			// screen is gone.
			setOnBusy(false);
			if (getActivity() == null) {
				return;
			}
			OrderCommentEvent2 eve = (OrderCommentEvent2) event;
			// A non-empty evaluation id means success. The code then traces, posts an OrderEvent,
			// and either opens the evaluation detail page or, when opened from a single
			// evaluation, posts a TextHolder so that page can refresh.
			if (!TextSpanUtils.isNullOrEmptyString(eve.evaluationId)) {
				LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationSubmitSuccess");
				if (!TextSpanUtils.isNullOrEmptyString(eve.videos)) {
					LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationVideoUploadSuccess");
				}
				EventProxy.postEvent(new OrderEvent(eve.orderId, String.valueOf(eve.infoId)));
				if (!mIsFromSingleEvaluationFragment && getActivity() != null) {
					RouteHelper.newJumpRouteBus().
							setTradeLine("core").
							setPageType("evaluateDetail").
							setAction("jump").
							withParam("orderId", eve.orderId).
							withParam("toUid", mToUid).
							withParam("eveluationId", eve.evaluationId).
							navigate(getActivity());
				} else {
					EventProxy.postEvent(new TextHolder(eve.evaluationId));
				}
			}

			// Server text is always shown as a success toast. Without it, a missing evaluation id
			// shows the error message or a default error and returns, keeping the screen open;
			// otherwise a default success toast is shown.
			if (!TextSpanUtils.isNullOrEmptyString(eve.text)) {
				Toaster.makeWithStyle(eve.text, ToastStyle.SUCCESS).showLong();
			} else {
				if (TextSpanUtils.isNullOrEmptyString(eve.evaluationId)) {
					if (!TextSpanUtils.isNullOrEmptyString(eve.errMsg)) {
						Toaster.makeWithStyle(eve.errMsg, ToastStyle.ERROR).isShowing();
						if(!TextSpanUtils.isNullOrEmptyString(eve.videos)){
							LegoUtils2.sendTraceWithParam("PAGETRADEEVALUATION", "tradeEvaluationVideoUploadFailure","failureType",String.valueOf(2));
						}
						return;
					} else {
						if(!TextSpanUtils.isNullOrEmptyString(eve.videos)){
							LegoUtils2.sendTraceWithParam("PAGETRADEEVALUATION", "tradeEvaluationVideoUploadFailure","failureType",String.valueOf(2));
						}
						Toaster.makeWithStyle(AppHelper.getString4(R.string.bi0), ToastStyle.ERROR).isShowing();
						return;
					}
				} else {
					Toaster.makeWithStyle(AppHelper.getString4(R.string.jl), ToastStyle.SUCCESS).showLong();
				}
			}

			// The screen closes only when an evaluation id came back.
			if (eve.evaluationId != null && isAdded() && getActivity() != null) {
				getActivity().finish();
			}
		} else if (event instanceof TextVo) {
			setOnBusy(false);
			// The reply data is cast to the target user's summary and then drawn into the header.
			mEveluationAbstractVo = (UserEveluationAbstractVo) event.getData();
			updateViewData();
		} else if (event instanceof GoodsDetailEvent) {
			setOnBusy(false);
			GoodsDetailVo goodsDetailVo = ((GoodsDetailEvent) event).goodsDetail;
			if (goodsDetailVo != null) {
				mCateId = goodsDetailVo.getCateId();
			}
			if (!TextSpanUtils.isNullOrEmptyString(mCateId)) {
				CateInfo cateInfo = CateInfoCache.getInstance().findById(mCateId);
				// An unknown category returns early and leaves the evaluation-type text unchanged.
				if (cateInfo == null) {
					return;
				}
				String cateName = cateInfo.getCateName();
				if (!TextSpanUtils.isNullOrEmptyString(cateName)) {
					mTvUserEvaluation.setText(AppHelper.getString4(R.string.zd) + cateName);
				} else {
					mTvUserEvaluation.setVisibility(View.GONE);
				}
			} else {
				mTvUserEvaluation.setVisibility(View.GONE);
			}
		} else if (event instanceof ErrorInfoVo) {//敏感词验证
			setOnBusy(false);
			ErrorInfoVo err = (ErrorInfoVo) event;
			// A request error only shows a toast, and the submit chain stops.
			if (!TextSpanUtils.isNullOrEmptyString(err.errorMsg)) {
				Toaster.makeWithStyle(err.errorMsg, ToastStyle.ERROR).isShowing();
			} else {
				BannedVo bannedVo = (BannedVo) err.getData();
				if (bannedVo != null) {
					if (mTvViolationTip != null && !TextSpanUtils.isNullOrEmptyString(bannedVo.getTip())) {
						mTvViolationTip.setVisibility(View.VISIBLE);
						mTvViolationTip.setTipWithIcon(false, bannedVo.getTip());
					} else if (mTvViolationTip != null) {
						mTvViolationTip.setVisibility(View.GONE);
					}
					if (mCommentView != null) {
						if (mDealCommentVo != null && !ListUtils.isEmpty(bannedVo.getWordsStr())) {
							// Replaces the comment with a copy whose banned words are highlighted.
							// The text watcher then runs again on the new text.
							mCommentView.setText(TextSpanUtils.highlightKeywords(mDealCommentVo.getContent(), bannedVo.getWordsStr(), AppHelper.getColor2(R.color.ao)));
						}
					}
					// The upload continues only when the check passes. A reply without data is
					// treated as a pass.
					if (bannedVo.isPass()) {
						uploadImage();
					}
				} else {
					uploadImage();
				}
			}
		} else if (event instanceof EvaluationDetail) {
			setOnBusy(false);
			EvaluationDetail getEvaluationByIdEvent = (EvaluationDetail) event;
			onLoadGetEvaluationByIdEventFinished(getEvaluationByIdEvent);
		} else if (event instanceof AlterEvaluationReq) {
			setOnBusy(false);
			onSendAlterEvaluationEventFinished((AlterEvaluationReq) event);
		} 
	}

	/**
	 * Nothing is handled here; every reply is processed in eventCallBackMainThread.
	 */
	@Override
	public void eventCallBack(CallbackEvent event) {
	}

	/**
	 * 修改评论返回
	 *
	 * @param event 修改评论请求
	 */
	private void onSendAlterEvaluationEventFinished(AlterEvaluationReq event) {
		// An error message shows a toast and keeps the screen open.
		String msg = event.getErrMsg();
		if (!UtilRegistry.string().isEmpty(msg, false)) {
			Toaster.makeWithStyle(msg, ToastStyle.DEFAULT).isShowing();
			return;
		}

		AlterEvaluationVo data = event.result;
		// A missing result closes the screen without a message.
		if (data == null) {
			if (getActivity() != null) {
				getActivity().finish();
			}
			return;
		}
		String text = data.getText();
		String allow = data.getAllow();

		// allow "0" shows the text and stays. allow "1" shows the text, posts a TextHolder and
		// closes. Any other value does nothing.
		if ("0".equals(allow)) { //提示用户修改出错了
			if (!UtilRegistry.string().isEmpty(text, false)) {
				Toaster.makeWithStyle(text, ToastStyle.DEFAULT).isShowing();
			}
		} else if ("1".equals(allow)) {
			if (!UtilRegistry.string().isEmpty(text, false)) {
				//提示用户修改成功了,然后回退前一页
				Toaster.makeWithStyle(text, ToastStyle.SUCCESS).showLong();
			}
			//刷新评论详情页面
			EventProxy.postEvent(new TextHolder(data.getEveluationId()));
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	}


	/**
	 * 弹窗提示
	 */
	private void showAlterDialog() {
		DialogLauncher dialogBuilder = DialogLauncher.create();
		dialogBuilder.token = "titleContentLeftAndRightTwoBtnType";

		ArgsBuilder args = new ArgsBuilder<>();
		args.title = "您确认修改评价信息为当前内容么？";
		args.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.bi8)};
		dialogBuilder.params = args;

		DialogConfig config = new DialogConfig();
		config.type = 0;
		dialogBuilder.config = config;

		dialogBuilder.callback = new DialogCallback() {
			@Override
			public void callback(DialogResult result) {
				// Codes 1000 and 1001 only log a trace, and 1002 sends the change.
				switch (result.code) {
					case 1000:
					case 1001://取消
						LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationDialogClickCancel");
						break;
					case 1002://修改

						sendCommentToServer();
						LegoUtils2.sendPageTrace("PAGETRADEEVALUATION", "tradeEvaluationDialogClickConfirm");
						break;
				}
			}
		};
		dialogBuilder.show(getFragmentManager());
	}

	/**
	 * 获取评价信息返回
	 *
	 * @param event 评价详情请求
	 */
	private void onLoadGetEvaluationByIdEventFinished(EvaluationDetail event) {
		GetEvaluationByIdVo data = event.detail;
		// The reply is stored even when it is null. A null reply shows any error message and
		// closes the screen.
		mGetEvaluationByIdVo = data;//保存原始返回值
		if (data == null) {//请求接口返回的Vo为空的操作
			String msg = event.getErrMsg();
			if (!UtilRegistry.string().isEmpty(msg, false)) {
				Toaster.makeWithStyle(msg, ToastStyle.DEFAULT).showLong();
			}
			if (getActivity() != null) {
				getActivity().finish();
			}
			return;
		}
		setViewData(data);
	}

	/**
	 * 根据已有评价选中对应的标签
	 */
	private void setScoreLabels(GetEvaluationByIdVo data) {
		if (mEveluationConfigVo != null) {
			return;
		}
		String scorelabels = data.getScorelabels();
		if (TextUtils.isEmpty(scorelabels)) {
			return;
		}
		// Splits the stored labels on "|". Each match is removed from the set, so if two chips
		// share a text only the first is selected.
		HashSet<String> labels = new HashSet<>(Arrays.asList(scorelabels.split("\\|")));
		handleScoreLabel(mOverallEvaluation.getScore());
		for (int counter = 0; counter < mFlScoreLabels.getChildCount(); counter++) {
			TextView view = (ZZTextView) mFlScoreLabels.getChildAt(counter);
			if (labels.remove(view.getText().toString())) {
				view.setSelected(true);
			}
		}
	}

	/**
	 * 赋值
	 *
	 * @param data 评价详情
	 */
	private void setViewData(GetEvaluationByIdVo data) {

		mCommentView.setText(data.getContent());

		int npsScore = 0;
		try {
			// An unparseable score falls back to the maximum score. The two level ratings below
			// fall back to 5.
			npsScore = Integer.valueOf(data.getNpsScore());
		} catch (NumberFormatException e) {
			npsScore = mOverallEvaluation.getMaxScore();
		}
		mOverallEvaluation.setScore(npsScore);

		int attitudeScore = 5;
		try {
			attitudeScore = Integer.valueOf(data.getUserAttitudeScore());
		} catch (NumberFormatException e) {
			//忽略
		}
		mCommunicationEvaluationLevel.setLevel(attitudeScore);

		int infoDescScore = 5;
		try {
			infoDescScore = Integer.valueOf(data.getInfoDescScore());
		} catch (NumberFormatException e) {
			//忽略
		}
		mGoodDescriptionEvaluationLevel.setLevel(infoDescScore);

		ArrayList<PublishSelectedMediaVo> pics = new ArrayList<>();

		// Empty pieces of the "|"-joined URL list are skipped. Each picture gets per 1.0, the URL
		// as both local and upload path, and a 1-based index.
		String[] split = data.getPicUrl().split("\\|");
		int index = 0;
		for (String pic : split) {
			if (TextUtils.isEmpty(pic)) {
				continue;
			}
			String imageUrl = UIImageUtils.getImageUrl(pic, 0);
			PublishSelectedMediaVo publishSelectedMediaVo = new PublishSelectedMediaVo();
			PublishImageUploadEntity imageUploadEntity = new PublishImageUploadEntity();
			publishSelectedMediaVo.setMediaType(2);
			publishSelectedMediaVo.setImageUploadEntity(imageUploadEntity);

			imageUploadEntity.per = 1.0;
			imageUploadEntity.localImagePath = imageUrl;
			imageUploadEntity.uploadUrl = imageUrl;
			index++;
			imageUploadEntity.index = String.valueOf(index);
			pics.add(publishSelectedMediaVo);
		}
		// Adds the pictures to the list handed to the picture fragment in
		// initPictureSelectFragment, then displays them.
		mPublishSelectedMediaVoList.addAll(pics);
		mPictureFragment.showSelectedMedia(pics);

	}

	/**
	 * 更新用户头像数据
	 */
	private void updateViewData() {
		// Does nothing until the user-info reply has arrived. The photo is set only when its URL
		// is non-empty.
		if (mEveluationAbstractVo == null) {
			return;
		}
		//用户头像
		if (!TextSpanUtils.isNullOrEmptyString(mEveluationAbstractVo.getUserPhoto())) {
			mSdvUserIcon.setImageURI(Uri.parse(mEveluationAbstractVo.getUserPhoto()));
		}
		//用户名称
		mTvUserName.setText(mEveluationAbstractVo.getUserName());
	}


	/**
	 * 首次进入时显示操作引导
	 */
	private void popGuide(View view) {
		if (getActivity() == null) {
			return;
		}
		// The guide is never shown in alter mode.
		if (isAlter) {//修改evaluation不需要弹出引导toast
			return;
		}

		// The flag is set as soon as the guide appears, so it is shown at most once.
		if (PreferenceStore.instance.getBoolean(DEAL_COMMENT_GUIDE_STATE, false)) {
			return;
		}
		mRlPopGuide = (ZZRelativeLayout) view.findViewById(R.id.ddu);
		mRlPopGuide.setVisibility(View.VISIBLE);

		PreferenceStore.instance.setBoolean(DEAL_COMMENT_GUIDE_STATE, true);

		ImageView rightMove = (ZZImageView) view.findViewById(R.id.bpj);
		// The image moves from its current translationX to 125px and holds there. Each cycle lasts
		// 2000 ms and then restarts.
		ObjectAnimator animator = ObjectAnimator.ofFloat(rightMove, "translationX", rightMove.getTranslationX(), 125f, 125f);
		mGuideAnimator = animator;
		animator.setDuration(2000);
		animator.start();
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);

		// Tapping the guide removes it from its parent and ends the animation.
		mRlPopGuide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewGroup parent = (ViewGroup) mRlPopGuide.getParent();
				if (parent != null) {
					parent.removeView(mRlPopGuide);
				}

				if (animator != null) {
					animator.end();
				}
			}
		});

	}
}
