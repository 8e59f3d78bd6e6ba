package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.vo.order.CanRefuseRefundVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.LocalImagePager;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.publish.upload.ImageUploadUtil;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.data.model.NoticeInfo;
import app.event.NameHolderVo;
import app.order.model.OrderEvent;
import app.order.model.OrderStatusHolder2;
import app.detail.model.ContactMapHolder;
import app.detail.model.DetailMapHolder;
import app.detail.model.DetailTextHolder;
import app.util.DebugLog;
import app.util.KeyboardUtil2;
import app.util.LogUtil2;
import app.util.TextInputFilter;
import app.util.TextSpanUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc : 拒绝退款
 *
 */
@NBSInstrumented
public class RejectRefundFragment extends CommonBaseFragment implements View.OnClickListener, IEventCallBack,
        LocalImagePager.IImageRefresh, ProgressDialog.ProgressDialogCompleteListener {
    /**
     * Robust hot-fix hook. Each method first asks PatchProxy whether a loaded patch handles the
     * call, and returns early when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 进入退款详情需带过来的key
     */
    public static final String KEY_FOR_ORDER_STATUS = "KEY_FOR_ORDER_STATUS";
    /**
     * 图片
     */
    private ImageSelectView mSelectPicture;
    /**
     * 订单ID
     */
    private String mOrderId;
    /**
     * 提交参数
     */
    private Map<String, String> mParams;
    /**
     * 退款原因
     */
    private TextView mReasonValue;
    private LinearLayout mReasonLayout;
    /**
     * 提交
     */
    private TextView mSubmitView;
    /**
     * A ViewStub can be inflated only once; a second inflate() throws IllegalStateException.
     */
    private ViewStub mNoAllowLayout; //无法拒绝的提示
    /**
     * 退款选择原因
     */
    private String refoundReason;
    /**
     * 退款说明
     */
    private String refoundInfo;
    /**
     * 上传图片
     */
    private String refoundPics;
    /**
     * 拒绝原因id
     */
    private String refoundReasonId;
    /**
     * 进度条
     */
    private ProgressDialog dialog;

    private ImageUploadUtil mUtil;
    /**
     * Set to true when an upload starts and cleared when it completes, so submit taps during an
     * upload only re-show the progress dialog and do not start another upload.
     */
    private boolean mIsUploading;
    /**
     * Held weakly, so every use must check get() for null first.
     */
    private WeakReference<LocalImageView> mBigImageView;
    /**
     * 选择图片
     */
    private static final int SELECT_PICTURE_REQUEST_CODE = 0;
    /**
     * 是否需要判断wifi
     */
    private boolean needCheckWifi = true;
    /**
     * Last upload progress, kept so a re-shown progress dialog resumes where it was rather than at
     * zero.
     */
    private float currPercent;
    private int currPage;
    /**
     * 备注
     */
    private EditText mInstructionEt;
    /**
     * 退款理由
     */
    private NoticeInfo.ReasonItem[] mReasons;
    /**
     * 进入此页面时的订单状态
     */
    private int mStatus;

    private void assertView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mSelectPicture = (ImageSelectView) findViewById(R.id.dyl);
        mReasonLayout = (LinearLayout) findViewById(R.id.d85);
        mNoAllowLayout = (ViewStub) findViewById(R.id.dac);
        final View reasonLayout = findViewById(R.id.d_x);
        reasonLayout.setOnClickListener(this);
        mSubmitView = (TextView) findViewById(R.id.fix);
        mSubmitView.setOnClickListener(this);
        findViewById(R.id.bm5).setOnClickListener(this);

        mReasonValue = (TextView) findViewById(R.id.d_e);
        mInstructionEt = (EditText) findViewById(R.id.d__);
        final TextView countView = (TextView) findViewById(R.id.d_a);
        // Caps the note box; the counter below shows the length against a limit of 200.
        final TextInputFilter filter = new TextInputFilter(0);
        filter.attachTo(mInstructionEt);
        mInstructionEt.addTextChangedListener(new TextWatcher() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 14660, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                refoundInfo = editable.toString();
                int inputLength = refoundInfo.length();
                // The hint appears on every edit while the length is 200 or more. For example, 200
                // characters shows "200/200" and the toast.
                if (inputLength >= 200) {
                    Toaster.makeWithStyle("只能输入200个字符", ToastStyle.HINT).show();
                }
                countView.setText(inputLength + "/200");
            }
        });
    }

    private void receiveArgs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14628, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        mOrderId = intent.getStringExtra("ORDER_ID");
        // Defaults to 0 when the extra is absent; needRefreshOrder treats 0 as no known status.
        mStatus = intent.getIntExtra(KEY_FOR_ORDER_STATUS, 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14630, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        EventProxy.register2(this);
        mSelectPicture.setOnTouchListener(new View.OnTouchListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 14661, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // Returns false so the picture grid still gets the touch after the keyboard is
                // hidden.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtil2.hideKeyboard(mView);
                }
                return false;
            }
        });
        // Keep this limit equal to the "SIZE" passed to the picker in enterSelectPicture.
        mSelectPicture.setMaxPicture(10);
        mSelectPicture.setFragmentManager(getActivity().getSupportFragmentManager());
        mSelectPicture.setSelectPictureListener(new ImageSelectView.ISelectPictureListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTakePicture() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14662, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                KeyboardUtil2.hideKeyboard(mView);
                enterTakePicture();
            }

            @Override
            public void onSelectPicture() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14663, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                KeyboardUtil2.hideKeyboard(mView);
                enterSelectPicture();
            }

            @Override
            public void onFinishLoadPictureSuccess() {

            }

            @Override
            public void onFinishLoadPictureFail() {

            }

            @Override
            public void onClickPicture(List<String> data, String path) {
                if (PatchProxy.proxy(new Object[]{data, path}, this, changeQuickRedirect, false, 14664, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                showReview(data, path);
            }
        });
        // Relies on mOrderId, which receiveArgs sets during initView.
        checkCanRefuseRefund();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 14627, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // assertView looks views up in mView, so inflation must come first.
        mView = inflater.inflate(R.layout.a3t, container, false);
        assertView();
        receiveArgs();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14632, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        KeyboardUtil2.hideKeyboard(mView);
        // The keyboard is hidden for every click, including ids not handled here.
        switch (v.getId()) {
            case R.id.bm5:
                finishActivity();
                break;
            case R.id.d_x:
                // Does nothing until refundMsgResponse has filled mReasons.
                showAction(mReasons);
                break;
            case R.id.fix:
                chooseSubmit();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 检查是否能拒绝
     */
    private void checkCanRefuseRefund() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(true);
        final DetailTextHolder holder = new DetailTextHolder();
        holder.detailText = mOrderId;
        holder.setCallBack(this);
        EventProxy.postModuleEvent(holder);
    }

    /**
     * 选择原因
     *
     * @param reasons 拒绝原因列表
     */
    private void showAction(final NoticeInfo.ReasonItem[] reasons) {
        if (PatchProxy.proxy(new Object[]{reasons}, this, changeQuickRedirect, false, 14634, new Class[]{NoticeInfo.ReasonItem[].class}, Void.TYPE).isSupported) {
            return;
        }

        if (reasons == null) {
            return;
        }
        // Null entries keep a null label at the same index, so a menu position maps directly to
        // the same index in reasons.
        String[] str = new String[reasons.length];
        for (int i = 0; i < reasons.length; i++) {
            if (reasons[i] != null) {
                str[i] = reasons[i].getName();
            }
        }
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), str, new MenuModuleCallBack() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(MenuCallbackEntity entity) {
                if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 14665, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (reasons[entity.getPosition()] == null) {
                    return;
                }
                String reason = reasons[entity.getPosition()].getName();
                String reasonId = String.valueOf(reasons[entity.getPosition()].getReasonId());
                LogUtil2.logMessage(reason);
                // An empty name is ignored and the previous reason and id stay selected.
                if (!TextUtils.isEmpty(reason)) {
                    mReasonValue.setText(reason);
                    refoundReason = reason;
                    refoundReasonId = reasonId;
                }
            }

            @Override
            public void callback(MenuCallbackEntity entity, int position) {
            }
        });
    }

    /**
     * 提交
     */
    private void chooseSubmit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The map is reused, so it is cleared to keep fields from an earlier attempt, such as an
        // old note, from being sent again.
        if (mParams != null) {
            mParams.clear();
        } else {
            mParams = new HashMap<String, String>();
        }
        // Checks run in order and stop at the first empty field; the map may then hold some
        // entries, but it is rebuilt on the next tap.
        if (!checkParams(mParams, "orderId", mOrderId, "订单号")) {
            return;
        }
        if (!checkParams(mParams, "refoundReason", refoundReason, "退款原因")) {
            return;
        }
        if (!checkParams(mParams, "reasonId", refoundReasonId, "拒绝原因")) {
            return;
        }
        if (!TextUtils.isEmpty(refoundInfo)) {
            mParams.put("refoundInfo", refoundInfo);
        }
        final List<String> list = mSelectPicture.getPictureData();
        // With pictures, the request is sent only after the upload completes, from onComplete.
        // Without pictures, it is sent at once.
        if ((list != null) && (list.size() != 0)) {
            showPercentDialog(getActivity(), list);
            if (!mIsUploading) {
                uploadImage(list);
                mIsUploading = true;
            }
        } else {
            setOnBusyWithString(true, "提交中...", false);
            userRefundEventRequest();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 14638, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result is handled here. The take-picture screen is started without a
        // result, and onEventMainThread adds a single path.
        if (requestCode == SELECT_PICTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("dataList")) {
            @SuppressWarnings("unchecked")
            final List<String> selectedList = (ArrayList<String>) data.getExtras().getSerializable("dataList");
            if (selectedList != null) {
                mSelectPicture.addPictureData(selectedList, false);
            }
        }
    }

    private void enterSelectPicture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final Intent passIntent = new Intent(getActivity(), SelectPictureActivity.class);
        final Bundle bundle = new Bundle();
        // The current selection is passed in, so the picker starts with it already checked.
        bundle.putSerializable("SELECTED_PICTURE", mSelectPicture.getPictureData());
        bundle.putInt("SIZE", 10);
        passIntent.putExtras(bundle);
        startActivityForResult(passIntent, SELECT_PICTURE_REQUEST_CODE);
    }

    private void enterTakePicture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final Intent passIntent = new Intent(getActivity(), TakePictureActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putInt("intent_type", 4);
        passIntent.putExtras(bundle);
        startActivity(passIntent);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14644, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A cancelled progress dialog leaves the page in the busy state.
        setOnBusy(true);
    }

    /**
     * 关闭对话框
     */
    public void closeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14643, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dialog != null) {
            dialog.close();
        }
    }

    /**
     * 显示上传图片的进度条
     */
    private void showPercentDialog(final Context context, final List<String> list) {
        if (PatchProxy.proxy(new Object[]{context, list}, this, changeQuickRedirect, false, 14642, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        if (dialog == null) {
            // Created once and reused for later uploads.
            dialog = new ProgressDialog(context, this);
        }
        // Starts from the cached progress instead of zero.
        dialog.setState(list.size(), list.size(), currPercent, currPage);
        dialog.show();
    }

    /**
     * 查看和删除图片的监听
     *
     * @see com.dortefen.ralsavex.components.ImageSelectView.ISelectPictureListener#onClickPicture(java.util.List, java.lang.String)
     */
    private void showReview(final List<String> list, final String path) {
        if (PatchProxy.proxy(new Object[]{list, path}, this, changeQuickRedirect, false, 14635, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if ((list == null) || (list.size() == 0)) {
            return;
        }
        // Falls back to the first image when path is empty or not in the list.
        int index = 0;
        if (!TextUtils.isEmpty(path)) {
            index = list.indexOf(path);
            if (index < 0) {
                index = 0;
            }
        }
        LocalImageView viewer = new LocalImageView();
        mBigImageView = new WeakReference<LocalImageView>(viewer);
        viewer.setMode("DELETE_MODE");
        viewer.setImages(list);
        viewer.setInitPosition(index);
        viewer.show(getActivity().getSupportFragmentManager());
        viewer.setRefreshListener(this);
    }

    /**
     * 图片上传
     */
    private void uploadImage(final List<String> path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 14645, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if ((path == null) || (path.size() == 0)) {
            Toaster.makeWithStyle("图片上传失败", ToastStyle.ERROR).show();
            return;
        }
        mUtil = new ImageUploadUtil("android_refuseRefund", path, new ImageUploadUtil.UploadListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onUploadNotwifiCancel() {

            }

            @Override
            public void startUpload() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14666, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Once an upload has started, any uploader built later is not restricted to wifi.
                needCheckWifi = false;
            }

            @Override
            public void update(float percent, int page) {
                if (PatchProxy.proxy(new Object[]{percent, page}, this, changeQuickRedirect, false, 14667, new Class[]{float.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                currPercent = percent;
                currPage = page;
                // The dialog is updated only while this page is on screen, but the numbers are
                // cached either way.
                if ((dialog != null) && (getView() != null) && getView().isShown()) {
                    dialog.setState(currPercent, currPage);
                }
            }

            @Override
            public void onStart(int index) {
            }

            @Override
            public void onSuccess(int index) {
                if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 14668, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log("ImageUploadUtil:" + index);
            }

            @Override
            public void onComplete(String[] pictures) {
                if (PatchProxy.proxy(new Object[]{pictures}, this, changeQuickRedirect, false, 14669, new Class[]{String[].class}, Void.TYPE).isSupported) {
                    return;
                }
                mIsUploading = false;

                // Joins the returned names with "|". For example, {"a","b","c"} gives "a|b|c". A
                // null or empty array leaves refoundPics unchanged.
                if ((pictures != null) && (pictures.length > 0)) {
                    final StringBuilder builder = new StringBuilder();
                    builder.append(pictures[0]);
                    for (int index = 1; index < pictures.length; index++) {
                        String picture = pictures[index];
                        builder.append("|");
                        builder.append(picture);
                    }
                    refoundPics = builder.toString();
                }
                DebugLog.log(refoundPics);
                // The refusal is submitted only while the fragment is attached to an activity.
                if (mActivity != null) {
                    setOnBusyWithString(true, "提交中...", false);
                    userRefundEventRequest();
                    closeDialog();
                }
            }

            @Override
            public void onLoadingPercent(int arg0, float arg1) {
            }
        }, getFragmentManager());
        mUtil.setWifiOnly(needCheckWifi);
        mUtil.prepare();
    }

    private void userRefundEventRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // refoundPics is set only by a completed upload and is added only when non-empty.
        if (!TextUtils.isEmpty(refoundPics)) {
            mParams.put("refoundPics", refoundPics);
        }
        final DetailMapHolder holder = new DetailMapHolder();
        holder.setRequestQueue(getRequestQueue());
        holder.detailMap = mParams;
        holder.setCallBack(this);
        EventProxy.postModuleEvent(holder);
    }

    private void userRefundEventResponse(DetailMapHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 14654, new Class[]{DetailMapHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        OrderDetailVo detailVo = holder.detailOrder;
        // A returned order means success. Listeners get the order and its id before the screen
        // closes.
        if (detailVo != null) {
            OrderEvent orderEvent = new OrderEvent(detailVo);
            orderEvent.eventType = "提交成功";
            EventProxy.postEvent(orderEvent);
            OrderStatusHolder2 statusHolder2 = new OrderStatusHolder2();
            statusHolder2.status = detailVo.getOrderId();
            EventProxy.postEvent(statusHolder2);
            finishActivity();
        } else {
            // With no order returned, a changed status shows the stale-order dialog instead of a
            // generic failure.
            if (needRefreshOrder(holder.detailCount)) {
                changeOrderState();
                return;
            }
            Toaster.makeWithStyle("提交失败", ToastStyle.HINT).show();
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14649, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared before dispatch. canRefuseRefundResponse may set it again through
        // refundMsgRequest.
        setOnBusy(false);
        if (event instanceof DetailMapHolder) {
            userRefundEventResponse((DetailMapHolder) event);
        } else if (event instanceof ContactMapHolder) {
            refundMsgResponse((ContactMapHolder) event);
        } else if (event instanceof DetailTextHolder) {
            canRefuseRefundResponse((DetailTextHolder) event);
        }
    }

    @Override
    public void eventCallBack(CallbackEvent message) {
    }

    public void onEventMainThread(NameHolderVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14639, new Class[]{NameHolderVo.class}, Void.TYPE).isSupported) {
            return;
        }
        final String nickname = vo.nickname;
        if (!TextUtils.isEmpty(nickname)) {
            // vo.nickname is added as one picture path.
            final List<String> list = StringUtils2.newListWithString(nickname);
            mSelectPicture.addPictureData(list, true);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregistered before super.onDestroy so no bus callback reaches a destroyed fragment.
        EventProxy.unregister2(this);
        super.onDestroy();
        if (mUtil != null) {
            mUtil.start();
            mUtil = null;
        }
    }

    /**
     * 判断提交的参数
     *
     * @param map       参数集合
     * @param key       键
     * @param value     值
     * @param alertName 提示语
     */
    private boolean checkParams(Map<String, String> map, String key, String value, String alertName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map, key, value, alertName}, this, changeQuickRedirect, false, 14646, new Class[]{Map.class, String.class, String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // An empty key or value shows "<alertName> 不能为空" and returns false, falling back to the
        // key when alertName is empty. For example, no reason gives "退款原因 不能为空".
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            if (TextUtils.isEmpty(alertName)) {
                alertName = key;
            }
            Toaster.makeWithStyle(StringUtils2.concatTwo(alertName, " 不能为空"), ToastStyle.HINT).show();
            return false;
        }
        map.put(key, value);
        return true;
    }

    @Override
    public void onImageDelete(List<String> list, int position) {
        if (PatchProxy.proxy(new Object[]{list, new Integer(position)}, this, changeQuickRedirect, false, 14641, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only acts while the preview still exists. The shortened list is then written back to the
        // picture grid.
        if ((mBigImageView != null) && (mBigImageView.get() != null)) {
            mBigImageView.get().onImageDelete(list, position);
            mSelectPicture.addPictureData(list, false);
        }
    }

    @Override
    public void onImageSelected(String url, boolean isChecked) {

    }

    @Override
    public void onEdit(String editImageUrl, int editPosition) {

    }

    @Override
    public void complete() {

    }

    /**
     * 订单的最新状态是否与进入此页面时不同
     *
     * @param detailCount 返回的订单状态
     */
    private boolean needRefreshOrder(final int detailCount) {
        // True only for a nonzero status that differs from the entry status. For example, entering
        // with 3 and getting 5 back is true, while getting 3 or 0 back is false.
        return detailCount != 0 && detailCount != mStatus;
    }

    /**
     * 点击提交时，订单的状态有变化
     */
    private void changeOrderState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14648, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, "操作失败，订单有最新状态", ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW, new MenuModuleCallBack() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity entity) {
                if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 14670, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The events are posted before the activity is finished.
                EventProxy.postEvent(new OrderEvent(mOrderId, ""));
                finishRefundDetail();
                finishActivity();
            }

            @Override
            public void callback(com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity entity, int position) {

            }
        });
    }

    private void finishRefundDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14647, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OrderStatusHolder2 statusHolder2 = new OrderStatusHolder2();
        // Posts a null status, unlike the success path, which posts the order id.
        statusHolder2.status = null;
        EventProxy.postEvent(statusHolder2);
    }

    /**
     * 请求拒绝理由
     */
    private void refundMsgRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(true);
        final ContactMapHolder holder = new ContactMapHolder();
        holder.setRequestQueue(getRequestQueue());
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", mOrderId);
        // contactType 2 selects the request made here; refundMsgResponse handles the reply.
        holder.contactType = 2;
        holder.contactMap = map;
        holder.setCallBack(this);
        EventProxy.postModuleEvent(holder);
    }

    /**
     * 拒绝权限的返回
     */
    private void canRefuseRefundResponse(DetailTextHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 14650, new Class[]{DetailTextHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only codes 1 and 2 are handled; any other code leaves the page unchanged with no
        // message.
        switch (holder.state) {
            case 1:
                // A null payload with code 1 shows a generic error, and the form stays hidden
                // until the reasons arrive.
                CanRefuseRefundVo vo = (CanRefuseRefundVo) holder.getData();
                if (vo != null) {
                    if (vo.canRefuseRefund()) {
                        refundMsgRequest();
                    } else {
                        //显示不能拒绝的提示
                        mSelectPicture.setVisibility(View.GONE);
                        mReasonLayout.setVisibility(View.GONE);
                        // Reached once per permission check. initData starts that check once, so
                        // the stub is inflated at most once here.
                        View v = mNoAllowLayout.inflate();
                        ZZTextView mMsg = v.findViewById(R.id.hn);
                        mMsg.setText(vo.getMsg());
                        ZZTextView mDetail = v.findViewById(R.id.hk);
                        mDetail.setText(vo.getDetail());
                        mSubmitView.setVisibility(View.GONE);
                    }
                } else {
                    Toaster.makeWithStyle("未知错误", ToastStyle.ERROR).show();
                }
                break;

            case 2:
                // Falls back to a fixed message when the server gives none.
                Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(holder.getErrMsg()) ? "服务端错误" : holder.getErrMsg(), ToastStyle.ERROR).show();
                break;

            default:
                break;
        }
    }

    /**
     * 拒绝理由的返回
     */
    private void refundMsgResponse(ContactMapHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 14652, new Class[]{ContactMapHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        final NoticeInfo info = holder.contactInfo;
        if (info != null) {
            NoticeInfo tmpInfo = info;
            // Reveals the form hidden in its initial layout, or by a refusal notice.
            mSubmitView.setVisibility(View.VISIBLE);
            mSelectPicture.setVisibility(View.VISIBLE);
            mReasonLayout.setVisibility(View.VISIBLE);
            // Before inflation, GONE does not inflate the stub. After inflation, the ViewStub
            // forwards visibility to the inflated view.
            mNoAllowLayout.setVisibility(View.GONE);
            List<NoticeInfo.ReasonItem> reasonItems = tmpInfo.getReason();
            // An empty or missing list leaves mReasons as it was, so the reason menu does not open
            // while it is still null.
            if ((reasonItems != null) && (reasonItems.size() > 0)) {
                int length = reasonItems.size();
                mReasons = new NoticeInfo.ReasonItem[length];
                for (int i = 0; i < length; i++) {
                    mReasons[i] = reasonItems.get(i);
                    DebugLog.log(mReasons[i]);
                }
            }
        } else {
            Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(holder.getErrMsg()) ? "服务端异常" : holder.getErrMsg(), ToastStyle.ERROR).show();
        }
    }
}
