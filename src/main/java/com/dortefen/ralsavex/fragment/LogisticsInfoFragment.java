/*
 * Shows the logistics (shipment tracking) screen for one order. onCreate sends a LogisticsRequest
 * through EventProxy, built from the company, number, order id and optional query type passed to
 * newInstance. eventCallBackMainThread stores the returned info in vo and calls refresh, which
 * fills a RecyclerView: a header with the company, number, state and phone, an optional
 * packing-list header, the tracking rows, and a footer tip. If the response has no info, an empty
 * view that retries on tap is shown instead. A LogisticsAddress event hides the content and
 * requests again with new parameters. Most methods first ask PatchProxy.proxy and, when it reports
 * isSupported, return its result instead of running their own body.
 */
package com.dortefen.ralsavex.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LogisticsNumberActivity;
import com.dortefen.ralsavex.adapter.Bookends;
import com.dortefen.ralsavex.adapter.order.LogisticsInfoAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.LogisticsInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.caltania.WebViewJumpHelper;
import app.order.model.LogisticsRequest;
import app.event2.EventProxy;
import app.base.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.DialUtils;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.event.logistics.LogisticsAddress;
import app.event2.CallbackEvent;

import java.util.HashMap;

/**
 * 物流信息页面
 */
@NBSInstrumented
public class LogisticsInfoFragment extends BaseFragment implements IEventCallBack {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; each anonymous listener
     * declares its own field of the same name, which shadows this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These labels and the state colour are read once, when the class is initialized, and are
     * reused for every instance afterwards.
     */
    private static final String LOGISTICS_COMPANY_TIP = AppHelper.getString4(R.string.ag1);
    private static final String LOGISTICS_ID_TIP = AppHelper.getString4(R.string.ag3);
    private static final String LOGISTICS_STATE_TIP = AppHelper.getString4(R.string.ag8);
    private static final int STATE_COLOR = AppHelper.getColor2(R.color.agc);
    /**
     * Intent extra keys; modifyDeliver uses the order id, company, number, company name and
     * KEY_FOR_COMPANY_QITA keys when it starts LogisticsNumberActivity.
     */
    public static final String KEY_FOR_ORDER_ID = "key_for_order_id";
    public static final String KEY_FOR_COMPANY = "key_for_company";
    public static final String KEY_FOR_NUMBER = "key_for_number";
    public static final String KEY_FOR_COMPANY_NAME = "key_for_company_name";
    /**
     * refresh shows the modify-delivery button only when vo.getCanModifyDeliver() equals this
     * exact string.
     */
    private static final String CAN_MODIFY_DELIVER = "1";
    public static final String KEY_FOR_REFUND_QUERY = "key_for_refund_query";
    public static final String KEY_FOR_COMPANY_QITA = "key_for_company_qita";
    public static final String REFUND_QUERY_TYPE = "1";
    private View mBackBtn;
    private ZZButton mCopyNumber;
    private String mCompany;
    private String mNumber;
    private TextView mTvCompanyPhone;
    private String mOrderId;
    private RecyclerView mItems;
    private SimpleDraweeView mCompanyIcon;
    private TextView mCompanyName;
    //物流单号
    private TextView mLogisticsNumber;
    //物流状态
    private TextView mCurrentState;
    //详细的打包信息
    private FlexboxLayout mPackLayout;
    /**
     * Empty-state view; it is shown only after a response arrives with no info, and tapping it
     * sends the request again.
     */
    private View mContentEmptyView;
    /**
     * Header row inflated against mItems without attaching it; getAdapter adds it to the Bookends
     * wrapper as the first header.
     */
    private View mLayoutHeader;
    /**
     * Packing-list frame; it becomes a second header only if the first response that builds the
     * adapter has packing data.
     */
    private View mPackingFrame;
    /**
     * Built once by getAdapter; later responses swap the wrapped adapter's data instead of
     * creating a new adapter.
     */
    private Bookends<LogisticsInfoAdapter> mAdapter;

    /**
     * Latest logisticsInfo from a LogisticsRequest response; it stays null until a response
     * arrives, and it may be null after one.
     */
    private LogisticsInfoVo vo;

    /**
     * Footer tip view; refresh sets its text from vo.getTitleNew(), and tapping it opens
     * vo.getmUrl() in a web view.
     */
    private TextView mLogisticsTipView;
    /**
     * Set by refreshTopLayout from vo.getCompanyName() and passed to LogisticsNumberActivity by
     * modifyDeliver.
     */
    private String mCompanyNameString;

    //是否刷新过
    private boolean hasRefreshed;
    /**
     * Modify-delivery button; it is hidden unless the response allows changes, and it is hidden
     * again while a LogisticsAddress re-request is running.
     */
    private TextView mModifyDeliver;

    /**
     * Optional; when it is non-empty, getDataFromServer sends it as the request's remark.
     */
    private String mQueryType;

    /**
     * Stores the values straight into fields instead of an arguments Bundle; getDataFromServer
     * reads them as request parameters when onCreate runs.
     */
    public static LogisticsInfoFragment newInstance(String name, String number, String orderId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{name, number, orderId}, null, changeQuickRedirect, true, 13590, new Class[]{String.class, String.class, String.class}, LogisticsInfoFragment.class);
        if (proxyResult.isSupported) {
            return (LogisticsInfoFragment) proxyResult.result;
        }
        LogisticsInfoFragment info = new LogisticsInfoFragment();
        info.mCompany = name;
        info.mOrderId = orderId;
        info.mNumber = number;

        return info;
    }
    /**
     * Same as the three-argument factory, but also sets mQueryType, which getDataFromServer sends
     * as the remark when it is non-empty.
     */
    public static LogisticsInfoFragment newInstance(String name, String number, String orderId,
            String queryType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{name, number, orderId, queryType}, null,
                changeQuickRedirect, true, 13591, new Class[]{String.class, String.class,
                        String.class, String.class},
                LogisticsInfoFragment.class);
        if (proxyResult.isSupported) {
            return (LogisticsInfoFragment) proxyResult.result;
        }
        LogisticsInfoFragment info = new LogisticsInfoFragment();
        info.mCompany = name;
        info.mOrderId = orderId;
        info.mNumber = number;
        info.mQueryType = queryType;
        return info;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13588, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBSFragmentSession begin and end calls wrap the super call so that its time is
        // measured; the same pattern wraps onResume and onCreateView.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13589, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13592, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registering here lets this fragment receive the request callback and LogisticsAddress
        // events; onDetach unregisters it.
        EventProxy.register2(this);
        // The request starts before any view exists. If it answers early, refresh does nothing
        // because mItems is null, and initView's own refresh call later shows vo.
        getDataFromServer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13593, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // initView must run before the view is returned, because it wires every listener and may
        // render a response that arrived earlier.
        View inflate = inflater.inflate(R.layout.a0f, container, false);
        initView(inflate);
        setBackBtnListener();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return inflate;
    }

    private void setBackBtnListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13594, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mBackBtn comes from findViewById in initView, so the null check covers a layout that has
        // no back button.
        if (mBackBtn != null) {
            mBackBtn.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13615, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    goBack();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    private void goBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13595, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getActivity() is null once the fragment is detached, so the click does nothing in that
        // case.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void initView(View inflate) {
        if (PatchProxy.proxy(new Object[]{inflate}, this, changeQuickRedirect, false, 13596, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mBackBtn = inflate.findViewById(R.id.jo);
        mItems = (RecyclerView) inflate.findViewById(R.id.cc6);
        // Tracking rows are stacked top to bottom; the header and footer views are added by the
        // Bookends wrapper in getAdapter.
        mItems.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Inflated with mItems as the parent but not attached, so it gets RecyclerView layout
        // params and can be inserted later as an adapter header.
        mLayoutHeader = LayoutInflater.from(getActivity()).inflate(R.layout.a0g, mItems, false);

        mCompanyIcon = (SimpleDraweeView) mLayoutHeader.findViewById(R.id.cby);
        mCompanyName = (TextView) mLayoutHeader.findViewById(R.id.cbz);
        mCurrentState = (TextView) mLayoutHeader.findViewById(R.id.cci);
        mLogisticsNumber = (TextView) mLayoutHeader.findViewById(R.id.cc9);
        mCopyNumber = mLayoutHeader.findViewById(R.id.ccc);
        mCopyNumber.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13616, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Before the first response there is no number to copy, so the click does nothing.
                // The toast still appears if the clipboard service is null.
                if (vo != null) {
                    ClipboardManager cmb = (ClipboardManager) AppHelper.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb != null) {
                        cmb.setPrimaryClip(ClipData.newPlainText(null, vo.getKuaidiNumber()));
                    }
                    Toast.makeText(getContext(), "快递单号已复制", Toast.LENGTH_SHORT).show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mTvCompanyPhone = mLayoutHeader.findViewById(R.id.cc1);
        mTvCompanyPhone.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13617, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // With no response there is no phone number, so the tap returns early. It still
                // calls onClickEventExit so the instrumentation enter and exit calls stay paired.
                if (vo == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                DialUtils.dialPhone(getActivity(), vo.getServicePhoneNum());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Inflated like the header and filled by refreshPackingFrame; mPackLayout is the flex
        // container that holds one text view per packing item.
        mPackingFrame = LayoutInflater.from(getActivity()).inflate(R.layout.a0j, mItems, false);
        mPackLayout = mPackingFrame.findViewById(R.id.cup);

        mContentEmptyView = inflate.findViewById(R.id.a78);
        TextView mContentEmptyTip = mContentEmptyView.findViewById(R.id.a79);
        mContentEmptyTip.setText(AppHelper.getString4(R.string.anw));

        // A throwaway FrameLayout is passed as the parent so that inflation creates layout params
        // without attaching the view; the view then becomes the adapter footer.
        mLogisticsTipView = (TextView) LayoutInflater.from(AppHelper.appContext)
                .inflate(R.layout.aej, new FrameLayout(AppHelper.appContext), false)
                .findViewById(R.id.cc7);
        mLogisticsTipView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13618, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // isAdded guards getActivity(), and the URL check keeps the tip from opening
                    // an empty page when the response has no link. The tip's title goes along as
                    // the "title" extra.
                    if (isAdded() && null != vo && !TextSpanUtils.isNullOrEmptyString(vo.getmUrl())) {
                        HashMap<String, Object> extraParams = new HashMap<>();
                        extraParams.put("title", vo.getTitle());
                        WebViewJumpHelper.jumpToWebView(getActivity(), vo.getmUrl(), extraParams);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            }
        });

        mModifyDeliver = inflate.findViewById(R.id.tk);
        mModifyDeliver.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false,
                        13619, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                modifyDeliver();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Retry path: another request is sent, and its callback runs refresh again.
        mContentEmptyView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13620, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                getDataFromServer();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Renders any vo that already arrived; before a response, refresh leaves every view as
        // inflated.
        refresh();
    }

    private void modifyDeliver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 13597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Records a page trace for the modify click before the confirmation dialog opens.
        LegoUtils2.sendPageTrace("PAGELOGISTICINFO", "MODIFYCLICK");
        //弹窗提示
        DialogLauncher launcher = DialogLauncher.create();
        // The token selects the dialog layout: a message with two buttons, whose texts come from
        // the two strings in btnTexts.
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder params = new ArgsBuilder<>();
        params.message = AppHelper.getString4(R.string.aji);
        params.btnTexts = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.a9y)};
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13621, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only result code 1002 continues to the edit screen; any other result closes the
                // dialog without doing anything more.
                if (result.code == 1002) {
                    Intent intent = new Intent(getContext(), LogisticsNumberActivity.class);
                    intent.putExtra(KEY_FOR_ORDER_ID, mOrderId);
                    intent.putExtra(KEY_FOR_COMPANY, mCompany);
                    intent.putExtra(KEY_FOR_NUMBER, mNumber);
                    // The extra is null if no response has arrived yet. The other extras pass on
                    // the current request fields and the company name saved by refreshTopLayout.
                    intent.putExtra(KEY_FOR_COMPANY_QITA, vo == null ? null : vo.getEditLogisticsCompany());
                    intent.putExtra(KEY_FOR_COMPANY_NAME, mCompanyNameString);
                    startActivity(intent);
                }
            }
        };
        // getFragmentManager() is the manager that holds this fragment; the callback above runs
        // when the dialog reports its result.
        launcher.show(getFragmentManager());
    }

    private void getDataFromServer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((TempBaseActivity) getActivity()).setOnBusy(true);
        LogisticsRequest request = new LogisticsRequest();
        request.companyName = mCompany;
        request.trackingNo = mNumber;
        request.orderId = mOrderId;
        // The remark is left unset when no query type was given.
        if (!TextSpanUtils.isNullOrEmptyString(mQueryType)) {
            request.remark = mQueryType;
        }
        // The callback target is this fragment, so the answer comes back through
        // eventCallBackMainThread, which clears the busy state set above.
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());

        // The request is sent asynchronously; this method returns at once, and the activity stays
        // busy until the answer comes back.
        EventProxy.postModuleEvent(request);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13600, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Other event types are ignored here. A LogisticsRequest answer always clears the busy
        // state, even when it carries no logisticsInfo.
        if (event instanceof LogisticsRequest) {
            ((TempBaseActivity) getActivity()).setOnBusy(false);
            // vo may be null here; hasRefreshed then lets refresh tell this "no data" answer apart
            // from "no answer yet".
            vo = ((LogisticsRequest) event).logisticsInfo;
            hasRefreshed = true;
            refresh();
        }
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        // Pairs with the register2 call in onCreate, so no events arrive after the fragment is
        // detached.
        EventProxy.unregister2(this);
    }

    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both guards are needed: mItems is null before onCreateView, and vo is null before a
        // response or after an empty one.
        if (mItems != null) {
            if (vo != null) {

                //快递提示
                if (!TextSpanUtils.isNullOrEmptyString(vo.getTitleNew())) {
                    mLogisticsTipView.setVisibility(View.VISIBLE);
                    mLogisticsTipView.setText(UtilRegistry.getStringUtil().fromHtml(vo.getTitleNew()));
                } else {
                    mLogisticsTipView.setVisibility(View.GONE);
                }

                mItems.setAdapter(getAdapter());
                refreshTopLayout();
                //打包信息
                refreshPackingFrame();

                if (!TextSpanUtils.isNullOrEmptyString(vo.getCompanyIconUrl())) {
                    mCompanyIcon.setImageURI(Uri.parse(vo.getCompanyIconUrl()));
                }
                if (mContentEmptyView != null) {
                    mContentEmptyView.setVisibility(View.GONE);
                }
                if (mLayoutHeader != null) {
                    mLayoutHeader.setVisibility(View.VISIBLE);
                }
                if (mItems != null) {
                    mItems.setVisibility(View.VISIBLE);
                }

                // Example: "1" shows the button; null, "", "0" or any other value hides it.
                if (TextSpanUtils.isNullOrEmptyString(vo.getCanModifyDeliver()) || !vo.getCanModifyDeliver().equals(CAN_MODIFY_DELIVER)) {
                    mModifyDeliver.setVisibility(View.GONE);
                } else {
                    mModifyDeliver.setVisibility(View.VISIBLE);
                }
            }
        }

        // Only an answered request with no info shows the empty view. Before the first answer, the
        // default visibility from the layout stays as it is.
        if (hasRefreshed && mItems != null && vo == null) {
            if (mContentEmptyView != null) {
                mContentEmptyView.setVisibility(View.VISIBLE);
                //无物流
            }
            if (mLayoutHeader != null) {
                mLayoutHeader.setVisibility(View.GONE);
            }
            if (mItems != null) {
                mItems.setVisibility(View.GONE);
            }
        }
    }

    private void refreshTopLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //公司名
        mCompanyNameString = vo.getCompanyName();
        // The company line appends the edited company name in parentheses when one exists; see
        // getLogisticsCompanyName.
        mCompanyName.setText(getLogisticsCompanyName());
        mLogisticsNumber.setText(getLogisticsId(vo.getKuaidiNumber()));
        mCurrentState.setText(getCurrState());
        SpannableString companyPhone = getCompanyPhone();
        if (companyPhone == null) {
            mTvCompanyPhone.setVisibility(View.GONE);
        } else {
            mTvCompanyPhone.setText(companyPhone);
            mTvCompanyPhone.setVisibility(View.VISIBLE);
        }
        mCopyNumber.setVisibility(View.VISIBLE);
        //需要隐藏物流公司时不展示单号和电话
        if (vo.needHideCompany()) {
            mCopyNumber.setVisibility(View.GONE);
            mTvCompanyPhone.setVisibility(View.GONE);
            mLogisticsNumber.setText(getLogisticsId("--"));
            mCompanyName.setText(LOGISTICS_COMPANY_TIP + "--");
        }
    }

    private void refreshPackingFrame() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mPackingFrame == null) {
            return;
        }
        if (mPackLayout == null) {
            return;
        }
        // The frame is hidden only when there is no packing list and no packing input; otherwise
        // it is rebuilt from scratch, so repeated refreshes don't add duplicate views.
        if (ListUtils.size(vo.getPackingList()) <= 0 && TextSpanUtils.isNullOrEmptyString(vo.getPackingInput())) {
            mPackingFrame.setVisibility(View.GONE);
        } else {
            // Empty or null list entries are skipped, and so is an item when getZZTextView returns
            // null because the fragment has no context.
            mPackLayout.removeAllViews();
            if (ListUtils.size(vo.getPackingList()) > 0) {
                for (String item : vo.getPackingList()) {
                    if (TextSpanUtils.isNullOrEmptyString(item)) {
                        continue;
                    }
                    ZZTextView packItemView = getZZTextView(item);
                    if (packItemView == null) {
                        continue;
                    } else {
                        mPackLayout.addView(packItemView);
                    }
                }
            }
            if (!TextSpanUtils.isNullOrEmptyString(vo.getPackingInput())) {
                // The free-text input becomes one line. Example: "  a\nb   c " is trimmed to "a\nb
                // c", the newline becomes a space to give "a b   c", and runs of spaces shrink to
                // give "a b c".
                ZZTextView packItemView = getZZTextView(vo.getPackingInput().trim().replaceAll("\\n", " ").replaceAll("\\s+", " "));
                if (packItemView != null) {
                    mPackLayout.addView(packItemView);
                }
            }
            mPackingFrame.setVisibility(View.VISIBLE);
        }
    }

    private ZZTextView getZZTextView(String item) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 13604, new Class[]{String.class}, ZZTextView.class);
        if (proxyResult.isSupported) {
            return (ZZTextView) proxyResult.result;
        }
        // Returning null without a context lets the callers skip the item instead of crashing
        // while the fragment is detached.
        if (getContext() == null) {
            return null;
        }
        ZZTextView packItemView = new ZZTextView(getContext());
        packItemView.setTextColor(AppHelper.getColor2(R.color.a2a));
        // The right and bottom padding space the items apart inside the flex layout; the text size
        // is converted from dp to pixels and set in pixel units.
        packItemView.setPadding(0, 0, DisplayUtils.dpToPx(20.0F), DisplayUtils.dpToPx(3.0F));
        packItemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));
        packItemView.setText(item);
        return packItemView;
    }

    private RecyclerView.Adapter getAdapter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13605, new Class[0], RecyclerView.Adapter.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.Adapter) proxyResult.result;
        }
        // On the first call the adapter is built with the header first, then the packing frame if
        // there is packing data, plus the tip view as a footer.
        if (mAdapter == null) {
            mAdapter = new Bookends<>(new LogisticsInfoAdapter((BaseActivity) getActivity(), vo.getLogisticsDetail()));

            View separate = new View(getActivity());
            separate.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
            mAdapter.addHeader(mLayoutHeader);
            mAdapter.addFooter(mLogisticsTipView);

            // This uses the same test as refreshPackingFrame, but it runs only when the adapter is
            // first built; later responses just show or hide the frame through
            // refreshPackingFrame.
            if (ListUtils.size(vo.getPackingList()) > 0 || !TextSpanUtils.isNullOrEmptyString(vo.getPackingInput())) {
                mAdapter.addHeader(mPackingFrame);
            }
        } else {
            // Later responses replace the row data in the existing wrapped adapter and notify it,
            // so the headers and footer stay in place.
            mAdapter.getWrappedAdapter().setData(vo.getLogisticsDetail());
            mAdapter.notifyDataSetChanged();
        }
        return mAdapter;
    }

    public String getLogisticsId(String kuaidiNumber) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{kuaidiNumber}, this, changeQuickRedirect, false, 13610, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The result is null when no response has arrived, even if a number is passed in;
        // otherwise StringUtils2 builds it from the id label, an empty string and the given
        // number.
        if (vo == null) {
            return null;
        }
        return StringUtils2.appendThreeStringsBuild(new StringBuilder(), LOGISTICS_ID_TIP, "", kuaidiNumber);
    }

    public SpannableString getCurrState() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13608, new Class[0], SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        }
        if (vo == null) {
            return null;
        }
        String tip = LOGISTICS_STATE_TIP;
        // Only the state part is coloured. Example: if the label is 5 characters and the state is
        // "Shipped", the span covers 5 to 12 of the 12-character text.
        SpannableString spanText = new SpannableString(tip + vo.getState());
        return TextSpanUtils.setColorSpan(spanText, tip.length(), spanText.length(), STATE_COLOR);
    }

    private String getLogisticsCompanyName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13609, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (vo == null) {
            return null;
        }
        // The result is the label, then the company name, then "(edited name)" when
        // getEditLogisticsCompany() is non-empty. Example: company "A" and edited "B" give the
        // label followed by "A(B)".
        return LOGISTICS_COMPANY_TIP + "" + vo.getCompanyName() + (TextSpanUtils.isNullOrEmptyString(vo.getEditLogisticsCompany()) ? ""
                : (StringUtils2.newBuilderWithString("(").append(vo.getEditLogisticsCompany()).append(")").toString()));
    }

    private SpannableString getLogisticsCompanyTip(String company) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{company}, this, changeQuickRedirect, false, 13607, new Class[]{String.class}, SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        }
        String tip = AppHelper.appContext.getResources().getString(R.string.ag2);
        SpannableString spanText = new SpannableString(StringUtils2.concat(tip, company));
        return TextSpanUtils.setColorSpan(spanText, spanText.toString().indexOf(company), spanText.length(), AppHelper.getColor2(R.color.agc));
    }

    public SpannableString getCompanyPhone() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13611, new Class[0], SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        }
        // Returns null for no response or a blank phone number, and refreshTopLayout then hides
        // the phone view.
        if (vo == null || TextSpanUtils.isBlank(vo.getServicePhoneNum())) {
            return null;
        }

        String tipString = "" + AppHelper.getString4(R.string.ag0);
        SpannableString spanText = new SpannableString(StringUtils2.newBuilderWithString(tipString).append(vo.getServicePhoneNum()).toString());
        // Only the number after the label is tinted; exclusive-exclusive bounds mean text inserted
        // at either edge doesn't take the colour.
        spanText.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.ahc)), tipString.length(), spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public void onEventMainThread(LogisticsAddress address) {
        if (PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 13606, new Class[]{LogisticsAddress.class}, Void.TYPE).isSupported) {
            return;
        }
        // The content and the modify button are hidden while the new request runs, and the
        // callback's refresh shows them again if the response allows it.
        if (address != null) {
            if (mLayoutHeader != null) {
                mLayoutHeader.setVisibility(View.GONE);
            }
            if (mItems != null) {
                mItems.setVisibility(View.GONE);
            }
            if (mModifyDeliver != null) {
                mModifyDeliver.setVisibility(View.GONE);
            }
            // The event's name, phone and address fields replace the company, number and order id
            // used as request parameters, both for the request that follows and for later modify
            // clicks.
            mCompany = address.name;
            mNumber = address.phone;
            mOrderId = address.address;
            getDataFromServer();
        }
    }
}
