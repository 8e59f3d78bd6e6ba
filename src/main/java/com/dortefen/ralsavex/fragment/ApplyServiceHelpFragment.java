/*
 * Shows an order-service application screen: it reads an order id from the host activity's intent,
 * requests the order detail, and fills a product and order summary when the reply arrives.
 * Requests are posted as module events through EventProxy with this fragment as callback, and
 * replies come back through eventCallBackMainThread. Submitting validates the description and
 * phone, starts the parent's image upload, and onPicUploadComplete then posts the apply request,
 * whose reply shows a success layout or an error toast. mOrderDetailVo is set by the detail reply
 * and read by initView and submitApply, and mPicUrls is set right before submitApply reads it.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ApplyServiceHelpActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderGoodsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.order.model.OrderDetailHolder2;
import app.event2.EventProxy;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.KeyboardUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.event.TabItemModel;
import app.event2.CallbackEvent;

import java.text.SimpleDateFormat;

/**
 * Fragment behind ApplyServiceHelpActivity; image picking and uploading come from
 * CommonPicSelectFragment, and this class supplies the picker view, the limits and the
 * upload-complete hook.
 */
@NBSInstrumented
public class ApplyServiceHelpFragment extends CommonPicSelectFragment implements View.OnClickListener, IEventCallBack {
    /**
     * Same value that getTypeWhenEnterTakePicPage returns as a literal.
     */
    public static final int TAKE_PIC_TYPE = 10;
    /**
     * Extra key for the order id: both launch helpers write it with putSerializable and
     * onCreateView reads it back with getSerializable, so the two sides must keep the same key and
     * type.
     */
    private static final String ORDER_ID = "ORDER_ID";
    /**
     * Pattern used by getTime, giving year-month-day and 24-hour time to the second.
     */
    private static final String TIME_FORMAAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Patch redirect passed to the PatchProxy.proxy guards in this class; when a guard reports
     * isSupported, the patched result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZTextView mApplyReason;
    private ZZLinearLayout mContentLayout;
    private View mView;
    private ImageSelectView mImageSelectView;
    private ZZImageView mBackButt;
    private SimpleDraweeView mInfoPic;
    private ZZTextView mInfoDescription;
    private ZZTextView mInfoPrice;
    private ZZTextView mInfoOriginalPrice;
    private ZZTextView mOrderCodeView;
    private ZZTextView mOrderMakeView;
    private ZZTextView mOrderPayView;
    private ZZTextView mOrderSendView;
    private ZZTextView mOrderPayTipView;
    private ZZTextView mOrderSendTipView;
    private ZZEditText mDescriptionInput;
    private ZZTextView mWordNum;
    private ZZTextView mPicTitle;
    private ZZTextView mPhoneTitle;
    private ZZEditText mPhoneNumber;
    private ZZTextView mSubmitButt;
    private ZZRelativeLayout mSuccessLayout;
    private ZZRelativeLayout mErrorLayout;
    private ZZScrollView mScrollLayout;
    /**
     * Null until a detail reply carries a non-null detail; initView returns early while it is
     * null.
     */
    private OrderDetailVo mOrderDetailVo;
    /**
     * Order id from the launch intent; getOrderDetailData sends nothing while it is null or empty.
     */
    private String mOrderId;
    /**
     * Picture URLs taken from the parent once the upload finishes, sent as part of the apply
     * request.
     */
    private String mPicUrls;

    /**
     * Builds, without starting, an intent for ApplyServiceHelpActivity carrying the order id; for
     * a null or empty id it shows an error toast and returns null, so callers must check the
     * result.
     */
    public static Intent getJumpIntent(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, null, changeQuickRedirect, true, 12330, new Class[]{String.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }

        Intent intent = new Intent(AppHelper.appContext, ApplyServiceHelpActivity.class);
        Bundle bundle = new Bundle();
        if (TextSpanUtils.isNullOrEmptyString(orderId)) {
            Toaster.makeWithStyle("订单信息有误", ToastStyle.error).isShowing();
            return null;
        }

        bundle.putSerializable(ORDER_ID, orderId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Sends the order-detail request; the reply reaches eventCallBackMainThread as an
     * OrderDetailHolder2, which clears the busy state set here. Called from onCreateView and again
     * when the error layout is tapped to retry.
     */
    private void getOrderDetailData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12320, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (TextSpanUtils.isNullOrEmptyString(mOrderId)) {
            return;
        }

        OrderDetailHolder2 mOrderDetailHolder = new OrderDetailHolder2();
        setOnBusy(true);
        mOrderDetailHolder.orderId = mOrderId;
        mOrderDetailHolder.setRequestQueue(getRequestQueue());
        mOrderDetailHolder.setCallBack(this);
        EventProxy.postModuleEvent(mOrderDetailHolder);
    }

    /**
     * Formats epoch milliseconds with TIME_FORMAAT in the default time zone; for example 0 becomes
     * 1970-01-01 00:00:00 when that zone is UTC.
     */
    private String getTime(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 12322, new Class[]{long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAAT);
        // Boxed because SimpleDateFormat.format(Object) takes a Number and reads it as
        // milliseconds.
        Long longauth = time;
        String time_auth = format.format(longauth);
        return time_auth;
    }

    /**
     * Fills the summary from mOrderDetailVo; only the first goods item is shown, and the goods
     * block is skipped when the list is empty.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12321, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (null == mOrderDetailVo) {
            return;
        }

        if (ListUtils.size(mOrderDetailVo.getInfoList()) > 0) {
            OrderGoodsVo orderGoodsVo = mOrderDetailVo.getInfoList().get(0);
            String pics = orderGoodsVo.getPics();
            if (!TextSpanUtils.isNullOrEmptyString(pics)) {
                String picUrl;
                // Values starting with http are used as given; any other value is treated as a
                // path and appended to a fixed image host prefix.
                if (pics.startsWith("http")) {
                    picUrl = pics;
                } else {
                    picUrl = StringUtils2.concatTwo("https://pic1.zhuanstatic.com/zhuanzh/", pics);
                }
                UIImageUtils.loadImageNoAutoPlay(mInfoPic, picUrl);
            }

            if (!TextSpanUtils.isNullOrEmptyString(orderGoodsVo.getTitle())) {
                // Title, a space, then the description; with no description the title gets a
                // single trailing space.
                mInfoDescription.setText(orderGoodsVo.getTitle() + (TextSpanUtils.isNullOrEmptyString(orderGoodsVo.getDescription()) ? " " : " " + orderGoodsVo.getDescription()));
            }

            mInfoPrice.setText(PriceFormatter.buildSpanned(orderGoodsVo.getPrice(), 12, 16));

            if (TextSpanUtils.notBlank(orderGoodsVo.getOriPrice())) {
                String oriPrice = orderGoodsVo.getOriPrice();
                // Guard on PriceFormatter's own redirect, so a patch for that formatter can supply
                // the struck-through text instead of the inline version below.
                PatchProxyResult strikeResult = PatchProxy.proxy(new Object[]{oriPrice}, null, PriceFormatter.changeQuickRedirect, true, 28622, new Class[]{String.class}, Spanned.class);
                Spanned oriPriceText;
                if (strikeResult.isSupported) {
                    oriPriceText = (Spanned) strikeResult.result;
                } else {
                    // prefixed original price, struck through over its whole length
                    String text = AppHelper.getString(R.string.atm) + oriPrice;
                    SpannableString spannable = new SpannableString(text);
                    spannable.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    oriPriceText = spannable;
                }
                mInfoOriginalPrice.setText(oriPriceText);
                // Shown only when the original price is not blank; otherwise the view keeps its
                // layout visibility.
                mInfoOriginalPrice.setVisibility(View.VISIBLE);
            }
        }

        String statusDescription = mOrderDetailVo.getStatusDescription();
        // The layout's text is kept when the status description is null or empty.
        if (!TextSpanUtils.isNullOrEmptyString(statusDescription)) {
            mApplyReason.setText(statusDescription);
        }

        mOrderCodeView.setText(mOrderDetailVo.getOrderNumber());
        mOrderMakeView.setText(getTime(mOrderDetailVo.getRequestTime()));

        // A pay time of 0 is treated as unpaid, hiding both the label and the value.
        if (mOrderDetailVo.getUserPayTime() == 0) {
            mOrderPayTipView.setVisibility(View.GONE);
            mOrderPayView.setVisibility(View.GONE);
        } else {
            mOrderPayTipView.setVisibility(View.VISIBLE);
            mOrderPayView.setVisibility(View.VISIBLE);
            mOrderPayView.setText(getTime(mOrderDetailVo.getUserPayTime()));
        }

        // Same rule for the send time: 0 hides the send label and value.
        if (mOrderDetailVo.getSendTime() == 0) {
            mOrderSendTipView.setVisibility(View.GONE);
            mOrderSendView.setVisibility(View.GONE);
        } else {
            mOrderSendTipView.setVisibility(View.VISIBLE);
            mOrderSendView.setVisibility(View.VISIBLE);
            mOrderSendView.setText(getTime(mOrderDetailVo.getSendTime()));
        }

        mPicTitle.setText(UtilRegistry.getStringUtil().fromHtml(AppHelper.getString(R.string.jk)));
        mPhoneTitle.setText(UtilRegistry.getStringUtil().fromHtml(AppHelper.getString(R.string.jj)));

        // Pre-filled with the logged-in user's mobile number; the user can edit it, and
        // submitApplyBefore only requires it to be non-empty.
        mPhoneNumber.setText(UserUtil.instance.getUserVo().getMobile());

        // Counter for the description: any edit recounts the whole text, so 35 characters shows
        // 35/200; the 200 is only displayed here.
        mDescriptionInput.addTextChangedListener(new TextWatcher() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 12331, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                int wordNum = mDescriptionInput.getText().toString().length();
                mWordNum.setText(wordNum + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The form and the submit button are revealed only after a detail has loaded.
        mScrollLayout.setVisibility(View.VISIBLE);
        mSubmitButt.setVisibility(View.VISIBLE);
    }

    /**
     * Starts ApplyServiceHelpActivity directly, adding the three tracking strings beside the order
     * id; an empty order id shows an error toast and starts nothing.
     */
    public static void jumpToApplayServiceHelpActivity(Context context, String orderId, String zpm, String refpagequery, String refsubpageid) {
        if (PatchProxy.proxy(new Object[]{context, orderId, zpm, refpagequery, refsubpageid}, null, changeQuickRedirect, true, 12329, new Class[]{Context.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        Intent intent = new Intent(context, ApplyServiceHelpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("__zpm", zpm);
        bundle.putString("refpagequery", refpagequery);
        bundle.putString("refsubpageID", refsubpageid);
        if (TextSpanUtils.isNullOrEmptyString(orderId)) {
            Toaster.makeWithStyle("订单信息有误", ToastStyle.error).isShowing();

            return;
        }
        bundle.putSerializable(ORDER_ID, orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Posts the apply request; the generic TabItemModel fields carry order id, description, phone
     * and picture URLs in that order. Reached only through onPicUploadComplete, and it reads
     * mOrderDetailVo without a null check.
     */
    private void submitApply() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12326, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        setOnBusy(true);
        TabItemModel applyRequest = new TabItemModel();
        applyRequest.tabName = mOrderDetailVo.getOrderId();
        applyRequest.tabHlIcon = mDescriptionInput.getText().toString();
        applyRequest.tabUrl = mPhoneNumber.getText().toString();
        applyRequest.tabIcon = mPicUrls;
        applyRequest.setRequestQueue(getRequestQueue());
        applyRequest.setCallBack(this);
        EventProxy.postModuleEvent(applyRequest);
    }

    /**
     * Checks the inputs before uploading: the description must not be blank and the phone must not
     * be empty, each failure stopping with its own toast; on success uploadImage runs, and its
     * completion leads to onPicUploadComplete and then submitApply.
     */
    private void submitApplyBefore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12325, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        String applyDescription = mDescriptionInput.getText().toString();
        String phoneNumber = mPhoneNumber.getText().toString();
        // Starts as blank so a null or empty description fails without entering the loop.
        boolean blank = true;
        if (!TextSpanUtils.isNullOrEmptyString(applyDescription)) {
            // Guard on TextSpanUtils' redirect, letting a patch decide blankness in place of the
            // loop below.
            PatchProxyResult blankResult = PatchProxy.proxy(new Object[]{applyDescription}, null, TextSpanUtils.changeQuickRedirect, true, 28834, new Class[]{CharSequence.class}, boolean.class);
            if (blankResult.isSupported) {
                blank = (Boolean) blankResult.result;
            } else if (!TextSpanUtils.isEmpty(applyDescription)) {
                // text made only of spaces and line breaks counts as blank
                for (int i = 0; i < applyDescription.length(); i++) {
                    char c = applyDescription.charAt(i);
                    // Only spaces and newlines count as blank, so "  \n " is rejected while a tab
                    // or " a" passes.
                    if (c != ' ' && c != '\n') {
                        blank = false;
                        break;
                    }
                }
            }
        }
        if (blank) {
            Toaster.makeWithStyle(AppHelper.getString(R.string.aob), ToastStyle.warning).isShowing();
            return;
        }

        if (TextSpanUtils.isNullOrEmptyString(phoneNumber)) {
            Toaster.makeWithStyle(AppHelper.getString(R.string.ap0), ToastStyle.error).isShowing();
            return;
        }

        uploadImage();
    }

    /**
     * Only hands the event to the parent; replies for this screen are handled in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12328, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        super.eventCallBack(event);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12327, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replies arriving after the fragment has left its activity, or while that activity
        // finishes, are dropped because the views and getActivity are no longer usable.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        // Apply reply: a non-empty data string counts as success and swaps the form for the
        // success layout; otherwise the event's error message is shown as a toast.
        if (event instanceof TabItemModel) {
            setOnBusy(false);
            String resultJson = (String) event.getData();
            if (!TextSpanUtils.isNullOrEmptyString(resultJson)) {
                mScrollLayout.setVisibility(View.GONE);
                mSubmitButt.setVisibility(View.GONE);
                mSuccessLayout.setVisibility(View.VISIBLE);
            } else {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.error).isShowing();
            }
        }

        // Detail reply: a non-null detail is stored and drawn; anything else shows the error
        // layout, which is clickable and retries the request.
        if (event instanceof OrderDetailHolder2) {
            setOnBusy(false);
            if (event != null) {
                OrderDetailVo orderDetailVo = ((OrderDetailHolder2) event).detail;
                if (orderDetailVo != null) {
                    mOrderDetailVo = orderDetailVo;
                    initView();

                    return;
                }
            }

            mErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the parent the picker it reads selected images from.
     */
    @Override
    public ImageSelectView getImageSelectView() {
        return mImageSelectView;
    }

    /**
     * Hides the keyboard before dispatching, so a tap on the content layout, which has no case
     * below, only dismisses the keyboard. The back button finishes the activity, the error layout
     * retries the detail request, and submit runs the checks.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12323, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        KeyboardUtil2.hideKeyboard(mView);
        switch (v.getId()) {
            case R.id.jo:
                getActivity().finish();
                break;

            case R.id.alk:
                getOrderDetailData();
                mErrorLayout.setVisibility(View.GONE);
                break;

            case R.id.e9d:
                submitApplyBefore();
                // The page trace is sent on every submit tap, including taps that fail validation.
                LegoUtils2.sendPageTrace("PAGEORDER", "APPLYSERVICEHELPSUBMITCLICK");
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Binds the views, registers click listeners, reads the order id from the host activity's
     * intent and starts the detail request. The content layout, back button, submit button and
     * error layout all route to onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12319, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.wy, container, false);
        mScrollLayout = (ZZScrollView) view.findViewById(R.id.dkg);
        mContentLayout = (ZZLinearLayout) view.findViewById(R.id.a7_);
        mBackButt = (ZZImageView) view.findViewById(R.id.jo);
        mInfoPic = (SimpleDraweeView) view.findViewById(R.id.bh2);
        mInfoDescription = (ZZTextView) view.findViewById(R.id.bfe);
        mInfoPrice = (ZZTextView) view.findViewById(R.id.bh3);
        mInfoOriginalPrice = (ZZTextView) view.findViewById(R.id.bgz);
        mApplyReason = (ZZTextView) view.findViewById(R.id.gt);
        mOrderCodeView = (ZZTextView) view.findViewById(R.id.cri);
        mOrderMakeView = (ZZTextView) view.findViewById(R.id.crg);
        mOrderPayTipView = (ZZTextView) view.findViewById(R.id.crm);
        mOrderPayView = (ZZTextView) view.findViewById(R.id.crl);
        mOrderSendTipView = (ZZTextView) view.findViewById(R.id.crq);
        mOrderSendView = (ZZTextView) view.findViewById(R.id.crp);
        mDescriptionInput = (ZZEditText) view.findViewById(R.id.abu);
        mWordNum = (ZZTextView) view.findViewById(R.id.g2s);
        mPicTitle = (ZZTextView) view.findViewById(R.id.cxt);
        mImageSelectView = (ImageSelectView) view.findViewById(R.id.dyl);
        mPhoneTitle = (ZZTextView) view.findViewById(R.id.cxj);
        mPhoneNumber = (ZZEditText) view.findViewById(R.id.cxi);
        mSubmitButt = (ZZTextView) view.findViewById(R.id.e9d);
        mSuccessLayout = (ZZRelativeLayout) view.findViewById(R.id.e9w);
        mErrorLayout = (ZZRelativeLayout) view.findViewById(R.id.alk);
        mContentLayout.setOnClickListener(this);
        mBackButt.setOnClickListener(this);
        mSubmitButt.setOnClickListener(this);
        mErrorLayout.setOnClickListener(this);
        // Gives the picker the enclosing scroll view.
        mImageSelectView.setParentSV(mScrollLayout);
        Intent intent = getActivity().getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            // Presence is tested on the intent, and the value is read from its extras bundle.
            if (intent.hasExtra(ORDER_ID)) {
                mOrderId = (String) bundle.getSerializable(ORDER_ID);
            }
        }
        getOrderDetailData();
        LegoUtils2.sendPageTrace("PAGEORDER", "APPLYSERVICEHELP");
        // Kept for onClick, which hides the keyboard through this root view.
        mView = view;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Called by the parent after the upload; the URLs are stored before submitApply so the request
     * carries this upload's result.
     */
    @Override
    public void onPicUploadComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12324, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mPicUrls = getPicUrl();
        submitApply();
    }

    /**
     * Caps the picker at 10 pictures.
     */
    @Override
    public int getMaxSelectCount() {
        return 10;
    }

    /**
     * Type value handed to the take-picture page, equal to TAKE_PIC_TYPE.
     */
    @Override
    public int getTypeWhenEnterTakePicPage() {
        return 10;
    }

    /**
     * Wraps the parent's onResume between the instrumentation session's begin and end calls.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Wraps the parent's onStart in the same way.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12317, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
