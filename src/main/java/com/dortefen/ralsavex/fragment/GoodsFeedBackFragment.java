/*
 * Builds the screen for reporting a listed item: it loads the selectable report reasons, lets the
 * user write a description of up to a displayed 200 characters, and lets them attach up to ten
 * pictures from the gallery or camera. onCreateView reads the arguments, wires the views and posts
 * the reason request; eventCallBack then either shows the form or a tap-to-retry loading area. On
 * submit, a chosen reason is required; if pictures are attached they are uploaded first through
 * ImageUploadUtil, whose onComplete joins the returned values and calls submit, otherwise submit
 * is called directly. The uploading, progress and index fields are shared between the upload
 * listener and the progress dialog so a repeated tap reopens the dialog with the latest state.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsFeedBackActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.adapter.ReportReasonAdapter;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.event.PictureSelectedEvent;
import com.dortefen.ralsavex.event.goodsdetail.GetReportReasonEvent;
import com.dortefen.ralsavex.event.goodsdetail.FeedBackSubmitEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUploadUtil;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.Logger;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener, image-viewer refresh listener, event callback for both request
 * events and progress dialog listener, so all of these callbacks land on this one instance and
 * share its fields.
 */
public class GoodsFeedBackFragment extends BaseFragment implements View.OnClickListener, LocalImagePager.IImageRefresh, EventCallback, ProgressDialog.ProgressDialogCompleteListener {

    private ZZScrollView scrollView;
    ZZEditText contentEdit;
    ImageSelectView imageSelectView;
    private ZZImageView closeButton;
    private ZZRelativeLayout loadingContainer;
    private SimpleDraweeView goodsImageView;
    private ZZTextView descriptionView;
    private RecyclerView reasonRecycler;
    private ZZTextView wordCountView;
    private ZZTextView submitButton;

    /**
     * Item id read from the "infoId" argument and sent unchanged as the "infoId" parameter of the
     * submit request.
     */
    private String infoId;
    /**
     * Read from the "uidB" argument and sent back under the same "uidB" key when submitting.
     */
    private String reportedUserId;
    private String description;


    /**
     * Created lazily in showProgressDialog and reused, so every later show or close acts on the
     * same dialog.
     */
    ProgressDialog uploadProgressDialog;
    /**
     * Latest overall progress reported by the uploader; kept here so the dialog can be rebuilt
     * with it when it is reopened.
     */
    float uploadProgress;
    /**
     * Index of the picture currently uploading, as last reported through update.
     */
    int uploadIndex;
    /**
     * True from the first submit tap with pictures until the upload completes or the non-wifi
     * prompt is cancelled; while set, another tap only reopens the progress dialog.
     */
    boolean uploading;
    private String image;
    private ImageUploadUtil imageUploader;
    /**
     * Values from a finished upload joined with "|"; null until an upload completes, and only sent
     * as "pics" when not empty.
     */
    private String refoundPics;
    private List<ZZToggleButton> reasonToggles = new ArrayList<>();
    /**
     * Position of the chosen reason in reasonAdapter, or -1 when none is chosen; submitting is
     * refused while it is negative.
     */
    int selectedReasonIndex = -1;
    /**
     * Held weakly so this fragment does not keep a dismissed image viewer alive; onImageDelete
     * checks it is still reachable before using it.
     */
    private WeakReference<LocalImageView> localImageViewRef;
    private GoodsFeedBackActivity feedBackActivity;
    /**
     * Spinner shown inside the loading container while reasons are requested; removed and cleared
     * once the reason response arrives.
     */
    private LoadingFragment loadingFragment;
    private ReportReasonAdapter reasonAdapter;
    /**
     * Passed to setNeedCheckWifi for each new uploader and cleared the first time an upload
     * reports startUpload, so only uploads begun before that point get true.
     */
    boolean uploadPending = true;

    /**
     * 启动图片选择界面
     */
    private void openSelectPicture() {
        if (WormholeHelper.isEnabled(1734426147)) {
            WormholeHelper.report("14d10f9cb6b3108ca4e3035f8de3b238");
        }
        // Passes the pictures already chosen and a limit of 10; request code 0 is the one
        // onActivityResult handles.
        Intent intent = new Intent(getActivity(), SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_PICTURE", imageSelectView.getPictureData());
        bundle.putInt("SIZE", 10);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }

    /**
     * Configures the picture picker: a ten picture limit, the scroll view as its parent, the
     * activity's fragment manager, and a listener that routes camera, gallery and preview actions
     * to this fragment's methods.
     */
    private void setupImageSelectView() {
        if (WormholeHelper.isEnabled(526971847)) {
            WormholeHelper.report("73a4595f93b2d6624ffec5891b1ea31a");
        }
        // 点击选图控件：收起输入法
        imageSelectView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (WormholeHelper.isEnabled(-1144513012)) {
                    WormholeHelper.report("88a556fcaa14a049be09f717f558b0dd");
                }
                // Returning false below leaves the touch to the picker itself, so hiding the
                // keyboard does not swallow the tap.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboard(contentEdit);
                }
                return false;
            }
        });
        imageSelectView.setMaxPicture(10);
        // Gives the picker the enclosing scroll view, presumably so it can coordinate its own
        // scrolling with it.
        imageSelectView.setParentSV(scrollView);
        imageSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        //设置图片事件监听
        imageSelectView.setSelectPictureListener(new ImageSelectView.ISelectPictureListener() {

            @Override
            public void onTakePicture() {
                if (WormholeHelper.isEnabled(-1958345478)) {
                    WormholeHelper.report("e072686cccea83ea0259919b1cb97a80");
                }
                KeyboardUtils.hideKeyboard(contentEdit);
                openTakePicture();
            }

            @Override
            public void onSelectPicture() {
                if (WormholeHelper.isEnabled(-2131774013)) {
                    WormholeHelper.report("dc667f8c96b32023f1622158fea13855");
                }
                KeyboardUtils.hideKeyboard(contentEdit);
                openSelectPicture();
            }

            @Override
            public void onClickPicture(List<String> list, String clickPath) {
                if (WormholeHelper.isEnabled(731333590)) {
                    WormholeHelper.report("203df9b313da7218b6da3023c0815d75");
                }
                // Opens the preview for the tapped picture; deletions made there come back through
                // onImageDelete.
                showImagePreview(list, clickPath);
            }

            @Override
            public void onFinishLoadPictureSuccess() {
                if (WormholeHelper.isEnabled(1460863988)) {
                    WormholeHelper.report("ac4a44e6a273baeee9fa4b9a0dcbef2a");
                }

            }

            @Override
            public void onFinishLoadPictureFail() {
                if (WormholeHelper.isEnabled(-1876030659)) {
                    WormholeHelper.report("f309bcf4a183d2c28b075f152c60cb00");
                }

            }
        });
    }


    /**
     * 启动拍照界面
     */
    private void openTakePicture() {
        if (WormholeHelper.isEnabled(-108393235)) {
            WormholeHelper.report("d8c2a69e74ad287d2b2f3f9c7a24912c");
        }
        // Started with startActivity rather than for a result, so onActivityResult never sees this
        // screen; a captured path is taken in through onEventMainThread instead.
        Intent intent = new Intent(getActivity(), TakePictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_type", 6);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 请求举报、投诉理由
     *
     * post a GetReportReasonEvent
     */
    private void requestFeedBackReasons() {
        if (WormholeHelper.isEnabled(1273946351)) {
            WormholeHelper.report("73bc56875610051edf93c106733a8e0b");
        }
        // The response comes back through eventCallBack because this fragment is set as the
        // event's callback.
        GetReportReasonEvent event = new GetReportReasonEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(GoodsFeedBackFragment.this);
        EventDispatcher.post(event);
    }

    /**
     * 上传选中的图片
     * 上传成功之后提交其他信息
     */
    private void uploadPictures() {
        if (WormholeHelper.isEnabled(-2139037925)) {
            WormholeHelper.report("df94d9f2ac8b26ba6cd749a72889fcf5");
        }
        // A second tap during an active upload only reshows the dialog with the stored progress
        // instead of starting another upload.
        if (imageUploader != null && uploading) {
            showProgressDialog(imageSelectView.getPictureData());
        } else if (!uploading) {
            startUpload(imageSelectView.getPictureData());
            // The flag is set only after startUpload returns. It is cleared in onComplete or when
            // the non-wifi prompt is cancelled, so until then further taps go to the first branch.
            uploading = true;
        }
    }

    private void removeLoadingFragment() {
        if (WormholeHelper.isEnabled(1873060963)) {
            WormholeHelper.report("d1bac3e9164758b80de3ec204b421889");
        }
        // Only removes the spinner if it is actually attached; the field is cleared either way so
        // a later retry creates a fresh one.
        if (loadingFragment != null && loadingFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        }
        loadingFragment = null;
    }

    /**
     * Shows the upload progress dialog, creating it on first use, and seeds it with the picture
     * count and the cached progress and index so a reopened dialog matches the running upload.
     */
    void showProgressDialog(List<String> pictureData) {
        if (WormholeHelper.isEnabled(-363390815)) {
            WormholeHelper.report("81a108743991205ede77c28c3fc77fa7");
        }
        // Returns early when the fragment is detached, since the dialog needs an activity to be
        // built on.
        if (getActivity() == null) {
            return;
        }
        if (uploadProgressDialog == null) {
            uploadProgressDialog = new ProgressDialog(getActivity(), this);
        }
        uploadProgressDialog.setState(pictureData.size(), pictureData.size(), uploadProgress, uploadIndex);
        uploadProgressDialog.show();
    }

    /**
     * Opens a full screen viewer in delete mode starting at the tapped picture.
     */
    private void showImagePreview(List<String> list, String item) {
        if (WormholeHelper.isEnabled(930191328)) {
            WormholeHelper.report("773cb2e9ec150f7fdb1e00f5b0c61ee4");
        }
        if (list == null || list.size() == 0) {
            return;
        }

        // Falls back to the first picture when the tapped path is empty or not in the list; for
        // list [a, b, c] and item "c" it starts at 2, for item "x" at 0.
        int position = 0;
        if (!TextUtils.isEmpty(item)) {
            position = list.indexOf(item);
            if (position < 0) {
                position = 0;
            }
        }

        LocalImageView viewer = new LocalImageView();
        localImageViewRef = new WeakReference<>(viewer);
        viewer.setMode("DELETE_MODE");
        viewer.setImages(list);
        viewer.setInitPosition(position);
        viewer.show(getActivity().getSupportFragmentManager());
        // The listener is set after show; deletions are reported back to onImageDelete.
        viewer.setRefreshListener(this);
    }

    /**
     * Joins the upload results into refoundPics with "|" between entries.
     */
    void joinRefundPics(String[] success) {
        if (WormholeHelper.isEnabled(1105351598)) {
            WormholeHelper.report("6e0b012aa58f5a9cf4ec760c30152fc5");
        }
        // A null or empty array returns without touching refoundPics, so any earlier value stays.
        if (success == null || success.length <= 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The first entry is always taken as it is; later empty entries are skipped, so ["a", "",
        // "b"] gives "a|b".
        builder.append(success[0]);
        for (int i = 1; i < success.length; i++) {
            if (StringUtils.isNullOrEmpty(success[i])) {
                continue;
            }
            builder.append("|").append(success[i]);
        }
        refoundPics = builder.toString();
    }

    /**
     * Creates a new ImageUploadUtil for the given paths and starts it; its listener keeps the
     * progress fields in step with the dialog and, on completion, joins the results, submits and
     * resets the uploading flag.
     */
    private void startUpload(List<String> imagePath) {
        if (WormholeHelper.isEnabled(274393929)) {
            WormholeHelper.report("576839f653afa0ec2e5cf3d56ecc1e30");
        }
        // A null or empty list gives an upload failure toast and creates no uploader.
        if (imagePath != null && imagePath.size() != 0) {
            imageUploader = new ImageUploadUtil(imagePath, new ImageUploadUtil.UploadListener() {

                @Override
                public void startUpload() {
                    if (WormholeHelper.isEnabled(-1800451971)) {
                        WormholeHelper.report("a002079da61d82a040657aaa207a9e1a");
                    }
                    showProgressDialog(imageSelectView.getPictureData());
                    // Cleared here so that any uploader created afterwards is given false for
                    // setNeedCheckWifi.
                    uploadPending = false;
                }

                @Override
                public void update(float progress, int index) {
                    if (WormholeHelper.isEnabled(-672661342)) {
                        WormholeHelper.report("ba44ac723db278d104dd230c991f93f6");
                    }
                    uploadProgress = progress;
                    uploadIndex = index;
                    // Progress is always cached, but only pushed to the dialog while this
                    // fragment's view is on screen; otherwise showProgressDialog applies the
                    // cached values later.
                    if (uploadProgressDialog != null && getView() != null && getView().isShown()) {
                        uploadProgressDialog.setState(uploadProgress, uploadIndex);
                    }
                }

                @Override
                public void onLoadingPercent(int index, float itemProgress) {
                    if (WormholeHelper.isEnabled(-3741177)) {
                        WormholeHelper.report("4bab313060121911787888c52983d7b3");
                    }
                }

                @Override
                public void onSuccess(int index) {
                    if (WormholeHelper.isEnabled(-726567968)) {
                        WormholeHelper.report("6c0dbca1830d4a73cc1642366d6c1f00");
                    }
                    Logger.i("ImageUploadUtil:" + index);
                }

                @Override
                public void onComplete(String[] success) {
                    if (WormholeHelper.isEnabled(345895190)) {
                        WormholeHelper.report("726e93fc97bc79274980cd7cd3c93ca1");
                    }
                    // Order matters: the joined values must be in refoundPics before submit builds
                    // its parameters.
                    joinRefundPics(success);
                    submit();
                    closeDialog();
                    uploading = false;
                }

                @Override
                public void onStart(int index) {
                    if (WormholeHelper.isEnabled(683533049)) {
                        WormholeHelper.report("df5692fc6b4ba34834f71ddfa98921a2");
                    }
                }

                @Override
                public void onUploadNotwifiCancel() {
                    if (WormholeHelper.isEnabled(1985199819)) {
                        WormholeHelper.report("67f0cd8be460913928287673c95e2025");
                    }
                    // Clearing the flag lets the next submit tap start a new upload instead of
                    // reopening the dialog.
                    uploading = false;
                }

            }, getFragmentManager());
            // The first uploader is built with auto start on. Once any upload has reported
            // startUpload, later uploaders are built with it off.
            imageUploader.setNeedCheckWifi(uploadPending);
            imageUploader.startUpload();
            // Tags the uploader with this fragment's TAG.
            imageUploader.setTag(TAG);
        } else {
            // Reached when the picker reports no pictures even though onClick saw some.
            ZZToast.makeText("图片上传失败", ToastStyle.ERROR).show();
        }
    }

    /**
     * 提交其他信息
     */
    void submit() {
        if (WormholeHelper.isEnabled(-146347464)) {
            WormholeHelper.report("ca8d3cf4eab566b5d0845d8931da9e3b");
        }
        TraceUtils.trace("pageReport", "reportGoodsSubmitClick");
        FeedBackSubmitEvent event = new FeedBackSubmitEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(GoodsFeedBackFragment.this);
        Map<String, String> param = new HashMap<>();
        param.put("infoId", infoId);
        // The reason is added only if the adapter exists and returns an item at the chosen
        // position; otherwise the request is sent without a "reason" key.
        if (reasonAdapter != null && reasonAdapter.getItem(selectedReasonIndex) != null) {
            param.put("reason", reasonAdapter.getItem(selectedReasonIndex).getReason());
        }
        param.put("uidB", reportedUserId);
        param.put("content", contentEdit.getText().toString());
        // "pics" is left out when no upload has produced values, which is the case for reports
        // without pictures.
        if (!StringUtils.isEmpty(refoundPics)) {
            param.put("pics", refoundPics);
        }
        event.setParams(param);
        EventDispatcher.post(event);
        // Paired with setOnBusy(false) at the end of eventCallBack, which runs for either
        // request's response.
        feedBackActivity.setOnBusy(true);
    }

    /**
     * Closes the progress dialog if it was ever created; safe to call before any upload.
     */
    public void closeDialog() {
        if (WormholeHelper.isEnabled(1601231125)) {
            WormholeHelper.report("0eb11ed9f1272e7f235aaa270fc36587");
        }
        if (uploadProgressDialog != null) {
            uploadProgressDialog.close();
        }
    }

    @Override
    public void complete() {
        if (WormholeHelper.isEnabled(-1813151894)) {
            WormholeHelper.report("bb5b39ec73074bbdbcbbffe99297ebfc");
        }
    }

    @Override
    public void eventCallBack(final BaseEvent event) {
        if (WormholeHelper.isEnabled(-471318002)) {
            WormholeHelper.report("fe40f4947d373a05fa8da431d435eb76");
        }
        if (event instanceof GetReportReasonEvent) {
            GetReportReasonEvent reasonsEvent = (GetReportReasonEvent) event;
            // An empty or missing reason list is treated like a failure and shows the tappable
            // loading area for a retry.
            if (reasonsEvent.getReportReasonVos() != null && reasonsEvent.getReportReasonVos().size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                loadingContainer.setVisibility(View.GONE);
                reasonAdapter = new ReportReasonAdapter(reasonsEvent.getReportReasonVos());
                reasonAdapter.setOnItemSelectListener(new ReportReasonAdapter.OnItemSelectListener() {
                    @Override
                    public void onItemClick(int position, boolean isAdd) {
                        if (WormholeHelper.isEnabled(-1578863424)) {
                            WormholeHelper.report("f897a8cc9ab522a0fdfbaf2f9a01045d");
                        }
                        // Tapping a reason that becomes selected stores its position; deselecting
                        // resets the choice to -1 so submit is refused again.
                        selectedReasonIndex = isAdd ? position : -1;
                    }
                });
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                //添加分割线
                HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
                        .color(getResources().getColor(R.color.jq))
                        .sizeResId(R.dimen.hl).build();
                reasonRecycler.addItemDecoration(divider);
                reasonRecycler.setLayoutManager(manager);
                reasonRecycler.setAdapter(reasonAdapter);

                ViewGroup.LayoutParams params = reasonRecycler.getLayoutParams();
                // Fixes the list height to fit every row, about 50dp each plus 2px per row; if
                // dip2px(50) returns 150, four reasons give 4*150 + 4*2 = 608 px.
                params.height = reasonsEvent.getReportReasonVos().size() * DensityUtils.dip2px(50.0F) + reasonsEvent.getReportReasonVos().size() * 2;
                reasonRecycler.setLayoutParams(params);
            } else {
                scrollView.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);
                loadingContainer.setVisibility(View.VISIBLE);
                // Makes the whole loading area the retry button; onClick's R.id.i7 case handles
                // the tap.
                loadingContainer.setOnClickListener(this);
            }
            // The spinner is removed whether the reasons arrived or not.
            removeLoadingFragment();
        } else if (event instanceof FeedBackSubmitEvent) {
            // Result 0 thanks the user and closes the screen, 1 says the item was already
            // reported, and any other value asks to retry; only 0 finishes the activity.
            if (((FeedBackSubmitEvent) event).getResult() == 0) {
                ZZToast.makeText("感谢您的举报", ToastStyle.INFO).show();
                getActivity().finish();
            } else if (((FeedBackSubmitEvent) event).getResult() == 1) {
                ZZToast.makeText("您已经举报过啦，我们会速速处理", ToastStyle.INFO).show();
            } else {
                ZZToast.makeText("举报失败，请重试", ToastStyle.INFO).show();
            }
        }
        // Runs for both event types, ending the busy state set by submit.
        feedBackActivity.setOnBusy(false);
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(-1210341388)) {
            WormholeHelper.report("1e6c98763fe1c64efd61a501b81cc1b0");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isEnabled(-1291628733)) {
            WormholeHelper.report("bf7727a87019f928eb70e976cfe1ac7f");
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, used by openSelectPicture, is handled.
        switch (requestCode) {
            case 0:
                // Pictures are taken only for result code 51201 and only when the "dataList" extra
                // is present and not null.
                if (resultCode == 51201) {
                    // 设置选中图片路径
                    if (data != null && data.hasExtra("dataList")) {
                        ArrayList<String> tmpList = (ArrayList<String>) data.getExtras().getSerializable("dataList");
                        if (tmpList != null) {
                            imageSelectView.addPictureData(tmpList, false);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel() {
        if (WormholeHelper.isEnabled(1301368817)) {
            WormholeHelper.report("1627ec26bc4b7240d0c9355900238196");
        }
        // Called when the progress dialog is cancelled; it lets the screen be closed while still
        // busy.
        setCanCloseContextOnBusy(true, true);
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-777785633)) {
            WormholeHelper.report("ae9a5e47340e34e458deb3f3d6f03f9b");
        }
        // Dispatches the close button, the submit button and the retry tap on the loading area.
        switch (v.getId()) {
            case R.id.i1:
                //关闭界面
                getActivity().finish();
                break;
            case R.id.asz:
                //提交理由
                if (selectedReasonIndex < 0) {
                    ZZToast.makeText("请选择举报原因", ToastStyle.INFO).show();
                    break;
                }
                // 判断图片是否上传
                if (imageSelectView.getPictureData() != null && imageSelectView.getPictureData().size() > 0) {
                    uploadPictures();
                } else {
                    submit();
                }
                break;
            case R.id.i7:
                //重新加载数据
                loadingContainer.setOnClickListener(null);
                loadingFragment = new LoadingFragment();
                // Only one add transaction is committed for the new spinner; the flag is set
                // before committing so a pending add is not repeated.
                if (!loadingFragment.isCommitingAddEvent() && !loadingFragment.isAdded()) {
                    loadingFragment.commitingAddEvent();
                    getChildFragmentManager().beginTransaction()
                            .add(R.id.i7, loadingFragment)
                            .commitAllowingStateLoss();
                }
                requestFeedBackReasons();
                break;
        }
    }

    @Override
    public void onComplete() {
        if (WormholeHelper.isEnabled(-5886319)) {
            WormholeHelper.report("dea33a288f0fb601b3233b132c455f9d");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-1286280151)) {
            WormholeHelper.report("c25d98b7b7590f12ff7ee5cceb76247b");
        }
        // Without arguments the item id, user id, image and description all stay null; the image
        // is then not loaded and the description is set to null.
        if (getArguments() != null) {
            infoId = getArguments().getString("infoId");
            reportedUserId = getArguments().getString("uidB");
            image = getArguments().getString("image");
            description = getArguments().getString("description");
        }

        // The cast assumes this fragment is hosted by GoodsFeedBackActivity, since submit and
        // eventCallBack call its setOnBusy.
        feedBackActivity = (GoodsFeedBackActivity) getActivity();

        View view = inflater.inflate(R.layout.m8, container, false);
        scrollView = (ZZScrollView) view.findViewById(R.id.acg);
        loadingContainer = (ZZRelativeLayout) view.findViewById(R.id.i7);
        imageSelectView = (ImageSelectView) view.findViewById(R.id.akn);
        loadingFragment = new LoadingFragment();
        getChildFragmentManager().beginTransaction().add(R.id.i7, loadingFragment).commitAllowingStateLoss();
        submitButton = (ZZTextView) view.findViewById(R.id.asz);
        submitButton.setOnClickListener(this);
        closeButton = (ZZImageView) view.findViewById(R.id.i1);
        closeButton.setOnClickListener(this);
        goodsImageView = (SimpleDraweeView) view.findViewById(R.id.at0);
        if (!StringUtils.isNullOrEmpty(image)) {
            goodsImageView.setImageURI(Uri.parse(image));
        }
        descriptionView = (ZZTextView) view.findViewById(R.id.at1);
        descriptionView.setText(description);
        contentEdit = (ZZEditText) view.findViewById(R.id.at5);
        contentEdit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (WormholeHelper.isEnabled(-805070321)) {
                    WormholeHelper.report("ab9217f924443a4edda4a25525a1beab");
                }
                // While the finger is inside the text box vertically, the parent is asked not to
                // intercept, so the box can scroll its own text; outside it, the enclosing scroll
                // view can take the gesture again.
                if (event.getY() < 0 || event.getY() > v.getHeight()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.isEnabled(1696141399)) {
                    WormholeHelper.report("faa0d9bf72f388194134b25c0cd8d8c0");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.isEnabled(-37272406)) {
                    WormholeHelper.report("79b8c1b3e8b644c7e9bd3859beefa699");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.isEnabled(-2096701562)) {
                    WormholeHelper.report("e0d39555ce994766e7177d5fb82a035b");
                }
                // Updates a counter such as "37/200"; the 200 here is only displayed, nothing in
                // this listener limits the length.
                wordCountView.setText(contentEdit.getText().toString().length() + "/200");
            }
        });
        // Bound after the text listener is added; this works because afterTextChanged only runs
        // once the user types, after onCreateView has returned.
        wordCountView = (ZZTextView) view.findViewById(R.id.at6);
        reasonRecycler = (RecyclerView) view.findViewById(R.id.at3);

        // Posted before the picker is configured; the response is delivered through the callback
        // set on the event.
        requestFeedBackReasons();
        setupImageSelectView();

        // Registration lets this fragment receive PictureSelectedEvent in onEventMainThread; it is
        // undone in onDestroy.
        EventDispatcher.register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-825742701)) {
            WormholeHelper.report("b2c6ad3871147d8b8ce42cad6be81613");
        }
        super.onDestroy();
        // Stops any running upload so its listener does not call back into a destroyed fragment.
        if (imageUploader != null) {
            imageUploader.cancelAll();
        }
        EventDispatcher.unregister(this);
    }

    @Override
    public void onEdit(String path, int selectState) {
        if (WormholeHelper.isEnabled(-1132295193)) {
            WormholeHelper.report("61c66fa0a7f4df261204b335b3ebc690");
        }

    }

    /**
     * Adds a single picture path delivered by a PictureSelectedEvent, passing true to
     * addPictureData, unlike the gallery and delete paths.
     */
    public void onEventMainThread(PictureSelectedEvent event) {
        if (WormholeHelper.isEnabled(1235153809)) {
            WormholeHelper.report("80fcba385151c44c54c738209775bde1");
        }
        // 设置选中图片路径
        if (event.getPicturePath() != null) {
            List<String> tmpList = new ArrayList<>();
            tmpList.add(event.getPicturePath());
            imageSelectView.addPictureData(tmpList, true);
        }

    }

    @Override
    public void onImageDelete(List<String> images, int deletePosition) {
        if (WormholeHelper.isEnabled(-181588372)) {
            WormholeHelper.report("add9980b7da6591ab10cf44531284183");
        }
        // If the viewer has already been released the deletion is ignored and the picker keeps its
        // pictures.
        if (localImageViewRef != null && localImageViewRef.get() != null) {
            localImageViewRef.get().onImageDelete(images, deletePosition);
            imageSelectView.addPictureData(images, false);
        }
    }

    @Override
    public void onImageSelected(String path, boolean isSelected) {
        if (WormholeHelper.isEnabled(868617850)) {
            WormholeHelper.report("0e9fa1ad5518ff9ddfb554953da9ef92");
        }
    }
}
