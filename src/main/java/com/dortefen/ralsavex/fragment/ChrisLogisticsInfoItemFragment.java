/*
 * Drives one card on an order page: the latest logistics entry, the buyer's shipping address or a
 * second "Yp" address that replaces it, and up to two video action buttons. Data comes in through
 * itemVo, from newInstance or refreshFragment, and both paths run the same refresh sequence over
 * the views that initView looks up. EventProxy delivers NameVo results from the address chooser,
 * which trigger an address-update request. It also delivers VideoPlayVo events, which start a
 * chain: a file check, an upload through ShortVideoUploader, a report to the order service, and
 * then chat messages. The IM listener watches for the sent video message so that its exposure can
 * be logged. Each method first asks the Robust redirect through PatchProxy and, when the call is
 * supported, returns the redirect's result instead of running its own body.
 */
package com.dortefen.ralsavex.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.LogisticsInfoActivity;
import com.dortefen.ralsavex.fragment.trade.view.TradeVideoBtn;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.request.order.IOrderDetailService;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.order.ChrisLogisticsInfoItemVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.SecurityEntranceBubbleVo;
import com.dortefen.ralsavex.vo.order.detail.TradeVideoBtnVo;
import com.dortefen.ralsavex.vo.order.detail.TradeVideoSuccessVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.order.detail.viewmodel.OrderDetailViewModel;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.util.text.StringUtils2;
import app.event.NameVo;
import app.order.model.OrderEvent;
import app.event.VideoPlayVo;
import app.order.transfer2.SecurityEntranceBubbleRequest;
import app.order.transfer2.UpdateOrderAddressRequest;
import app.main.base.util.AppHelper;
import app.util.LegoUtils2;
import app.util.DialUtils;
import app.util.TextSpanUtils;
import app.util.DateFormatter;
import app.util.NoUnderlineSpan;
import app.order.detail.OrderEventLogger;
import app.log.ZLog;
import app.event2.EventProxy;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.module.common.util.AppUtil;
import network.callback.NetworkHolder;
import chat.message.rx.SendMsgBaseModel;
import app.upload.model.VideoUploadResult;
import app.upload.video2.ShortVideoUploader;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import trade.video.playback.VideoJsonConverter;
import app.publish.helper.PublishUtils;
import app.router.RouteHelper;
import im.sdk.facade.ImFacade;
import app.track2.LegoTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;


import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * The fragment registers as an IM message listener and an EventProxy subscriber in onCreate, and
 * removes both in onDestroy. Its event and IM callbacks therefore arrive across its whole created
 * lifetime, including times when no view exists.
 */
@NBSInstrumented
public class ChrisLogisticsInfoItemFragment extends BaseFragment implements View.OnClickListener, IImMessageListener {

    /**
     * These labels are prefixed to the values in the clipboard text built by copyTextToClipboard;
     * only NAME_TIP is also shown on screen, through getBuyerName.
     */
    private final static String NAME_TIP = "收货人：";
    private final static String PHONE_TIP = "联系电话：";
    private final static String ADDRESS_TIP = "收货地址：";

    public static final String ORDER_DETAIL_SHOW_BUYER_VIDEO_BUBBLE = "orderDetailShowBuyerVideoBubble";
    public static final String ORDER_DETAIL_SHOW_SELLER_VIDEO_BUBBLE = "orderDetailShowUSellerVideoBubble";
    /**
     * onEventMainThread compares this value with VideoPlayVo.name; only a matching event with a
     * video starts an upload, and any other event is stored in uploadEvent.
     */
    public static final String ORDER_DETAIL_PAGE = "orderDetailPage";

    /**
     * Views for the logistics row and the buyer address block, looked up once in initView and then
     * shown, hidden or filled by the refresh methods.
     */
    private SimpleDraweeView mIconView;
    private TextView mTime;
    private TextView mAction;
    private TextView mConsignee;
    private TextView mPhone;
    private TextView mAddress;
    private View mAddressLayout;

    /**
     * Views for the address from getYpQtAddress; whenever this block is visible, the regular buyer
     * address block is hidden.
     */
    private TextView mYpConsignee;
    private TextView mYpPhone;
    private TextView mYpAddress;
    private View mYpAddressLayout;
    private View mLogisticsLayout;
    private View mCenterLine;
    private View mCenterLine2;
    private View mBottomLine;

    /**
     * Each method passes its arguments through PatchProxy.proxy with this field; a supported
     * result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private View mRootView;

    /**
     * The progress bar shows while logistics should be shown but no logistics item exists yet, and
     * the state icon replaces it once an item arrives.
     */
    private View mProgressBar;
    private View mStateIcon;

    /**
     * Every refresh method reads this value; when it is null, or has nothing to show,
     * refreshBuyerInfo and refreshLogistics hide the whole root view.
     */
    public ChrisLogisticsInfoItemVo itemVo;
    private View mTopLine;
    private LinearLayout mVideoBtnContainer;
    private TradeVideoBtn mVideoBtnOne;
    private TradeVideoBtn mVideoBtnTwo;
    private View mDividerBtn;
    private View rightArrowView;
    /**
     * The uploader currently running; upload cancels the previous one before creating a new one,
     * and onDestroy cancels it as well.
     */
    private ShortVideoUploader mVideoUploader;
    /**
     * The video from the last matching VideoPlayVo event; sendVideoMsg sends this object as the
     * chat video after the report succeeds.
     */
    private VideoVo videoVo;
    /**
     * Rebuilt on every matching VideoPlayVo event, holding at most one entry; getVideoVo returns
     * its first entry with media type 1.
     */
    private ArrayList<MediaSelectedEntity> mSelectedMediaVos;
    /**
     * The last VideoPlayVo that did not match ORDER_DETAIL_PAGE or had no video; while it is
     * non-null, each onResume asks the parent page to refresh.
     */
    private VideoPlayVo uploadEvent;

    //正在上传的视频文件
    private String mCurrentUploadVideoPath;
    /**
     * Becomes true in uploadVideo just before the asynchronous steps start, and false in
     * onUploadComplete once the activity is not destroyed; isUploading reports it.
     */
    private boolean uploading = false;
    /**
     * The video button that uploadVideo chose for the current upload; progress, retry text and the
     * enabled state are all applied to this view.
     */
    private TradeVideoBtn refreshView;
    /**
     * The client id of the generated video chat message; onSendSuccess compares incoming sent
     * messages against it.
     */
    private long sentVideoMsgId;

    /**
     * itemVo is stored only in the field and not in an arguments Bundle, so a fragment instance
     * created by the system without this method starts with itemVo null, and its views stay hidden
     * until refreshFragment supplies data.
     */
    public static ChrisLogisticsInfoItemFragment newInstance(ChrisLogisticsInfoItemVo itemVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{itemVo}, null, changeQuickRedirect, true, 12800, new Class[]{ChrisLogisticsInfoItemVo.class}, ChrisLogisticsInfoItemFragment.class);
        if (result.isSupported) {
            return (ChrisLogisticsInfoItemFragment) result.result;
        }

        ChrisLogisticsInfoItemFragment fragment = new ChrisLogisticsInfoItemFragment();
        fragment.itemVo = itemVo;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12801, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        ImFacade.addMessageListener(this);
        EventProxy.register2(this);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12803, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        cancelUpload();
        ImFacade.removeMessageListener(this);
        EventProxy.unregister2(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 12804, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12805, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mRootView = inflater.inflate(R.layout.a0i, container, false);
        initView(mRootView);
        View rootView = this.mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    /**
     * Looks up every view, hides the three sections, wires the click and long-press handlers, then
     * runs the refresh sequence, so the view returned is already populated from itemVo.
     */
    private View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12806, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        mLogisticsLayout = view.findViewById(R.id.byk);
        mTime = (TextView) view.findViewById(R.id.ccl);
        mAction = (TextView) view.findViewById(R.id.cbv);
        mStateIcon = view.findViewById(R.id.e7i);
        mProgressBar = view.findViewById(R.id.cxc);
        rightArrowView = view.findViewById(R.id.bry);
        mIconView = (SimpleDraweeView) view.findViewById(R.id.ccj);
        mAddressLayout = view.findViewById(R.id.ez);
        mConsignee = (TextView) view.findViewById(R.id.a68);
        mPhone = (TextView) view.findViewById(R.id.cxi);
        mAddress = (TextView) view.findViewById(R.id.d8j);
        mYpAddressLayout = view.findViewById(R.id.g3d);
        mYpConsignee = (TextView) view.findViewById(R.id.g3e);
        mYpPhone = (TextView) view.findViewById(R.id.g3f);
        mYpAddress = (TextView) view.findViewById(R.id.g3g);
        mTopLine = view.findViewById(R.id.ei_);
        mCenterLine = view.findViewById(R.id.wn);
        mCenterLine2 = view.findViewById(R.id.wo);
        mBottomLine = view.findViewById(R.id.np);
        mVideoBtnContainer = view.findViewById(R.id.c_i);
        mVideoBtnOne = view.findViewById(R.id.frp);
        mVideoBtnTwo = view.findViewById(R.id.frq);
        mDividerBtn = view.findViewById(R.id.afn);
        // All three sections start hidden; only the refresh methods below make a section visible,
        // based on itemVo.
        mLogisticsLayout.setVisibility(View.GONE);
        mAddressLayout.setVisibility(View.GONE);
        mYpAddressLayout.setVisibility(View.GONE);
        // The row reports to this fragment's onClick, which recognises it by its id, R.id.byk.
        mLogisticsLayout.setOnClickListener(this);
        mAddressLayout.setOnLongClickListener(new View.OnLongClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onLongClick(View v) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12848, new Class[]{View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                } else {
                    NBSActionInstrumentation.onLongClickEventEnter(v);
                    ChrisLogisticsInfoItemVo itemVo = ChrisLogisticsInfoItemFragment.this.itemVo;
                    // The long-press acts only when the buyer phone number is non-blank and
                    // contains no "*", so a masked number is neither copied nor offered for
                    // dialling. A seller gets a chooser with copy and dial; any other viewer
                    // copies straight to the clipboard.
                    if (itemVo != null && itemVo.getOrderDetailVo() != null && TextSpanUtils.notBlank(ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().getBuyerTelNumber()) && !ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().getBuyerTelNumber().contains("*")) {
                        if (ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().isSeller()) {
                            ChrisLogisticsInfoItemFragment.this.showSelectedDialog(
                                ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().getBuyerTelNumber(),
                                ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().getBuyerName(),
                                ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().getBuyerLocation());
                        } else if (ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo() != null) {
                            ChrisLogisticsInfoItemFragment.this.copyTextToClipboard(ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().getBuyerTelNumber(), ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().getBuyerName(), ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().getBuyerLocation());
                        }
                    }
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returning true consumes the long-press, whether or not anything was done, so
                    // no click follows it.
                    return true;
                }
            }
        });
        mYpAddressLayout.setOnLongClickListener(new View.OnLongClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onLongClick(View v) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12852, new Class[]{View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                } else {
                    NBSActionInstrumentation.onLongClickEventEnter(v);
                    // Unlike the buyer block, this copies without checking for a masked number;
                    // each getYp getter yields an empty string when the Yp address is missing.
                    ChrisLogisticsInfoItemFragment.this.copyTextToClipboard(ChrisLogisticsInfoItemFragment.this.getYpTelNumber(), ChrisLogisticsInfoItemFragment.this.getYpBuyerName(), ChrisLogisticsInfoItemFragment.this.getYpAddress());
                    NBSActionInstrumentation.onLongClickEventExit();
                    return true;
                }
            }
        });
        // Order matters here. refreshYpAddressInfo sets the root visible whenever order detail
        // exists, and refreshBuyerInfo then hides it again unless buyer info or logistics should
        // be shown. For example, with order detail present but both show flags false, the root
        // ends up GONE.
        refreshYpAddressInfo();
        refreshBuyerInfo();
        // When both addresses are visible, only the Yp address stays on screen, and the divider
        // above the buyer block goes with that block.
        if (mYpAddressLayout.getVisibility() == View.VISIBLE && mAddressLayout.getVisibility() == View.VISIBLE) {
            mAddressLayout.setVisibility(View.GONE);
            mCenterLine.setVisibility(View.GONE);
        }
        refreshLogistics();
        // The buttons are filled last, from the same order detail, and their state does not affect
        // the visibility of the root.
        refreshVideoBtn();
        return view;
    }

    /**
     * Without order detail, nothing is done, so the button container keeps whatever state an
     * earlier refresh gave it.
     */
    private void refreshVideoBtn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (itemVo != null && itemVo.getOrderDetailVo() != null) {
            inflateVideoBtn(itemVo.getOrderDetailVo());
        }
    }

    /**
     * The root is visible when order detail exists and buyer info should be shown, or when a
     * logistics item exists and logistics should be shown. The logistics row itself depends only
     * on isShowLogistics, so with that flag true and no item yet, the row appears with the spinner
     * and without texts.
     */
    private void refreshLogistics() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.itemVo != null && (this.itemVo.getOrderDetailVo() != null && this.itemVo.isShowBuyerInfo() || this.itemVo.getLogisticsInfoItemVo() != null && this.itemVo.isShowLogistics())) {
            View rootView = this.mRootView;
            if (rootView != null) {
                rootView.setVisibility(View.VISIBLE);
            }

            if (this.itemVo != null && this.itemVo.isShowLogistics()) {
                if (this.mLogisticsLayout != null) {
                    this.mTopLine.setVisibility(View.VISIBLE);
                    this.mLogisticsLayout.setVisibility(View.VISIBLE);
                }

                if (this.mProgressBar != null && this.mStateIcon != null) {
                    if (this.itemVo == null || this.itemVo.getLogisticsInfoItemVo() == null) {
                        this.mProgressBar.setVisibility(View.VISIBLE);
                        this.mStateIcon.setVisibility(View.GONE);
                    } else {
                        this.mProgressBar.setVisibility(View.GONE);
                        this.mStateIcon.setVisibility(View.VISIBLE);
                    }
                }

                if (this.itemVo != null && this.itemVo.getLogisticsInfoItemVo() != null) {
                    if (this.mTime != null && this.mAction != null) {
                        // The time comes from DateFormatter.formatTimestamp, and the info text
                        // goes through TextSpanUtils.linkify. LinkMovementMethod is set so that
                        // link spans in that text respond to taps.
                        this.mTime.setText(DateFormatter.formatTimestamp(this.itemVo.getLogisticsInfoItemVo().getLastLogisticsTime()));
                        this.mAction.setText(TextSpanUtils.linkify(this.itemVo.getLogisticsInfoItemVo().getLastLogisticsInfo(), null ,4));
                        this.mAction.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }

                // The arrow appears under the same condition that onClick uses to navigate, a
                // non-blank jump URL, so it marks the row as tappable.
                if (this.rightArrowView != null) {
                    if (this.itemVo != null && this.itemVo.getLogisticsInfoItemVo() != null && TextSpanUtils.notBlank(this.itemVo.getLogisticsInfoItemVo().getJumpUrl())) {
                        this.rightArrowView.setVisibility(View.VISIBLE);
                    } else {
                        this.rightArrowView.setVisibility(View.GONE);
                    }
                }
            } else if (this.mLogisticsLayout != null) {
                this.mTopLine.setVisibility(View.GONE);
                this.mLogisticsLayout.setVisibility(View.GONE);
            }

        } else {
            View rootView = this.mRootView;
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the same root-visibility rule as refreshLogistics. The buyer block is shown only when
     * order detail exists, the consignee view exists and buyer info should be shown; otherwise the
     * block and its divider are hidden.
     */
    private void refreshBuyerInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12807, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.itemVo != null && (this.itemVo.getOrderDetailVo() != null && this.itemVo.isShowBuyerInfo() || this.itemVo.getLogisticsInfoItemVo() != null && this.itemVo.isShowLogistics())) {
            View rootView = this.mRootView;
            if (rootView != null) {
                rootView.setVisibility(View.VISIBLE);
            }

            if (this.itemVo != null && this.itemVo.getOrderDetailVo() != null && this.mConsignee != null && this.itemVo.isShowBuyerInfo()) {
                this.mCenterLine.setVisibility(View.VISIBLE);
                this.mAddressLayout.setVisibility(View.VISIBLE);
                this.mConsignee.setText(this.getBuyerName());

                // Any exception from setting the phone text is only printed; the view then keeps
                // its earlier text and the refresh carries on.
                try {
                    this.mPhone.setText(this.getTelNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The address is editable only when the order has an address object whose
                // canUpdateAddress is true. In that case an edit link is appended, and
                // LinkMovementMethod is needed so the link's click span receives taps.
                if (this.itemVo.getOrderDetailVo().getmAddress() != null && this.itemVo.getOrderDetailVo().getmAddress().canUpdateAddress()) {
                    this.mAddress.setText(this.getClickableAddressText(this.itemVo.getOrderDetailVo().getBuyerLocation(), true));
                    this.mAddress.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    this.mAddress.setText(this.getClickableAddressText(this.itemVo.getOrderDetailVo().getBuyerLocation(), false));
                }
            } else {
                this.mAddressLayout.setVisibility(View.GONE);
                this.mCenterLine.setVisibility(View.GONE);
            }

        } else {
            View rootView = this.mRootView;
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns an empty string for a null or empty address, even when editing is allowed, so no
     * edit link appears without an address. Otherwise it colours the whole address; when editable,
     * it first appends a full-width comma and then a tappable "修改地址 >" segment. For example, "A
     * Street" becomes "A Street，修改地址 >", with the first nine characters in one colour and the rest
     * as the link.
     */
    private CharSequence getClickableAddressText(String address, boolean isEditAbleAddress) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{address, new Byte(isEditAbleAddress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12813, new Class[]{String.class, Boolean.TYPE}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }

        if (TextUtils.isEmpty(address)) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (isEditAbleAddress) {
            address = StringUtils2.concat(address, "\uff0c");
        }
        SpannableString spannableString = new SpannableString(address);
        spannableString.setSpan(new ForegroundColorSpan(AppUtil.getInstance().getColorById(R.color.fd)), 0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        if (isEditAbleAddress) {
            SpannableString secSpannableString = new SpannableString("修改地址 >");
            secSpannableString.setSpan(new NoUnderlineSpan() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12853, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        ChrisLogisticsInfoItemVo itemVo = ChrisLogisticsInfoItemFragment.this.itemVo;
                        if (itemVo != null && itemVo.getOrderDetailVo() != null) {
                            OrderDetailVo.Address address = ChrisLogisticsInfoItemFragment.this.itemVo.getOrderDetailVo().getmAddress();
                            AddressVo currentAddressVo = new AddressVo();
                            if (address != null) {
                                currentAddressVo.setId(address.getId());
                            }
                            Intent intent = new Intent(ChrisLogisticsInfoItemFragment.this.getActivity(), ChooseAddressActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CURRENT_ADDRESS_VO", currentAddressVo);
                            bundle.putString("from", ChrisLogisticsInfoItemFragment.this.toString());
                            intent.putExtras(bundle);
                            ChrisLogisticsInfoItemFragment.this.startActivity(intent);
                            LegoUtils2.sendPageTrace("PAGEORDER", "modifyOrderAddress");
                        }

                        NBSActionInstrumentation.onClickEventExit();
                    }
                }

            }, 0, secSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // As an ARGB int, -1 is opaque white, so the link segment is drawn on a white
            // background.
            secSpannableString.setSpan(new BackgroundColorSpan(-1), 0, secSpannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            secSpannableString.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.fc)), 0,
                    secSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(secSpannableString);
        }
        return builder;
    }

    /**
     * Needs order detail and the Yp layout; the root is set visible here unconditionally, and the
     * refresh calls that follow may hide it again. The Yp block and its divider are shown exactly
     * when getYpQtAddress is non-null.
     */
    private void refreshYpAddressInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12808, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.itemVo != null && this.itemVo.getOrderDetailVo() != null && this.mYpAddressLayout != null) {
            this.mRootView.setVisibility(View.VISIBLE);
            if (this.itemVo.getOrderDetailVo().getYpQtAddress() == null) {
                this.mYpAddressLayout.setVisibility(View.GONE);
                this.mCenterLine2.setVisibility(View.GONE);
            } else {
                this.mYpAddressLayout.setVisibility(View.VISIBLE);
                this.mCenterLine2.setVisibility(View.VISIBLE);
                this.mYpConsignee.setText(this.getYpBuyerName());

                // A failure while setting the phone text is printed and skipped, so the name and
                // address lines are still filled.
                try {
                    this.mYpPhone.setText(this.getYpTelNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.mYpAddress.setText(this.getYpAddress());
            }
        }

    }

    /**
     * Produces the consignee label followed by the buyer name, or an empty string when itemVo or
     * its order detail is missing.
     */
    private String getBuyerName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12811, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return this.itemVo != null && this.itemVo.getOrderDetailVo() != null ? StringUtils2.newBuilder(NAME_TIP)
                .append(this.itemVo.getOrderDetailVo().getBuyerName()).toString() : "";
        }
    }

    /**
     * Unlike getBuyerName, this returns the raw number with no label; the label is added only in
     * copyTextToClipboard.
     */
    private String getTelNumber() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12812, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return this.itemVo != null && this.itemVo.getOrderDetailVo() != null ? this.itemVo.getOrderDetailVo().getBuyerTelNumber() : "";
        }
    }

    private String getYpBuyerName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12819, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Each Yp getter checks itemVo, its order detail and the Yp address in turn, and
            // returns an empty string when any of them is null.
            return this.itemVo != null && this.itemVo.getOrderDetailVo() != null && this.itemVo.getOrderDetailVo().getYpQtAddress() != null ? this.itemVo.getOrderDetailVo().getYpQtAddress().getName() : "";
        }
    }

    private String getYpTelNumber() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12818, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return this.itemVo != null && this.itemVo.getOrderDetailVo() != null && this.itemVo.getOrderDetailVo().getYpQtAddress() != null ? this.itemVo.getOrderDetailVo().getYpQtAddress().getMobile() : "";
        }
    }

    private String getYpAddress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12820, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // The result is province, then city with no separator, then a space and the detail. A
            // null province becomes an empty string; for example, province "P", city "C" and
            // detail "D" give "PC D".
            return this.itemVo != null && this.itemVo.getOrderDetailVo() != null && this.itemVo.getOrderDetailVo().getYpQtAddress() != null ? StringUtils2.newBuilder(this.itemVo.getOrderDetailVo().getYpQtAddress().getProvince() == null ? "" : this.itemVo.getOrderDetailVo().getYpQtAddress().getProvince()).append(this.itemVo.getOrderDetailVo().getYpQtAddress().getCity()).append(" ").append(this.itemVo.getOrderDetailVo().getYpQtAddress().getDetail()).toString() : "";
        }
    }

    /**
     * Starts LogisticsInfoActivity with the logistics company, tracking number and order id as
     * extras; it does nothing when no logistics item exists.
     */
    private void openLogisticsDetailPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.itemVo != null && this.itemVo.getLogisticsInfoItemVo() != null) {
            Intent intent = new Intent(getActivity(), LogisticsInfoActivity.class);
            intent.putExtra("key_for_company", this.itemVo.getLogisticsInfoItemVo().getLogisticsCompany());
            intent.putExtra("key_for_number", this.itemVo.getLogisticsInfoItemVo().getLogisticsNum());
            intent.putExtra("key_for_order_id", this.itemVo.getLogisticsInfoItemVo().getOrderId());
            startActivity(intent);
        }
    }

    /**
     * Handles the address chosen in ChooseAddressActivity. Only events whose name equals this
     * fragment's toString are handled, so results meant for other instances are ignored. Picking
     * the same address id as the current one only shows an info toast; a different id sends
     * UpdateOrderAddressRequest for this order.
     */
    public void onEventMainThread(NameVo nameVo) {
        if (PatchProxy.proxy(new Object[]{nameVo}, this, changeQuickRedirect, false, 12821, new Class[]{NameVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (nameVo != null) {
            if (this.itemVo == null) {
                return;
            }
            if (this.itemVo.getOrderDetailVo() == null) {
                return;
            }
            OrderDetailVo orderDetailVo = this.itemVo.getOrderDetailVo();
            if (this.toString().equals(nameVo.name)) {
                AddressVo addressVo = (AddressVo) nameVo.getData();
                OrderDetailVo.Address address = orderDetailVo.getmAddress();
                // An event without an AddressVo, or with an AddressVo that has a null id, is
                // dropped with no feedback.
                if (addressVo != null && addressVo.getId() != null) {
                    if (address != null && address.getId() != null && address.getId().equals(addressVo.getId())) {
                        Toaster.makeWithStyle("选择的地址相同", ToastStyle.INFO).show();
                    } else {
                        this.setOnBusy(true);
                        // The busy state is set before sending, and the request is tied to
                        // getCancellable, so it follows the fragment's cancellation.
                        HttpRequestBuilder.create().createEntity(UpdateOrderAddressRequest.class).setOrderId(orderDetailVo.getOrderId()).setAddressId(addressVo.getId()).send(this.getCancellable(), new IReqWithEntityCaller() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onError(ReqError reqError, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 12857, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Every outcome, whether error, failure or success, clears the
                                // busy state before showing its toast.
                                ChrisLogisticsInfoItemFragment.this.setOnBusy(false);
                                Toaster.makeWithStyle("网络错误", ToastStyle.FAIL).show();
                            }

                            @Override
                            public void onFail(HttpResponse2 response2, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{response2, task}, this, changeQuickRedirect, false, 12856, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                ChrisLogisticsInfoItemFragment.this.setOnBusy(false);
                                // A failure response shows the server's own message, respMsg, as
                                // the toast text.
                                Toaster.makeWithStyle(response2.respMsg, ToastStyle.INFO).show();
                            }

                            @Override
                            public void onSuccess(Object data, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 12858, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // The raw data is cast to OrderDetailVo and passed through a
                                // second, typed redirect check before the body runs.
                                OrderDetailVo orderDetailVo = (OrderDetailVo) data;
                                if (PatchProxy.proxy(new Object[]{orderDetailVo, task}, this, changeQuickRedirect, false, 12855, new Class[]{OrderDetailVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                ChrisLogisticsInfoItemFragment.this.setOnBusy(false);
                                // A non-null result is posted as an OrderEvent carrying the new
                                // order detail for other subscribers; this fragment does not
                                // redraw itself here. A null result shows the failure toast.
                                if (orderDetailVo != null) {
                                    Toaster.makeWithStyle("修改成功", ToastStyle.SUCCESS).show();
                                    OrderEventLogger.logFragmentOrderEvent(ChrisLogisticsInfoItemFragment.this, "PAGEORDER", "modifyOrderAddressSuccess");
                                    EventProxy.postEvent(new OrderEvent(orderDetailVo));
                                } else {
                                    Toaster.makeWithStyle("修改失败", ToastStyle.INFO).show();
                                }

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Returns when the fragment is not attached, because the dialog is shown through
     * getFragmentManager. The two items are listed in the same order as the callback's result
     * codes, 0 for copy and 1 for dial; any other code or a null result does nothing.
     */
    private void showSelectedDialog(final String telNumber, final String name, final String location) {
        if (PatchProxy.proxy(new Object[]{telNumber, name, location}, this, changeQuickRedirect, false, 12816, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!this.isAdded()) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "SingleSelectBottomDialog";

        DialogConfig config = new DialogConfig();
        config.type = 1;
        config.canceledOnTouch = true;
        launcher.config = config;

        ArgsBuilder params = new ArgsBuilder();
        params.items = new String[]{AppHelper.getString4(R.string.un), AppHelper.getString4(R.string.a19)};
        launcher.params = params;

        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 12854, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }

                int clickIndex = result.code;
                if (clickIndex == 0) {
                    copyTextToClipboard(telNumber, name, location);
                } else if (clickIndex == 1) {
                    DialUtils.dialPhone(getActivity(), telNumber);
                }
            }
        };

        // The launcher's token, config with type 1 and canceledOnTouch, and params with the two
        // items are all set before show.
        launcher.show(getFragmentManager());
    }

    /**
     * Builds three lines, each a label followed by its value: name, phone, then address. For
     * example, name "Li", phone "123" and address "X Road" give "收货人：Li", "联系电话：123" and "收货地址：X
     * Road". When no clipboard service is returned, nothing is copied and no toast appears.
     */
    private void copyTextToClipboard(String telNumber, String name, String location) {
        if (PatchProxy.proxy(new Object[]{telNumber, name, location}, this, changeQuickRedirect, false, 12817, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) AppHelper.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            StringBuilder builder = StringUtils2.joinToBuilder(NAME_TIP, name, "\n", PHONE_TIP, telNumber);
            StringUtils2.appendAll(builder, "\n", ADDRESS_TIP, location);
            // The clip has a null label and carries the built text as plain text.
            ClipData clipData = ClipData.newPlainText(null, builder);
            manager.setPrimaryClip(clipData);
            Toaster.makeWithStyle("收货信息已复制", ToastStyle.SUCCESS).show();
        }
    }

    /**
     * Delegates only when the parent fragment is an OrderDetailsFragment; under any other parent
     * the call does nothing.
     */
    private void refreshCurrentPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParentFragment() instanceof OrderDetailsFragment) {
            ((OrderDetailsFragment) getParentFragment()).refreshCurrentPage();
        }
    }

    /**
     * The new item is stored even when the fragment is not added, so a later onCreateView renders
     * it. When the fragment is added, the same refresh sequence as in initView runs, including
     * hiding the buyer block when the Yp block is visible.
     */
    public void refreshFragment(ChrisLogisticsInfoItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 12810, new Class[]{ChrisLogisticsInfoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.itemVo = itemVo;
        if (!isAdded()) {
            return;
        }
        refreshYpAddressInfo();
        refreshBuyerInfo();
        if (mYpAddressLayout.getVisibility() == View.VISIBLE && mAddressLayout.getVisibility() == View.VISIBLE) {
            mAddressLayout.setVisibility(View.GONE);
            mCenterLine.setVisibility(View.GONE);
        }
        refreshLogistics();
        refreshVideoBtn();
    }

    /**
     * With no entries, both the button container and the bottom line are hidden. With one entry,
     * only button one shows; with two or more, button two and the divider show as well. Entry 1
     * goes to button two and every other index to button one, so with three entries button one
     * ends up holding entry 2.
     */
    private void inflateVideoBtn(@NonNull final OrderDetailVo orderDetailVo) {
        if (PatchProxy.proxy(new Object[]{orderDetailVo}, this, changeQuickRedirect, false, 12825, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }

        List<TradeVideoBtnVo> c2cOperationInfos = orderDetailVo.getC2cOperationInfos();
        if (c2cOperationInfos != null && !UtilExport.ARRAY.isEmpty(c2cOperationInfos)) {
            mBottomLine.setVisibility(View.VISIBLE);
            mVideoBtnContainer.setVisibility(View.VISIBLE);
            if (c2cOperationInfos.size() > 1) {
                mDividerBtn.setVisibility(View.VISIBLE);
                mVideoBtnTwo.setVisibility(View.VISIBLE);
            } else {
                mDividerBtn.setVisibility(View.GONE);
                mVideoBtnTwo.setVisibility(View.GONE);
            }
            int index = -1;
            for (int i = 0; i < c2cOperationInfos.size(); i++) {
                TradeVideoBtnVo btnVo = c2cOperationInfos.get(i);
                if (i == 1) {
                    mVideoBtnTwo.refreshData(orderDetailVo, btnVo, getParentFragment(), i);
                } else {
                    mVideoBtnOne.refreshData(orderDetailVo, btnVo, getParentFragment(), i);
                }
                // When several entries have action type "1", the last one wins; index stays -1
                // when none has it.
                if ("1".equals(btnVo.getActionType())) {
                    index = i;
                }
            }
            // An upload entry triggers the bubble request; otherwise the upload guide is hidden.
            // Both paths need a parent fragment, because the view model is scoped to it.
            if (index != -1) {
                if (getParentFragment() != null) {
                    securityEntranceBubbleInfoRequest(orderDetailVo, index, c2cOperationInfos);
                }
            } else {
                if (getParentFragment() != null) {
                    // The view model comes from the parent's store, so this call acts on the same
                    // OrderDetailViewModel instance the parent and its other children use.
                    final OrderDetailViewModel viewModel = new ViewModelProvider(getParentFragment()).get(OrderDetailViewModel.class);
                    viewModel.hideUploadViewGuide();
                }
            }
        } else {
            mBottomLine.setVisibility(View.GONE);
            mVideoBtnContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Asks the server for bubble data for this order, and on success shows the upload guide
     * through the parent's OrderDetailViewModel. index says which entry holds the upload action,
     * and c2cOperationInfos supplies that entry to the guide.
     */
    private void securityEntranceBubbleInfoRequest(final OrderDetailVo orderDetailVo, final int index, final List<TradeVideoBtnVo> c2cOperationInfos) {
        if (PatchProxy.proxy(new Object[]{orderDetailVo, new Integer(index), c2cOperationInfos}, this, changeQuickRedirect, false, 12826, new Class[]{OrderDetailVo.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        SecurityEntranceBubbleRequest request = HttpRequestBuilder.create().createEntity(SecurityEntranceBubbleRequest.class);
        String orderId = orderDetailVo.getOrderId();
        // sets the orderId parameter on the request
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, request, SecurityEntranceBubbleRequest.changeQuickRedirect, false, 27515, new Class[]{String.class}, SecurityEntranceBubbleRequest.class);
        if (result.isSupported) {
            request = (SecurityEntranceBubbleRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("orderId", orderId);
            }
        }
        // The request is tied to getCancellable; a cancelled request leaves the guide unchanged.
        request.send(getCancellable(), new IReqWithEntityCaller() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(Object data, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 12860, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        SecurityEntranceBubbleVo vo = (SecurityEntranceBubbleVo) data;
                        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 12859, new Class[]{SecurityEntranceBubbleVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment != null && vo != null) {
                            OrderDetailViewModel viewModel = StringUtils2.getViewModel(parentFragment, OrderDetailViewModel.class);
                            // index == 1 tells the guide that the upload action sits on the second
                            // button; any other index means the first.
                            viewModel.showUploadViewGuide(orderDetailVo.getOrderId(), orderDetailVo.isBuyer(), index == 1, c2cOperationInfos.get(index), vo);
                        }
                    }

                    // Errors and failures are ignored, so no guide appears and nothing is shown to
                    // the user.
                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                    }

                    @Override
                    public void onFail(HttpResponse2 response2, RequestTask task) {
                    }
                });
    }

    /**
     * Safe to call before any upload, since it only acts when an uploader exists; it is used both
     * before a new upload and in onDestroy.
     */
    private void cancelUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12831, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mVideoUploader != null) {
            mVideoUploader.cancelUpload();
        }
    }

    /**
     * Each selected entry with media type 1 is handed to uploadVideo; a null or empty list returns
     * at once.
     */
    private void dealUploadVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12829, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (UtilExport.ARRAY.isEmpty(mSelectedMediaVos)) {
            return;
        }
        for (MediaSelectedEntity vo : mSelectedMediaVos) {
            if (vo != null && vo.getMediaType() == 1) {
                uploadVideo(vo.getVideoVo());
            }
        }
    }

    /**
     * Picks the target button: button one when its action type is "1" and it is visible, otherwise
     * button two under the same test. Without such a button nothing happens. A video that already
     * has both a picture URL and a video URL is marked complete at 100 percent with no network
     * work.
     */
    private void uploadVideo(VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 12830, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (videoVo == null) {
            return;
        }

        refreshView = null;
        if ("1".equals(mVideoBtnOne.getActionType()) && mVideoBtnOne.getVisibility() == View.VISIBLE) {
            refreshView = mVideoBtnOne;
        } else if ("1".equals(mVideoBtnTwo.getActionType()) && mVideoBtnTwo.getVisibility() == View.VISIBLE) {
            refreshView = mVideoBtnTwo;
        }
        if (refreshView == null) {
            return;
        }
        //视频已经上传过直接完成
        if (!TextUtils.isEmpty(videoVo.getPicUrl()) && !TextUtils.isEmpty(videoVo.getVideoUrl())) {
            // Percent 1f with upload state 1 is the same state a successful progress callback
            // leaves, so later reads treat this video as uploaded.
            videoVo.setPercent(1f);
            videoVo.setUploadState(1);
            refreshView.showUploadPercent(1.0);
            return;
        }
        // The button is disabled here, before the path check. An empty cover or video path returns
        // after the toast and enables it again.
        refreshView.setEnabled(false);
        //封面或者视频为空
        if (TextUtils.isEmpty(videoVo.getPicLocalPath()) || TextUtils.isEmpty(videoVo.getVideoLocalPath())) {
            Toaster.makeWithStyle("上传路径为空", ToastStyle.ALERT).show();
            refreshView.setEnabled(true);
            return;
        }

        // Set before the asynchronous chain starts, so isUploading is already true while the file
        // check and the upload run.
        uploading = true;

        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // A single-item observable that emits this video once to the filter and then completes.
        Observable observable = ScalarSynchronousObservable.create(videoVo);
        // Passes the video on only when both local paths name existing, readable regular files;
        // otherwise the item is dropped and upload is never called.
        Func1 filter = new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object o) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 12864, new Class[]{Object.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                VideoVo video = (VideoVo) o;
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 12863, new Class[]{VideoVo.class}, Boolean.class);
                Boolean valid;
                if (typedResult.isSupported) {
                    valid = (Boolean) typedResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String videoCoverPath = video.getPicLocalPath();
                    String videoPath = video.getVideoLocalPath();
                    boolean coverValid = !TextUtils.isEmpty(videoCoverPath);
                    if (coverValid) {
                        File file = new File(videoCoverPath);
                        coverValid = file.exists() && file.isFile() && file.canRead();
                    }
                    boolean videoValid = !TextUtils.isEmpty(videoPath);
                    if (videoValid) {
                        File file = new File(videoPath);
                        videoValid = file.exists() && file.isFile() && file.canRead();
                    }
                    valid = coverValid && videoValid;
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return valid;
            }
        };
        // The subscription starts on the main thread and results are delivered on an io thread, so
        // the action, and with it upload and the creation of the uploader, runs off the main
        // thread.
        observable.filter(filter).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 12862, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                VideoVo video = (VideoVo) o;
                if (!PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 12861, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    upload(video);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Cancels any previous uploader first, so only one upload reports progress at a time. The
     * start time is taken from elapsedRealtime, which keeps the duration logged on completion
     * independent of wall-clock changes.
     */
    private void upload(@NonNull final VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 12832, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }

        //先停掉上一个 uploader
        cancelUpload();
        final long startTime = SystemClock.elapsedRealtime();
        mVideoUploader = new ShortVideoUploader("android_ChrisLogisticsInfo", new TencentVideoUploadManager.IUploadShortVideoListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoadingPercent(String token, int percent) {
                if (PatchProxy.proxy(new Object[]{token, new Integer(percent)}, this, changeQuickRedirect, false, 12865, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Progress counts only when the token equals the current video's local path. The 0
                // to 100 value becomes a fraction; for example, 37 becomes 0.37, which is stored
                // and shown on the button.
                ZLog.verboseFormat(TAG + "percent:%s，token = %s", percent, token);
                VideoVo currentVideo = getVideoVo();
                if (currentVideo != null && UtilExport.STRING.isEqual(token, currentVideo.getVideoLocalPath())) {
                    currentVideo.setPercent(percent / 100.0f);
                    currentVideo.setUploadState(1);
                    refreshView.showUploadPercent(percent / 100d);
                }
            }

            @Override
            public void onUploadComplete(@NonNull VideoUploadResult uploadResult) {
                if (PatchProxy.proxy(new Object[]{uploadResult}, this, changeQuickRedirect, false, 12866, new Class[]{VideoUploadResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                VideoVo currentVideo = getVideoVo();
                // When the activity is already destroyed, the result is dropped before any state
                // changes, including uploading.
                if (getActivity() != null && getActivity().isDestroyed()) {
                    return;
                }
                uploading = false;
                // The result is applied only when the path recorded in upload still matches the
                // current video's local path, so a result for a video that has since been replaced
                // is ignored.
                if (currentVideo != null && UtilExport.STRING.isEqual(mCurrentUploadVideoPath, currentVideo.getVideoLocalPath())) {
                    // The upload counts as failed when any of the two URLs or the two MD5 values
                    // is empty, or when the code is not 0. The video is then marked with state -1,
                    // a toast is shown if the activity is not finishing, and the button gets retry
                    // text and is enabled again.
                    if (TextUtils.isEmpty(uploadResult.videoUrl) || TextUtils.isEmpty(uploadResult.thumbUrl)
                        || TextUtils.isEmpty(uploadResult.videoMd5) || TextUtils.isEmpty(uploadResult.thumbMd5)
                        || uploadResult.code != 0) {
                        com.ralsavex.module.buglyutil.impl.UtilExport.ANDROID.postCatchException("buglyVideo", uploadResult.toString());
                        currentVideo.setUploadState(-1);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.INFO).show();
                        }
                        // Code -2 is not logged. Every other failure logs the elapsed milliseconds
                        // with success "0"; operationType is "2" for a buyer and "1" otherwise.
                        if (uploadResult.code != -2) {
                            long cost = SystemClock.elapsedRealtime() - startTime;
                            OrderEventLogger.logFragmentOrderEvent(ChrisLogisticsInfoItemFragment.this, "SecurityEntranceVideo", "uploadVideo", "page", "1", "uploadVideoTime", String.valueOf(cost), "success", "0", "operationType", itemVo.getOrderDetailVo().isBuyer() ? "2" : "1", "reason", null);
                        }
                        refreshView.retry(UtilExport.APP.getStringById(R.string.bhh));
                        refreshView.setEnabled(true);
                    } else {
                        // On success the remote URLs and MD5 values are copied into the video, the
                        // thumbnail URL is formatted by PublishUtils.formatPicUrl, and the size is
                        // set to "0". The duration is logged with success "1", and the video is
                        // then reported using the button's operation type.
                        currentVideo.setVideoUrl(uploadResult.videoUrl);
                        currentVideo.setVideomd5(uploadResult.videoMd5);
                        currentVideo.setPicUrl(PublishUtils.formatPicUrl(uploadResult.thumbUrl));
                        currentVideo.setPicmd5(uploadResult.thumbMd5);
                        currentVideo.setVideoSize(String.valueOf(0L));
                        currentVideo.setUploadState(1);
                        long cost = SystemClock.elapsedRealtime() - startTime;
                        OrderEventLogger.logFragmentOrderEvent(ChrisLogisticsInfoItemFragment.this, "SecurityEntranceVideo", "uploadVideo", "page", "1", "uploadVideoTime", String.valueOf(cost), "success", "1", "operationType", itemVo.getOrderDetailVo().isBuyer() ? "2" : "1");
                        completeVideo(currentVideo, refreshView.getOperationType());
                    }
                }
                // Runs for every completion that gets past the destroyed-activity check, including
                // results ignored because of a path mismatch.
                ZLog.traceFormat(TAG + "uploadResult: %s，videoVo = %s", uploadResult, currentVideo);
            }
        });
        mCurrentUploadVideoPath = videoVo.getVideoLocalPath();
        mVideoUploader.startUpload(videoVo.getVideoLocalPath(), videoVo.getPicLocalPath());

    }

    /**
     * Sends the order id, the operation type and the video as JSON to securityTradeSourceUpload.
     * The callback is built with this fragment. On success, the text message is sent, then the
     * video message, then the parent is asked to refresh; that refresh still runs when the success
     * data is null and both sends return early.
     */
    private void completeVideo(@NonNull VideoVo videoVo, @Nullable String operationType) {
        if (PatchProxy.proxy(new Object[]{videoVo, operationType}, this, changeQuickRedirect, false, 12833, new Class[]{VideoVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        NetworkHolder.client.createService(IOrderDetailService.class)
                .securityTradeSourceUpload(itemVo.getOrderDetailVo().getOrderId(), operationType, VideoJsonConverter.INSTANCE.toJson(videoVo))
                .enqueue(new ZZCallback(this) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable Object data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 12850, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        TradeVideoSuccessVo vo = (TradeVideoSuccessVo) data;
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 12849, new Class[]{TradeVideoSuccessVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        sendTxtMsg(vo);
                        sendVideoMsg(vo);
                        refreshCurrentPage();
                    }

                    // A failed or errored report to the order service shows a toast and resets the
                    // button for retry, and no chat messages are sent.
                    @Override
                    public void onFail(int code, @Nullable String reason) {
                        showReportFailed();
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        showReportFailed();
                    }
                });
    }

    /**
     * A failed or errored report to the order service shows a toast and resets the button for
     * retry.
     */
    private void showReportFailed() {
        Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.INFO).show();
        refreshView.retry(UtilExport.APP.getStringById(R.string.bhh));
        refreshView.setEnabled(true);
    }

    /**
     * Sends the fragment's videoVo, the same object that uploadVideo filled. Its picture URL is
     * first rewritten through UIImageUtils.getImageUrl, and the jump URL from the report result
     * goes with it. The generated message's client id is kept for onSendSuccess.
     */
    private void sendVideoMsg(@Nullable TradeVideoSuccessVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 12835, new Class[]{TradeVideoSuccessVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        if (videoVo != null) {
            videoVo.setPicUrl(UIImageUtils.getImageUrl(videoVo.getPicUrl(), 0));
            SendMsgBaseModel msgModel = new SendMsgBaseModel("SendUploadVideoMsg", new ISendMsgFeedback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onMsgGeneratedSuccess(@NonNull ChatMsgBase chatMsgBase) {
                    if (PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 12851, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    sentVideoMsgId = chatMsgBase.getClientId();
                }

                @Override
                public void onMsgGeneratedFail() {

                }
            });
            // The chat model is initialised with the user and item ids returned by the report, so
            // the message goes to the conversation the server chose.
            msgModel.init(vo.getUid(), vo.getInfoId(), null, false);
            msgModel.sendVideo(videoVo, vo.getJumpUrl());
        }

    }

    /**
     * Sends the server-provided content as a text message, tagged with the metric and
     * "infoDetailQuickMsg"; its callbacks do nothing, and a null result sends nothing.
     */
    private void sendTxtMsg(TradeVideoSuccessVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 12834, new Class[]{TradeVideoSuccessVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        SendMsgBaseModel msgModel = new SendMsgBaseModel("SendUploadTxtMsg", new ISendMsgFeedback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onMsgGeneratedSuccess(@NonNull ChatMsgBase chatMsgBase) {

            }

            @Override
            public void onMsgGeneratedFail() {

            }
        });
        msgModel.initModel(vo.getUid(), vo.getInfoId(), null, false, vo.getMetric(), "infoDetailQuickMsg");
        msgModel.sendTextMsg(vo.getContent());
    }

    /**
     * Scans the selected list and returns the video of the first entry with media type 1, or null
     * when no entry has that type.
     */
    private VideoVo getVideoVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12828, new Class[0], VideoVo.class);
        if (result.isSupported) {
            return (VideoVo) result.result;
        }

        int size = UtilExport.ARRAY.getSize(mSelectedMediaVos);
        for (int i = 0; i < size; i++) {
            final MediaSelectedEntity vo = mSelectedMediaVos.get(i);
            if (vo != null && vo.getMediaType() == 1) {
                return vo.getVideoVo();
            }
        }
        return null;
    }

    /**
     * A matching event replaces videoVo and rebuilds the selected list. The video is added only
     * when it has a local path or a remote video URL; for example, a video with only a picture URL
     * leaves the list empty and nothing uploads. Any other event is kept for onResume.
     */
    public void onEventMainThread(VideoPlayVo uploadEvent) {
        if (PatchProxy.proxy(new Object[]{uploadEvent}, this, changeQuickRedirect, false, 12827, new Class[]{VideoPlayVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (uploadEvent.video != null && ORDER_DETAIL_PAGE.equals(uploadEvent.name)) {
            videoVo = uploadEvent.video;
            mSelectedMediaVos = new ArrayList<>();
            if (videoVo != null && (!TextUtils.isEmpty(videoVo.getVideoLocalPath()) || !TextUtils.isEmpty(videoVo.getVideoUrl()))) {
                MediaSelectedEntity selectedEntity = new MediaSelectedEntity();
                selectedEntity.setVideoVo(videoVo);
                selectedEntity.setMediaType(1);
                mSelectedMediaVos.add(0, selectedEntity);
            }
            dealUploadVideo();
        } else {
            this.uploadEvent = uploadEvent;
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBS session calls bracket super.onStart, so the start time they measure includes the
        // base class work.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // A VideoPlayVo that did not start an upload here makes each resume ask the parent page to
        // refresh.
        if (uploadEvent != null) {
            refreshCurrentPage();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 是否正在上传视频
     */
    public boolean isUploading() {
        // Set in uploadVideo and cleared only inside onUploadComplete.
        return uploading;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12814, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.byk) {
            if (itemVo != null && itemVo.getLogisticsInfoItemVo() != null && TextSpanUtils.notBlank(itemVo.getLogisticsInfoItemVo().getJumpUrl())) {
                RouteHelper.parseRouteBusFromString(itemVo.getLogisticsInfoItemVo().getJumpUrl()).navigate(getActivity());
            }
            OrderEventLogger.logFragmentOrderEvent(ChrisLogisticsInfoItemFragment.this, "PAGEORDER", "clickDelivery");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Of the IM callbacks, only onSendSuccess does anything; this and the other empty ones are
     * here to satisfy IImMessageListener.
     */
    @Override
    public void onReceived(MessageVo messageVo) {

    }

    @Override
    public void onSent(MessageVo messageVo) {

    }

    @Override
    public void onSendFailed(MessageVo messageVo, IException e) {

    }

    @Override
    public void onSendSuccess(MessageVo messageVo) {
        if (PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 12836, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (messageVo != null && messageVo.getClientId().longValue() == sentVideoMsgId) {
            LinkedHashMap map = StringUtils2.mapOf("sectionId", "101");
            LegoTracker.INSTANCE.log("Areaexposure", "P1047", map);
        }
    }

    @Override
    public void onBeenRead(long moreRecentMsgId, long moreRecentMsgSeq) {

    }

    @Override
    public void onBackward(long msgId, long msgSeq, @NonNull MessageVo vo) {

    }

    @Override
    public void onCreateOrUpdate(List<MessageVo> messageVos) {

    }
}
