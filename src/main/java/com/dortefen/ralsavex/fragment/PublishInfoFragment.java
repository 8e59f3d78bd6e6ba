/*
 * Runs the last publishing step: price, freight, area and village choices, a suggested-price panel
 * with optional services, and final submission of the goods held by the host PublishActivity. A
 * locate request leads to an area-and-village lookup, then a suggested-price and service request,
 * chained through eventCallBackMainThread; each reply fills fields and views and starts the next
 * request. Publishing checks banned words, the network, price and business, and services that
 * still need a popup. It then waits for image uploads through a progress dialog before sending
 * either a new-goods or an edit request. The fragment shares the GoodsVo, the busy state and the
 * progress animators with the host activity, and reads and writes them in place.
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

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.PublishSuccessActivity;
import com.dortefen.ralsavex.activity.SelectVillageActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.LocateEvent;
import com.dortefen.ralsavex.event.PicUploadEvent;
import com.dortefen.ralsavex.event.PriceDialogCloseEvent;
import com.dortefen.ralsavex.event.ServicePopWindowEvent;
import com.dortefen.ralsavex.event.publish.ContactInfoEvent;
import com.dortefen.ralsavex.event.publish.AddGoodsEvent;
import com.dortefen.ralsavex.event.publish.GoodsPublishEvent;
import com.dortefen.ralsavex.framework.base.BaseFragment;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import app.util.DaoSessions;
import com.dortefen.ralsavex.utils.UrlUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.NetworkUtil;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.PublishServiceView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * this fragment is for publishing info
 *
 */
public class PublishInfoFragment extends BaseFragment implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, EventCallback, PublishPriceModule.OnSelectedListener, ProgressDialog.ProgressDialogCompleteListener {

    private final String TAG = getClass().getSimpleName();

    /**
     * Last upload progress passed to updateProgress, cached so a progress dialog opened later
     * starts from the latest values instead of zero.
     */
    private float progressRatio;
    private int progressTotal;
    private ProgressDialog progressDialog;
    /**
     * Last area, business and village lookup result; kept only for reference, since its ids are
     * copied into the fields below.
     */
    private BusinessAndVillageVo villageInfo;

    private ZZLinearLayout suggestPriceLayout;
    private ZZTextView suggestPriceLabel;
    private ZZTextView suggestPriceText;
    private ZZTextView historyPriceText;


    private ZZLinearLayout servicesLayout;/*** Services is here */
    private ZZLinearLayout priceRow;
    private ZZTextView priceText;
    private ZZLinearLayout areaLayout;
    private ZZTextView businessText;
    private ZZLinearLayout villageLayout;
    private ZZTextView villageText;
    private ZZLinearLayout freightLayout;

    private ZZButton saveButton;
    ZZButton publishButton;


    /**
     * Ids and names from the latest location lookup, empty until a lookup succeeds; the village
     * picker gets these in new-publish mode, while other modes pass the ids stored on the goods.
     */
    private String villageId = "";
    private String villageName = "";
    private String businessId = "";
    private String businessName = "";
    private String areaId = "";

    /**
     * Gates for the area and village rows in onClick: the area picker needs locationReady, and the
     * village picker needs both flags.
     */
    private boolean villageReady = false;
    private boolean locationReady = false;

    /**
     * Reply of the suggested-price and service request; null before it arrives and after
     * clearSuggestPrice, which makes the service checks and the services JSON treat the goods as
     * having no services.
     */
    private PublishServiceAndSuggestPriceVo suggestPriceVo;

    private LocationVo location;

    /**
     * Progress-bar animators created here and started, ended or removed through the host activity;
     * the list is created in onCreateView, so the animation methods need a created view.
     */
    private List<ValueAnimator> animators;

    private View contentView = null;

    PublishActivity publishActivity;

    /**
     * Whether the price dialog chose free postage; read back by updatePostageExplain when the post
     * is submitted.
     */
    private boolean postageFree = false;


    public PublishInfoFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created before the layout is bound, so animations triggered by upload events
        // always find a list.
        animators = new ArrayList<ValueAnimator>();
        View view = inflater.inflate(R.layout.g0, container, false);
        bindViews(view);
        // Registers onGlobalLayout, which reports keyboard show and hide after every layout pass
        // of this view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return view;
    }

    /**
     * Binds every view by id and routes taps on the history price, save, publish, price, area and
     * village views to onClick. publishActivity is already set at this point because onAttach runs
     * before onCreateView; in draft mode the price and area rows are filled at once from saved
     * data.
     */
    private void bindViews(View view) {
        suggestPriceLayout = (ZZLinearLayout) view.findViewById(R.id.a62);
        suggestPriceLabel = (ZZTextView) view.findViewById(R.id.a63);
        suggestPriceText = (ZZTextView) view.findViewById(R.id.a64);
        historyPriceText = (ZZTextView) view.findViewById(R.id.a65);
        historyPriceText.setOnClickListener(this);
        saveButton = (ZZButton) view.findViewById(R.id.a6d);
        saveButton.setOnClickListener(this);
        publishButton = (ZZButton) view.findViewById(R.id.yo);
        publishButton.setOnClickListener(this);

        priceRow = (ZZLinearLayout) view.findViewById(R.id.a66);
        priceRow.setOnClickListener(this);
        priceText = (ZZTextView) view.findViewById(R.id.a67);
        areaLayout = (ZZLinearLayout) view.findViewById(R.id.a68);
        areaLayout.setOnClickListener(this);
        businessText = (ZZTextView) view.findViewById(R.id.a69);
        villageLayout = (ZZLinearLayout) view.findViewById(R.id.a6_);
        villageLayout.setOnClickListener(this);
        villageText = (ZZTextView) view.findViewById(R.id.a6a);

        freightLayout = (ZZLinearLayout) view.findViewById(R.id.a6c);
        servicesLayout = (ZZLinearLayout) view.findViewById(R.id.a6b);
        if (publishActivity.isSave()) {
            refreshPriceAndArea();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment can only be hosted by PublishActivity; any other host
        // throws ClassCastException here.
        publishActivity = (PublishActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; updatePublishButton and refreshPriceAndArea check for null before
        // using it, and most other methods do not.
        publishActivity = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yo:
                publish();
                break;
            // History-price entry: opens the URL sent with the suggested-price reply, and does
            // nothing until that reply has arrived.
            case R.id.a65:
                if (null != suggestPriceVo)
                    SpecialActivity.jumpToSpecialActivity(publishActivity, "", suggestPriceVo.getHistoryPriceUrl());
                break;
            case R.id.a66:
                // Set before the dialog opens so onStop can post a close event while it is
                // showing; onSelect clears it.
                priceDialogOpen = true;
                // The dialog starts with the goods' current price, original price, freight and
                // postage flag, plus the logistics tip and phone-category flag from the
                // suggested-price reply, or null and false when there is none.
                MenuFactory.showPublishPriceDialog(getFragmentManager()
                        , null
                        , 1
                        , this
                        , publishActivity.getGoodsVo().getNowPrice()
                        , publishActivity.getGoodsVo().getOriPrice()
                        , publishActivity.getGoodsVo().getFreigth()
                        , postageFree
                        , suggestPriceVo == null ? null : suggestPriceVo.getLogisticsTip()
                        , suggestPriceVo != null && suggestPriceVo.getIsPhoneCate());
                break;
            case R.id.a68:
                // Ignored until a locate attempt has finished, either success or failure, because
                // locationReady stays false until then.
                if (locationReady) {
                    TraceUtils.trace("PAGEPUBLISH", "PUBLISHMODIFYAREA");

                    // Opens the generic CommonActivity, which is told by class name which fragment
                    // to show.
                    Intent intent = new Intent(getActivity(), CommonActivity.class);
                    intent.putExtra("fragment_class_name",
                            AreaPickerFragment.class.getCanonicalName());
                    intent.putExtra("BACK_ID_NAME", 10112);
                    startActivity(intent);

                }
                break;
            case R.id.a6_:
                // The village picker needs a finished lookup; when only the location is ready, an
                // alert is shown instead.
                if (locationReady && villageReady) {
                    TraceUtils.trace("PAGEPUBLISH", "PUBLISHMODIFYVILLAGE");
                    Intent intent = new Intent(publishActivity, SelectVillageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("lat", publishActivity.getGoodsVo().getLat());
                    bundle.putString("lon", publishActivity.getGoodsVo().getLon());
                    // In edit, draft or category-changed mode the goods already hold the chosen
                    // village and business, so those are passed; a fresh publish passes the ids
                    // from the last lookup.
                    if (publishActivity.isEdit() || publishActivity.isChangedCateId() || publishActivity.isSave()) {
                        bundle.putString("villageID", publishActivity.getGoodsVo().getVillage());
                        bundle.putString("business_id", publishActivity.getGoodsVo().getBusiness());
                    } else {
                        bundle.putString("villageID", villageId);
                        bundle.putString("business_id", businessId);
                    }
                    intent.putExtras(bundle);
                    // Started through the activity, so the result with request code 1005 reaches
                    // PublishActivity.onActivityResult, not this fragment.
                    publishActivity.startActivityForResult(intent, 1005);
                } else if (locationReady) {
                    Crouton.makeText("请先选择位置", Style.ALERT).show();
                }
                break;
            case R.id.a6d:
                // Hides the keyboard first so it does not stay open over the previous step.
                if (publishActivity.getCurrentFocus() != null) {
                    KeyboardUtils.hideKeyboard(publishActivity.getCurrentFocus());
                }
                // Ends running progress animations before switching back from step three to step
                // two.
                publishActivity.end(animators);
                publishActivity.switchContent(publishActivity.getPublishStepThreeFragment(), publishActivity.getPublishStepTwoFragment(), -2);
                break;
        }
    }

    /**
     * 发布按钮监听事件
     */
    public void publish() {
        // Checks run in order and the first failure stops publishing: the banned-word check (a
        // true result stops here), then both earlier steps must report that their banned-word
        // check is done, then the network. Without a network a two-choice menu is shown instead of
        // submitting.
        if (publishActivity.getCurrentFocus() != null) {
            KeyboardUtils.hideKeyboard(publishActivity.getCurrentFocus());
        }

        boolean checkResult = publishActivity.checkBannedWord();

        if (checkResult) {
            return;
        }

        boolean checkForwardResult = publishActivity.hasCheckedBannedWordInStepOne() && publishActivity.hasCheckedBannedWordInStepTwo();

        if (!checkForwardResult) {
            return;
        }
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(),
                    getString(R.string.nc), new String[]{"保存并退出", "重新试试"},
                    new MenuOptionCallback(this));
        } else {
            tryPublish();
        }

    }

    /**
     * Goes on only when price and business are valid and no service popup had to be started. While
     * images are still uploading it shows the progress dialog, whose complete() later calls
     * handleUploadResult. Once uploaded, it goes straight there. Any other upload status does
     * nothing.
     */
    final void tryPublish() {
        if (checkPriceAndBusiness() && !hasPendingServicePopup()) {
            if (publishActivity.getUploadStatus() == PublishActivity.UPLOADING) {
                showProgressDialog(publishActivity);
            } else if (publishActivity.getUploadStatus() == PublishActivity.UPLOADED) {
                handleUploadResult();
            }
        }
    }

    /**
     * Finds the first service that needs a popup, is selected and has not shown its popup yet,
     * starts loading that popup and returns true, so publishing pauses. Only one service is
     * handled per call. The next publish tap moves to the next such service, once the popup
     * handling has marked this one as shown.
     */
    private boolean hasPendingServicePopup() {
        boolean has = false;
        if (null != suggestPriceVo) {
            ArrayList<PublishServiceVo> publishServiceVoArrayList = suggestPriceVo.getServices();
            if (null != publishServiceVoArrayList && publishServiceVoArrayList.size() > 0) {
                for (int i = 0; i < publishServiceVoArrayList.size(); i++) {
                    PublishServiceVo publishServiceVo = publishServiceVoArrayList.get(i);
                    if (publishServiceVo.getNeedPopWin() && publishServiceVo.isSelected() && !publishServiceVo.isHadPopWin()) {
                        has = true;
                        loadServicePopup(publishServiceVo);
                        break;
                    }
                    if (i == publishServiceVoArrayList.size() - 1)
                        break;
                }
            }
        }
        return has;
    }

    private void loadServicePopup(PublishServiceVo publishServiceVo) {
        // Busy is set first and cleared on each early exit; on the request path it is cleared when
        // the ServicePopWindowEvent reply arrives.
        setOnBusy(true);
        if (publishServiceVo == null || publishActivity.getGoodsVo() == null) {
            setOnBusy(false);
            return;
        }
        // Uses the business id, or the area id when no business is set; with neither, the same
        // message as a missing business in checkPriceAndBusiness is shown and no request is sent.
        String businessOrArea = publishActivity.getGoodsVo().getBusiness();
        businessOrArea = StringUtils.isEmpty(businessOrArea) ? publishActivity.getGoodsVo().getArea() : businessOrArea;
        if (StringUtils.isEmpty(businessOrArea)) {
            setOnBusy(false);
            Crouton.makeText(getString(R.string.n7), Style.INFO).show();
        } else {
            ServicePopWindowEvent serviceRequestEvent = new ServicePopWindowEvent();
            serviceRequestEvent.setRequestQueue(getRequestQueue());
            serviceRequestEvent.setCallBack(this);
            serviceRequestEvent.setService(publishServiceVo);
            serviceRequestEvent.setBusiness(businessOrArea);
            EventManager.dispatchEvent(serviceRequestEvent);
        }
    }

    /**
     * Called only after the popup data has been attached to the service in
     * eventCallBackMainThread.
     */
    private void showServicePopup(PublishServiceVo publishServiceVo) {
        MenuFactory.showMiddlePublishServiceMenu(getActivity().getSupportFragmentManager(), publishServiceVo, new ServiceConfirmCallback(this, publishServiceVo));
    }

    /**
     * The count used here is the number of failed images, despite its name. Example with 5
     * pictures: 2 failures show the fail dialog with two choices, 5 failures show it with one
     * choice, 0 failures submit at once.
     */
    private void handleUploadResult() {
        int successfulInPost = publishActivity.getPublishStepOneFragment().getFailImages().size();
        if (successfulInPost > 0 && successfulInPost < publishActivity.getPublishStepOneFragment().getPicturePath().size()) {
            MenuFactory.showUploadFailDialog(getActivity().getSupportFragmentManager(), publishActivity.getPublishStepOneFragment().getFailImages(),
                    new String[]{publishActivity.getResources().getString(R.string.zh),
                            publishActivity.getResources().getString(R.string.ep)},
                    new PublishModeMenuCallback(this));
        } else if (successfulInPost == publishActivity.getPublishStepOneFragment().getPicturePath().size()) {
            MenuFactory.showUploadFailDialog(getActivity().getSupportFragmentManager(), publishActivity.getPublishStepOneFragment().getFailImages(),
                    new String[]{publishActivity
                            .getResources().getString(R.string.zh)},
                    new PublishModeSingleMenuCallback(this));
        } else {
            submit();
        }
    }

    public void updatePublishButton() {
        // Only recolors the button and never disables it; publish() still runs the full checks
        // when tapped.
        if (publishActivity != null && publishActivity.getGoodsVo() != null && publishButton != null) {
            // The price counts as set only when it is neither "0" nor empty, the same rule
            // checkPriceAndBusiness applies before submitting.
            boolean checkPrice = !"0".equals(publishActivity.getGoodsVo().getNowPrice())
                    && !TextUtils.isEmpty(publishActivity.getGoodsVo().getNowPrice());
            boolean checkLocation = !TextUtils.isEmpty(publishActivity.getGoodsVo().getBusiness());
            if (checkPrice && checkLocation) {
                publishButton.setTextColor(AppUtils.getColor(R.color.m8));
            } else {
                publishButton.setTextColor(AppUtils.getColor(R.color.m5));
            }
        }
    }

    /**
     * Shows the suggested-price panel only when the reply carries a suggested price or a
     * history-price entry text, and each of the two parts only when its own text is present. It
     * then rebuilds the service rows: first it restores draft selections in draft mode, or stored
     * selections in edit mode, so each new row starts with the right default.
     */
    private void refreshSuggestPrice() {
        if (null != suggestPriceVo) {
            if (StringUtils.isEmpty(suggestPriceVo.getSuggestPrice())
                    && StringUtils.isEmpty(suggestPriceVo.getHistoryPriceEntryText())) {
                suggestPriceLayout.setVisibility(View.GONE);
            } else {
                suggestPriceLayout.setVisibility(View.VISIBLE);
                publishActivity.hideGapLayout(true);
                if (!StringUtils.isEmpty(suggestPriceVo.getSuggestPrice())) {
                    suggestPriceLabel.setVisibility(View.VISIBLE);
                    suggestPriceText.setVisibility(View.VISIBLE);
                    suggestPriceText.setText(suggestPriceVo.getSuggestPrice());
                } else {
                    suggestPriceLabel.setVisibility(View.GONE);
                    suggestPriceText.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(suggestPriceVo.getHistoryPriceEntryText())) {
                    historyPriceText.setVisibility(View.VISIBLE);
                    historyPriceText.setText(suggestPriceVo.getHistoryPriceEntryText());
                } else {
                    historyPriceText.setVisibility(View.GONE);
                }
            }
            ArrayList<PublishServiceVo> publishServiceVoArrayList = suggestPriceVo.getServices();
            if (null != publishServiceVoArrayList && publishServiceVoArrayList.size() != 0) {
                if (publishActivity.isSave()) {
                    restoreDraftServices(publishServiceVoArrayList);
                } else if (publishActivity.isEdit()) {
                    applyServiceQualitys(publishActivity.getGoodsVo(), publishServiceVoArrayList);
                }
                servicesLayout.setVisibility(View.VISIBLE);
                // Keeps the first child of the services layout and removes the rest, so rows from
                // an earlier reply are not duplicated.
                servicesLayout.removeViews(1, servicesLayout.getChildCount() - 1);
                for (int i = 0; i < publishServiceVoArrayList.size(); i++) {
                    PublishServiceView publishServiceView = new PublishServiceView(publishActivity, publishServiceVoArrayList.get(i));
                    servicesLayout.addView(publishServiceView);
                }
            } else {
                servicesLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Drafts store selections under keys of the form "serviceId:" + id with a String value, which
     * becomes the service's default selection. The map is cleared afterwards, so a later reply for
     * another category does not reapply the draft.
     */
    private void restoreDraftServices(ArrayList<PublishServiceVo> publishServiceVoArrayList) {
        Map draftsServiceMap = publishActivity.getGoodsVo().getDraftsServiceMap();
        if (null == draftsServiceMap || null == publishServiceVoArrayList || publishServiceVoArrayList.size() == 0)
            return;

        for (int i = 0; i < publishServiceVoArrayList.size(); i++) {
            PublishServiceVo publishServiceVo = publishServiceVoArrayList.get(i);
            String serviceId = publishServiceVo.getServiceId();

            if (draftsServiceMap.containsKey("serviceId:" + serviceId)) {
                String defaultSelectedValue = (String) draftsServiceMap.get("serviceId:" + serviceId);
                publishServiceVo.setDefaultSelected(defaultSelectedValue);
            }
        }
        publishActivity.getGoodsVo().setDraftsServiceMap(null);
    }

    /**
     * In edit mode, defaults are reset to "0" unless the basic parameters changed; then every
     * service whose id appears in the goods' stored service list is set to "1". When parameters
     * changed, earlier defaults are kept and matches are still set to "1".
     */
    private void applyServiceQualitys(GoodsVo goodsVo, ArrayList<PublishServiceVo> publishServiceVoArrayList) {
        if (null == publishServiceVoArrayList || publishServiceVoArrayList.size() == 0)
            return;

        if (!publishActivity.isParamChanged()) {
            for (int i = 0; i < publishServiceVoArrayList.size(); i++) {
                publishServiceVoArrayList.get(i).setDefaultSelected("0");
            }
        }

        if (null == goodsVo || goodsVo.getServiceQualitys() == null
                || goodsVo.getServiceQualitys().size() == 0) {
            return;
        }
        ArrayList<SelectedServiceQualityVo> selectedServiceQualityVoList = goodsVo.getServiceQualitys();

        for (int i = 0; i < selectedServiceQualityVoList.size(); i++) {
            SelectedServiceQualityVo selectedServiceQualityVo = selectedServiceQualityVoList.get(i);
            for (int j = 0; j < publishServiceVoArrayList.size(); j++) {
                PublishServiceVo publishServiceVo = publishServiceVoArrayList.get(j);
                // The inner loop stops at the first service with the same id, so each stored
                // selection marks at most one service.
                if (selectedServiceQualityVo.getServiceId().equals(publishServiceVo.getServiceId())) {
                    publishServiceVo.setDefaultSelected("1");
                    break;
                }
            }
        }
    }

    /**
     * Returns the reply's own list, not a copy, or null before a reply arrives or after
     * clearSuggestPrice.
     */
    public ArrayList<PublishServiceVo> getServices() {
        return suggestPriceVo != null ? suggestPriceVo.getServices() : null;
    }

    public boolean isSuggestPriceVisible() {
        return suggestPriceLayout != null && suggestPriceLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Resets the panel and service rows to hidden and drops the reply, so later service checks and
     * the services JSON treat the goods as having no services until requestSuggestPrice returns
     * again.
     */
    public void clearSuggestPrice() {
        publishActivity.hideGapLayout(false);
        suggestPriceLayout.setVisibility(View.GONE);
        suggestPriceLabel.setVisibility(View.GONE);
        suggestPriceText.setVisibility(View.GONE);
        historyPriceText.setVisibility(View.GONE);
        servicesLayout.removeViews(1, servicesLayout.getChildCount() - 1);
        servicesLayout.setVisibility(View.GONE);
        suggestPriceVo = null;
    }

    /**
     * The else branches bind by nesting: the inner else gives 1 when postage is not free, the
     * outer else gives 0. With freight "0" and free postage the result is 2. Called from submit
     * just before the request is built.
     */
    private void updatePostageExplain() {
        // a freight other than "0" or empty means postageExplain = 0
        if ("0".equals(publishActivity.getGoodsVo().getFreigth())
                || TextUtils.isEmpty(publishActivity.getGoodsVo().getFreigth()))
            if (postageFree)
                publishActivity.getGoodsVo().setPostageExplain(2);
            else
                publishActivity.getGoodsVo().setPostageExplain(1);
        else
            publishActivity.getGoodsVo().setPostageExplain(0);
    }

    /**
     * Delivered by EventBus through the onEventMainThread naming rule, after registration in
     * onCreate. Running animations are ended and removed first so only one is active. A count of 2
     * runs the bar from 6667 to 10000, -2 runs it from 10000 to 6666, -3 runs it from 10000 to
     * 3333, and other counts leave the bar still.
     */
    public void onEventMainThread(PicUploadEvent event) {
        publishActivity.end(animators);
        publishActivity.removeAnimators(animators);
        if (event.getCount() == 2) {
            animateProgressToFinish();
        } else if (event.getCount() == -2) {
            animateProgress(10000, 6666);
        } else if (event.getCount() == -3) {
            animateProgress(10000, 3333);
        }
    }

    private void animateProgressToFinish() {
        // Animates the bar's "progress" property by name, so the bar needs a matching setter; the
        // 500 ms delay is longer than the 100 ms used by animateProgress.
        ValueAnimator objectAnimator = ObjectAnimator.ofInt(publishActivity.getPbStep(),
                "progress", new int[]{6667, 10000});
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(1000L);
        objectAnimator.setStartDelay(500L);
        animators.add(objectAnimator);
        publishActivity.startAnimators(animators);
    }

    private void animateProgress(int from, int to) {
        ValueAnimator objectAnimator = ObjectAnimator.ofInt(publishActivity.getPbStep(),
                "progress", new int[]{from, to});
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(1000L);
        objectAnimator.setStartDelay(100L);
        animators.add(objectAnimator);
        publishActivity.startAnimators(animators);
    }

    /**
     * In a fresh publish, resets the business row to a prompt and closes both pickers until a
     * locate reply arrives; edit, draft and category-changed modes keep their shown values.
     * location is cleared here and set again by the LocateEvent reply.
     */
    public void loadLocation() {
        if (!publishActivity.isEdit() && !publishActivity.isSave() && !publishActivity.isChangedCateId()) {
            businessText.setTextColor(getResources().getColor(R.color.k8));
            businessText.setText(getString(R.string.ko));
            locationReady = false;
            villageReady = false;
        }
        LocateEvent event = new LocateEvent(AppUtils.getContext());
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
        location = null;
    }

    /**
     * Sends the category, the business id (falling back to the area id, then "-1"), the basic
     * parameters JSON and "1" for edit or "0" for new, carried in the event's name, phone, address
     * and type fields. The reply arrives as a ContactInfoEvent in eventCallBackMainThread.
     */
    public void requestSuggestPrice() {
        GoodsVo goodsVo = publishActivity.getGoodsVo();
        // Without a category nothing is requested and the busy state is cleared, so a caller that
        // set busy is not left waiting.
        if (goodsVo == null || StringUtils.isEmpty(goodsVo.getCateId())) {
            setOnBusy(false);
            return;
        }
        String businessOrArea = goodsVo.getBusiness();
        businessOrArea = StringUtils.isEmpty(businessOrArea) ? goodsVo.getArea() : businessOrArea;
        businessOrArea = StringUtils.isEmpty(businessOrArea) ? "-1" : businessOrArea;
        setOnBusy(true);
        Logger.log("asdf", "准备获取服务列表和参考价数据");
        ContactInfoEvent event = new ContactInfoEvent();
        event.setCallBack(this);
        event.setName(goodsVo.getCateId());
        event.setPhone(businessOrArea);
        event.setAddress(getBasicParamsJson());
        event.setType(publishActivity.isEdit() ? "1" : "0");
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    /**
     * Builds an array of paramId and valueId pairs in single-quote syntax, taking only the first
     * selected item of each parameter and skipping parameters with none. Example: A and B with
     * items and C without give "[{A},{B}," and the trailing comma is removed to give "[{A},{B}]".
     * With no goods the result is "[]".
     */
    private String getBasicParamsJson() {
        String data = "[";
        GoodsVo goodsVo = publishActivity.getGoodsVo();
        if (goodsVo == null) {
            data += "]";
        } else {
            ArrayList<GoodsBasicParamVo> goodsBasicParamVos = goodsVo.getParamVos();
            if (null != goodsBasicParamVos && goodsBasicParamVos.size() > 0) {
                for (int i = 0; i < goodsBasicParamVos.size(); i++) {
                    GoodsBasicParamVo goodsBasicParamVo = goodsBasicParamVos.get(i);
                    if (goodsBasicParamVo.getParamItemVos() != null && goodsBasicParamVo.getParamItemVos().size() > 0) {
                        data += "{";
                        data += "'paramId':'" + goodsBasicParamVos.get(i).getParamId() + "',";
                        data += "'valueId':'" + goodsBasicParamVo.getParamItemVos().get(0).getValueId() + "'";
                        data += "}";
                        if (i != goodsBasicParamVos.size() - 1)
                            data += ",";
                    }
                }
            }
            // Needed because the comma after an entry is chosen by its position in the full list,
            // so a skipped last parameter leaves a trailing comma.
            if (data.endsWith(","))
                data = data.substring(0, data.length() - 1);
            data += "]";
            Logger.log("asdf", "getBasicParamJSONArrayString:" + data);
        }

        return data;
    }

    private String getServicesJson() {
        // No suggested-price data, or no services, gives "[]". The builder escapes ids and
        // descriptions, so any text keeps the result parseable.
        return PublishUtil.getServiceJSONArrayString(
                suggestPriceVo == null ? null : suggestPriceVo.getServices());
    }

    /**
     * Writes both JSON strings onto the shared GoodsVo itself before posting, and routes the reply
     * through addGoodsCallBack to the private handler.
     */
    private void submitNewGoods() {
        publishActivity.setOnBusy(true);
        AddGoodsEvent event = new AddGoodsEvent();
        event.setGoodsVo(publishActivity.getGoodsVo());
        event.getGoodsVo().setBasicParamJSONArrayString(getBasicParamsJson());
        event.getGoodsVo().setServiceJSONArrayString(getServicesJson());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(addGoodsCallBack);
        EventProxy.postEventToModule(event);
    }

    /**
     * The edit request carries the JSON strings on the event and leaves the GoodsVo unchanged; its
     * reply comes back as a GoodsPublishEvent.
     */
    private void submitEditGoods() {
        publishActivity.setOnBusy(true);
        GoodsPublishEvent event = new GoodsPublishEvent();
        event.setGoodsVo(publishActivity.getGoodsVo());
        event.setParams(getBasicParamsJson());
        event.setServices(getServicesJson());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
    }

    /**
     * Checks price first, then business, and reports only the first missing one; each failure
     * sends a trace with its own "v" value before the message is shown.
     */
    private boolean checkPriceAndBusiness() {
        if ("0".equals(publishActivity.getGoodsVo().getNowPrice())
                || TextUtils.isEmpty(publishActivity.getGoodsVo().getNowPrice())) {
            TraceUtils.trace("PAGEPUBLISH", "PUBLISHERROR", "v", "4");

            Crouton.makeText(getString(R.string.nf), Style.INFO).show();
            return false;
        } else {
            if (TextUtils.isEmpty(publishActivity.getGoodsVo().getBusiness())) {
                TraceUtils.trace("PAGEPUBLISH", "PUBLISHERROR", "v", "5");
                Crouton.makeText(getString(R.string.n7), Style.INFO).show();
                return false;
            }
        }
        return true;
    }

    /**
     * The publish button is made unclickable so repeated taps cannot send the request twice; only
     * the failure branches of the two replies make it clickable again, and success closes the
     * activity.
     */
    final void submit() {
        publishButton.setClickable(false);
        updatePostageExplain();
        if (publishActivity.isEdit()) {
            submitEditGoods();
        } else {
            submitNewGoods();
        }
    }

    /**
     * Only clears the busy state; the results of each request are handled in the main-thread
     * callback.
     */
    @Override
    public void eventCallBack(RequestEvent event) {
        setOnBusy(false);
    }

    /**
     * Adapter for the module-posted new-goods request, which reports back through IEventCallBack
     * with a BaseEvent.
     */
    private final IEventCallBack addGoodsCallBack = new IEventCallBack() {
        @Override
        public void eventCallBackMainThread(BaseEvent event) {
            PublishInfoFragment.this.eventCallBackMainThread(event);
        }
    };

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // The cast selects the private BaseEvent overload, so both callback paths share one
        // handler.
        eventCallBackMainThread((BaseEvent) event);
    }

    /**
     * Single handler for every reply, told apart by event type. A LocateEvent leads to a
     * LocationEvent lookup, or straight to the price request when locating failed. The
     * LocationEvent reply fills area, business and village, and each lookup outcome ends in
     * requestSuggestPrice. ContactInfoEvent fills the price panel. GoodsPublishEvent and
     * AddGoodsEvent end publishing, and ServicePopWindowEvent shows a service popup.
     */
    private void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof LocateEvent) {
            location = (LocationVo) ((LocateEvent) event).getData();
            if (location != null) {
                Logger.log("asdf", "定位成功！");
                setOnBusy(true);
                publishActivity.getGoodsVo().setLon(String.valueOf(location.getLongitude()));
                publishActivity.getGoodsVo().setLat(String.valueOf(location.getLatitude()));
                com.dortefen.ralsavex.event.publish.LocationEvent event2 = new com.dortefen.ralsavex.event.publish.LocationEvent();
                event2.setLatitude(location.getLatitude());
                event2.setLongitude(location.getLongitude());
                event2.setRequestQueue(getRequestQueue());
                event2.setCallBack(this);
                EventManager.dispatchEvent(event2);
            } else {
                Logger.log("asdf", "定位失败！");
                // Failed locate: coordinates become "0" and the category-changed flag is set, so a
                // later lookup reply does not write its ids onto the goods. In a fresh publish the
                // area picker opens but the village picker stays closed.
                publishActivity.getGoodsVo().setLon(String.valueOf(0));
                publishActivity.getGoodsVo().setLat(String.valueOf(0));
                publishActivity.setChangedCateId(true);

                if (!publishActivity.isEdit() && !publishActivity.isSave()) {
                    businessText.setTextColor(getResources().getColor(R.color.k8));
                    businessText.setText(getString(R.string.kn));
                    locationReady = true;
                    villageReady = false;
                }
                requestSuggestPrice();
            }
        } else if (event instanceof com.dortefen.ralsavex.event.publish.LocationEvent) {
            villageInfo = ((com.dortefen.ralsavex.event.publish.LocationEvent) event).getBusinessAndVillage();
            if (null != villageInfo) {
                Logger.log("asdf", "获取成功！");
                businessText.setTextColor(getResources().getColor(R.color.k6));
                if (null != villageInfo.getVillageVo()) {
                    villageId = villageInfo.getVillageVo().getVillageId();
                    villageName = villageInfo.getVillageVo().getVillageName();
                }
                if (null != villageInfo.getBusinessVo()) {
                    businessId = villageInfo.getBusinessVo().getBusinessId();
                    businessName = villageInfo.getBusinessVo().getBusinessName();
                    areaId = villageInfo.getBusinessVo().getAreaId();
                }
                // Only a fresh publish with no earlier choice takes the lookup ids onto the goods;
                // setting the category-changed flag stops later lookups from replacing the user's
                // choice.
                if (!publishActivity.isEdit() && !publishActivity.isChangedCateId() && !publishActivity.isSave()) {
                    publishActivity.getGoodsVo().setArea(areaId);
                    publishActivity.getGoodsVo().setBusiness(businessId);
                    publishActivity.getGoodsVo().setVillage(villageId);
                    businessText.setText(businessName);
                    villageText.setText(villageName);
                    publishActivity.setChangedCateId(true);
                }
                // In edit or draft mode the stored village name is shown only when the stored
                // business matches the lookup's business or area id. A draft with no business at
                // all falls back to the lookup result.
                if (publishActivity.isEdit() || publishActivity.isSave()) {
                    if (!StringUtils.isEmpty(publishActivity.getGoodsVo().getBusiness())
                            && (publishActivity.getGoodsVo().getBusiness().equals(businessId)
                            || publishActivity.getGoodsVo().getBusiness().equals(areaId))) {
                        villageText.setText(publishActivity.getGoodsVo().getVillageName());
                    }
                    if (publishActivity.isSave()) {
                        if (TextUtils.isEmpty(publishActivity.getGoodsVo().getBusiness())) {
                            publishActivity.getGoodsVo().setArea(areaId);
                            publishActivity.getGoodsVo().setBusiness(businessId);
                            publishActivity.getGoodsVo().setVillage(villageId);
                            businessText.setText(businessName);
                            villageText.setText(villageName);
                            publishActivity.setChangedCateId(true);
                        }
                    }
                }
                // Both pickers open after any successful lookup, in every mode.
                locationReady = true;
                villageReady = true;

            } else {
                Logger.log("asdf", "获取区域、商圈、小区失败！");
                if (!publishActivity.isEdit() && !publishActivity.isSave()) {
                    businessText.setTextColor(getResources().getColor(R.color.k8));
                    businessText.setText(getString(R.string.kn));
                    locationReady = true;
                    villageReady = false;
                }
            }
            // Runs after success and after failure of the lookup, so the price panel and button
            // color are always refreshed.
            requestSuggestPrice();
           updatePublishButton();
        } else if (event instanceof ContactInfoEvent) {
            setOnBusy(false);
            suggestPriceVo = (PublishServiceAndSuggestPriceVo) event.getData();
            if (null != suggestPriceVo) {
                Logger.log("asdf", "获取服务和参考价成功！");
                refreshSuggestPrice();
            } else {
                Logger.log("asdf", "获取服务和参考价失败！");
            }
        } else if (event instanceof GoodsPublishEvent) {
            setOnBusy(false);
            GoodsPublishEvent goodsPublishEvent = ((GoodsPublishEvent) event);
            // The edit reply's description is used as the info URL; a non-empty value means
            // success.
            String infoUrl = goodsPublishEvent.getDescription();
            if (!TextUtils.isEmpty(infoUrl)) {
                Intent intent = new Intent(getActivity(), PublishSuccessActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("INFO_ID", publishActivity.getGoodsVo().getInfoId());
                bundle.putString("lon", publishActivity.getGoodsVo().getLon());
                bundle.putString("lat", publishActivity.getGoodsVo().getLat());
                bundle.putString("infoUrl", infoUrl);
                bundle.putString("title", publishActivity.getGoodsVo().getTitle());
                bundle.putString("content", publishActivity.getGoodsVo().getContent());
                bundle.putString("price", publishActivity.getGoodsVo().getNowPrice());
                bundle.putString("oriPrice", publishActivity.getGoodsVo().getOriPrice());
                bundle.putString("pics", publishActivity.getGoodsVo().getPics());
                // The image URL is the base URL joined with the first "|"-separated picture path.
                // Example: pics "a.jpg|b.jpg" gives base URL + "a.jpg", and empty pics give "".
                bundle.putString("imageUrl", TextUtils.isEmpty(publishActivity.getGoodsVo().getPics())
                        ? "" : (UrlUtils.getBaseUrl() + publishActivity.getGoodsVo().getPics().split("\\|")[0]));
                intent.putExtras(bundle);
                publishActivity.startActivity(intent);
                getActivity().finish();
            } else {
                // A count of -3 opens the verification menu through refresh(); any other failure
                // shows the server's message.
                if (goodsPublishEvent.getCount() == -3) {
                    refresh();
                } else {
                    Crouton.makeText(goodsPublishEvent.getErrMsg(), Style.INFO).show();
                }
                publishButton.setClickable(true);
            }
        } else if (event instanceof AddGoodsEvent) {
            setOnBusy(false);
            AddGoodsEvent goodsInfoEvent = (AddGoodsEvent) event;
            GoodsVo goodsVo = goodsInfoEvent.getRespGoodsVo();
            // Success means the reply carries goods with a non-empty info id; the new-goods reply
            // reads its failure code from getCode, where the edit reply uses getCount.
            if (null != goodsVo && !TextUtils.isEmpty(goodsVo.getInfoId())) {
                Intent intent = new Intent(getActivity(), PublishSuccessActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("INFO_ID", goodsVo.getInfoId());
                bundle.putString("lon", publishActivity.getGoodsVo().getLon());
                bundle.putString("lat", publishActivity.getGoodsVo().getLat());
                bundle.putString("infoUrl", goodsVo.getInfoUrl());
                bundle.putString("title", publishActivity.getGoodsVo().getTitle());
                bundle.putString("content", publishActivity.getGoodsVo().getContent());
                bundle.putString("price", publishActivity.getGoodsVo().getNowPrice());
                bundle.putString("oriPrice", publishActivity.getGoodsVo().getOriPrice());
                bundle.putString("pics", publishActivity.getGoodsVo().getPics());
                bundle.putString("imageUrl", TextUtils.isEmpty(publishActivity.getGoodsVo().getPics())
                        ? "" : (UrlUtils.getBaseUrl() + publishActivity.getGoodsVo().getPics().split("\\|")[0]));
                intent.putExtras(bundle);
                // 立即发布成功后清除草稿箱
                if (publishActivity.isSave()) {
                    // Removes every draft of the logged-in user, and only when this publish
                    // started from a draft.
                    DaoSessions.getDaoSession(getActivity()).getPublishInfoDao().deleteDraftsOf(LoginInfo.getInstance().getUid());
                }
                publishActivity.startActivity(intent);
                getActivity().finish();
            } else {
                if (goodsInfoEvent.getCode() == -3) {
                    refresh();
                } else {
                    Crouton.makeText(goodsInfoEvent.getErrMsg(), Style.INFO).show();
                }
                publishButton.setClickable(true);
            }
        } else if (event instanceof ServicePopWindowEvent) {
            setOnBusy(false);
            PublishServicePopWindowVo publishServicePopWindowVo =
                    (PublishServicePopWindowVo) event.getData();
            if (null != publishServicePopWindowVo) {
                Logger.log("asdf", "获取服务弹窗参数成功！");
                // The popup data is stored on the service that was sent with the request, then
                // that service's stored quality problems are applied before the popup opens.
                PublishServiceVo publishServiceVo = ((ServicePopWindowEvent) event).getService();
                if (publishServiceVo != null) {
                    publishServiceVo.setPopWindowVo(publishServicePopWindowVo);
                    applyServiceQualityProblems(publishServiceVo);
                    showServicePopup(publishServiceVo);
                }
            } else {
                Logger.log("asdf", "获取服务弹窗参数失败！");
            }
        }
    }

    /**
     * Opened for the -3 code of either publish reply; what happens next is left to
     * PublishMenuCallback.
     */
    private void refresh() {
        MenuFactory.showMiddleRealNameVerifyMenu(getFragmentManager(), new PublishMenuCallback(this));
    }

    /**
     * Copies the quality problem list from each stored selection whose service id matches; with
     * several matches the last non-empty list wins.
     */
    private void applyServiceQualityProblems(PublishServiceVo service) {
        if (null == publishActivity.getGoodsVo() || null == service) {
            return;
        }
        ArrayList<SelectedServiceQualityVo> selectedServiceQualityVos = publishActivity.getGoodsVo().getServiceQualitys();
        if (null == selectedServiceQualityVos || selectedServiceQualityVos.size() == 0)
            return;
        for (int i = 0; i < selectedServiceQualityVos.size(); i++) {
            SelectedServiceQualityVo selectedServiceQualityVo = selectedServiceQualityVos.get(i);
            if (selectedServiceQualityVo.getServiceId().equals(service.getServiceId())) {
                ArrayList<PublishServiceQualityProblemVo> qualityProblemVos = selectedServiceQualityVo.getQualitys();
                if (null != qualityProblemVos && qualityProblemVos.size() > 0) {
                    service.setQualityProblemVos(qualityProblemVos);
                }
            }
        }
    }


    /**
     * Fills the price, business and village rows from the goods, or from saved draft info in draft
     * mode, and does nothing until the activity, goods and all three text views exist. Free
     * postage is read back only when the stored postage value is 2 and freight is not "-1". The
     * stored value is then reset to 1 for freight "-1" and to 0 otherwise; submit recomputes it
     * later.
     */
    public void refreshPriceAndArea() {
        if (null == this.publishActivity || null == this.publishActivity.getGoodsVo()
                || priceText == null
                || businessText == null || villageText == null)
            return;
        if (this.publishActivity.getGoodsVo().getPostageExplain() == 2 &&
                !this.publishActivity.getGoodsVo().getFreigth().equals("-1")) {
            postageFree = true;
        } else {
            postageFree = false;
        }
        priceText.setText(formatPrice(this.publishActivity.getGoodsVo().getNowPrice()));
        // The text color depends on whether the price row shows the empty-price placeholder from
        // formatPrice.
        if (!AppUtils.getString(R.string.nk).equals(priceText.getText().toString())) {
            priceText.setTextColor(AppUtils.getColor(R.color.k6));
        } else {
            priceText.setTextColor(AppUtils.getColor(R.color.lo));
        }
        PublishActivity publishActivity = this.publishActivity;
        if ("-1".equals(this.publishActivity.getGoodsVo().getFreigth()))
            this.publishActivity.getGoodsVo().setPostageExplain(1);
        else
            this.publishActivity.getGoodsVo().setPostageExplain(0);

        if (this.publishActivity.isSave()) {
            // When the draft has no location, the business id and name are taken from the draft's
            // reserve fields onto the goods.
            if (TextUtils.isEmpty(this.publishActivity.getSaveInfo().getLocation())) {
                businessText.setText(this.publishActivity.getSaveInfo().getReserve1());
                this.publishActivity.getGoodsVo().setBusiness(this.publishActivity.getSaveInfo().getReserve1());
                this.publishActivity.getGoodsVo().setBusinessName(this.publishActivity.getSaveInfo().getReserve2());
            } else {
                businessText.setText(this.publishActivity.getSaveInfo().getBusinessName());
            }
            businessText.setText(this.publishActivity.getSaveInfo().getLocation());
            if (!TextUtils.isEmpty(this.publishActivity.getSaveInfo().getVillageName())) {
                villageText.setText(this.publishActivity.getSaveInfo().getVillageName());
            } else {
                villageText.setText("");
            }
        }
        if (this.publishActivity.isEdit()) {
            // An edited post without a business name uses its area as the business, so the
            // business check in checkPriceAndBusiness passes.
            if (TextUtils.isEmpty(this.publishActivity.getGoodsVo().getBusinessName())) {
                businessText.setText(this.publishActivity.getGoodsVo().getAreaName());
                this.publishActivity.getGoodsVo().setBusiness(this.publishActivity.getGoodsVo().getArea());
                this.publishActivity.getGoodsVo().setBusinessName(this.publishActivity.getGoodsVo().getAreaName());
            } else {
                businessText.setText(this.publishActivity.getGoodsVo().getBusinessName());
            }
            if (!TextUtils.isEmpty(this.publishActivity.getGoodsVo().getVillageName())) {
                villageText.setText(this.publishActivity.getGoodsVo().getVillageName());
            } else {
                villageText.setText("");
            }
        }
        updatePublishButton();
    }


    /**
     * The dialog is created once and reused. The picture count is passed for both of its first two
     * values, along with the cached ratio and total. The cast means the context must be a
     * PublishActivity.
     */
    public void showProgressDialog(Context context) {
        if (context != null) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context, this);
            }
            progressDialog.setState(((PublishActivity) context).getPublishStepOneFragment().getPicturePath().size(),
                    ((PublishActivity) context).getPublishStepOneFragment().getPicturePath().size(), progressRatio, progressTotal);
            progressDialog.show();
        }
    }

    public void closeProgressDialog() {
        if (progressDialog != null) {
            progressDialog.close();
        }
    }


    /**
     * The values are always cached, but pushed to the dialog only while this fragment's view is on
     * screen.
     */
    public void updateProgress(float ratio, int animated) {
        this.progressRatio = ratio;
        this.progressTotal = animated;
        if (progressDialog != null && getView() != null && getView().isShown()) {
            progressDialog.setState(ratio, animated);
        }
    }

    /**
     * When true, onStop clears the host's busy state.
     */
    boolean stopBusy = false;

    @Override
    public void complete() {
        handleUploadResult();
    }

    @Override
    public void onCancel() {

    }

    private boolean priceDialogOpen = false;

    @Override
    public void onStop() {
        super.onStop();
        // Posts a close event if the price dialog opened from onClick has not reported a selection
        // yet.
        if (priceDialogOpen) {
            EventManager.postEvent(new PriceDialogCloseEvent());
        }
        if (stopBusy) {
            publishActivity.setOnBusy(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what delivers PicUploadEvent to onEventMainThread; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        InputMethodManager imm = ((InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        // Asks the input method to hide a soft keyboard that was shown implicitly when entering
        // this step.
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_IMPLICIT_ONLY | InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public ZZTextView getBusinessText() {
        return businessText;
    }

    public ZZTextView getVillageText() {
        return villageText;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    /**
     * when the soft input dialog appears above fragment, this is used to adjust layout
     */
    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass and may arrive after the fragment is removed, so it stops
        // without a view. The gap is the root height minus the visible frame height plus the
        // status bar. Example: root 1920, frame 1000 and status bar 60 give a gap of 860. That is
        // more than a fifth of a 1920 screen (384), so the keyboard is reported as shown with 860.
        if (!isAdded() || getView() == null) {
            return;
        }
        float screenHeight = getView().getRootView().getHeight();
        Rect r = new Rect();
        getView().getWindowVisibleDisplayFrame(r);
        float visibleTop = (r.bottom - r.top) + ScreenUtils.getStatusBarHeight(getActivity());
        Logger.log("testchange", "move = " + (screenHeight - visibleTop));
        if (screenHeight - visibleTop > ScreenUtils.getScreenHeight(getActivity()) / 5) {
            EventProxy.post(new com.dortefen.ralsavex.event.publish.PubInputMethodEvent(true, screenHeight - visibleTop));
        } else {
            // keyboard probably hidden
            EventProxy.post(new com.dortefen.ralsavex.event.publish.PubInputMethodEvent(false, 0.0F));
        }
    }

    PublishCallback callback;

    public void setCallback(PublishCallback callback) {
        this.callback = callback;
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Let the host open or close the area and village pickers, which onClick checks through these
     * flags.
     */
    public void setLocationReady(boolean locationReady) {
        this.locationReady = locationReady;
    }

    public void setVillageReady(boolean villageReady) {
        this.villageReady = villageReady;
    }

    /**
     * An empty price gives the placeholder text, which the text-color checks compare against;
     * anything else is inserted into the price format string as given.
     */
    private String formatPrice(String priceNumber){
        String price = "";
        if(TextUtils.isEmpty(priceNumber)){
            price = AppUtils.getString(R.string.nk);
        }else{
            price =String.format(getString(R.string.rq), priceNumber);
        }
        return price;
    }

    @Override
    public void onSelect(String price, String mPostedPrice, String freight, boolean postageFree) {
        priceDialogOpen = false;
        priceText.setText(formatPrice(price));
        if (!AppUtils.getString(R.string.nk).equals(priceText.getText().toString())) {
            priceText.setTextColor(AppUtils.getColor(R.color.k6));
        } else {
            priceText.setTextColor(AppUtils.getColor(R.color.lo));
        }
        publishActivity.getGoodsVo().setNowPrice(price);
        publishActivity.getGoodsVo().setOriPrice(mPostedPrice);
        publishActivity.getGoodsVo().setFreigth(freight);
        this.postageFree = postageFree;
        updatePublishButton();
    }
}
