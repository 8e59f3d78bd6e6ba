/*
 * Runs the arbitration request page for one order. onCreateView reads the order id and title from
 * the arguments, inflates the layout and posts an ArbitrationInfo query. eventCallBackMainThread
 * then reveals either the not-allowed stub or the allowed stub. On the allowed path the fragment
 * injects its fields, lays out the reason, goods-status, logistics, description and picture
 * inputs, and restores earlier input. Submitting checks the pictures, uploads them through the
 * superclass, and then posts an ArbitrationEvent whose reply comes back through the same callback.
 * The user's choices live in arbitrationResultVo, and the fragment's argument Bundle doubles as
 * the store for saved edits and activity results.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.ArbitrationResultVo;
import com.dortefen.ralsavex.vo.order.ArbitrationReasonVo;
import com.dortefen.ralsavex.vo.order.CanArbitionVo;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.ProductStatusVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.order.model.ArbitrationEvent;
import app.order.model.ArbitrationInfo;
import app.order.model.OrderEvent;
import app.order.model.OrderStatusHolder2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.ui.inject.InjectView;
import app.util.AppHelper;
import app.util.KeyboardUtil2;
import app.util.TextSpanUtils;
import app.util.ViewInjector;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.router.RouteHelper;
import common2.DebugLog;

/**
 * Module-event replies arrive through IEventCallBack and all taps arrive through one onClick.
 * Picture picking and upload come from CommonPicSelectFragment and are steered by the
 * ImageSelectView overrides near the end.
 */
@NBSInstrumented
public class ArbitrationOperateFragment extends CommonPicSelectFragment implements IEventCallBack,
        View.OnClickListener, ImageSelectView.ISelectPictureListener {
    /**
     * Most methods start with a PatchProxy.proxy guard that reads this static field. When the
     * guard reports isSupported, the method returns at once, with the proxy's result where it has
     * one, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // activity参数id对应的key
    public static final String KEY_FOR_ORDER_NUMBER = "key_for_order_number";
    /**
     * onCreateView reads this key and KEY_FOR_ORDER_NUMBER from getArguments(), not from the
     * Intent. The values set as extras by jumpToArbitionOperatorPage reach this fragment only if
     * the host copies its extras into the arguments.
     */
    private static final String KEY_FOR_TITLE = "key_for_title";

    // 申请仲裁
    public static final int ARBI_TAKE_PIC_TYPE = 8;

    // 回调参数对应的key
    private static final String KEY_LOGISTICS_COMPANY = "logisticsCompany";
    /**
     * KEY_LOGISTICS_COMPANY holds the whole serialized arbitrationResultVo, not only the company.
     * This key holds the logistics number, written by a scan result and by onSaveInstanceState and
     * read back in initAllowLayout.
     */
    private static final String KEY_LOGISTICS_NUMBER = "logisticsNubmer";
    /**
     * Holds the free-text company name typed into mKuaidiNameEt, so it survives recreation.
     */
    private static final String KEY_LOGISTICS_EDIT_COMPANY = "logisticsEditCompany";

    /**
     * Request codes that onActivityResult tells apart; any other code goes to the superclass.
     */
    private static final int SELECT_COMPANY_CODE = 1;
    public static final int SCAN_REQUEST_CODE = 2;

    //  弹框
    private CanArbitionVo canArbitionVo;

    /**
     * Setting VISIBLE on a ViewStub inflates its layout. The children looked up or injected later
     * exist only after canStartArbition or noAllowStartArbition has run.
     */
    private ViewStub mNoAllowLayout;
    private ViewStub mAllowLayout;
    /**
     * Kept INVISIBLE by initView until the server says arbitration may start.
     */
    private View mSubmitView;

    /**
     * ViewInjector.injectViews fills these fields in initAllowLayout, so they stay null until the
     * allowed layout has been inflated. The fields marked needClickListener are exactly the ids
     * onClick dispatches on.
     */
    @InjectView(id = R.id.a2)
    private TextView mTitleView;
    @InjectView(id = R.id.h4, needClickListener = true)
    private View mArbReasonLayout;
    @InjectView(id = R.id.h6)
    private TextView mArbReasonTv;
    @InjectView(id = R.id.hf)
    private View mArbReasonLine;
    @InjectView(id = R.id.h7)
    private TextView mGoodsStateTv;
    @InjectView(id = R.id.h0, needClickListener = true)
    private View mGoodsStateLayout;
    @InjectView(id = R.id.hb)
    private View mGoodsStateLine;
    @InjectView(id = R.id.h1, needClickListener = true)
    private View mLogisticsCompanyLayout;
    @InjectView(id = R.id.hc)
    private View mLogisticsCompanyLine;
    @InjectView(id = R.id.h2)
    private View mKuaidiNameLayout;
    @InjectView(id = R.id.he)
    private View mKuaidiNameLine;
    @InjectView(id = R.id.h9)
    private TextView mLogisticsCompanyTv;
    @InjectView(id = R.id.gy)
    private EditText mKuaidiNameEt;
    @InjectView(id = R.id.h3)
    private View mLogisticsNumberLayout;
    @InjectView(id = R.id.hd)
    private View mLogisticsNumberLine;
    @InjectView(id = R.id.ccd)
    private TextView mLogisticsNumberEt;
    @InjectView(id = R.id.h8, needClickListener = true)
    private TextView mGoodsStateDescriptionTv;
    @InjectView(id = R.id.hi)
    private TextView mArbDescriptionTv;
    @InjectView(id = R.id.h_)
    private TextView getmArbDescriptionAddTv;
    @InjectView(id = R.id.hg)
    private TextView mDescriptionTv;
    /**
     * Also gets this as its click listener directly after injection in initAllowLayout.
     */
    @InjectView(id = R.id.ccb, needClickListener = true)
    @Keep
    private View mLogisticsScanView;

    /**
     * When this is null, both the status query and the submission return without doing anything.
     */
    private String mOrderId;
    private String mTitle;

    /**
     * Collects the chosen reason, goods status and logistics company. initAllowLayout or
     * onActivityResult replace it with the copy stored in the arguments when one exists.
     */
    private ArbitrationResultVo arbitrationResultVo = new ArbitrationResultVo();

    /**
     * The NBSFragmentSession begin and end calls bracket the super call so the agent can time it;
     * onResume follows the same pattern.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12334, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The order matters: the arguments are read before the query because
        // getArbitionStatusFromServer returns early on a null id. initView stores mView before any
        // reply can use it.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        if (getArguments() != null) {
            mOrderId = getArguments().getString(KEY_FOR_ORDER_NUMBER);
            mTitle = getArguments().getString(KEY_FOR_TITLE);
        }
        View mView =initView(inflater.inflate(R.layout.wz, container, false));
        // The query is sent each time the view is created, so after recreation the stub reveal and
        // the restore steps in initAllowLayout run again.
        getArbitionStatusFromServer();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }

    /**
     * Stores the root view in the inherited mView field, which getImageSelectView and the failure
     * branch of eventCallBackMainThread check. INVISIBLE keeps the submit button's space in the
     * layout while it is hidden.
     */
    private View initView(View mView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mView}, this, changeQuickRedirect, false, 12335, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        this.mView = mView;
        mNoAllowLayout = mView.findViewById(R.id.hm);
        mAllowLayout = mView.findViewById(R.id.hh);
        // This close control finishes the host activity through onClick.
        mView.findViewById(R.id.y).setOnClickListener(this);
        mSubmitView =mView.findViewById(R.id.b2c);
        mSubmitView.setOnClickListener(this);
        mSubmitView.setVisibility(View.INVISIBLE);
        return mView;
    }

    /**
     * 获取状态
     */
    public void getArbitionStatusFromServer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12336, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no order id, busy mode is never entered, and no stub is revealed because no reply
        // will arrive.
        if (mOrderId == null) {
            return;
        }
        // eventCallBackMainThread clears busy mode as its first step for any event it receives.
        setOnBusy(true);
        ArbitrationInfo arbitrationInfo = new ArbitrationInfo();
        arbitrationInfo.arbitrationId = mOrderId;
        arbitrationInfo.setCallBack(this);
        EventProxy.postModuleEvent(arbitrationInfo);
    }

    /**
     * Left empty; all reply handling is in eventCallBackMainThread, which updates views.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    /**
     * Handles the replies to both posted events: the ArbitrationInfo status query and the
     * ArbitrationEvent submission. Busy mode is cleared before either is handled.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12337, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        if (event instanceof ArbitrationInfo) {
            ArbitrationInfo arbitrationInfo = (ArbitrationInfo) event;
            // A null payload means the query gave no status. The title gets a fixed string
            // resource, and the toast shows the server's error message or, when that is empty, a
            // fallback string.
            if (arbitrationInfo.arbitrationInfo == null) {
                if (mView != null) {
                    ((TextView) findViewById(R.id.a2)).setText(AppHelper.getString4(R.string.jv));
                }
                Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(event.getErrMsg())
                        ? getString(R.string.sw) : event.getErrMsg(), ToastStyle.ERROR).show();
            } else if (arbitrationInfo.arbitrationInfo.canStartArbition()) {
                // canStartArbition() on the returned CanArbitionVo chooses which stub to reveal.
                canStartArbition(arbitrationInfo.arbitrationInfo);
            } else {
                noAllowStartArbition(arbitrationInfo.arbitrationInfo);
            }
        }
        if (event instanceof ArbitrationEvent) {
            ArbitrationEvent arbitrationEvent = (ArbitrationEvent) event;
            // A non-null orderDetail counts as success. An OrderEvent and an OrderStatusHolder2
            // carrying the order id are broadcast, the page closes, and a success toast uses the
            // server message or a fallback. The toast is built from the application context, so it
            // does not depend on the finishing activity.
            if (arbitrationEvent.orderDetail != null) {
                EventProxy.postEvent(new OrderEvent(arbitrationEvent.orderDetail));
                OrderStatusHolder2 orderStatusHolder = new OrderStatusHolder2();
                orderStatusHolder.orderId = arbitrationEvent.orderId;
                EventProxy.postEvent(orderStatusHolder);
                getActivity().finish();
                Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(arbitrationEvent.orderDetail.getMsg())
                        ? AppHelper.appContext.getString(R.string.jg)
                        : arbitrationEvent.orderDetail.getMsg(), ToastStyle.SUCCESS).show();
            } else {
                // On failure the page stays open with busy mode already off, so the user can
                // submit again.
                Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(event.getErrMsg())
                        ? AppHelper.appContext.getString(R.string.jf)
                        : event.getErrMsg(), ToastStyle.ERROR).show();
            }
        }
    }

    /**
     * 不可申请仲裁
     */
    private void noAllowStartArbition(CanArbitionVo arbitrationInfo) {
        if (PatchProxy.proxy(new Object[]{arbitrationInfo}, this, changeQuickRedirect, false, 12338, new Class[]{CanArbitionVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stub field is set in initView, so this guard fails only before the view exists.
        // Revealing the stub inflates the text views that then receive the server's message and
        // detail.
        if (mNoAllowLayout != null) {
            ((TextView) findViewById(R.id.a2)).setText(AppHelper.getString4(R.string.jv));
            mNoAllowLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.hn)).setText(arbitrationInfo.getMsg());
            ((TextView) findViewById(R.id.hk)).setText(arbitrationInfo.getDetail());
        }
    }

    /**
     * 可申请仲裁
     */
    private void canStartArbition(CanArbitionVo arbitrationInfo) {
        if (PatchProxy.proxy(new Object[]{arbitrationInfo}, this, changeQuickRedirect, false, 12339, new Class[]{CanArbitionVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stub is revealed before initAllowLayout because that method looks up and injects
        // views inside it.
        if (mAllowLayout != null) {
            mAllowLayout.setVisibility(View.VISIBLE);
            mSubmitView.setVisibility(View.VISIBLE);
            initAllowLayout(arbitrationInfo);
        }
    }

    /**
     * 初始化可申请仲裁布局
     */
    private void initAllowLayout(CanArbitionVo canArbitionVo) {
        if (PatchProxy.proxy(new Object[]{canArbitionVo}, this, changeQuickRedirect, false, 12340, new Class[]{CanArbitionVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (canArbitionVo == null) {
            return;
        }
        // Stored so the two selection dialogs can later read the reason and status lists.
        this.canArbitionVo = canArbitionVo;
        // Looked up here, before injectViews runs at the step below, because the hint is set
        // first.
        mDescriptionTv = (TextView) findViewById(R.id.hg);
        if (!TextSpanUtils.isNullOrEmptyString(canArbitionVo.getmDescriptionTv())) {
            mDescriptionTv.setHint(canArbitionVo.getmDescriptionTv());
        }
        mSubmitView.setOnClickListener(this);
        //初始化布局
        TextView tipView = (TextView) findViewById(R.id.dym);
        if (!TextSpanUtils.isNullOrEmptyString(canArbitionVo.getPicTip())) {
            tipView.setText(canArbitionVo.getPicTip());
        }
        // The picture tip row shows only when the server sent a non-empty tip.
        tipView.setVisibility(TextSpanUtils.isNullOrEmptyString(canArbitionVo.getPicTip()) ? View.GONE : View.VISIBLE);
        initImageSelectView();

        // Fills every @InjectView field from the fragment's root view. All of the visibility and
        // text work below depends on this having run.
        ViewInjector.injectViews(this, getView());
        mLogisticsScanView.setOnClickListener(this);

        // 货物状态
        mGoodsStateLayout.setVisibility(canArbitionVo.getProductStatusList() == null
                ? View.GONE : View.VISIBLE);
        // The goods-status row shows only when the server sent a status list. The logistics
        // number, company and free-text name rows all start hidden. Only
        // setGoodsStatusArbViewVisible reveals them, once the chosen status has isShowLogis.
        mGoodsStateLine.setVisibility(mGoodsStateLayout.getVisibility());
        mGoodsStateDescriptionTv.setVisibility(View.GONE);
        // 物流单号
        mLogisticsNumberLayout.setVisibility(View.GONE);
        mLogisticsNumberLine.setVisibility(View.GONE);
        // 物流公司
        mLogisticsCompanyLayout.setVisibility(View.GONE);
        mLogisticsCompanyLine.setVisibility(View.GONE);
        // 物流名称
        mKuaidiNameLayout.setVisibility(View.GONE);
        mKuaidiNameLine.setVisibility(View.GONE);
        // 仲裁原因
        mArbReasonLayout.setVisibility(canArbitionVo.needShowReason() ? View.VISIBLE : View.GONE);
        // The reason row and its divider follow needShowReason().
        mArbReasonLine.setVisibility(canArbitionVo.needShowReason() ? View.VISIBLE : View.GONE);

        //描述
        mArbDescriptionTv.setText(canArbitionVo.getArbDescription());
        getmArbDescriptionAddTv.setText(canArbitionVo.getArbDescriptionLimitText());
        // A non-empty page title from the server wins; otherwise the title passed in the arguments
        // is kept.
        mTitle=TextSpanUtils.isNullOrEmptyString(canArbitionVo.getPageTitle())?mTitle:canArbitionVo.getPageTitle();
        mTitleView.setText(mTitle);
        // The arguments act as saved state here, because onSaveInstanceState and onActivityResult
        // write into them.
        if (getArguments() != null) {
            String editText = getArguments().getString("mEditText");
            if (TextSpanUtils.notBlank(editText)) {
                mDescriptionTv.setText(editText);
            }
            // Suppose the user had picked a status that needs logistics and then the fragment was
            // recreated. The stored vo still holds that status, so setGoodsStatus shows the
            // logistics rows again. setCompanyEditViewVisible then applies the stored company id
            // last.
            ArbitrationResultVo arbitrationResultVoTmp = (ArbitrationResultVo) getArguments().getSerializable(KEY_LOGISTICS_COMPANY);
            if (arbitrationResultVoTmp != null) {
                arbitrationResultVo = arbitrationResultVoTmp;
                setGoodsStatus();
                setArbReason();
                String logisticsCompany = arbitrationResultVo.getLogisticsCompany();
                // An empty company name keeps whatever text the row already shows.
                mLogisticsCompanyTv.setText(TextSpanUtils.isNullOrEmptyString(logisticsCompany)
                        ? mLogisticsCompanyTv.getText() : logisticsCompany);
                setCompanyEditViewVisible(arbitrationResultVo.getLogisticsCompanyId());
            }
            String editLogisticsCompany = getArguments().getString(KEY_LOGISTICS_EDIT_COMPANY);
            if (TextSpanUtils.notBlank(editLogisticsCompany)) {
                mKuaidiNameEt.setText(editLogisticsCompany);
            }
            String editLogisticsNumber = getArguments().getString(KEY_LOGISTICS_NUMBER);
            if (TextSpanUtils.notBlank(editLogisticsNumber)) {
                mLogisticsNumberEt.setText(editLogisticsNumber);
            }
        }
    }

    /**
     * 接收扫码和选择快递公司的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 12349, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A scan with null data does not match this branch or the next one, so it falls through to
        // the superclass. The number is also stored in the arguments so a later initAllowLayout
        // restores it. The view is updated only if injection has already run.
        if (SCAN_REQUEST_CODE == requestCode && data != null) {
            String resultNum = data.getStringExtra("scan_result_number");
            if (getArguments() == null) {
                setArguments(new Bundle());
            }
            getArguments().putString(KEY_LOGISTICS_NUMBER, resultNum);
            if (mLogisticsNumberEt != null) {
                mLogisticsNumberEt.setText(resultNum);
            }
        } else if (SELECT_COMPANY_CODE == requestCode && data != null) {
            if (getArguments() == null) {
                setArguments(new Bundle());
            }
            // The vo already stored in the arguments is preferred over the field. Afterwards the
            // field and the argument entry are the same object, holding the newly selected
            // company.
            ArbitrationResultVo resultVo = (ArbitrationResultVo) getArguments().getSerializable(KEY_LOGISTICS_COMPANY);
            if (resultVo == null) {
                resultVo = arbitrationResultVo;
            }
            arbitrationResultVo = resultVo;
            arbitrationResultVo.setCompany((LogisticsCompanyVo.LogisticsCompanyItem) data.getSerializableExtra("selected_company_item"));
            getArguments().putSerializable(KEY_LOGISTICS_COMPANY, resultVo);
            if (mLogisticsCompanyTv != null) {
                String logisticsCompany = arbitrationResultVo.getLogisticsCompany();
                mLogisticsCompanyTv.setText(TextSpanUtils.isNullOrEmptyString(logisticsCompany)
                        ? mLogisticsCompanyTv.getText() : logisticsCompany);
                // The company id decides whether the free-text company name row is shown.
                setCompanyEditViewVisible(arbitrationResultVo.getLogisticsCompanyId());
            }
        } else {
            // Unknown request codes, and known codes with null data, are passed to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // 仲裁跳转入口
    public static void jumpToArbitionOperatorPage(@Nullable Activity context, String orderId, String titleName) {
        if (PatchProxy.proxy(new Object[]{context, orderId, titleName}, null, changeQuickRedirect, true, 12342,
                new Class[]{Activity.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null activity makes this a no-op. The Intent names this fragment's class under
        // fragment_class_name for CommonActivity. It is started without a request code, so no
        // result comes back to the caller.
        if (null == context) {
            return;
        }
        Intent intent = new Intent(AppHelper.appContext, CommonActivity.class);
        intent.putExtra("fragment_class_name", ArbitrationOperateFragment.class.getCanonicalName());
        intent.putExtra(KEY_FOR_ORDER_NUMBER, orderId);
        intent.putExtra(KEY_FOR_TITLE, titleName);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12344, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation enter and exit bracket the dispatch. No case returns early, so
        // onClickEventExit runs after every tap.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        switch (view.getId()) {
            case R.id.ccb:
                jumpToCapturePage();
                break;
            case R.id.h1:
                jumpToSelectCompany();
                break;
            case R.id.h4:
                //仲裁原因
                showSelectArbReasonDialog();
                break;
            // Both the status description text and the status row open the same status dialog.
            case R.id.h8:
            case R.id.h0:
                //货物状态
                showGoodsStateSelectDialog();
                break;
            case R.id.b2c:
                submit();
                break;
            case R.id.y:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void jumpToCapturePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RouteBus routeBus=RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("capture")
                .setAction("jump");
        // The request code lets the scan result come back to onActivityResult through the
        // SCAN_REQUEST_CODE branch.
        routeBus.requestCode = SCAN_REQUEST_CODE;
        routeBus.navigate(this);
    }

    /**
     * 设置物流公司编辑框显示
     *
     * @param mLogisticsCompany 物流公司id
     */
    public void setCompanyEditViewVisible(String mLogisticsCompany) {
        if (PatchProxy.proxy(new Object[]{mLogisticsCompany}, this, changeQuickRedirect, false, 12350, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The guard matters because the injected fields are null before the allowed layout exists.
        // The free-text name row shows only when the id equals the string resource compared here.
        // A null id never matches, so the row is hidden.
        if (mKuaidiNameLayout != null && mKuaidiNameLine != null) {
            if (AppHelper.getString4(R.string.b7a).equals(mLogisticsCompany)) {
                mKuaidiNameLayout.setVisibility(View.VISIBLE);
                mKuaidiNameLine.setVisibility(View.VISIBLE);
            } else {
                mKuaidiNameLayout.setVisibility(View.GONE);
                mKuaidiNameLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 跳转选择快递公司页面
     */
    private void jumpToSelectCompany() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12347, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // isAdded() keeps startActivityForResult from running on a detached fragment. The choice
        // returns through SELECT_COMPANY_CODE.
        if (getActivity() != null && isAdded()) {
            Intent intent = new Intent(getActivity(), CommonActivity.class);
            intent.putExtra("fragment_class_name", LogisticsCompanyFragment.class.getCanonicalName());
            startActivityForResult(intent, SELECT_COMPANY_CODE);
        }
    }

    /**
     * 设置货物状态选项框内容
     */
    private void setGoodsStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ProductStatusVo productStatusVo = arbitrationResultVo.getCurrentSelectStatusVo();
        // With no status chosen, the row keeps its current text and the logistics rows are left as
        // they are.
        if (productStatusVo == null) {
            return;
        }
        mGoodsStateTv.setText(productStatusVo.getText());
        mGoodsStateDescriptionTv.setText(productStatusVo.getTip());
        setGoodsStatusArbViewVisible();
    }

    /**
     * 解析货物状态影响的仲裁字段是否需要显示
     */
    private void setGoodsStatusArbViewVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Before injection these fields are null, and the method then changes nothing.
        if (mLogisticsNumberLine == null || mLogisticsNumberLayout == null || mLogisticsCompanyLayout == null
                || mLogisticsCompanyLine == null || mKuaidiNameLayout == null || mKuaidiNameLine == null
                || mGoodsStateDescriptionTv == null) {
            return;
        }
        // Every logistics row is reset to GONE first. Switching from a status that needs logistics
        // to one that does not therefore hides the rows it had revealed.
        mLogisticsNumberLayout.setVisibility(View.GONE);
        mLogisticsNumberLine.setVisibility(View.GONE);
        mLogisticsCompanyLayout.setVisibility(View.GONE);
        mLogisticsCompanyLine.setVisibility(View.GONE);
        mKuaidiNameLayout.setVisibility(View.GONE);
        mKuaidiNameLine.setVisibility(View.GONE);
        ProductStatusVo productStatusVo = arbitrationResultVo.getCurrentSelectStatusVo();
        if (productStatusVo != null) {
            mLogisticsNumberLayout.setVisibility(productStatusVo.isShowLogis() ? View.VISIBLE : View.GONE);
            mLogisticsNumberLine.setVisibility(productStatusVo.isShowLogis() ? View.VISIBLE : View.GONE);
            mLogisticsCompanyLayout.setVisibility(productStatusVo.isShowLogis() ? View.VISIBLE : View.GONE);
            mLogisticsCompanyLine.setVisibility(productStatusVo.isShowLogis() ? View.VISIBLE : View.GONE);
            // The free-text name row is considered only while the logistics group is shown;
            // otherwise it stays GONE from the reset.
            if (productStatusVo.isShowLogis()) {
                setCompanyEditViewVisible(arbitrationResultVo.getLogisticsCompanyId());
            }
            mGoodsStateDescriptionTv.setVisibility(TextSpanUtils.isNullOrEmptyString(productStatusVo.getTip())
                    ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 选择货物状态弹框
     */
    private void showGoodsStateSelectDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (canArbitionVo == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // The menu shows the status texts, and the position it returns is mapped back through
        // getProductStatusVoByIndex. A negative position or an index with no entry changes
        // nothing.
        MenuFactory.showBottomSingleSelectMenu(getActivity().getSupportFragmentManager(),
                canArbitionVo.getProductStatusListText(), new MenuModuleCallBack() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(MenuCallbackEntity entity) {
                        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 12361, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (entity == null || entity.getPosition() < 0 || canArbitionVo == null) {
                            return;
                        }
                        ProductStatusVo productStatusVo = canArbitionVo.getProductStatusVoByIndex(entity.getPosition());
                        if (productStatusVo == null) {
                            return;
                        }
                        arbitrationResultVo.setCurrentSelectStatusVo(productStatusVo);
                        setGoodsStatus();
                    }

                    // Left empty; selections arrive through the one-argument callback.
                    @Override
                    public void callback(MenuCallbackEntity entity, int position) {

                    }
                });
    }

    /**
     * 选择仲裁原因弹框
     */
    private void showSelectArbReasonDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (canArbitionVo == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        MenuFactory.showBottomSingleSelectMenu(getActivity().getSupportFragmentManager(),
                canArbitionVo.getReasonList(), new MenuModuleCallBack() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(MenuCallbackEntity entity) {
                        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 12360, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (entity == null || entity.getPosition() < 0 || canArbitionVo == null) {
                            return;
                        }
                        // The reason is looked up by menu position in the same list shown in the
                        // dialog; an unknown index is ignored.
                        ArbitrationReasonVo arbitrationReasonVo = canArbitionVo.getReasonVoByIndex(entity.getPosition());
                        if (arbitrationReasonVo == null) {
                            return;
                        }
                        arbitrationResultVo.setArbitrationReasonVo(arbitrationReasonVo);
                        setArbReason();
                    }

                    @Override
                    public void callback(MenuCallbackEntity entity, int position) {

                    }
                });
    }

    /**
     * 设置仲裁原因展示
     */
    private void setArbReason() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArbitrationReasonVo arbitrationReasonVo = arbitrationResultVo.getArbitrationReasonVo();
        // With no reason chosen, or before injection, the row text is left unchanged.
        if (arbitrationReasonVo != null && mArbReasonTv != null) {
            mArbReasonTv.setText(arbitrationReasonVo.getText());
        }
    }

    /**
     * 提交信息
     */
    private void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The warning blocks submission only when the picture grid exists and holds no pictures. A
        // null grid skips the check entirely.
        if (mImageSelectView != null && mImageSelectView.getPictureData().size() == 0) {
            Toaster.makeWithStyle("请至少上传一张图片", ToastStyle.WARNING).show();
            return;
        }
        // 上传图片数据
        uploadImage();
    }

    /**
     * 对接接口，发起仲裁
     */
    private void sendArbiRequest(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 12357, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mOrderId == null) {
            return;
        }
        // With pictures selected, an empty url means the upload produced nothing, so the request
        // is not sent. With zero pictures an empty url is accepted.
        if (mImageSelectView != null && mImageSelectView.getPictureData().size() != 0 && TextUtils.isEmpty(url)) {
            Toaster.makeWithStyle("图片上传失败，请重新提交", ToastStyle.WARNING).show();
            return;
        }
        setOnBusy(true);
        ArbitrationEvent arbitrationRequester = new ArbitrationEvent();
        arbitrationRequester.orderId = mOrderId;
        // A null description is sent as an empty string.
        arbitrationRequester.refundInfo = mDescriptionTv.getText() == null ? "" : mDescriptionTv.getText().toString();
        arbitrationRequester.refundPics = url;
        arbitrationRequester.arbitrateReasonId = arbitrationResultVo.getArbitrationReasonVoId();
        arbitrationRequester.productStatusId = arbitrationResultVo.getCurrentSelectStatusVoId();
        arbitrationRequester.logisticsNumber = mLogisticsNumberEt == null ? "" : mLogisticsNumberEt.getText().toString();
        arbitrationRequester.logisticsCompany = arbitrationResultVo.getLogisticsCompanyId();
        // The typed company name is sent only while its row is visible. If the user typed a name
        // and then switched to a company that hides the row, an empty string is sent.
        arbitrationRequester.editLogisticsCompany = mKuaidiNameEt == null || mKuaidiNameEt.getText() == null ||
                mKuaidiNameLayout == null || mKuaidiNameLayout.getVisibility() == View.GONE ? ""
                : mKuaidiNameEt.getText().toString();
        arbitrationRequester.setCallBack(this);
        // Uses the request queue from the superclass. The reply arrives in eventCallBackMainThread
        // as an ArbitrationEvent.
        arbitrationRequester.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(arbitrationRequester);
    }

    /**
     * Both overrides are empty; this fragment builds its view in onCreateView and reads its
     * arguments there and in initAllowLayout.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {

    }

    @Override
    public void initData(Bundle args) {

    }

    @Override
    public ImageSelectView getImageSelectView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12355, new Class[0], ImageSelectView.class);
        if (result.isSupported) {
            return (ImageSelectView) result.result;
        }
        // Returns null until initView has stored the root view; after the first lookup the same
        // instance is reused while it belongs to that root view's tree.
        if (mView == null) {
            return null;
        }
        if (mImageSelectView != null && mImageSelectView.getRootView() == mView.getRootView()) {
            return mImageSelectView;
        }
        mImageSelectView = (ImageSelectView) mView.findViewById(R.id.dyl);
        return mImageSelectView;
    }

    @Override
    public int getMaxSelectCount() {
        // Caps the picture grid at 10 pictures.
        return 10;
    }

    @Override
    public int getTypeWhenEnterTakePicPage() {
        // This type is passed to the superclass when it opens the take-picture page.
        return ARBI_TAKE_PIC_TYPE;
    }

    @Override
    public void onPicUploadComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Continues the submission after the upload, with the URL string the superclass exposes
        // through getPicUrl().
        sendArbiRequest(getPicUrl());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12343, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Any Throwable while hiding the keyboard is logged and swallowed, so pausing always
        // completes.
        try {
            if (getView() != null) {
                KeyboardUtil2.hideKeyboard(getView().getWindowToken());
            }
        } catch (Throwable e) {
            DebugLog.info("arbi close keyboard error");
        }
    }

    /**
     * 离开当前界面，保存数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 12341, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Input is written into the arguments rather than outState. The arguments come back with
        // the recreated fragment, and initAllowLayout reads them there.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        if (mDescriptionTv != null) {
            bundle.putString("mEditText", mDescriptionTv.getText().toString());
        }
        // The vo is always stored, even when empty. In that case the restore path's setters find
        // nothing selected and leave the rows alone.
        bundle.putSerializable(KEY_LOGISTICS_COMPANY, arbitrationResultVo);
        if (mLogisticsNumberEt != null) {
            // The text is stored with putSerializable, and initAllowLayout's getString reads it
            // back as the same String.
            bundle.putSerializable(KEY_LOGISTICS_NUMBER, mLogisticsNumberEt.getText().toString());
        }
        if (mKuaidiNameEt != null) {
            bundle.putSerializable(KEY_LOGISTICS_EDIT_COMPANY, mKuaidiNameEt.getText().toString());
        }
    }
}
