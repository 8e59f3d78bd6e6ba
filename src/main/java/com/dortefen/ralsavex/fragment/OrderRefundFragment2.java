/*
 * Collects an order refund request: the user picks a reason from a list loaded from the server,
 * types an optional remark and attaches up to 10 pictures, then submits. Submitting checks the
 * order id and reason, then either sends the request at once or first uploads the pictures through
 * ImageUploadManager. The upload callback joins the returned URLs and sends the request. Server
 * answers arrive on eventCallBackMainThread, which routes them by event type. Helper classes in
 * this package read and write the package-private fields (refundReason, remark, uploadedPictures,
 * upload progress), so those fields are the state they share with the fragment.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.NoteEvent;
import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.event.order.OrderTextEvent;
import com.dortefen.ralsavex.event.order2.OrderDetailExtrasEvent;
import com.dortefen.ralsavex.event.order2.RefundValueEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.ImageUploadManager;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.TextInputFilter;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.vo.RefundValue;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers with EventManager in loadData and unregisters in onDestroy, so bus events reach it
 * only between those two calls.
 */
public class OrderRefundFragment2 extends BaseFragment implements View.OnClickListener, LocalImagePager.IImageRefresh, EventCallback, ProgressDialog.ProgressDialogCompleteListener {

    private ImageSelectView pictureSelectView;
    /**
     * Reused between submits and cleared rather than replaced, so keys such as refoundInfo from an
     * earlier attempt never linger.
     */
    private Map<String, String> requestParams;
    /**
     * Read from the host activity's intent. It is also sent when loading refund reasons and when
     * asking for order detail after a status change.
     */
    String orderId;
    /**
     * Set only by ReasonMenuCallback when the user picks a non-empty reason; submitting stops with
     * a notice while it is empty.
     */
    String refundReason;
    /**
     * Uploaded picture URLs joined with "|" by PictureUploadCallback; submitRefundRequest sends
     * them as refoundPics.
     */
    String uploadedPictures;
    private EditText remarkInput;
    /**
     * Mirrors the remark input; RefundRemarkWatcher updates it on every edit.
     */
    String remark;
    /**
     * Reason names in the server's list order; the chosen menu position indexes this array. Null
     * until the reasons request answers.
     */
    private String[] reasonNames;
    TextView refundReasonView;
    /**
     * Status passed in by the host, or 0 when the extra is absent; compared with the status the
     * server reports after a failed submit.
     */
    private int orderStatus;
    /**
     * Set when an upload starts and cleared when the refund submission fails. Until then, later
     * taps on submit only reopen the progress dialog; they do not upload again.
     */
    private boolean uploadStarted; // 是否开始上传图片
    /**
     * Held weakly so the viewer dialog can be released once it closes; deletions are applied only
     * while it is still reachable.
     */
    private WeakReference<LocalImageView> localImageViewRef;
    private ImageUploadManager pictureUploader;

    /**
     * Latest overall progress and item index, written by PictureUploadCallback and reset to 0
     * after a failed submit. Reopening the dialog starts from these values.
     */
    float uploadProgress;
    int uploadCount;

    /**
     * Created on the first upload and reused by later submits.
     */
    ProgressDialog progressDialog;
    /**
     * Passed to the uploader's setWifiWarningEnabled. It is cleared once an upload starts, so
     * uploaders created later by this fragment receive false.
     */
    boolean uploadEnabled = true;


    @Override
    protected void createViews(LayoutInflater inflater, ViewGroup container) {
        // loadData depends on the picture view bound here and on the orderId read from the intent.
        rootView = inflater.inflate(R.layout.fk, container, false);
        bindViews();
        readIntentExtras();
    }

    private void readIntentExtras() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("KEY_FOR_ORDER_ID");
            orderStatus = intent.getIntExtra("KEY_FOR_ORDER_STATUS", 0);
        }
    }

    private void bindViews() {
        pictureSelectView = (ImageSelectView) findView(R.id.rt);
        findView(R.id.a4w).setOnClickListener(this);
        findView(R.id.a4v).setOnClickListener(this);
        findView(R.id.f6).setOnClickListener(this);
        refundReasonView = (TextView) findView(R.id.a4x);
        remarkInput = (EditText) findView(R.id.a50);
        TextView remarkCount = (TextView) findView(R.id.a51);
        new TextInputFilter(remarkInput, 0);
        // The watcher keeps remark in sync with the input and writes the n/200 counter into
        // remarkCount.
        remarkInput.addTextChangedListener(new RefundRemarkWatcher(this, remarkCount));
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Paired with unregister2 in onDestroy.
        EventManager.register2(this);
        pictureSelectView.setOnTouchListener(new KeyboardHideTouchListener2(this));
        // The same limit of 10 is passed to the picture chooser activity in openPictureSelector.
        pictureSelectView.setMaxPicture(10);
        pictureSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        pictureSelectView.setSelectPictureListener(new PictureSelectListener2(this));
        requestRefundReasons();
    }

    @Override
    public void onClick(View v) {
        View view = rootView;
        // The keyboard is hidden on every click, including clicks on ids the switch ignores.
        KeyboardUtils.hideKeyboard(view);
        switch (v.getId()) {
            case R.id.a4w:
                // Passes the currently loaded names, which are still null if the reasons request
                // has not answered.
                showReasonMenu(reasonNames);
                break;
            case R.id.a4v:
                submitRefund();
                break;
            case R.id.f6:
                finishHost();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the order id first, then the reason. The && stops at the first missing field, so an
     * empty order id shows only its own notice. A non-empty remark is added as refoundInfo. With
     * no pictures the request goes out at once. With pictures the progress dialog opens, and the
     * upload starts only on the first tap since the last failure. The uploader's callback then
     * sends the request.
     */
    private void submitRefund() {
        if (requestParams != null) {
            requestParams.clear();
        } else {
            requestParams = new HashMap<String, String>();
        }

        if (checkRequiredField(requestParams, "orderId", orderId, "订单号")
                && checkRequiredField(requestParams, "refoundReason", refundReason, "退款原因")) {
            if (!TextUtils.isEmpty(remark)) {
                requestParams.put("refoundInfo", remark);
            }
            List<String> selectedPictures = pictureSelectView.getPictureData();
            if (selectedPictures == null || selectedPictures.size() == 0) {
                setOnBusyWithString(true, "提交中...", false);
                submitRefundRequest();
            } else {
                showUploadProgress(getActivity(), selectedPictures);
                if (!uploadStarted) {
                    uploadPictures(selectedPictures);
                    uploadStarted = true;
                }
            }
        }
    }

    private void showReasonMenu(String[] reasons) {
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), reasons, new ReasonMenuCallback(this, reasons));
    }

    /**
     * Opens the pictures full screen in delete mode, starting at the tapped one. The start index
     * is found by value: for [a, b, c] and a tap on c it is 2. An empty or unknown path falls back
     * to 0, and an empty list opens nothing.
     */
    void showPictureViewer(List<String> pictureData, String selectedPicture) {
        if (pictureData == null || pictureData.size() == 0) {
            return;
        }
        int selectedIndex = 0;
        if (!TextUtils.isEmpty(selectedPicture)) {
            selectedIndex = pictureData.indexOf(selectedPicture);
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
        }
        LocalImageView viewer = new LocalImageView();
        localImageViewRef = new WeakReference<>(viewer);
        viewer.setMode("DELETE_MODE");
        viewer.setImages(pictureData);
        viewer.setInitPosition(selectedIndex);
        viewer.show(getActivity().getSupportFragmentManager());
        // Deletions made in the viewer come back through onImageDelete.
        viewer.setRefreshListener(this);
    }

    /**
     * Sends the current selection and the limit of 10 so the chooser can show what is already
     * picked. Its answer comes back to onActivityResult under request code 0.
     */
    final void openPictureSelector() {
        Intent intent = new Intent(getActivity(), SelectPictureActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("SELECTED_PICTURE", pictureSelectView.getPictureData());
        data.putInt("SIZE", 10);
        intent.putExtras(data);
        startActivityForResult(intent, 0);
    }

    /**
     * Started without a result request, so its output never reaches onActivityResult.
     */
    final void openCamera() {
        Intent intent = new Intent(getActivity(), TakePictureActivity.class);
        Bundle data = new Bundle();
        data.putInt("intent_type", 4);
        intent.putExtras(data);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Only the chooser's request code with the expected result code and a dataList
                // extra is handled; everything else is ignored.
                if (resultCode == 51201 && data != null && data.hasExtra("dataList")) {
                    @SuppressWarnings("unchecked")
                    ArrayList<String> dataList = (ArrayList<String>) data.getExtras().getSerializable("dataList");
                    if (dataList != null) {
                        // The chosen list goes to the picture view with flag false, unlike the
                        // single NoteEvent path, which is added with true.
                        pictureSelectView.addPictureData(dataList, false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds a non-empty note from the bus as a single picture path; empty notes are ignored.
     */
    public void onEventMainThread(NoteEvent noteEvent) {
        final String note = noteEvent.getNote();
        if (!TextUtils.isEmpty(note)) {
            List<String> list = new ArrayList<String>();
            list.add(note);
            pictureSelectView.addPictureData(list, true);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first, then cancels any running upload and drops the uploader.
        EventManager.unregister2(this);
        super.onDestroy();
        if (pictureUploader != null) {
            pictureUploader.cancel();
            pictureUploader = null;
        }
    }

    @Override
    public void onImageSelected(String url, boolean isSelected) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * 大图界面删除图片
     */
    @Override
    public void onImageDelete(List<String> pictures, int index) {
        // Acts only while the viewer is still reachable: it updates the viewer first, then
        // replaces the picture view's data with the remaining list.
        if (localImageViewRef != null && localImageViewRef.get() != null) {
            localImageViewRef.get().onImageDelete(pictures, index);
            pictureSelectView.addPictureData(pictures, false);
        }
    }

    @Override
    public void onEdit(String url, int position) {

    }

    /**
     * Passes the picture count as both total values, plus the stored progress and index, so a
     * second tap shows how far the running upload has got. A null context shows nothing.
     */
    private void showUploadProgress(Context context, List<String> pictures) {
        if (context != null) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context, this);
            }
            progressDialog.setState(pictures.size(), pictures.size(), uploadProgress, uploadCount);
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.close();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void onCancel() {
        // Cancelling the dialog turns on the busy indicator; this method does not stop the
        // uploader.
        setOnBusy(true);
    }

    /**
     * Creates a new uploader for each upload, and PictureUploadCallback drives the progress and
     * the final submit. An empty list only shows a failure notice, though submitRefund never
     * passes one.
     */
    private void uploadPictures(List<String> picturePaths) {
        if (picturePaths == null || picturePaths.size() == 0) {
            Crouton.makeText("图片上传失败", Style.FAIL).show();
            return;
        }
        pictureUploader = new ImageUploadManager(picturePaths, new PictureUploadCallback(this), getFragmentManager());
        pictureUploader.setWifiWarningEnabled(uploadEnabled);
        pictureUploader.start();
        pictureUploader.setClassName(TAG);
    }

    /**
     * Puts the pair into map and returns true only when both key and value are non-empty.
     * Otherwise it shows "<desc> 不能为空", using key when desc is empty. With a null value and desc
     * 退款原因 the notice reads "退款原因 不能为空".
     */
    private boolean checkRequiredField(Map<String, String> map, String key, String value, String desc) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            map.put(key, value);
            return true;
        }
        String des = !TextUtils.isEmpty(desc) ? desc : key;
        Crouton.makeText(des + " 不能为空", Style.INFO).show();
        return false;
    }

    /**
     * Posts an order text event with null text; StatusDialogCallback calls this before closing the
     * page.
     */
    final void postRefreshEvent() {
        OrderTextEvent orderTextEvent = new OrderTextEvent();
        orderTextEvent.setText(null);
        EventManager.postEvent(orderTextEvent);
    }

    /**
     * Shown when the server reports a different order status; the dialog's button handler posts
     * refresh events and closes the page.
     */
    private void showStatusChangedDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(
                    activity,
                    "操作失败，订单有最新状态",
                    ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW, new StatusDialogCallback(this));
        }
    }

    @Override
    public void eventCallBack(RequestEvent requestEvent) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent requestEvent) {
        // Every answer clears the busy indicator before it is routed; event types other than these
        // two are ignored.
        setOnBusy(false);
        if (requestEvent instanceof OrderDetailExtrasEvent) {
            handleRefundSubmit((OrderDetailExtrasEvent) requestEvent);
        } else if (requestEvent instanceof RefundValueEvent) {
            handleRefundValue((RefundValueEvent) requestEvent);
        }
    }

    /**
     * Asks for refund values with status 2 and the order id; the answer arrives in
     * eventCallBackMainThread as a RefundValueEvent. orderId must already have been read from the
     * intent.
     */
    private void requestRefundReasons() {
        RefundValueEvent refundValueEvent = new RefundValueEvent();
        refundValueEvent.setRequestQueue(getRequestQueue());
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        refundValueEvent.setStatus(2);
        refundValueEvent.setExtras(params);
        refundValueEvent.setCallBack(this);
        EventManager.dispatchEvent(refundValueEvent);
    }

    /**
     * Rebuilds reasonNames from the entity names in list order; a null value or an empty list
     * keeps the previous array.
     */
    private void handleRefundValue(RefundValueEvent refundValueEvent) {
        RefundValue value = refundValueEvent.getRefundValue();
        if (value == null) {
            return;
        }
        List<RefundValue.ReasonEntity> reasons = value.getReason();
        if (reasons == null || !(reasons.size() > 0)) {
            return;
        }
        int reasonSize = reasons.size();
        reasonNames = new String[reasonSize];
        for (int i = 0; i < reasonSize; i++) {
            RefundValue.ReasonEntity entity = reasons.get(i);
            reasonNames[i] = entity.getName();
            DebugLog.log(reasonNames[i]);
        }
    }

    /**
     * Called directly when there are no pictures, and by PictureUploadCallback after uploads
     * finish. requestParams must already hold the fields checked in submitRefund.
     */
    final void submitRefundRequest() {
        if (!TextUtils.isEmpty(uploadedPictures)) {
            requestParams.put("refoundPics", uploadedPictures);
        }
        OrderDetailExtrasEvent orderDetailExtrasEvent = new OrderDetailExtrasEvent();
        orderDetailExtrasEvent.setRequestQueue(getRequestQueue());
        orderDetailExtrasEvent.setExtras(requestParams);
        orderDetailExtrasEvent.setCallBack(this);
        EventManager.dispatchEvent(orderDetailExtrasEvent);
    }

    /**
     * A non-null order detail means success: the detail and its order id are posted and the page
     * closes. Otherwise the upload state is reset so the next submit uploads again. The reported
     * status then decides between the status dialog and a plain failure notice.
     */
    private void handleRefundSubmit(OrderDetailExtrasEvent orderDetailExtrasEvent) {
        OrderDetailVo orderDetail = orderDetailExtrasEvent.getOrderDetail();
        if (orderDetail != null) {
            OrderDetailInfoEvent event = new OrderDetailInfoEvent(orderDetail);
            event.setText("提交成功");
            EventManager.postEvent(event);
            OrderTextEvent orderTextEvent = new OrderTextEvent();
            orderTextEvent.setText(orderDetail.getOrderId());
            EventManager.postEvent(orderTextEvent);
            // 关闭页面
            finishHost();
        } else {
            uploadStarted = false;
            uploadProgress = 0;
            uploadCount = 0;
            // 判断状态是否有变化
            int count = orderDetailExtrasEvent.getCount();
            if (isOrderStatusChanged(count)) {
                showStatusChangedDialog();
            } else {
                Crouton.makeText("提交失败", Style.INFO).show();
            }
        }
    }

    /**
     * True only when the server reported a non-zero status that differs from the one passed in.
     * With orderStatus 3, count 5 gives true, while count 3 or 0 gives false.
     */
    private boolean isOrderStatusChanged(int count) {
        return count != 0 && count != orderStatus;
    }
}
