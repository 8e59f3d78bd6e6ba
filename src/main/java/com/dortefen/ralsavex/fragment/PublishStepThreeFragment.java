/*
 * Runs the last step of a multi-step publish flow hosted by PublishActivity. It shows price,
 * location and village rows, fetches a service list and suggested price for the chosen category
 * and area, and sends the goods as a new or updated listing. Work goes through EventProxy: the
 * fragment registers in onCreate, posts location, business-and-village, service-list, pop-window
 * and add or update events, and handles their replies in eventCallBackMainThread. Most shared
 * state is the activity's GoodsVo, which this fragment reads and writes. A submit passes keyboard
 * close, banned-word checks, network check, form check, service pop-windows, image upload status
 * and failures, then the add or update request.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.PublishSuccessActivity;
import com.dortefen.ralsavex.activity.SelectVillageActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.ClearFocus;
import com.dortefen.ralsavex.event.GetLocationEvent;
import com.dortefen.ralsavex.event.PublicFragmentChangeEvent;
import com.dortefen.ralsavex.event.PublishServicePopWinEvent;
import com.dortefen.ralsavex.event.publish.AddGoodsEvent;
import com.dortefen.ralsavex.event.publish.BusinessAndVillageEvent;
import com.dortefen.ralsavex.event.publish.GetServiceListEvent;
import com.dortefen.ralsavex.event.publish.PubInputMethodEvent;
import com.dortefen.ralsavex.event.publish.UpdateGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.NetworkDetection;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ZhimaUtils;
import com.dortefen.ralsavex.view.PublishServiceView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.PublishPriceModule;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.vo.GoodsBasicParamVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;
import com.dortefen.ralsavex.vo.PublishServicePopWindowVo;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.PublishServiceQualityProblemVo;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.vo.publish.SelectedServiceQualityVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布的第三步
 */
@Deprecated
public class PublishStepThreeFragment extends BaseFragment implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, IEventCallBack, PublishPriceModule.OnSelectedListener, ProgressDialog.ProgressDialogCompleteListener {// 包含价格，地址

    private final String TAG = getClass().getSimpleName();
    /**
     * Host activity, set in onAttach and cleared in onDetach. Most methods here dereference it
     * without a null check, so they expect to run while the fragment is attached.
     */
    private PublishActivity activity;
    /** 保存退出 **/
    private OnSaveAndExitListener onSaveAndExitListener;
    /** 上一步、发布 **/
    private ZZButton btPreStep, btSubmit;
    /** 参考价、价格输入框 **/
    private ZZLinearLayout referenceLayout, llComposePrice, llSelectLocation, llSelectVillage,
            llBottomButton;
    /** 参考价数字、查看历史价格 **/
    private ZZTextView historyPrice, referencePrice, referencePriceValue, tvComposePrice,
            tvSelectLocation, tvSelectVillage;
    /** 图片上传进度 **/
    private float currPercent;
    /**
     * Upload page last reported through update. showPercentDialog passes it, with currPercent,
     * into the dialog so a newly opened dialog starts from the latest progress.
     */
    private int currPage;
    /**
     * Results of the latest reverse lookup, all empty until one returns. The village pair is set
     * whenever the lookup returns a village; the business, name and area ids only when the
     * business has both a non-empty id and name. onClick passes villageID and businessID to the
     * village picker for a fresh publish.
     */
    private String villageID = "", villageName = "", businessID = "", businessName = "", areaID = "";
    /**
     * Latest reverse-lookup result, stored even when it holds no usable business.
     */
    private BusinessAndVillageVo businessAndVillageVo;
    /**
     * Latest location fix. getLocation resets it to null on each new request, and the
     * GetLocationEvent reply fills it.
     */
    private LocationVo locationVo;
    /**
     * Created lazily by the first showPercentDialog call and reused on later calls.
     */
    private ProgressDialog dialog;
    /**
     * Gates the village row in onClick together with llSelectLocationClickable. It becomes true
     * only after a lookup returns a business with id and name, or through
     * setLlSelectVillageClickable.
     */
    private boolean llSelectVillageClickable = false;
    /**
     * Gates the location row. getLocation clears it for a fresh publish while locating, and every
     * lookup reply or failure sets it true again so the user can pick an area by hand.
     */
    private boolean llSelectLocationClickable = false;
    /**
     * Service and suggested-price data from the GetServiceListEvent reply. It is null until that
     * reply arrives, after a reply without data, and after restoreServiceCorrelation;
     * checkService, the price dialog and the history-price link read it.
     */
    private PublishServiceAndSuggestPriceVo serviceAndSuggestPriceVo;
    /**
     * Its first child is kept as a header. showServiceList and restoreServiceCorrelation remove
     * every child after index 0 before they add or hide service rows.
     */
    private ZZLinearLayout serviceLayout;
    /**
     * Only stored and returned through setContent and getContent.
     */
    private View content = null;
    /**
     * Set when the price dialog opens and cleared when onSelect delivers a price. While it is set,
     * onStop posts ClearFocus.
     */
    private boolean showPrice = false;
    /** 是否免物流 **/
    private boolean mNoNeedLogistics = false;
    /**
     * Progress-bar animators started through the activity. Each page-change event ends and removes
     * the earlier ones before it adds a new animator.
     */
    private List<ValueAnimator> valueAnimators;
    /**
     * Set when a verification dialog launches another screen. onStop then clears the activity's
     * busy state, which that launch had set.
     */
    private boolean loadWx = false;


    /**
     * Inflates the step layout, binds the views, and registers this fragment as a global layout
     * listener so onGlobalLayout can report keyboard state. onDestroyView removes the listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Created before any page-change event can add animators to it.
        valueAnimators = new ArrayList<ValueAnimator>();
        View v = inflater.inflate(R.layout.fragment_step_three, container, false);
        initView(v);
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return v;
    }

    /**
     * Binds each row and button and routes their clicks to onClick. It reads activity, which
     * onAttach sets before onCreateView runs. In draft mode it fills the labels at once through
     * setData; the other modes fill them later.
     */
    private void initView(View v) {
        referenceLayout = (ZZLinearLayout) v.findViewById(R.id.resemble_layout);
        referencePrice = (ZZTextView) v.findViewById(R.id.reference_price);
        referencePriceValue = (ZZTextView) v.findViewById(R.id.reference_price_value);
        historyPrice = (ZZTextView) v.findViewById(R.id.look_history_price);
        historyPrice.setOnClickListener(this);
        btPreStep = (ZZButton) v.findViewById(R.id.bt_pre_step);
        btPreStep.setOnClickListener(this);
        btSubmit = (ZZButton) v.findViewById(R.id.bt_submit);
        btSubmit.setOnClickListener(this);
        llComposePrice = (ZZLinearLayout) v.findViewById(R.id.ll_compose_price);
        llComposePrice.setOnClickListener(this);
        tvComposePrice = (ZZTextView) v.findViewById(R.id.tv_compose_price);
        llSelectLocation = (ZZLinearLayout) v.findViewById(R.id.ll_select_location);
        llSelectLocation.setOnClickListener(this);
        tvSelectLocation = (ZZTextView) v.findViewById(R.id.tv_select_location);
        llSelectVillage = (ZZLinearLayout) v.findViewById(R.id.ll_select_village);
        llSelectVillage.setOnClickListener(this);
        tvSelectVillage = (ZZTextView) v.findViewById(R.id.tv_select_village);
        llBottomButton = (ZZLinearLayout) v.findViewById(R.id.ll_bottom_button);
        serviceLayout = (ZZLinearLayout) v.findViewById(R.id.service_layout);
        if (activity.isSave()) {
            setData();
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a PublishActivity.
        this.activity = (PublishActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Dispatches the six clickable views bound in initView: history price, price row, location
     * row, village row, submit and previous step.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.look_history_price:
                // The history link needs the service data; before that data arrives the tap does
                // nothing. The web view gets an empty title parameter.
                if (serviceAndSuggestPriceVo != null) {
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("title", "");
                    WebviewUtils.jumpToWebview(activity, serviceAndSuggestPriceVo.getHistoryPriceUrl(), params);
                }

                break;
            case R.id.ll_compose_price:
                // Marks the price dialog as open. onSelect clears the mark, and onStop uses it to
                // post ClearFocus.
                showPrice = true;
                // Opens the price dialog prefilled with the goods' current price, original price
                // and freight and the no-logistics flag. When service data exists it also passes
                // the logistics tip and the phone-category flag; without it, null and false. The
                // chosen values come back through onSelect.
                MenuFactory.showPublishPriceDialog(getFragmentManager(), null, 1,
                        this,
                        activity.getGoodsVo().getNowPrice(), activity.getGoodsVo().getOriPrice(),
                        activity.getGoodsVo().getFreigth(), mNoNeedLogistics, serviceAndSuggestPriceVo == null ? null : serviceAndSuggestPriceVo.getLogisticsTip(), serviceAndSuggestPriceVo != null && serviceAndSuggestPriceVo.getIsPhoneCate());
                break;
            case R.id.ll_select_location:
                // Ignored while getLocation has the row disabled during a lookup.
                if (llSelectLocationClickable) {

                    LegoUtils.trace("PAGEPUBLISH", "PUBLISHMODIFYAREA");
                    Intent intent = new Intent(getActivity(), CommonActivity.class);
                    // The area selector runs inside CommonActivity, named by the fragment's
                    // canonical class name. This fragment reads no result from it.
                    intent.putExtra("fragment_class_name", AreaSelectFragment.class.getCanonicalName());
                    intent.putExtra("BACK_ID_NAME", 10112);
                    startActivity(intent);

                    logPublishAction("LOCATIONCLICK");
                }

                break;
            case R.id.ll_select_village:
                // The village picker needs both flags. When only the location row is usable, the
                // user is told to choose a location first; while locating, the tap does nothing.
                if (llSelectLocationClickable && llSelectVillageClickable) {
                    LegoUtils.trace("PAGEPUBLISH", "PUBLISHMODIFYVILLAGE");
                    Intent intent = new Intent(activity, SelectVillageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("lat", activity.getGoodsVo().getLat());
                    bundle.putString("lon", activity.getGoodsVo().getLon());
                    // For edits, drafts or when a location is already set, the picker starts from
                    // the village and business stored in the goods. For a fresh publish it uses
                    // the lookup results held in this fragment.
                    if (activity.isEdit() || activity.isHasLocation() || activity.isSave()) {
                        bundle.putString("villageID", activity.getGoodsVo().getVillage());
                        bundle.putString("business_id", activity.getGoodsVo().getBusiness());
                    } else {
                        bundle.putString("villageID", villageID);
                        bundle.putString("business_id", businessID);
                    }
                    intent.putExtras(bundle);
                    // Started from the activity with request code 1005, so the result goes to the
                    // activity's onActivityResult and not to this fragment.
                    activity.startActivityForResult(intent, 1005);
                    logPublishAction("COMMUNITYCLICK");
                } else {
                    if (llSelectLocationClickable) {
                        Crouton.makeText("请先选择位置", Style.ALERT).show();
                    }
                }
                break;
            case R.id.bt_submit:// 发布

                Logger.d("asdf", "点击发布按钮！！");
                // Locks the button before the checks so a quick second tap cannot start a second
                // submit. The failure paths in the chain unlock it again.
                lockSubmitBut(true);
                logBadCate();
                clickSubmit();

                break;
            case R.id.bt_pre_step:// 上一步
                if (activity.getCurrentFocus() != null) {
                    KeyBoardUtil.closeKeyboard(activity.getCurrentFocus());
                }
                // Ends running progress animations, then goes back to step two with action code
                // -2, the code the page-change handler treats as one step back.
                activity.end(valueAnimators);
                activity.switchContent(activity.getPublishStepThreeFragment(),
                        activity.getPublishStepTwoFragment(), -2);

                break;
        }
    }

    /**
     * 锁或解锁发布按钮，保证快速点击不会重复发送
     *
     * @param isLock true，锁；false，解锁
     */
    public void lockSubmitBut(boolean isLock) {
        // Changes only clickability. The text color is set separately by checkNextBtnEnable.
        btSubmit.setClickable(!isLock);
    }

    /**
     * Picks the trace tag by publish mode, edit first, then draft, and treats any other case as a
     * new camera publish.
     */
    private void logPublishAction(String action) {
        if (activity.isEdit()) {
            LegoUtils.trace("EDITPUB", action);
        } else if (activity.isSave()) {
            LegoUtils.trace("DRAFTPUB", action);
        } else {
            LegoUtils.trace("CAMERAPUB", action);
        }
    }

    /**
     * Entry point of the submit chain. A banned-word hit unlocks the button and stops. With no
     * hit, the chain goes on only when both earlier steps report that their banned-word check ran.
     * With a network it continues in beforeSubmit; without one, a dialog offers save and exit or
     * retry.
     */
    public void clickSubmit() {
        if (activity.getCurrentFocus() != null) {
            KeyBoardUtil.closeKeyboard(activity.getCurrentFocus());
        }
        if (!activity.checkBannedWord()) {

            if (activity.hasCheckedBannedWordInStepOne() && activity.hasCheckedBannedWordInStepTwo()) {

                if (NetworkDetection.getIsNetworkConnected(getActivity())) {
                    beforeSubmit();
                } else {
                    MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(), getString(R.string.no_network), new String[]{"保存并退出", "重新试试"},
                            new MenuModuleCallBack() {
                                @Override
                                public void callback(MenuCallbackEntity entity, int position) {

                                }

                                @Override
                                public void callback(MenuCallbackEntity entity) {
                                    // Position 1 is the first button, save and exit, and it calls
                                    // the listener only if one is set. Position 2 is the retry
                                    // button, and it reruns the whole chain, network check
                                    // included.
                                    if (entity != null && entity.getPosition() == 1) {
                                        if (onSaveAndExitListener != null) {
                                            onSaveAndExitListener.onSaveAndExit();
                                        }
                                    } else if (entity != null && entity.getPosition() == 2) {
                                        clickSubmit();
                                    }
                                }
                            });
                }
            }
        } else {
            //包含敏感词，则不再允许点击发布，直到下次再有修改为止，解锁
            lockSubmitBut(false);
        }
    }

    /**
     * After the form check passes, checkService may start a service pop-window and return true,
     * and then this method stops; the window's confirm calls beforeSubmit again. Once no
     * pop-window is pending, the upload status decides: while uploading, the progress dialog opens
     * and its complete callback calls submit; once uploaded, submit runs directly.
     */
    private void beforeSubmit() {
        if (verifyForm()) {
            boolean ok_popWindow = checkService();
            if (!ok_popWindow) {
                if (activity.getUploadStatus() == PublishActivity.UPLOADING) {
                    showPercentDialog(activity);
                } else if (activity.getUploadStatus() == PublishActivity.UPLOADED) {
                    submit();
                }
            }
        }
    }

    /**
     * 打下品类命名的log
     *
     */
    private void logBadCate() {
        // Traces a category mismatch when the chosen category differs from step two's first
        // recommended one. Nothing is traced without a chosen cateId, or when the recommendation
        // equals the chosen id, its parent or its grandparent. With no recommendation but a chosen
        // id, it traces with cateName printed as null. Example: recommended 12, chosen 15 with
        // parent 12 gives no trace; chosen 15 with parent 9 and grandparent 3 gives a trace.
        if (activity != null && activity.getGoodsVo() != null) {
            String title = activity.getGoodsVo().getTitle();
            String cateName = null;
            if (activity.getPublishStepTwoFragment() != null && activity.getPublishStepTwoFragment().getRecommendCategory() != null && activity.getPublishStepTwoFragment().getRecommendCategory().size() > 0) {
                cateName = activity.getPublishStepTwoFragment().getRecommendCategory().get(0).getCateId();
            }
            String cateId = activity.getGoodsVo().getCateId();
            String cateParentId = activity.getGoodsVo().getCateParentId();
            String cateGrandId = activity.getGoodsVo().getCateGrandId();
            if (!StringUtils.isNullOrEmpty(cateId)) {
                if (!StringUtils.isNullOrEmpty(cateName)) {
                    if (cateName.equals(cateParentId) || cateName.equals(cateGrandId)) {

                    } else {
                        if (cateId.equals(cateName)) {

                        } else {
                            LegoUtils.trace("MYPUBLISH", "CATEGORY", "v0", title + "," + cateName + "," + cateId);
                        }
                    }
                } else {
                    LegoUtils.trace("MYPUBLISH", "CATEGORY", "v0", title + "," + cateName + "," + cateId);
                }
            }
        }
    }

    /**
     * Scans services in order and acts only on the first one that needs a pop-window, is selected
     * and has not had one yet. It requests that window's data and returns true so beforeSubmit
     * stops. It returns false when there is no service data, the list is empty or no service
     * matches.
     */
    private boolean checkService() {
        boolean haveShownService = false;
        if (serviceAndSuggestPriceVo != null) {
            ArrayList<PublishServiceVo> services = serviceAndSuggestPriceVo.getServices();
            if (services != null && services.size() > 0) {
                for (int i = 0; i < services.size(); i++) {
                    PublishServiceVo serviceVo = services.get(i);
                    boolean needPopWin = serviceVo.getNeedPopWin();
                    boolean selected = serviceVo.isSelected();
                    boolean hadPopWin = serviceVo.isHadPopWin();
                    if (needPopWin && selected && !hadPopWin) {
                        haveShownService = true;
                        getServicePopWinData(serviceVo);
                        break;
                    } else if (i == services.size() - 1) {

                    }
                }
            }
        }
        return haveShownService;
    }

    /**
     * Picks the area id from the goods' business id, falling back to its area id. With neither, it
     * shows a no-location message and unlocks the button; otherwise it posts the request, whose
     * reply arrives as PublishServicePopWinEvent. The busy state is set first, and both early
     * exits clear it.
     */
    private void getServicePopWinData(PublishServiceVo serviceVo) {
        setOnBusy(true);
        if (serviceVo != null && activity.getGoodsVo() != null) {
            String areaId = activity.getGoodsVo().getBusiness();
            if (StringUtils.isNullOrEmpty(areaId)) {
                areaId = activity.getGoodsVo().getArea();
            }
            if (StringUtils.isNullOrEmpty(areaId)) {
                setOnBusy(false);
                Crouton.makeText(getString(R.string.no_location), Style.INFO).show();
                lockSubmitBut(false);
            } else {
                PublishServicePopWinEvent event = new PublishServicePopWinEvent();
                event.setRequestQueue(getRequestQueue());
                event.setCallBack(this);
                event.setServiceVo(serviceVo);
                event.setAreaId(areaId);
                EventProxy.postEventToModule(event);
            }
        } else {
            setOnBusy(false);
            lockSubmitBut(false);
        }
    }

    /**
     * Position 1 confirms and calls beforeSubmit again, so the remaining services and the upload
     * checks still run. Position 0 unlocks the button, and other positions do nothing. The menu
     * uses the activity's support fragment manager.
     */
    private void popServiceWin(final PublishServiceVo serviceVo) {
        MenuFactory.showMiddlePublishServiceMenu(getActivity().getSupportFragmentManager(), serviceVo, new MenuModuleCallBack() {

            @Override
            public void callback(MenuCallbackEntity entity, int position) {

            }

            @Override
            public void callback(MenuCallbackEntity entity) {
                if (entity.getPosition() == 1) {
                    Logger.d("asdf", "服务弹窗点击确认:" + String.valueOf(serviceVo));
                    beforeSubmit();
                } else if (entity.getPosition() == 0) {
                    lockSubmitBut(false);
                }
            }
        });
    }

    /**
     * Branches on how many step-one images failed. Example with 4 pictures: 0 failed goes straight
     * to doSubmit; 1 to 3 failed offers retry or publish anyway; 4 failed offers retry only.
     */
    private void submit() {
        int failSize = activity.getPublishStepOneFragment().getFailImages().size();
        // 部分图片上传失败，可重新上传或直接发布
        if (failSize > 0 && failSize < activity.getPublishStepOneFragment().getPicturePath().size()) {
            MenuFactory.showUploadFailDialog(getActivity()
                            .getSupportFragmentManager(),
                    activity.getPublishStepOneFragment().getFailImages(),
                    new String[]{
                            activity.getResources().getString(R.string.upload_again),
                            activity.getResources().getString(R.string.commit)},
                    new MenuModuleCallBack() {
                        @Override
                        public void callback(MenuCallbackEntity entity) {
                            switch (entity.getPosition()) {
                                case 0:
                                    // Marks images as not uploaded and restarts the upload in step
                                    // one. This path does not call doSubmit itself.
                                    activity.setUploadStatus(PublishActivity.UN_UPLOAD);
                                    activity.getPublishStepOneFragment().uploadImage(2);
                                    break;
                                case 1:
                                    doSubmit();
                                    break;
                                default:
                                    // Any other position, such as closing the dialog, unlocks the
                                    // button.
                                    lockSubmitBut(false);
                                    break;
                            }
                        }

                        @Override
                        public void callback(MenuCallbackEntity entity, int position) {
                        }
                    });
        } else if (failSize == activity.getPublishStepOneFragment().getPicturePath().size()) {
            // 全部上传失败，只能重新上传
            MenuFactory.showUploadFailDialog(getActivity()
                            .getSupportFragmentManager(),
                    activity.getPublishStepOneFragment().getFailImages(),
                    new String[]{activity.getResources().getString(R.string.upload_again)},
                    new MenuModuleCallBack() {
                        @Override
                        public void callback(MenuCallbackEntity entity) {
                            switch (entity.getPosition()) {
                                case 0:
                                    activity.setUploadStatus(PublishActivity.UN_UPLOAD);
                                    activity.getPublishStepOneFragment().uploadImage(2);
                                    break;
                                default:
                                    lockSubmitBut(false);
                                    break;
                            }
                        }

                        @Override
                        public void callback(MenuCallbackEntity entity, int position) {
                        }
                    });
        } else {
            doSubmit();
        }
    }

    /**
     * 根据价格和地址是否填写完，设置发布按钮文字颜色
     **/
    public void checkNextBtnEnable() {
        // Returns quietly when the activity, the goods or the button is not there yet, which is
        // the case before initView runs.
        if (activity == null || activity.getGoodsVo() == null || btSubmit == null) {
            return;
        }
        boolean flag1, flag2;
        // The price must be non-empty and not exactly the string "0", so "0" counts as missing
        // while "0.0" counts as set. The business id must be non-empty. Only when both hold is the
        // button white; otherwise it gets the unclickable red. verifyForm repeats the same two
        // tests at submit.
        flag1 = (!"0".equals(activity.getGoodsVo().getNowPrice()) && !TextUtils.isEmpty(activity
                .getGoodsVo().getNowPrice()));
        flag2 = !TextUtils.isEmpty(activity.getGoodsVo().getBusiness());
        if (flag1 && flag2) {
            btSubmit.setTextColor(AppUtils.getColor(R.color.zzWhiteColorForButtonText));
        } else {
            btSubmit.setTextColor(AppUtils.getColor(R.color.zzRedColorForButtonTextUnClick));
        }
    }

    /**
     * Reference row: hidden when both the suggested price and the history text are empty.
     * Otherwise it is shown, the activity's gap is hidden, and each part shows only when its text
     * exists. Services: the selection defaults are first restored from draft or edit data, and
     * then the rows are rebuilt, one PublishServiceView per service.
     */
    private void showServiceList() {
        if (serviceAndSuggestPriceVo != null) {
            if (StringUtils.isNullOrEmpty(serviceAndSuggestPriceVo.getSuggestPrice()) && StringUtils.isNullOrEmpty(serviceAndSuggestPriceVo.getHistoryPriceEntryText())) {
                referenceLayout.setVisibility(View.GONE);
            } else {
                referenceLayout.setVisibility(View.VISIBLE);
                activity.hideGapLayout(true);
                if (!StringUtils.isNullOrEmpty(serviceAndSuggestPriceVo.getSuggestPrice())) {
                    referencePrice.setVisibility(View.VISIBLE);
                    referencePriceValue.setVisibility(View.VISIBLE);
                    referencePriceValue.setText(serviceAndSuggestPriceVo.getSuggestPrice());
                } else {
                    referencePrice.setVisibility(View.GONE);
                    referencePriceValue.setVisibility(View.GONE);
                }
                if (!StringUtils.isNullOrEmpty(serviceAndSuggestPriceVo.getHistoryPriceEntryText())) {
                    historyPrice.setVisibility(View.VISIBLE);
                    historyPrice.setText(serviceAndSuggestPriceVo.getHistoryPriceEntryText());
                } else {
                    historyPrice.setVisibility(View.GONE);
                }
            }
            ArrayList<PublishServiceVo> services = serviceAndSuggestPriceVo.getServices();
            if (services == null || services.size() == 0) {
                serviceLayout.setVisibility(View.GONE);
            } else {
                if (activity.isSave()) {
                    splitDraftsData(services);
                } else if (activity.isEdit()) {
                    splitServerData(activity.getGoodsVo(), services);
                }
                serviceLayout.setVisibility(View.VISIBLE);
                // Removes every child except the header so repeated calls do not duplicate service
                // rows.
                serviceLayout.removeViews(1, serviceLayout.getChildCount() - 1);
                for (int i = 0; i < services.size(); i++) {
                    PublishServiceView publishServiceView = new PublishServiceView(activity, services.get(i));
                    serviceLayout.addView(publishServiceView);
                }
            }
        }
    }

    /**
     * 根据草稿数据恢复服务的默认选中状态
     */
    private void splitDraftsData(ArrayList<PublishServiceVo> serviceVos) {
        // Draft map keys have the form "serviceId:" plus the service id, and each value becomes
        // that service's default-selected flag. The map is set to null after use, so a later
        // refresh does not apply the draft again; with no services the map is kept.
        Map<String, String> map = activity.getGoodsVo().getDraftsServiceMap();
        if (map != null && serviceVos != null && serviceVos.size() != 0) {
            for (int i = 0; i < serviceVos.size(); i++) {
                PublishServiceVo serviceVo = serviceVos.get(i);
                String serviceId = serviceVo.getServiceId();
                if (map.containsKey("serviceId:" + serviceId)) {
                    serviceVo.setDefaultSelected(map.get("serviceId:" + serviceId));
                }
            }
            activity.getGoodsVo().setDraftsServiceMap(null);
        }
    }

    /**
     * When the category is unchanged, every service first defaults to "0"; then each service
     * listed in the goods' selected services becomes "1", matching the first service with an equal
     * id. After a category change, the server defaults stay and only the matched services are set
     * to "1".
     */
    private void splitServerData(GoodsVo goodsVo, ArrayList<PublishServiceVo> serviceVos) {
        if (serviceVos != null && serviceVos.size() != 0) {
            if (!activity.isChangedCateId()) {
                for (int i = 0; i < serviceVos.size(); i++) {
                    serviceVos.get(i).setDefaultSelected("0");
                }
            }
            if (goodsVo != null && goodsVo.getServiceQualitys() != null && goodsVo.getServiceQualitys().size() != 0) {
                ArrayList<SelectedServiceQualityVo> serviceQualityVos = goodsVo.getServiceQualitys();
                for (int i = 0; i < serviceQualityVos.size(); i++) {
                    SelectedServiceQualityVo serviceQualityVo = serviceQualityVos.get(i);
                    for (int j = 0; j < serviceVos.size(); j++) {
                        PublishServiceVo serviceVo = serviceVos.get(j);
                        if (serviceQualityVo.getServiceId().equals(serviceVo.getServiceId())) {
                            serviceVo.setDefaultSelected("1");
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the service list of the latest data, or null before it arrives or after
     * restoreServiceCorrelation.
     */
    public ArrayList<PublishServiceVo> getServiceVos() {
        if (serviceAndSuggestPriceVo != null) {
            return serviceAndSuggestPriceVo.getServices();
        }
        return null;
    }

    public boolean isReferenceLayoutShow() {
        // False before the views are bound, and whenever the row is hidden or gone.
        if (referenceLayout != null && referenceLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Reverses showServiceList: it shows the gap again, hides the reference parts and the service
     * rows, drops all service rows after the header and clears the service data. checkService then
     * finds nothing until getServiceData brings new data.
     */
    public void restoreServiceCorrelation() {
        activity.hideGapLayout(false);
        referenceLayout.setVisibility(View.GONE);
        referencePrice.setVisibility(View.GONE);
        referencePriceValue.setVisibility(View.GONE);
        historyPrice.setVisibility(View.GONE);
        serviceLayout.removeViews(1, serviceLayout.getChildCount() - 1);
        serviceLayout.setVisibility(View.GONE);
        serviceAndSuggestPriceVo = null;
    }

    /***
     * 构建发布数据
     ***/
    private void saveParams() {
        // Postage mode from freight: freight that is non-empty and not "0" gives 0, the
        // pay-freight case; otherwise the no-logistics flag gives 2; otherwise 1, free shipping.
        // Example: "8" gives 0; "0" with the flag gives 2; empty without the flag gives 1.
        if (!"0".equals(activity.getGoodsVo().getFreigth())
                && !TextUtils.isEmpty(activity.getGoodsVo().getFreigth())) {
            // 支付运费
            activity.getGoodsVo().setPostageExplain(0);
        } else if (mNoNeedLogistics) {
            // 免物流
            activity.getGoodsVo().setPostageExplain(2);
        } else {
            // 包邮
            activity.getGoodsVo().setPostageExplain(1);
        }
    }

    /**
     * Ends and removes earlier animators before adding a new one, so one progress animation runs
     * at a time. Progress uses a 0 to 10000 scale split into thirds. Action 2 animates forward
     * into this step; -2 and -3 animate back from 10000 to the second or the first third.
     */
    public void onEventMainThread(PublicFragmentChangeEvent event) {
        activity.end(valueAnimators);
        activity.removeAnimators(valueAnimators);
        if (event.getActionType() == 2) {
            // 下一步
            orderAnimation();
        } else if (event.getActionType() == -2) {
            // 上一步
            invertAnimation(10000, 6666);
        } else if (event.getActionType() == -3) {
            // 上上一步
            invertAnimation(10000, 3333);
        }
    }

    /**
     * [功能说明] 顺序动画
     **/
    private void orderAnimation() {
        // Animates progress from 6667 to 10000 over 1000 ms after a 500 ms delay, using the
        // activity's progress bar.
        ValueAnimator firstAnimator = ObjectAnimator.ofInt(
                activity.getPbStep(), "progress",
                new int[]{6667, 10000});
        firstAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        firstAnimator.setDuration(1000);
        firstAnimator.setStartDelay(500);
        valueAnimators.add(firstAnimator);
        activity.startAnimators(valueAnimators);
    }

    /**
     * [功能说明] 动画
     **/
    private void invertAnimation(int init, int end) {
        // Animates from init to end over 1000 ms after a 100 ms delay.
        ValueAnimator firstAnimator = ObjectAnimator.ofInt(
                activity.getPbStep(), "progress",
                new int[]{init, end});
        firstAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        firstAnimator.setDuration(1000);
        firstAnimator.setStartDelay(100);
        valueAnimators.add(firstAnimator);
        activity.startAnimators(valueAnimators);

    }

    /**
     * For a fresh publish with no earlier location, shows the locating hint and disables both rows
     * until the reply. It always posts a location request and clears the previous fix. The reply
     * continues in eventCallBackMainThread, which goes on to the business lookup and then
     * getServiceData.
     */
    public void getLocation() {
        if (!activity.isEdit() && !activity.isSave() && !activity.isHasLocation()) {
            tvSelectLocation.setTextColor(getResources().getColor(R.color.text_hint_color));
            tvSelectLocation.setText(getString(R.string.location_ing));
            llSelectLocationClickable = false;
            llSelectVillageClickable = false;
        }
        GetLocationEvent event = new GetLocationEvent(AppUtils.getApplicationContent());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
        locationVo = null;
    }

    /**
     * Needs a category id; without one it only clears the busy state. The area falls back from the
     * business id to the area id to "-1". The request carries the selected basic params as an
     * array string, the edit flag as "1" or "0", and the selected service ids joined by "|".
     */
    public void getServiceData() {
        GoodsVo goodsVo = activity.getGoodsVo();
        if (goodsVo != null && !StringUtils.isNullOrEmpty(goodsVo.getCateId())) {
            String cateId = goodsVo.getCateId();
            String areaId = goodsVo.getBusiness();
            if (StringUtils.isNullOrEmpty(areaId)) {
                areaId = goodsVo.getArea();
            }
            if (StringUtils.isNullOrEmpty(areaId)) {
                areaId = "-1";
            }
            setOnBusy(true);
            Logger.d("asdf", "准备获取服务列表和参考价数据");
            GetServiceListEvent serviceEvent = new GetServiceListEvent();
            serviceEvent.setCallBack(this);
            serviceEvent.setCateId(cateId);
            serviceEvent.setAreaId(areaId);
            serviceEvent.setBasicParam(getBasicParamJSONArrayString());
            serviceEvent.setIsEdit(activity.isEdit() ? "1" : "0");
            serviceEvent.setSelectedService(getSeletedServiceIds());
            serviceEvent.setRequestQueue(getRequestQueue());
            EventProxy.postEventToModule(serviceEvent);
        } else {
            setOnBusy(false);
        }
    }

    /**
     * 获取当前选中的服务ids
     */
    private String getSeletedServiceIds() {
        // Example: selected ids 3, 7 and 9 give "3|7|9". No goods or no selected services give an
        // empty string.
        String serviceIdStr = "";
        GoodsVo goodsVo = activity.getGoodsVo();
        if (goodsVo != null) {
            ArrayList<SelectedServiceQualityVo> selectedServiceQualityVos = goodsVo.getServiceQualitys();
            if (selectedServiceQualityVos != null && selectedServiceQualityVos.size() > 0) {
                for (int i = 0; i < selectedServiceQualityVos.size(); i++) {
                    serviceIdStr = serviceIdStr + selectedServiceQualityVos.get(i).getServiceId();
                    if (i < selectedServiceQualityVos.size() - 1) {
                        serviceIdStr = serviceIdStr + "|";
                    }
                }
            }
        }
        return serviceIdStr;
    }

    /**
     * 获取被选中的品牌型号json形式
     */
    private String getBasicParamJSONArrayString() {
        // Builds an array of objects holding paramId and the first item's valueId, quoted with
        // single quotes. Params without items are skipped. Example: A with v1, B with no items, C
        // with v3 gives [{'paramId':'A','valueId':'v1'},{'paramId':'C','valueId':'v3'}]. Without
        // goods the result is "[]".
        String response = "[";
        GoodsVo goodsVo = activity.getGoodsVo();
        if (goodsVo == null) {
            response = response + "]";
        } else {
            ArrayList<GoodsBasicParamVo> currSelectedBasicParamVos = goodsVo.getParamVos();
            if (currSelectedBasicParamVos != null && currSelectedBasicParamVos.size() > 0) {
                for (int i = 0; i < currSelectedBasicParamVos.size(); i++) {
                    GoodsBasicParamVo currSelectedBasicParamVo = currSelectedBasicParamVos.get(i);
                    if (currSelectedBasicParamVo != null && currSelectedBasicParamVo.getParamItemVos() != null && currSelectedBasicParamVo.getParamItemVos().size() > 0) {
                        response = response + "{'paramId':'" + currSelectedBasicParamVo.getParamId() + "',";
                        response = response + "'valueId':'" + currSelectedBasicParamVo.getParamItemVos().get(0).getValueId() + "'";
                        response = response + "}";
                        if (i != currSelectedBasicParamVos.size() - 1) {
                            response = response + ",";
                        }
                    }
                }
            }
            // Drops the comma left after a param when all params after it were skipped.
            if (response.endsWith(",")) {
                response = response.substring(0, response.length() - 1);
            }
            response = response + "]";
            Logger.d("asdf", "getBasicParamJSONArrayString:" + response);
        }
        return response;
    }

    /**
     * 获得当前所有选中服务的json字符串
     */
    private String getServiceJSONArrayString() {
        // The builder escapes ids and descriptions, so any text keeps the result parseable.
        return PublishUtil.getServiceJSONArrayString(
                serviceAndSuggestPriceVo == null ? null : serviceAndSuggestPriceVo.getServices());
    }

    /**
     * Posts the whole goods as a new listing, and the reply is handled as AddGoodsEvent. The
     * activity's busy state set here is cleared when the reply arrives.
     */
    private void addInfo() {
        activity.setOnBusy(true);
        AddGoodsEvent event = new AddGoodsEvent();
        event.setGoodsVo(activity.getGoodsVo());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * Posts the goods as an update of an existing listing, and the reply is handled as
     * UpdateGoodsEvent.
     */
    private void updateInfo() {
        activity.setOnBusy(true);
        UpdateGoodsEvent event = new UpdateGoodsEvent();
        event.setGoodsVo(activity.getGoodsVo());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 验证表单信息是否完全
     */
    private boolean verifyForm() {
        // Checks the price first and the business id second, and reports only the first missing
        // one: trace code 4 with a no-price message, or code 5 with a no-location message. Either
        // failure unlocks the button.
        boolean result = false;
        boolean valid = !"0".equals(activity.getGoodsVo().getNowPrice())
                && !TextUtils.isEmpty(activity.getGoodsVo().getNowPrice());
        if (!valid) {
            LegoUtils.trace("PAGEPUBLISH", "PUBLISHERROR", "v0", "4");
            Crouton.makeText(getString(R.string.no_price), Style.INFO).show();
            lockSubmitBut(false);
        } else {
            valid = !TextUtils.isEmpty(activity.getGoodsVo().getBusiness());
            if (!valid) {
                LegoUtils.trace("PAGEPUBLISH", "PUBLISHERROR", "v0", "5");
                Crouton.makeText(getString(R.string.no_location), Style.INFO).show();
                lockSubmitBut(false);
            } else {
                result = true;
            }
        }
        return result;
    }

    private void doSubmit() {
        // Sets the postage mode from the current freight first, so the request carries it. Edit
        // mode updates the listing; any other mode adds a new one.
        saveParams();
        if (activity.isEdit()) {
            updateInfo();
        } else {
            addInfo();
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        // Only clears the busy state; eventCallBackMainThread handles the results.
        setOnBusy(false);
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Handles the six request types this fragment posts. Location success leads to the
        // business lookup, and both the lookup reply and a location failure end in getServiceData.
        if (event instanceof GetLocationEvent) {// 地址
            // On success the coordinates are stored on the goods as strings and a reverse lookup
            // is posted for them.
            locationVo = (LocationVo) ((GetLocationEvent) event).getData();
            if (locationVo != null) {
                Logger.d("asdf", "定位成功！");
                setOnBusy(true);
                GoodsVo goodsVo = activity.getGoodsVo();
                goodsVo.setLon(String.valueOf(locationVo.getLongitude()));
                goodsVo.setLat(String.valueOf(locationVo.getLatitude()));
                BusinessAndVillageEvent locationEvent = new BusinessAndVillageEvent();
                locationEvent.setLatitude(locationVo.getLatitude());
                locationEvent.setLongitude(locationVo.getLongitude());
                locationEvent.setRequestQueue(getRequestQueue());
                locationEvent.setCallBack(this);
                EventProxy.postEventToModule(locationEvent);
            } else {
                Logger.d("asdf", "定位失败！");
                // On failure the coordinates become "0" and the activity is marked as having a
                // location. That mark makes onClick and the lookup branch prefer the goods' own
                // values. A fresh publish shows the failure hint and allows picking an area by
                // hand.
                GoodsVo goodsVo = activity.getGoodsVo();
                goodsVo.setLon(String.valueOf(0));
                goodsVo.setLat(String.valueOf(0));
                activity.setHasLocation(true);
                if (!activity.isEdit() && !activity.isSave()) {
                    tvSelectLocation.setTextColor(getResources().getColor(
                            R.color.text_hint_color));
                    tvSelectLocation.setText(getString(R.string.location_fail));
                    llSelectLocationClickable = true;
                    llSelectVillageClickable = false;
                }
                getServiceData();
            }
        } else if (event instanceof BusinessAndVillageEvent) {// 获取区域、商圈和小区
            businessAndVillageVo = ((BusinessAndVillageEvent) event)
                    .getBusinessAndVillageVo();
            if (businessAndVillageVo != null) {
                Logger.d("asdf", "获取成功！");
                tvSelectLocation.setTextColor(getResources().getColor(
                        R.color.text_hard_gray_color));
                // The village is taken whenever the lookup returns one, even without a usable
                // business.
                if (businessAndVillageVo.getVillageVo() != null) {
                    villageID = businessAndVillageVo.getVillageVo().getVillageId();
                    villageName = businessAndVillageVo.getVillageVo().getVillageName();
                }

                if (businessAndVillageVo.getBusinessVo() != null
                        && (!StringUtils.isNullOrEmpty(businessAndVillageVo.getBusinessVo().getBusinessId())
                        && !StringUtils.isNullOrEmpty(businessAndVillageVo.getBusinessVo().getBusinessName()))) {
                    businessID = businessAndVillageVo.getBusinessVo().getBusinessId();
                    businessName = businessAndVillageVo.getBusinessVo().getBusinessName();
                    areaID = businessAndVillageVo.getBusinessVo().getAreaId();
                    // Only a fresh publish with no location yet writes the lookup results into the
                    // goods and the labels. Edits, drafts and publishes that already have a
                    // location keep their own values.
                    if (activity.isEdit() || activity.isHasLocation() || activity.isSave()) {

                    } else {
                        activity.getGoodsVo().setArea(areaID);
                        activity.getGoodsVo().setBusiness(businessID);
                        activity.getGoodsVo().setVillage(villageID);
                        tvSelectLocation.setText(businessName);
                        tvSelectVillage.setText(villageName);
                        activity.setHasLocation(true);
                    }
                    // For edits and drafts, the village label shows the stored village name when
                    // the stored business equals the looked-up business or area id. A draft with
                    // no business takes the lookup results the same way a fresh publish does.
                    if (activity.isEdit() || activity.isSave()) {
                        if (!StringUtils.isNullOrEmpty(activity.getGoodsVo().getBusiness())) {
                            if (activity.getGoodsVo().getBusiness().equals(businessID)
                                    || activity.getGoodsVo().getBusiness().equals(areaID)) {
                                tvSelectVillage.setText(activity.getGoodsVo().getVillageName());
                            }
                        }
                        if (activity.isSave() && TextUtils.isEmpty(activity.getGoodsVo().getBusiness())) {
                            activity.getGoodsVo().setArea(areaID);
                            activity.getGoodsVo().setBusiness(businessID);
                            activity.getGoodsVo().setVillage(villageID);
                            tvSelectLocation.setText(businessName);
                            tvSelectVillage.setText(villageName);
                            activity.setHasLocation(true);
                        }
                    }
                    llSelectLocationClickable = true;
                    llSelectVillageClickable = true;
                } else {
                    tvSelectLocation.setTextColor(getResources().getColor(R.color.text_hint_color));
                    tvSelectLocation.setText(getString(R.string.location_fail));
                    llSelectLocationClickable = true;
                    llSelectVillageClickable = false;
                }
            } else {
                Logger.d("asdf", "获取区域、商圈、小区失败！");
                if (!activity.isEdit() && !activity.isSave()) {
                    tvSelectLocation.setTextColor(getResources().getColor(
                            R.color.text_hint_color));
                    tvSelectLocation.setText(getString(R.string.location_fail));
                    llSelectLocationClickable = true;
                    llSelectVillageClickable = false;
                }
            }
            // Runs after every lookup reply so services are fetched with whatever area is known
            // now, then recolors the submit button.
            getServiceData();
            checkNextBtnEnable();
        } else if (event instanceof GetServiceListEvent) {
            setOnBusy(false);
            // Data without a value sets the service data to null and leaves the rows already on
            // screen; the busy state is cleared in both cases.
            serviceAndSuggestPriceVo = (PublishServiceAndSuggestPriceVo) event.getData();
            if (serviceAndSuggestPriceVo != null) {
                Logger.d("asdf", "获取服务和参考价成功！");
                showServiceList();
            } else {
                Logger.d("asdf", "获取服务和参考价失败！");
            }
        } else if (event instanceof UpdateGoodsEvent) {// 编辑
            setOnBusy(false);
            UpdateGoodsEvent updateGoodsEvent = (UpdateGoodsEvent) event;
            GoodsVo respGoodsVo = updateGoodsEvent.getRespGoodsVo();
            String infoUrl = "";
            if (respGoodsVo != null) {
                if (respGoodsVo.getInfoUrl() != null) {
                    infoUrl = respGoodsVo.getInfoUrl();
                }
            }
            String metric = "";
            if (respGoodsVo != null) {
                metric = respGoodsVo.getMetric();
            }
            // A non-empty info url means the update worked: leave publish, open the success screen
            // with the listing fields, then finish this activity. publishType is 2 for a draft, 1
            // for an edit and 0 otherwise, with the draft check first.
            if (!TextUtils.isEmpty(infoUrl)) {
                activity.leavePublish();
                Intent intent = new Intent(getActivity(),
                        PublishSuccessActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("infoId", activity.getGoodsVo().getInfoId());
                bundle.putString("lon", activity.getGoodsVo().getLon());
                bundle.putString("lat", activity.getGoodsVo().getLat());
                bundle.putString("infoUrl", infoUrl);
                bundle.putString("title", activity.getGoodsVo().getTitle());
                bundle.putString("content", activity.getGoodsVo()
                        .getContent());
                bundle.putString("price", activity.getGoodsVo()
                        .getNowPrice());
                bundle.putString("oriPrice", activity.getGoodsVo()
                        .getOriPrice());
                bundle.putString("pics", activity.getGoodsVo()
                        .getPics());
                bundle.putString("metric", metric);
                bundle.putInt("publishType", activity.isSave() ? 2 : (activity.isEdit() ? 1 : 0));
                // Pictures are joined by "|", and only the first one, prefixed with the picture
                // server url, is used. Example: "a.jpg|b.jpg" gives the server url plus "a.jpg";
                // no pictures give an empty string.
                bundle.putString("imageUrl",
                        !TextUtils.isEmpty(activity.getGoodsVo().getPics()) ? FileUtil
                                .getPicServerURL()
                                + activity.getGoodsVo().getPics()
                                .split("\\|")[0]
                                : "");
                intent.putExtras(bundle);
                activity.startActivity(intent);
                getActivity().finish();
            } else {
                // Code -3 opens the real-name dialog and -4 the verification dialog. Any code
                // other than -4 also shows the server's message, and the button is unlocked.
                if (updateGoodsEvent.getCode() == -3) {
                    showRealNameVerify();
                }
                if (updateGoodsEvent.getCode() == -4) {
                    showZhimaVerify();
                } else {
                    Crouton.makeText(updateGoodsEvent.getErrMsg(),
                            Style.INFO).show();
                }
                lockSubmitBut(false);//解锁
            }
        } else if (event instanceof AddGoodsEvent) {// 新发布
            setOnBusy(false);
            AddGoodsEvent addGoodsEvent = (AddGoodsEvent) event;
            GoodsVo respGoodsVo = addGoodsEvent.getRespGoodsVo();
            // A new listing counts as published only when the reply carries a non-empty info id.
            if (respGoodsVo != null && !TextUtils.isEmpty(respGoodsVo.getInfoId())) {
                activity.leavePublish();
                Intent intent = new Intent(getActivity(),
                        PublishSuccessActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("infoId", respGoodsVo.getInfoId());
                bundle.putString("lon", activity.getGoodsVo().getLon());
                bundle.putString("lat", activity.getGoodsVo().getLat());
                bundle.putString("infoUrl", respGoodsVo.getInfoUrl());
                bundle.putString("title", activity.getGoodsVo().getTitle());
                bundle.putString("content", activity.getGoodsVo()
                        .getContent());
                bundle.putString("price", activity.getGoodsVo()
                        .getNowPrice());
                bundle.putString("oriPrice", activity.getGoodsVo()
                        .getOriPrice());
                bundle.putString("pics", activity.getGoodsVo()
                        .getPics());

                bundle.putString("metric", respGoodsVo.getMetric());
                bundle.putString("imageUrl",
                        !TextUtils.isEmpty(activity.getGoodsVo().getPics()) ? FileUtil
                                .getPicServerURL()
                                + activity.getGoodsVo().getPics().split("\\|")[0]
                                : ""
                );
                bundle.putInt("publishType", activity.isSave() ? 2 : (activity.isEdit() ? 1 : 0));
                intent.putExtras(bundle);
                // Publishing from a draft deletes the logged-in user's drafts through
                // deleteDraftsOf.
                if (activity.isSave()) {
                    DaoSessionUtil.getDaoSessionUtil(getActivity()).getPublishInfoDao().deleteDraftsOf(LoginInfo.getInstance().getUid());
                }
                activity.startActivity(intent);
                getActivity().finish();
            } else {
                if (addGoodsEvent.getCode() == -3) {
                    showRealNameVerify();
                }
                if (addGoodsEvent.getCode() == -4) {
                    showZhimaVerify();
                } else {
                    Crouton.makeText(addGoodsEvent.getErrMsg(),
                            Style.INFO).show();
                }
                lockSubmitBut(false);
            }

        } else if (event instanceof PublishServicePopWinEvent) {
            setOnBusy(false);
            // The returned service object gets the pop-window data and the quality problems the
            // goods already chose for it before the window opens. Without data the button unlocks.
            PublishServicePopWindowVo popWinVo = (PublishServicePopWindowVo) event.getData();
            if (popWinVo != null) {
                Logger.d("asdf", "获取服务弹窗参数成功！");
                PublishServiceVo callBackServiceVo = ((PublishServicePopWinEvent) event).getServiceVo();
                if (callBackServiceVo != null) {
                    callBackServiceVo.setPopWindowVo(popWinVo);
                    setServiceQualityProblemVos(callBackServiceVo);
                    popServiceWin(callBackServiceVo);
                }
            } else {
                Logger.d("asdf", "获取服务弹窗参数失败！");
                lockSubmitBut(false);
            }
        }
    }

    private void showRealNameVerify() {
        // Position 1 starts the ZhimaUtils verification. Position 2 launches another app by
        // package name, or asks the user to install its client when it is missing. Any other
        // position traces the close. Both launch paths set loadWx and the busy state, which onStop
        // clears.
        MenuFactory.showMiddleRealNameVerifyMenu(getFragmentManager(), new MenuModuleCallBack() {

            @Override
            public void callback(MenuCallbackEntity entity, int pos) {

            }

            @Override
            public void callback(MenuCallbackEntity entity) {
                if (entity != null) {
                    if (entity.getPosition() == 1) {
                        loadWx = true;
                        activity.setOnBusy(true);
                        LegoUtils.trace("PAGEPUBLISH", "PUBLISHZHIMAVERIFY");
                        ZhimaUtils.jumpToZhima((BaseActivity) getActivity(), "pagePublishRealNameVerify");
                    } else if (entity.getPosition() == 2) {
                        loadWx = true;
                        activity.setOnBusy(true);
                        LegoUtils.trace("PAGEPUBLISH", "PUBLISHWXVERIFY");
                        Intent intent = null;
                        // getLaunchIntentForPackage returns null when the package is not
                        // installed, and an exception is treated the same way.
                        try {
                            // 根据包名获取对应app的首页的intent
                            intent = AppUtils.context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                        } catch (Exception e) {
                            intent = null;
                        }
                        if (intent != null) {
                            startActivity(intent);
                        } else {
                            Crouton.makeText("请先安装微信客户端", Style.INFO).show();
                        }
                    } else {
                        LegoUtils.trace("PAGEPUBLISH", "PUBLISHCLOSEVERIFY");
                    }
                }
            }
        });
    }

    private void showZhimaVerify() {
        // Only position 1 acts: it starts the same ZhimaUtils verification as the real-name dialog
        // and sets loadWx and the busy state.
        MenuFactory.showZhimaVerifyMenu(getFragmentManager(), new MenuModuleCallBack() {

            @Override
            public void callback(MenuCallbackEntity entity, int pos) {

            }

            @Override
            public void callback(MenuCallbackEntity entity) {
                if (entity != null) {
                    if (entity.getPosition() == 1) {
                        loadWx = true;
                        activity.setOnBusy(true);
                        ZhimaUtils.jumpToZhima((BaseActivity) getActivity(), "pagePublishRealNameVerify");
                    }
                }
            }
        });
    }

    /**
     * Copies the quality problems the goods already hold for the service with the same id onto the
     * returned service. An empty or missing list leaves the service's own value unchanged.
     */
    private void setServiceQualityProblemVos(PublishServiceVo serviceVoBack) {
        GoodsVo goodsVo = activity.getGoodsVo();
        if (goodsVo != null && serviceVoBack != null) {
            ArrayList<SelectedServiceQualityVo> qualityVos = goodsVo.getServiceQualitys();
            if (qualityVos == null || qualityVos.size() == 0) {

            } else {
                for (int i = 0; i < qualityVos.size(); i++) {
                    SelectedServiceQualityVo serviceQualityVo = qualityVos.get(i);
                    if (serviceQualityVo.getServiceId().equals(serviceVoBack.getServiceId())) {
                        ArrayList<PublishServiceQualityProblemVo> problemVos = serviceQualityVo.getQualitys();
                        if (problemVos != null && problemVos.size() > 0) {
                            serviceVoBack.setQualityProblemVos(problemVos);
                        }
                    }
                }
            }
        }
    }

    public void setData() {
        // Returns before the views are bound or the goods exist, so it is safe to call from
        // initView and again later.
        if (activity == null || activity.getGoodsVo() == null || tvComposePrice == null
                || tvSelectLocation == null || tvSelectVillage == null) {
            return;
        }
        // Postage mode 2 with freight other than "-1" sets the no-logistics flag. The next lines
        // then reset the mode to 1 when freight is "-1" and to 0 otherwise.
        if (activity.getGoodsVo().getPostageExplain() == 2 && !activity.getGoodsVo().getFreigth().equals("-1")) {
            mNoNeedLogistics = true;
        } else {
            mNoNeedLogistics = false;
        }

        tvComposePrice.setText(getPrice(activity.getGoodsVo().getNowPrice()));
        // Gray text when a price is shown; link blue when the not-null placeholder is shown.
        if (!AppUtils.getString(R.string.not_null).equals(tvComposePrice.getText().toString())) {
            tvComposePrice.setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
        } else {
            tvComposePrice.setTextColor(AppUtils.getColor(R.color.zzBlueColorForLink));
        }
        if ("-1".equals(activity.getGoodsVo().getFreigth())) {
            activity.getGoodsVo().setPostageExplain(1);
        } else {
            activity.getGoodsVo().setPostageExplain(0);
        }
        if (activity.isSave()) {
            // Draft mode: the location label ends up showing the saved location string. When that
            // string is empty, the business id comes from reserve1 and its name from reserve2.
            if (!TextUtils.isEmpty(activity.getSaveInfo().getLocation())) {
                tvSelectLocation.setText(activity.getSaveInfo().getBusinessName());
            } else {
                tvSelectLocation.setText(activity.getSaveInfo().getReserve1());
                activity.getGoodsVo().setBusiness(activity.getSaveInfo().getReserve1());
                activity.getGoodsVo().setBusinessName(activity.getSaveInfo().getReserve2());
            }
            tvSelectLocation.setText(activity.getSaveInfo().getLocation());
            if (!TextUtils.isEmpty(activity.getSaveInfo().getVillageName())) {
                tvSelectVillage.setText(activity.getSaveInfo().getVillageName());
            } else {
                tvSelectVillage.setText("");
            }
        }
        // For an edit without a business name, the area stands in as the business id and name, so
        // the business checks in verifyForm and checkNextBtnEnable pass.
        if (activity.isEdit()) {
            if (!TextUtils.isEmpty(activity.getGoodsVo().getBusinessName())) {
                tvSelectLocation.setText(activity.getGoodsVo().getBusinessName());
            } else {
                tvSelectLocation.setText(activity.getGoodsVo().getAreaName());
                activity.getGoodsVo().setBusiness(activity.getGoodsVo().getArea());
                activity.getGoodsVo().setBusinessName(activity.getGoodsVo().getAreaName());
            }
            if (!TextUtils.isEmpty(activity.getGoodsVo().getVillageName())) {
                tvSelectVillage.setText(activity.getGoodsVo().getVillageName());
            } else {
                tvSelectVillage.setText("");
            }
        }
        checkNextBtnEnable();
    }

    public void showPercentDialog(Context context) {
        // The context is cast to PublishActivity to read the picture count, which is passed as
        // both totals along with the last progress stored by update.
        if (context != null) {
            if (dialog == null) {
                dialog = new ProgressDialog(context, this);
            }
            dialog.setState(((PublishActivity) context).getPublishStepOneFragment().getPicturePath().size(),
                    ((PublishActivity) context).getPublishStepOneFragment().getPicturePath().size(), currPercent, currPage);
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.close();
        }
    }

    /**
     * Stores progress even while no dialog is showing, so a later showPercentDialog starts from
     * it. Live updates reach the dialog only while this fragment's view is shown.
     */
    public void update(float p, int currPage) {
        this.currPercent = p;
        this.currPage = currPage;
        if (dialog != null && getView() != null && getView().isShown()) {
            dialog.setState(p, currPage);
        }
    }

    @Override
    public void complete() {
        // Called when the upload dialog finishes, and continues the submit chain at submit.
        submit();
    }

    @Override
    public void onCancel() {
        // Cancelling the upload wait unlocks the submit button.
        lockSubmitBut(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // ClearFocus is posted only while the price dialog is marked open; the busy state is
        // cleared only after a verification launch.
        if (showPrice) {
            EventProxy.post(new ClearFocus());
        }
        if(loadWx){
            activity.setOnBusy(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, matching the unregister in onDestroy. The
        // soft keyboard is also hidden from the window's decor view.
        EventProxy.register(this);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes can arrive after detach or before the view exists, so they are ignored
        // then.
        if (!isAdded() || getView() == null) {
            return;
        }
// 判断软键盘是否打开
        float diff = getView().getRootView().getHeight();
        Rect r = new Rect();
        getView().getWindowVisibleDisplayFrame(r);
        float visibleHeight = r.bottom - r.top + DimensUtil.getStatusBarHeight(getActivity());
        Logger.d("testchange", "move = " + (diff - visibleHeight));
        if (diff - visibleHeight > DimensUtil.getDisplayHeight(getActivity()) / 5) {
            EventProxy.post(new PubInputMethodEvent(true, diff - visibleHeight));
        } else {
            EventProxy.post(new PubInputMethodEvent(false, 0));
        }
    }

    public void setOnSaveAndExitListener(
            OnSaveAndExitListener onSaveAndExitListener) {
        // Called from the no-network dialog's save-and-exit choice; without a listener that choice
        // does nothing.
        this.onSaveAndExitListener = onSaveAndExitListener;
    }

    public interface OnSaveAndExitListener {
        void onSaveAndExit();
    }

    public View getContent() {
        return content;
    }

    public void setContent(View content) {
        this.content = content;
    }

    public void setLlSelectLocationClickable(boolean llSelectLocationClickable) {
        // Lets the host turn the location row on or off from outside; onClick reads the flag on
        // each tap.
        this.llSelectLocationClickable = llSelectLocationClickable;
    }

    public void setLlSelectVillageClickable(boolean llSelectVillageClickable) {
        this.llSelectVillageClickable = llSelectVillageClickable;
    }

    private String getPrice(String price) {
        // An empty price shows the not-null placeholder; otherwise the price_show format gets the
        // raw price string.
        return TextUtils.isEmpty(price) ? AppUtils.getString(R.string.not_null)
                : String.format(getString(R.string.price_show), price);
    }

    @Override
    public void onSelect(String nowPrice, String oriPrice, String freight, boolean noNeedLogistics) {
        // Price dialog result: clears the open mark, updates the label and its color, writes the
        // prices and freight into the goods, stores the no-logistics flag and recolors the submit
        // button.
        showPrice = false;
        tvComposePrice.setText(getPrice(nowPrice));
        if (!AppUtils.getString(R.string.not_null).equals(tvComposePrice.getText().toString())) {
            tvComposePrice.setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
        } else {
            tvComposePrice.setTextColor(AppUtils.getColor(R.color.zzBlueColorForLink));
        }
        activity.getGoodsVo().setNowPrice(nowPrice);
        activity.getGoodsVo().setOriPrice(oriPrice);
        activity.getGoodsVo().setFreigth(freight);
        mNoNeedLogistics = noNeedLogistics;
        checkNextBtnEnable();
    }


    @Override
    public void onDestroyView() {
        // Removes the layout listener added in onCreateView while the view still exists.
        if (getView() != null) {
            getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the event registration made in onCreate.
        EventProxy.unregister(this);
    }

    public ZZTextView getTvSelectLocation() {
        return tvSelectLocation;
    }

    public ZZTextView getTvSelectVillage() {
        return tvSelectVillage;
    }

    public ZZLinearLayout getLlVillage() {
        return llSelectVillage;
    }

    public void setLlVillage(ZZLinearLayout llVillage) {
        // Replaces only the stored reference; the new row gets no click listener here.
        this.llSelectVillage = llVillage;
    }

    public String getVillageID() {
        return villageID;
    }

    public void setVillageID(String villageID) {
        this.villageID = villageID;
    }

    public ZZLinearLayout getLlBottomButton() {
        return llBottomButton;
    }

    public BusinessAndVillageVo getBusinessAndVillageVo() {
        return businessAndVillageVo;
    }

    public void setBusinessAndVillageVo(BusinessAndVillageVo businessAndVillageVo) {
        this.businessAndVillageVo = businessAndVillageVo;
    }
}
