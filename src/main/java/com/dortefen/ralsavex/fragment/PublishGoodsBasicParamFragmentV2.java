/*
 * Lets the user edit the category parameters and brand of a goods listing. onCreate merges route
 * arguments with saved state. onCreateView then, on an io thread, copies the parameter list, puts
 * required entries before optional ones, loads a parameter rule (from a local template query or
 * from SearchParams) and builds the presenter; back on the main thread it inflates one item view
 * per parameter into the required and optional containers. Brand picks and item values come back
 * through onActivityResult and ParamValueEvent. Submit checks the required values, then either
 * returns the list to the caller or stores a summary in the publish chain and routes to the
 * sell-way page. Back compares the current summary with the one taken at load time.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishBrandSelectActivity;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ParamsRule;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.param.ParamValueEvent;
import com.ralsavex.check.base.event.EventBusHelper;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.library.log.common.PanguLogger;
import com.dortefen.ralsavex.pangucategory.CategoryParamRuleInfo;
import com.ralsavex.publish.utils.PublishParamUtil;
import com.dortefen.ralsavex.presentation.presenter.publish.BasicParamFactory;
import com.dortefen.ralsavex.presentation.presenter.publish.param.BasicParamItem;
import com.dortefen.ralsavex.presentation.presenter.publish.param.BasicParamPresenter;
import com.dortefen.ralsavex.utils.cache.CateManager;
import com.dortefen.ralsavex.utils.data.SearchParams;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PanguTracker;
import com.ralsavex.publish.pangu.PublishChain;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.utils.PanguPublishEventHub;
import com.ralsavex.publish.pangu.utils.PanguPublishNavigator;
import com.ralsavex.publish.utils.PublishLogger;
import com.ralsavex.publish.utils.PublishParamUtil;
import com.ralsavex.publish.utils.PublishPageHelper;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.publish.widget.PublishSubmitButtonWrapperLayout;
import com.ralsavex.storagelibrary.dao.CategoryParamRuleDao;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.util.resource.ResourceHelper;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 展示基础参数的界面
 */
@RouteParam
@NBSInstrumented
public class PublishGoodsBasicParamFragmentV2 extends BaseFragment implements View.OnClickListener,
		KeyboardUtil.OnKeyboardShowingListener, BasicParamPresenter.ParamView, PanguPublishEventHub.PanguPublishCallback,
		PublishSubmitButtonWrapperLayout.OnSubmitBtnClickListener {

	/**
	 * 分类id
	 **/
	@RouteParam(name = "cateId")
	private String cateId;
	/**
	 * 品牌id
	 **/
	@RouteParam(name = "brandId")
	private String brandId;
	/**
	 * 品牌名称
	 **/
	@RouteParam(name = "brandName")
	private String brandName;
	/**
	 * Only the exact value "1" makes onCreateView query rules by template id; any other value,
	 * including this default, reads the rule from SearchParams by cateId.
	 */
	@RouteParam(name = "usePgParam")
	private String usePgParam = "0"; //是否使用盘古拉参数
	/**
	 * 盘古发布标识
	 */
	@RouteParam(name = "usePgPost")
	private String usePgPost;
	/**
	 * 参数规则
	 **/
	private ParamsRule paramsRule;
	/**
	 * 参数信息，界面传过来的参数修改参数列表
	 **/
	@RouteParam(name = "paramInfos")
	private ArrayList<ParamsInfo> paramsInfos;
	/**
	 * 工作时的参数列表，相当于一次编辑中的缓存，方便做保存和恢复
	 **/
	private ArrayList<ParamsInfo> workingParamInfos;
	/**
	 * 品牌列表
	 **/
	private List<BrandInfo> brandList;
	/**
	 * 参数页提示语
	 **/
	@RouteParam(name = "paramPageTip")
	private String paramPageTip;
	/**
	 * 是否跳转到售卖方式页
	 **/
	@RouteParam(name = "isJumpSellWayPageWithCateParam")
	private boolean isJumpToSellWayPage = false;
	/**
	 * 参数页配置类型
	 */
	@RouteParam(name = "paramPageConfig")
	private int mParamConfigType = 0;
	/**
	 * 进入页面时的参数摘要，返回时用于判断是否有修改
	 */
	private String paramSummary;
	/**
	 * Key into PublishChainManager, used for the step end, savePgParams, onPublishChainClose and
	 * the sell-way route.
	 */
	@RouteParam(name = "publishChainId")
	private String publishChainId;
	/**
	 * Handed to the title bar, every item and PanguTracker, and copied through
	 * PgLegoParamVo.create when routing to the sell-way page.
	 */
	@RouteParam(name = "legoParamInfo")
	private PgLegoParamVo legoParamVo;

	/**
	 * Built on the io thread in onCreateView, so it stays null until the load finishes;
	 * checkParamValue reports false in that gap.
	 */
	private BasicParamPresenter paramPresenter; // 参数条目逻辑层

	/**
	 * 子条目视图，和各自自身的业务逻辑结合在一起
	 */
	private List<BasicParamItem> basicParams = new ArrayList<>();

	/**
	 * 必选参数
	 */
	private ArrayList<ParamsInfo> necessaryParams = new ArrayList<>();
	/**
	 * 可选参数
	 */
	private ArrayList<ParamsInfo> optionalParams = new ArrayList<>();

	private PanguPublishTitleBarLayout titleBarLayout;

	/**
	 * A picked value whose target item view may not exist yet, for example after a restore.
	 * refreshContentViews or onActivityResult applies it to basicParams at selectedPosition and
	 * then clears it.
	 */
	private ValuesInfo pendingValueInfo; // 待使用的参数值
	/**
	 * Set from the request code of a value-picker result, which is used as the item's index in
	 * basicParams.
	 */
	private int selectedPosition;  //用户选择的参数项的位置
	private BannedTipView2 tipView; //提示view
	private LinearLayout necessaryContainer; //必填参数容器
	private LinearLayout optionalContainer; //选填参数容器
	private View necessaryDivider; //分割线
	private View optionalDivider; //分割线
	private View brandSelectView; //选择品牌
	private TextView brandNameText; //显示文字
	private View brandArrowView; //显示箭头
	/**
	 * Created lazily by appendValueId and sent to LegoTracker once in onDestroy; for values "a"
	 * then "b" it holds "a&b".
	 */
	private StringBuilder valueIdBuilder; // 必选参数非列表类型的组装id
	private PublishSubmitButtonWrapperLayout submitButtonLayout;
	private String propertySelectName;
	/**
	 * Returned by KeyboardUtil.attach in initViews and detached in onDestroyView.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

	/**
	 * 是否隐藏分组分割线
	 */
	private boolean shouldHideSections() {
		// Group dividers are hidden in pangu-post mode and for config type 3.
		return isUsingPgPost() || mParamConfigType == 3;
	}

	private boolean isUsingPgPost() {
		// Any non-empty value other than "0" counts, for example "1" or "2"; null and "" do not.
		return !"0".equals(usePgPost) && !TextUtils.isEmpty(usePgPost);
	}

	private boolean isUsingPgParam() {
		return "1".equals(usePgParam);
	}

	private boolean isNotUsingPgPost(){
		return !isUsingPgPost();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		PublishChainManager.getInstance().startStep(publishChainId, "cateParam_" + mParamConfigType);
		PanguPublishEventHub.getInstance().register(this);
		EventBusHelper.register(this);

		// Route arguments are injected every time. On restore, the saved fields below then
		// override them.
		RouterBuilder.injectParams(this, getArguments());
		if (savedInstanceState != null) {
			// 恢复paramInfos等内容
			workingParamInfos = savedInstanceState.getParcelableArrayList("saved_param_info");
			cateId = savedInstanceState.getString("save_cateId");
			brandId = savedInstanceState.getString("save_brandId");
			brandName = savedInstanceState.getString("save_brandName");
			// Keeps a picked value that arrived before the restart so refreshContentViews can
			// apply it once items are rebuilt.
			pendingValueInfo = savedInstanceState.getParcelable("save_selected_valueInfo");
			selectedPosition = savedInstanceState.getInt("save_selected_position");
		}

		PanguLogger.d("PanguPublishLog %s -> usePgPost = %s , usePgParam = %s , paramConfigType = %s", TAG, usePgPost, usePgParam, mParamConfigType);

		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	public void endPublishStep() {
		PublishChainManager.getInstance().endStep(publishChainId, "cateParam_" + mParamConfigType);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// 保存paramInfos等内容
		outState.putParcelableArrayList("saved_param_info", workingParamInfos);
		outState.putString("save_cateId", cateId);
		outState.putString("save_brandId", brandId);
		outState.putString("save_brandName", brandName);
		outState.putParcelable("save_selected_valueInfo", pendingValueInfo);
		outState.putInt("save_selected_position", selectedPosition);
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragmentV2", container);
		final View view = inflater.inflate(R.layout.vm, container, false);

		PublishLogger.trace("pageNewPublish", "goodBasicParamPageShow",
				"cateId", cateId
		);

		initViews(view);
		// Stays busy until the async load below reaches onCompleted.
		setOnBusy(true);
		Observable.create(new Observable.OnSubscribe<Object>() {
			@Override
			public void call(Subscriber<? super Object> subscriber) {
				// The working list is a new ArrayList filled from the source, so the clear in
				// sortParams never empties the route's list.
				ArrayList<ParamsInfo> sourceParamInfos = workingParamInfos != null ? workingParamInfos : paramsInfos;
				workingParamInfos = new ArrayList<>();
				// With a null or empty source, no brand data or rule is loaded, and the presenter
				// gets an empty list.
				if (null != sourceParamInfos && sourceParamInfos.size() > 0) {
					//获取参数相关
					workingParamInfos.addAll(sourceParamInfos);
					//盘古拉参数暂时不需要同步验证品牌
					if(isNotUsingPgPost()) {
						// Brand list and title override come from the cached category only outside
						// pangu-post mode.
						CateInfo cateInfo = CateManager.getInstance().getCateInfo(cateId);
						if (cateInfo != null) {
							brandList = cateInfo.getBrand() == null ? null : cateInfo.getBrand().getBrandList();
							propertySelectName = cateInfo.getExtByKey("propertySelectName", String.class);
						}
					}
					if(isUsingPgParam()) { //新品参数拉取
						if (workingParamInfos != null && workingParamInfos.size() > 0) {
							// The template id is read from the first parameter only; if it is
							// empty, paramsRule keeps its previous value.
							String templateId = workingParamInfos.get(0).getParamTemplateId();
							List<CategoryParamRuleInfo> ruleInfos;
							if (!TextUtils.isEmpty(templateId)) {
								ruleInfos = CategoryParamRuleDao.getInstance().queryByTemplateId(templateId);
								paramsRule = CategoryParamRuleDao.toParamsRule(ruleInfos);
							}
						}
					} else {
						paramsRule = SearchParams.getInstance().getParamsRule(cateId);
					}
				}

				// Sorting happens before the presenter is created, so the presenter and the item
				// positions share the required-first order.
				sortParams();
				paramPresenter = BasicParamPresenter.create(workingParamInfos, paramsRule);

				subscriber.onNext(null);
				subscriber.onCompleted();
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Object>() {
					@Override
					public void onCompleted() {
						// attachView and view building run on the main thread after the io work.
						if (paramPresenter != null) {
							paramPresenter.attachView(PublishGoodsBasicParamFragmentV2.this);
						}
						refreshContentViews();
						setOnBusy(false);
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(Object o) {

					}
				});
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragmentV2");
		return view;
	}

	/**
	 * 初始化view
	 */
	private void initViews(View view) {
		titleBarLayout = (PanguPublishTitleBarLayout) view.findViewById(R.id.azj);
		titleBarLayout.setPublishStep("cateParam", legoParamVo);
		titleBarLayout.setClickPublishExitListener(new PanguPublishTitleBarLayout.TitleBarExitListener() {
			@Override
			public void onExitClick() {
				// The current values are written to the publish chain before leaving the flow.
				savePgParams();

				PanguPublishNavigator.exit(getActivity(), publishChainId, "cateParam", legoParamVo);
			}
		});
		titleBarLayout.setClickPublishBackListener(new PanguPublishTitleBarLayout.TitleBarBackListener() {
			@Override
			public void onBackClick() {
				getActivity().onBackPressed();
			}
		});
		// Tapping this view hides the keyboard and clears an EditText's focus (see onClick).
		view.findViewById(R.id.c7h).setOnClickListener(this);

		tipView = (BannedTipView2) view.findViewById(R.id.ce8);
		// The tip banner is shown only when a tip text was routed in.
		if (TextUtils.isEmpty(paramPageTip)) {
			tipView.setVisibility(View.GONE);
		} else {
			tipView.setVisibility(View.VISIBLE);
			tipView.operationType = BannedTipView2.OperationType.NONE;
			tipView.text = paramPageTip;
			tipView.updateContent();
		}

		necessaryDivider = view.findViewById(R.id.b0q);
		// Initial divider state; refreshContentViews sets both dividers again after loading.
		if (isUsingPgPost()) {
			necessaryDivider.setVisibility(View.GONE);
		}
		necessaryContainer = (LinearLayout) view.findViewById(R.id.b0o);
		optionalDivider = view.findViewById(R.id.b0s);
		if (isUsingPgPost()) {
			optionalDivider.setVisibility(View.GONE);
		}
		optionalContainer = (LinearLayout) view.findViewById(R.id.b0r);
		brandSelectView = view.findViewById(R.id.b9u);
		brandSelectView.setOnClickListener(this);
		brandNameText = view.findViewById(R.id.cxa);
		brandArrowView = view.findViewById(R.id.a19);

		submitButtonLayout = view.findViewById(R.id.qg);
		submitButtonLayout.setSubmitBtnClickListener(this);
		// Default button text; in pangu-post mode with the sell-way jump it becomes a next-step
		// label.
		submitButtonLayout.getInterButton().setText(ResourceHelper.getInstance().getString(R.string.jm));
		if (isUsingPgPost()) {
			if (isJumpToSellWayPage) {
				submitButtonLayout.getInterButton().setText("下一步");
			}
			PanguTracker.trace("cateParamPageShow", legoParamVo, "MPage", "0");
		}
		// Assumes the view's context is an Activity; the returned listener is kept for detaching.
		keyboardLayoutListener = KeyboardUtil.attach((Activity) view.getContext(), (IPanelHeightTarget) view.findViewById(R.id.ax_), this);
	}

	/**
	 * 将必选和可选参数分开成两个集合
	 */
	private void sortParams() {
		// Null entries are dropped. For [A optional, B required, C optional], necessaryParams gets
		// [B], optionalParams gets [A, C] and the working list becomes [B, A, C]. Both split lists
		// are appended to, not reset.
		if (ListUtils.isEmpty(workingParamInfos)) {
			return;
		}
		for (ParamsInfo paramsInfo : workingParamInfos) {
			if (paramsInfo == null) continue;

			if (paramsInfo.isNecessary()) {
				necessaryParams.add(paramsInfo);
			} else {
				optionalParams.add(paramsInfo);
			}
		}
		workingParamInfos.clear();
		workingParamInfos.addAll(necessaryParams);
		workingParamInfos.addAll(optionalParams);
		// Baseline summary that onBackPressedDispatch compares against to detect edits.
		paramSummary = PublishParamUtil.getParamSummary(workingParamInfos, brandName)[0];
	}

	/**
	 * 刷新数据
	 */
	private void refreshContentViews() {
		// The quit button appears only when the page is both pangu-post and followed by the
		// sell-way page.
		titleBarLayout.setQuitVisibility(isJumpToSellWayPage && isUsingPgPost());
		titleBarLayout.setTitle(StringUtils.isEmpty(propertySelectName) ? ResourceUtils.getString(R.string.yl) : propertySelectName);
		// 填充必选参数
		if (mParamConfigType != 2 && !ListUtils.isEmpty(necessaryParams)) {
			// Config type 2 hides the whole required section, and type 1 hides the optional
			// section below.
			necessaryDivider.setVisibility(shouldHideSections() ? View.GONE : View.VISIBLE);
			necessaryContainer.setVisibility(View.VISIBLE);
			addParamViews(necessaryParams, necessaryContainer, true);
		} else {
			necessaryDivider.setVisibility(View.GONE);
			necessaryContainer.setVisibility(View.GONE);
		}

		// The optional section also appears when only a brand list exists, so the brand row can be
		// shown without optional items.
		if (mParamConfigType != 1 && (!ListUtils.isEmpty(optionalParams) || !ListUtils.isEmpty(brandList))) {
			optionalDivider.setVisibility(shouldHideSections() ? View.GONE : View.VISIBLE);
			optionalContainer.setVisibility(View.VISIBLE);
			if (ListUtils.isEmpty(brandList)) {
				brandSelectView.setVisibility(View.GONE);
				brandArrowView.setVisibility(View.GONE);
			} else {
				brandSelectView.setVisibility(View.VISIBLE);
				brandArrowView.setVisibility(View.VISIBLE);
				optionalContainer.setPadding(0, 0, 0, 0);
				showBrandName(brandName);
			}
			if (!ListUtils.isEmpty(optionalParams)) {
				addParamViews(optionalParams, optionalContainer, false);
			} else {
				// 不展示箭头
				brandArrowView.setVisibility(View.GONE);
			}
		} else {
			optionalDivider.setVisibility(View.GONE);
			optionalContainer.setVisibility(View.GONE);
		}

		// Applies a value held back because items did not exist yet; the bounds check skips
		// positions outside basicParams.
		if (pendingValueInfo != null && ListUtils.getSize(basicParams) > selectedPosition && selectedPosition >= 0) {
			basicParams.get(selectedPosition).onActivityResult(pendingValueInfo);
			pendingValueInfo = null;
		}
		updateSubmitButtonAlpha();
	}

	@Override
	public void onKeyboardShowing(boolean isShowing) {
		if (submitButtonLayout != null) {
			// The submit bar is hidden while the keyboard is up.
			submitButtonLayout.setVisibility(isShowing ? View.GONE : View.VISIBLE);
		}
		// 键盘收起的时候清理焦点
		if (!isShowing && getActivity() != null &&
				getActivity().getCurrentFocus() instanceof EditText) {
			// When the keyboard closes, the field loses focus so it no longer looks active.
			getActivity().getCurrentFocus().clearFocus();
		}
	}

	/**
	 * 添加 参数view
	 *
	 * @param paramsInfos    当前参数集合
	 * @param paramContainer 对应的容器
	 */
	private void addParamViews(ArrayList<ParamsInfo> paramsInfos, LinearLayout paramContainer, boolean isNecessary) {
		if (ListUtils.isEmpty(paramsInfos)) {
			return;
		}

		// For usePgPost "1" both this and panguView are true; for "2" only panguView is.
		boolean showNeedlessMark = TextUtils.isEmpty(usePgPost) || "1".equals(usePgPost) || "0".equals(usePgPost);
		boolean panguView = isUsingPgPost();
		BasicParamItem paramItem;

		for (int i = 0; i < paramsInfos.size(); i++) {
			ParamsInfo paramsInfo = paramsInfos.get(i);

			if (paramsInfo == null) continue;

			// Position counts across the whole working list: with 2 required parameters, optional
			// index 1 gets position 3. This is the basicParams index that onActivityResult
			// receives as the request code.
			int position = isNecessary ? i : ListUtils.getSize(necessaryParams) + i;
			int inputType = paramsInfo.getInputType();

			// The factory chooses an item type by inputType; a null result means no view for that
			// parameter.
			paramItem = BasicParamFactory.create(inputType);

			if (paramItem == null) continue;

			// Items get the fragment, rule, position and display flags before inflation; dividers
			// are drawn only outside pangu mode.
			paramItem.setFragment(this)
					.setLegoParamVo(legoParamVo)
					.setParamRule(paramsRule)
					.setPosition(position)
					.setShowNeedlessMark(showNeedlessMark)
					.setPanguView(panguView)
					.setShowDivider(!panguView);

			basicParams.add(paramItem);

			// 只要必选参数中非列表类型的参数
			if (isNecessary && (inputType == 0
					|| inputType == 1
					|| inputType == 3
					|| inputType == 4
					|| inputType == 5) && ListUtils.isEmpty(paramsInfo.getValues())) {
				// Only required parameters of input types 0, 1, 3, 4 or 5 without a values list
				// add their v to the tracking id.
				appendValueId(paramsInfo.getV());
			}

			paramContainer.addView(paramItem.inflateView(paramContainer, paramsInfo));
		}
	}

	/**
	 * 追加非列表参数id
	 */
	private void appendValueId(String v) {
		// Empty ids are ignored; the first id is added without a separator.
		if (TextUtils.isEmpty(v)) return;
		if (valueIdBuilder == null) {
			valueIdBuilder = new StringBuilder();
			valueIdBuilder.append(v);
		} else {
			valueIdBuilder.append("&").append(v);
		}
	}

	/**
	 * 用户选择品牌或者参数子列表之后，相应事件
	 *
	 * @param event 参数事件
	 */
	public void onEventMainThread(ParamValueEvent event) {
		// Updates the stored value through the presenter, then re-evaluates the submit button.
		paramPresenter.updateParamValue(event.getParamId(), event.getValue());
		updateSubmitButtonAlpha();
	}

	/**
	 * 判断是否特殊类型
	 *
	 * @return true：特殊类型
	 */
	private boolean isSpecialConfig() {
		// Config types 2 and 3 skip required-value checks for the button alpha and on submit.
		return mParamConfigType == 3 || mParamConfigType == 2;
	}

	/**
	 * 更新提交按钮状态
	 */
	private void updateSubmitButtonAlpha() {
		if (null == submitButtonLayout) {
			return;
		}
		// With 5 parameters of which 4 are valid, the button is dimmed to 0.5; it stays clickable,
		// and onSubmitBtnClick checks again.
		if (!isSpecialConfig() && PublishParamUtil.getValidParamCount(workingParamInfos) != ListUtils.getSize(workingParamInfos)) {
			submitButtonLayout.getInterButton().setAlpha(0.5f);
		} else {
			submitButtonLayout.getInterButton().setAlpha(1.0f);
		}
	}

	/**
	 * 从宿主Activity中关闭
	 */
	private void finishHostActivity() {
		if (null != mActivity) {
			mActivity.finish();
		}
	}

	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v, this);

		int i = v.getId();
		if (i == R.id.b9u) {

			if (!StringUtils.isEmpty(cateId)) {
				// Opens brand selection with request code 1009, only when a category id is known.
				PublishBrandSelectActivity.jump(this, 1009, cateId);
			}

		} else if (i == R.id.c7h) {
			if (null != mActivity && mActivity.getCurrentFocus() instanceof EditText) {
				View view = mActivity.getCurrentFocus();
				KeyboardUtils.hideKeyboard(view);
				view.clearFocus();
			}

		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results without an Intent are ignored entirely.
		if (null == data) {
			return;
		}
		// 品牌选择和弹窗式列表会有传值回来
		if (requestCode == 1009) {
			BrandInfo brandObj = data.getParcelableExtra("INTENT_KEY_BRAND_INFO");

			// A result without a brand object clears both name and id to "".
			brandName = (null == brandObj) ? "" : brandObj.getBrandName();
			brandId = (null == brandObj) ? "" : brandObj.getBrandId();

			showBrandName(brandName);
		} else if (data.hasExtra("selectParamValueInfo")) {
			// Any other request code carrying a picked value is treated as an item position in
			// basicParams.
			selectedPosition = requestCode;
			pendingValueInfo = data.getParcelableExtra("selectParamValueInfo");

			// If the item is not built yet, the value stays pending for refreshContentViews.
			if (null != pendingValueInfo && ListUtils.getSize(basicParams) > requestCode && requestCode >= 0) {
				basicParams.get(requestCode).onActivityResult(pendingValueInfo);
				pendingValueInfo = null;
			}
		}
	}

	/**
	 * 显示品牌名
	 *
	 * @param brandName 品牌名
	 */
	public void showBrandName(String brandName) {
		if (brandNameText == null) {
			return;
		}
		// An empty name shows a placeholder string in a different colour.
		if (!StringUtils.isEmpty(brandName)) {
			brandNameText.setText(brandName);
			brandNameText.setTextColor(ResourceUtils.getColor(R.color.xp));
		} else {
			brandNameText.setText(ResourceUtils.getString(R.string.q3));
			brandNameText.setTextColor(ResourceUtils.getColor(R.color.t8));
		}
	}

	/**
	 * 数据编辑完成，将编辑结果返回给调用方
	 */
	private void returnResultAndFinish() {
		if (mActivity == null) {
			return;
		}
		//返回参数列表
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The caller receives the edited list plus brand id and name with RESULT_OK.
		bundle.putParcelableArrayList("paramInfos", workingParamInfos);
		bundle.putString("brandId", brandId);
		bundle.putString("brandName", brandName);
		intent.putExtras(bundle);
		mActivity.setResult(Activity.RESULT_OK, intent);
		mActivity.finish();
	}

	@Override
	public void onDestroyView() {
		if (keyboardLayoutListener != null && getActivity() != null) {
			// Detaching here pairs with the attach in initViews.
			KeyboardUtil.detach(getActivity(), keyboardLayoutListener);
			keyboardLayoutListener = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes the EventBus registration from onCreate; the pangu hub registration is undone at
		// the end.
		EventBusHelper.unregister(this);
		if (!ListUtils.isEmpty(basicParams)) {
			for (BasicParamItem paramItem : basicParams) {
				if (null != paramItem) {
					// Each item gets its own cleanup.
					paramItem.onDestroy();
				}
			}
		}
		// 保存必选参数中非列表类型的参数valueId
		if (valueIdBuilder != null) {
			// The collected ids are sent once, and the builder is then dropped.
			LegoTracker.sendTraceWithParam("dbEx", "params", "v1", valueIdBuilder.toString());
			valueIdBuilder = null;
		}

		PanguPublishEventHub.getInstance().unregister(this);
	}

	private boolean isTouchOutsideEditText(View focus, MotionEvent ev) {
		boolean touchOutsideEditText = false;
		if (focus instanceof EditText) {
			// The touch point is compared with the focused view's window-relative bounds; a null
			// or non-EditText focus always yields false.
			int[] location = {0, 0};
			focus.getLocationInWindow(location);
			int left = location[0], top = location[1], bottom = top + focus.getHeight(), right = left + focus.getWidth();
			if ((ev.getX() < left || ev.getX() > right || ev.getY() < top || ev.getY() > bottom)) {
				touchOutsideEditText = true;
			}
		}
		return touchOutsideEditText;
	}

	/**
	 * Reacts only to ACTION_DOWN and always returns false, so the event is never consumed here.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN && null != mActivity) {
			View currentFocus = mActivity.getCurrentFocus();
			if (isTouchOutsideEditText(currentFocus, ev)) {
				// 点击编辑框外部时收起键盘并让编辑框失去焦点
				KeyboardUtils.hideKeyboard(currentFocus);
				if (currentFocus instanceof EditText) {
					currentFocus.clearFocus();
				}
			}
		}
		return false;
	}

	@Override
	public boolean onBackPressedDispatch() {
		// Saves to the publish chain before any decision, so even an allowed back keeps the
		// current values.
		savePgParams();

		PublishLogger.traceAction("clickBackParamPage", "cateId", cateId);

		// With the sell-way flow, back is always allowed without a prompt.
		if (isJumpToSellWayPage) {
			return true;
		}

		// An unchanged summary lets back proceed; a change shows a confirmation dialog and returns
		// false.
		if (StringUtils.isEqual(paramSummary, PublishParamUtil.getParamSummary(workingParamInfos, brandName)[0])) {
			//内容没变化
			return true;
		}
		// 内容有变化，弹窗确认并吃掉返回事件
		DialogManager.getInstance().setType("titleContentLeftAndRightTwoBtnType")
				.setContent(new DialogContentBuilder()
						.setTitle(ResourceUtils.getString(R.string.ahc))
						.setButtons(new String[]{ResourceUtils.getString(R.string.kv), ResourceUtils.getString(R.string.a9h)}))
				.setOptions(new DialogConfig()
						.setCancelable(true)
						.setShowPosition(0))
				.setCallback(new DialogCallback() {
					@Override
					public void callback(DialogResult dialogResult) {
						switch (dialogResult.getPosition()) {
							// Position 1001 closes the host activity; 1002 only logs, leaving the
							// page open.
							case 1001:
								finishHostActivity();
								PublishLogger.traceAction("clickBackParamDialog", "cateId", cateId,
										"clickPosition", "confirm");
								break;
							case 1002:
								PublishLogger.traceAction("clickBackParamDialog", "cateId", cateId,
										"clickPosition", "cancel");
								break;
							default:
								break;
						}
					}
				})
				.show(getFragmentManager());

		return false;

	}

	/**
	 * 刷新指定参数条目的状态
	 */
	/**
	 * This page shows no sell-way prompt after a value changes: the sell-way step is the next page
	 * (isJumpToSellWayPage).
	 */
	@Override
	public void checkSellWayPrompt() {
	}

	@Override
	public void refreshParamStatus(String specParamId) {
		// Refreshes the first item whose id matches, passing its index; an empty id does nothing.
		if (StringUtils.isEmpty(specParamId) || null == basicParams) {
			return;
		}

		for (int i = 0; i < basicParams.size(); i++) {
			BasicParamItem item = basicParams.get(i);
			if (specParamId.equals(item.getParamId())) {
				item.refreshViewStatus(i);
				break;
			}
		}

	}

	public boolean checkParamValue(String v, int position) {
		// Reports false while the presenter has not been created yet.
		return paramPresenter != null && paramPresenter.checkParamValue(v, position);
	}

	private void savePgParams() {
		// Runs only in pangu-post mode with the sell-way jump. buildParamTexts returns the display
		// text at index 0 and space-separated ids at index 1; for example, "p1 p2" becomes [p1,
		// p2], and missing ids pass null.
		if (isUsingPgPost() && isJumpToSellWayPage) {
			PublishChain publishChain = PublishChainManager.getInstance().getPublishChain(publishChainId);
			if (publishChain != null) {
				String[] trackInfos = PublishParamUtil.buildParamTexts(workingParamInfos, brandName, " ", 1);

				List<String> paramIds = null;
				if (trackInfos.length > 1 && !TextUtils.isEmpty(trackInfos[1])) {
					paramIds = Arrays.asList(trackInfos[1].split(" "));
				}

				publishChain.updateParams(trackInfos[0], paramIds);
			}
		}

	}

	@Override
	public void onPublishChainClose() {
		PublishChain publishChain = PublishChainManager.getInstance().getPublishChain(publishChainId);
		// Only pangu-post pages react; they close unless an existing chain says the page should
		// stay.
		if (isUsingPgPost()) {
			if (publishChain != null && !publishChain.shouldClosePage()) {
				return;
			}
			PublishPageHelper.closePublishPages(getActivity());
		}
	}

	@Override
	public void onSubmitBtnClick(PublishSubmitButtonWrapperLayout layout) {
		if (mActivity != null && mActivity.getCurrentFocus() != null) {
			KeyboardUtils.hideKeyboard(mActivity.getCurrentFocus());
		}

		// Special configs always pass; other configs must have all required values filled.
		boolean status = isSpecialConfig() || PublishParamUtil.checkNecessaryParams(workingParamInfos, true);

		if (status) {
			//往下一步进
			if (isJumpToSellWayPage) {
				//跳转购买方式页
				PublishChain publishChain = PublishChainManager.getInstance().getPublishChain(publishChainId);
				// Without a chain, nothing happens here, but the click is still logged below.
				if (publishChain != null) {
					savePgParams();
					RouterBuilder.build()
							.setTradeLine("core")
							.setPageType("publishSellWay")
							.setAction("jump")
							.putString("publishChainId", publishChainId)
							.putParcelable("legoParamInfo", PgLegoParamVo.create(legoParamVo))
							.putString("usePgPost", usePgPost)
							.navigate(this);
				}

			} else {

				// Outside the sell-way flow, the result goes straight back to the caller.
				returnResultAndFinish();
			}

		}
		// Logs the outcome together with the last failure message from PublishParamUtil.
		PublishLogger.trace("pageNewPublish", "clickSelectedBasicParamOk",
				"status", String.valueOf(status),
				"failMsg", PublishParamUtil.failMsg,
				"cateId", cateId
		);
	}

	@Override
	public void onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
		super.onPause();
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragmentV2");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd("com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragmentV2");
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragmentV2");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragmentV2");
	}

}
