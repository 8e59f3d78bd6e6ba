/*
 * Shows an arbitration application screen for one order. It first asks, through a
 * CanArbitionEvent, whether arbitration may start, then reveals either a form with a description
 * field and picture picker or an info panel explaining why not. The order number and title come
 * from the fragment arguments that start3 puts into the launching Intent. Submitting checks the
 * description length, uploads the selected pictures through the parent class, and in submitData
 * sends an OrderPartyEvent. Both request results arrive in eventCallBackMainThread, which always
 * clears the busy state first.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.event.order.CanArbitionEvent;
import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.event.order.OrderPartyEvent;
import com.dortefen.ralsavex.event.order.OrderTextEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.CanArbitionVo;

public class ArbitrationApplyFragment extends PictureSelectFragment2 implements View.OnClickListener, ImageSelectView.ISelectPictureListener, LocalImagePager.IImageRefresh, EventCallback {

    /**
     * Order number from the arguments; when it is null, neither the eligibility check nor the
     * submission request is dispatched.
     */
    private String orderNumber;
    private TextView descView;
    /**
     * Each stub inflates its layout when set VISIBLE; which one is shown depends on the
     * eligibility result.
     */
    private ViewStub arbitrationInfoStub, arbitrationFormStub;
    private View submitView;
    private String title;

    public ArbitrationApplyFragment() {
        // keep a reference to the hackdex Hack class
        Class<Hack> hack = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before startSelectPicture runs, because that method needs
        // orderNumber.
        if (getArguments() != null) {
            orderNumber = getArguments().getString("key_for_order_number");
            title = getArguments().getString("key_for_title");
        }
        View rootView = bindViews(inflater.inflate(R.layout.d0, container, false));
        startSelectPicture();
        return rootView;
    }

    @Override
    protected void createViews(LayoutInflater inflater, ViewGroup container) {
    }

    @Override
    protected void loadData(Bundle saveBundle) {
    }

    /**
     * Stores the inflated layout in the inherited rootView field, which findView and
     * createImageSelectView rely on, and wires the close and submit click targets.
     */
    private View bindViews(View rootView) {
        this.rootView = rootView;
        arbitrationInfoStub = (ViewStub) rootView.findViewById(R.id.rz);
        arbitrationFormStub = (ViewStub) rootView.findViewById(R.id.s0);
        rootView.findViewById(R.id.dc).setOnClickListener(this);
        submitView = rootView.findViewById(R.id.ry);
        submitView.setOnClickListener(this);
        // The submit button stays hidden until showSubmitForm finds the order eligible.
        submitView.setVisibility(View.INVISIBLE);
        return rootView;
    }

    /**
     * 验证仲裁资格
     */
    public void startSelectPicture() {
        // Without an order number nothing is requested, so neither stub is ever shown.
        if (orderNumber != null) {
            setOnBusy(true);
            CanArbitionEvent event = new CanArbitionEvent();
            event.setOrderId(orderNumber);
            event.setCallBack(this);
            EventManager.dispatchEvent(event);
        }
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Cleared for every event type before the result is examined.
        setOnBusy(false);
        if (event instanceof CanArbitionEvent) {
            // A null result means the check failed: the heading is replaced, and the server's
            // error message is shown, or a fallback string when that message is empty.
            if (((CanArbitionEvent) event).getCanArbition() != null) {
                if (((CanArbitionEvent) event).getCanArbition().canStartArbition()) {
                    showSubmitForm();
                } else {
                    showArbitrationInfo(((CanArbitionEvent) event).getCanArbition());
                }
            } else {
                if (rootView != null)
                    ((TextView) findView(R.id.dd)).setText(AppUtils.getString3(R.string.bi));
                Crouton.makeText(StringUtils.isEmpty(event.getErrMsg()) ? getString(R.string.eq) : event.getErrMsg(), Style.INFO).show();
            }
        }
        if (event instanceof OrderPartyEvent) {
            if (((OrderPartyEvent) event).getOrderDetail() != null) {
                // On success two events are posted for other listeners: the order detail, and a
                // text event carrying getSellerName, which submitArbitration filled with the order
                // number. The hosting activity is then finished and a message is shown.
                EventManager.postEvent(new OrderDetailInfoEvent(((OrderPartyEvent) event).getOrderDetail()));
                OrderTextEvent textEvent = new OrderTextEvent();
                textEvent.setText(((OrderPartyEvent) event).getSellerName());
                EventManager.postEvent(textEvent);
                getActivity().finish();
                Crouton.makeText(StringUtils.isEmpty(((OrderPartyEvent) event).getOrderDetail().getMsg()) ? AppUtils.appContext.getString(R.string.b6) : ((OrderPartyEvent) event).getOrderDetail().getMsg(), Style.INFO).show();
            } else {
                Crouton.makeText(StringUtils.isEmpty(event.getErrMsg()) ? AppUtils.appContext.getString(R.string.b5) : event.getErrMsg(), Style.INFO).show();
            }
        }
    }

    /**
     * 不符合条件则显示文案
     */
    private void showArbitrationInfo(CanArbitionVo canArbition) {
        if (arbitrationInfoStub != null) {
            ((TextView) findView(R.id.dd)).setText(AppUtils.getString3(R.string.bi));
            // Setting the stub VISIBLE inflates its layout, so the message and detail views can
            // only be looked up after this step.
            arbitrationInfoStub.setVisibility(View.VISIBLE);
            ((TextView) findView(R.id.aly)).setText(canArbition.getMsg());
            ((TextView) findView(R.id.alz)).setText(canArbition.getDetail());
        }
    }

    /**
     * 符合条件则显示表单
     */
    private void showSubmitForm() {
        if (arbitrationFormStub != null) {
            // The title from the arguments replaces the heading only when it isn't empty.
            if (!StringUtils.isEmpty(title))
                ((TextView) findView(R.id.dd)).setText(title);
            arbitrationFormStub.setVisibility(View.VISIBLE);
            submitView.setVisibility(View.VISIBLE);
            // descView lives inside the form stub's layout, so it is looked up only after
            // inflation; onSubmitClick and submitData read it.
            descView = (TextView) findView(R.id.alw);
            submitView.setOnClickListener(this);
            // The inherited picture picker setup runs only once the form has been inflated.
            initImageSelect();
        }
    }


    /**
     * 启动入口
     */
    public static void start3(Activity activity, String number, String title) {
        if (activity != null) {
            // The two extra keys match those read in onCreateView, and the fragment's canonical
            // name goes under "fragment_class_name" for the hosting activity; a null activity
            // starts nothing.
            Intent intent = new Intent(AppUtils.appContext, CommonActivity.class);
            intent.putExtra("fragment_class_name", ArbitrationApplyFragment.class.getCanonicalName());
            intent.putExtra("key_for_order_number", number);
            intent.putExtra("key_for_title", title);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dc:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ry:
                onSubmitClick();
                break;
        }
    }

    private void onSubmitClick() {
        String desc = descView.getText().toString();
        // The description needs at least 30 characters before pictures are uploaded; with 29
        // characters a prompt is shown and nothing is uploaded.
        if (desc.length() < 30) {
            Crouton.makeText(AppUtils.appContext.getString(R.string.be), Style.INFO).show();
        } else {
            uploadPictures();
        }
    }

    @Override
    protected int getIntentType() {
        return 8;
    }

    @Override
    protected ImageSelectView createImageSelectView() {
        // Returns null before the layout is bound; otherwise it looks the picker up once and
        // caches it in the inherited imageSelectView field.
        return rootView == null ? null : (imageSelectView == null ? (imageSelectView = (ImageSelectView) rootView.findViewById(R.id.rt)) : imageSelectView);
    }

    @Override
    protected int getMaxPicture() {
        return 10;
    }

    @Override
    protected void submitData() {
        // joinUploadedUrls returns the uploaded picture URLs as one string; if that string is
        // empty, a prompt is shown and nothing is sent.
        String resultJson = joinUploadedUrls();
        if (StringUtils.isEmpty(resultJson))
            Crouton.makeText(AppUtils.appContext.getString(R.string.bf), Style.INFO).show();
        else if (descView != null && imageSelectView != null) {
            String desc = descView.getText().toString();
            if (desc.length() < 30) {
                Crouton.makeText(AppUtils.appContext.getString(R.string.be), Style.INFO).show();
            } else if (resultJson.isEmpty()) {
                Crouton.makeText(AppUtils.appContext.getString(R.string.bf), Style.INFO).show();
            } else {
                submitArbitration(resultJson);
            }
        }
    }

    /**
     * Fills the event fields as named: the seller name carries the order number, the order number
     * field carries the description, and the buyer name carries the picture URLs. The result
     * returns to eventCallBackMainThread as an OrderPartyEvent.
     */
    private void submitArbitration(String images) {
        if (orderNumber != null) {
            setOnBusy(true);
            OrderPartyEvent event = new OrderPartyEvent();
            event.setSellerName(orderNumber);
            event.setOrderNo(descView.getText().toString());
            event.setBuyerName(images);
            event.setCallBack(this);
            event.setRequestQueue(getRequestQueue());
            EventManager.dispatchEvent(event);
        }
    }
}
