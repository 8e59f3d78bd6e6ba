/*
 * Collects return-shipment details for an order, namely a tracking number that is typed or filled
 * from a LogisticsTrackEvent, a logistics company from a LogisticsFormEvent and pictures handled
 * by PictureSelectFragment2, and submits them as an OrderAddressEvent. The order id and status
 * come from the arguments written by start. A submit tap runs submitIfValid, then submitWithUpload
 * marks the activity busy and calls uploadPictures, and submitData re-validates and dispatches the
 * request. The reply arrives in eventCallBackMainThread, which clears the busy state and either
 * posts the refreshed order detail and closes the page, or shows a dialog whose callback decides
 * whether the page stays open.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CaptureActivity;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.constant.SharedPrefKeys;
import com.dortefen.ralsavex.event.logistics.LogisticsFormEvent;
import com.dortefen.ralsavex.event.logistics.LogisticsTrackEvent;
import com.dortefen.ralsavex.event.order.OrderAddressEvent;
import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.event.order.OrderTextEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

public class ReturnGoodsFragment extends PictureSelectFragment2 {

    ZZImageView scanButton;

    private ZZEditText trackingNoInput;

    private ZZTextView submitButton;

    private ZZRelativeLayout companyLayout;

    private TextView companyText;

    /**
     * Order id from the arguments; sent with the request and posted in OrderTextEvent and
     * OrderDetailInfoEvent.
     */
    String orderId;

    /**
     * Order status at launch, compared by the reply's isStatusDifferent to tell a changed order
     * from another failure.
     */
    private int orderStatus;

    /**
     * Scan tip popup, set by ReturnGoodsInitRunnable and set back to null once openScanPage
     * dismisses it.
     */
    protected PopupWindow popupWindow;

    /**
     * Remark from the last LogisticsFormEvent; sent in the request's buyer-name field.
     */
    protected String remark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            orderId = getArguments().getString("key_for_order_id");
            orderStatus = getArguments().getInt("key_for_order_status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before startSelectPicture looks views up, and those views must
        // exist before bindListeners attaches handlers.
        rootView = inflater.inflate(R.layout.et, container, false);
        startSelectPicture();
        setTitle(getResources().getString(R.string.ol));
        bindListeners();
        return rootView;
    }

    protected void startSelectPicture() {
        trackingNoInput = (ZZEditText) findView(R.id.es);

        scanButton = (ZZImageView) findView(R.id.er);

        submitButton = (ZZTextView) findView(R.id.ep);

        companyLayout = (ZZRelativeLayout) findView(R.id.eu);

        companyText = (TextView) findView(R.id.ev);

        // The tip keeps appearing until the scan page has been opened once while it shows, which
        // stores this preference flag.
        if(!PreferenceHelper.getInstance().getBoolean(SharedPrefKeys.scanPopupShowedKey, false)){
            // post defers showing the popup until the root view is attached, so the scan button
            // can report its screen location.
            rootView.post(new ReturnGoodsInitRunnable(this));
        }
    }

    public void setTitle(CharSequence title){
        ((TextView)findView(R.id.eo)).setText(title);
    }

    protected void bindListeners(){
        bindBackClick();
        bindScanClick();
        bindSubmitClick();
        bindCompanyClick();
    }

    protected void bindCompanyClick(){
        companyLayout.setOnClickListener(new ReturnGoodsChooseLogisticsClickListener(this));
    }

    final void openLogisticsCompanyPage(){
        if(getActivity() == null){
            return;
        }
        // CommonActivity hosts whichever fragment class the fragment_class_name extra names, here
        // the company picker.
        Intent i = new Intent(getActivity(), CommonActivity.class);
        i.putExtra("fragment_class_name", LogisticsCompanyFragment.class.getCanonicalName());
        startActivity(i);
    }

    protected void bindSubmitClick(){
        if(submitButton != null){
            submitButton.setOnClickListener(new ReturnGoodsSubmitClickListener(this));
        }
    }

    protected void bindScanClick(){
        if(scanButton != null) {
            scanButton.setOnClickListener(new ReturnGoodsScanClickListener(this));
        }
    }

    protected void openScanPage(){
        // Opening the scan page from a visible tip dismisses it and records the flag that
        // startSelectPicture checks, so the tip is not shown on later visits.
        if(popupWindow != null){
            popupWindow.dismiss();
            PreferenceHelper.getInstance().putBoolean2(SharedPrefKeys.scanPopupShowedKey, true);
            popupWindow = null;
        }
        Intent i = new Intent(getActivity(), CaptureActivity.class);
        startActivity(i);
    }

    protected PopupWindow showTipPopup(View showAsDropDown){
        PopupWindow scanButtonTipPopup = null;
        LayoutInflater inflater = LayoutInflater.from(AppUtils.appContext);
        FrameLayout layout = new FrameLayout(AppUtils.appContext);
        View popRoot = inflater.inflate(R.layout.hs, layout, false);
        // Measuring with UNSPECIFIED yields the layout's natural size, which becomes the popup's
        // exact width and height.
        popRoot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int h = popRoot.getMeasuredHeight();
        int w = popRoot.getMeasuredWidth();
        scanButtonTipPopup = new PopupWindow(popRoot, w, h);
        scanButtonTipPopup.setBackgroundDrawable(new BitmapDrawable());

        // Place the tip above the anchor view, overlapping it by a third of its height
        int[] location = new int[2];
        showAsDropDown.getLocationOnScreen(location);
        // For a 90 px tall tip and an anchor top at y=500, the tip is drawn at y=440, so its lower
        // 30 px cover the anchor.
        scanButtonTipPopup.showAtLocation(showAsDropDown,
                Gravity.NO_GRAVITY,
                location[0],
                location[1] - (popRoot.getMeasuredHeight()*2/3));

        // The tip bobs between its resting place and 8 px higher, one direction per second,
        // reversing without end.
        ObjectAnimator tr = ObjectAnimator.ofFloat(popRoot, "translationY", 0, -8);
        tr.setRepeatMode(ValueAnimator.REVERSE);
        tr.setDuration(1000L);
        tr.setRepeatCount(ValueAnimator.INFINITE);
        tr.addListener(new PopupAnimatorListener(this));
        tr.start();

        return scanButtonTipPopup;
    }

    private void bindBackClick(){
        View.OnClickListener listener = new ReturnGoodsBackClickListener(this);
        findView(R.id.en).setOnClickListener(listener);
    }

    final void submitIfValid(){
        // validateInput returns true on a problem, so only a complete form goes on to
        // submitWithUpload.
        if(!validateInput()){
            submitWithUpload();
        }
    }

    // Returns true when the tracking number or the logistics company is missing
    protected boolean validateInput(){
        // Missing views count as invalid without a message; otherwise the tracking number is
        // checked first, so at most one message is shown per call.
        if(trackingNoInput == null || companyText == null){
            return true;
        }
        String trackingNo = trackingNoInput.getText().toString();
        if(StringUtils.isEmpty(trackingNo)){
            Crouton.makeText(AppUtils.getString3(R.string.a08), Style.FAIL).show();
            return true;
        }
        CharSequence text = companyText.getText();
        if(StringUtils.isEmpty(String.valueOf(text))){
            Crouton.makeText(AppUtils.getString3(R.string.ed), Style.FAIL).show();
            return true;
        }
        return false;
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Only OrderAddressEvent replies for an attached fragment are handled; the busy state from
        // submitWithUpload is cleared before any branch.
        if(getActivity() == null || !isAdded() || !(event instanceof OrderAddressEvent)){
            return;
        }
        if(getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).setOnBusy(false);
        }
        // A nonzero page index in the reply means failure; with index 0 a returned order detail
        // means success, and neither case shows the server message or a fallback string.
        if(isStatusValid(((OrderAddressEvent)event).getPageIndex())){
            handleFailure(event);
        } else if(((OrderAddressEvent)event).getOrderDetail() != null){
            handleSuccess(event);
        } else {
            String errMsg = StringUtils.isEmpty(event.getErrMsg()) ? getString(R.string.wn) : event.getErrMsg();
            Crouton.makeText(errMsg, Style.FAIL).show();
        }
    }

    private void handleSuccess(RequestEvent event) {
        // Posts the returned detail, then the order id as an OrderTextEvent, before the page
        // closes.
        EventManager.postEvent(new OrderDetailInfoEvent(((OrderAddressEvent) event).getOrderDetail()));
        OrderTextEvent orderTextEvent = new OrderTextEvent();
        orderTextEvent.setText(orderId);
        EventManager.postEvent(orderTextEvent);
        // A phone string in the reply is shown in a dialog whose button finishes the activity;
        // without one a success message shows and the activity finishes at once.
        if(!StringUtils.isEmpty(((OrderAddressEvent)event).getPhone())) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(),
                    ((OrderAddressEvent)event).getPhone(), "我知道了", new ReturnGoodsMenuFinishCallback(this));
        } else {
            Crouton.makeText(getString(R.string.wt), Style.SUCCESS).show();
            if(isAdded()) {
                getActivity().finish();
            }
        }
    }

    private void handleFailure(RequestEvent event) {
        // A changed order status gets the tip that refreshes the order and closes; any other
        // failure shows the message with a button that leaves the form open to retry.
        if(((OrderAddressEvent)event).isStatusDifferent(orderStatus)){
            showErrorTip(event.getErrMsg());
        } else {
            String serverErrMsg = StringUtils.isEmpty(event.getErrMsg()) ? getString(R.string.wn) : event.getErrMsg();
            MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), serverErrMsg, "我知道了", new ReturnGoodsMenuNoopCallback(this));
        }
    }

    /**
     * Overridable: index 3 returns true, routing the reply to handleFailure, while 0 returns
     * false.
     */
    protected boolean isStatusValid(int index){
        return index != 0;
    }

    private void showErrorTip(String errorMessage) {
        FragmentActivity activity = getActivity();
        if(activity == null){
            return;
        }
        // An empty server message falls back to a fixed notice that the order has a newer status.
        String message = StringUtils.isEmpty(errorMessage) ? "操作失败，订单有最新状态" : errorMessage;
        MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, message, ConstantOrderData.tipText, new ReturnGoodsSuccessCallback(this));
    }

    final void clearOrderText(){
        OrderTextEvent event2 = new OrderTextEvent();
        event2.setText(null);
        EventManager.postEvent(event2);
    }

    /** Closes the page hosting this form; does nothing once detached. */
    protected final void finishHost() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The busy state set here is cleared when an OrderAddressEvent reply arrives, or in submitData
     * when the input is no longer complete.
     */
    protected void submitWithUpload() {
        // Checked again here so a caller that skips submitIfValid still cannot upload an
        // incomplete form.
        if(validateInput()){
            return;
        }
        if(getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).setOnBusy(true);
        }
        uploadPictures();
    }

    @Override
    protected int getIntentType() {
        return 9;
    }

    @Override
    protected ImageSelectView createImageSelectView() {
        // Before onCreateView assigns rootView there is no view to search, so null is returned.
        if(rootView == null){
            return null;
        }
        return (ImageSelectView) rootView.findViewById(R.id.rt);
    }

    @Override
    protected int getMaxPicture() {
        return 10;
    }

    @Override
    protected void submitData() {
        if(!validateInput()){
            sendRequest();
        } else if(getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).setOnBusy(false);
        }
    }

    /**
     * The request reuses OrderAddressEvent fields: remark goes as buyer name, the tracking number
     * as seller name and the joined uploaded picture URLs as address, with quantity 0 and this
     * fragment as callback.
     */
    private void sendRequest() {
        OrderAddressEvent event = new OrderAddressEvent();
        event.setOrderId(orderId);
        event.setQuantity(0);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setBuyerName(remark);
        event.setSellerName(trackingNoInput.getText().toString());
        event.setAddress(joinUploadedUrls());
        EventManager.dispatchEvent(event);
    }

    public static void start(Activity activity, String orderId, int orderStatus) {
        // A null activity makes this a no-op; the extras match the keys onCreate reads.
        if(activity == null){
            return;
        }
        Intent i = new Intent(activity, CommonActivity.class);
        i.putExtra("fragment_class_name", ReturnGoodsFragment.class.getCanonicalName());
        i.putExtra("key_for_order_id", orderId);
        i.putExtra("key_for_order_status", orderStatus);
        activity.startActivity(i);
    }

    public void onEventMainThread(LogisticsTrackEvent event2){
        if(event2 == null){
            return;
        }
        // Fills the tracking number from the event; the input field must already be bound by
        // onCreateView.
        trackingNoInput.setText(event2.getTrackingNo());
    }

    public void onEventMainThread(LogisticsFormEvent event2){
        if(event2 == null){
            return;
        }
        // The company row shows the event's code, and its remark is kept for the request.
        companyText.setText(event2.getCode());
        remark = event2.getRemark();
    }
}
