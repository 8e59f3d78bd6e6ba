/*
 * Drives a screen for reporting a moment: it loads the moment and its list of report reasons, lets
 * the user pick one reason, type up to 200 characters and attach up to 10 pictures, then sends the
 * report. Loading goes out as a MomentReportVo module event whose answer comes back in
 * eventCallBackMainThread and is laid out by dispatchEvent; a failed load swaps in a tappable
 * retry area. On commit, attached pictures are uploaded first by a PublishImageUploadManager whose
 * completion callback joins the server URLs into refoundPics and only then calls submit, while a
 * ProgressDialog shows progress from currPercent and currPage. Without pictures, submit runs at
 * once, and its MomentExtrasVo answer either closes the screen or shows the error. Each non-empty
 * method first asks the Robust PatchProxy whether a hot patch handles the call and returns early
 * if so.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.adapter.ReportReasonAdapter;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.vo.ReportMomentVo;
import com.dortefen.ralsavex.vo.goodsdetail.ReportReasonVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.LocalImagePager;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.publish.upload.PublishImageUploadManager;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.event.SingleValueVo;
import app.event.MomentReportVo;
import app.event.MomentExtrasVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.apibridge.AppConfig;
import app.base.core.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.KeyboardUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that is both the click listener for its own buttons and the callback target for module
 * events, image-viewer refreshes and progress-dialog completion. initView must run before
 * initData, because initData attaches listeners to the edit text that initView looks up.
 */
@NBSInstrumented
@RouteParam
public class DynamicReportFragment extends CommonBaseFragment implements View.OnClickListener, IEventCallBack, LocalImagePager.IImageRefresh, ProgressDialog.ProgressDialogCompleteListener {
    /**
     * Passed as intent_type to TakePictureActivity; enterTakePicture passes the same value as a
     * literal.
     */
    public static final int INTENT_TYPE = 13;
    /**
     * Argument keys that initView reads only when the arguments carry no route bus.
     */
    public static final String MOMENT_DESC_KEY = "MOMENT_DESC_KEY";
    public static final String MOMENT_ID_KEY = "MOMENT_ID_KEY";
    public static final String MOMENT_IMAGE_KEY = "MOMENT_IMAGE_KEY";
    /**
     * Request code for SelectPictureActivity; enterSelectPicture and onActivityResult both use the
     * literal 0, which matches it.
     */
    private static final int SELECT_PICTURE_REQUEST_CODE = 0;
    /**
     * Robust hot-patch hook consulted by PatchProxy.proxy at the top of each method; when a patch
     * handles the call, the method returns without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ReportReasonAdapter adapter;
    /**
     * Position of the selected report reason, or -1 when none is selected; only the adapter's item
     * listener sets it, and commit requires it to be 0 or above.
     */
    private int checkedIndex = -1;
    /**
     * Number of pictures uploaded so far. uploadImage resets it to 0, each successful picture adds
     * one, and completion forces it to the total; the progress dialog displays it.
     */
    private int currPage;
    /**
     * Latest upload fraction reported by the upload manager; set to 1.0 once the upload completes.
     */
    private float currPercent;
    private String description;
    private ProgressDialog dialog;
    private ZZEditText etFeedbackDescription;
    private ZZRelativeLayout llLoadResultContent;
    private LoadingFragment loadingFragment;
    /**
     * Held weakly so the fragment does not keep the full-screen viewer alive after it closes;
     * onImageDelete acts only while the viewer still exists.
     */
    private WeakReference<LocalImageView> mBigImageView;
    private String mImageUrl;
    /**
     * Moment being reported, filled from the route parameter or from MOMENT_ID_KEY; it is sent as
     * reason when loading and as momentId when submitting.
     */
    @RouteParam(name = "momentId")
    private String mInfoId;
    /**
     * Guards against starting a second upload; it is set right after uploadImage starts one and
     * cleared only in the upload listener's onComplete.
     */
    private boolean mIsUploading;
    private ImageSelectView mSelectPicture;
    private ZZTextView mTextCount;
    /**
     * Server URLs of the uploaded pictures joined with '|'; setUploadImages builds it and submit
     * sends it as pics.
     */
    private String refoundPics;
    private RecyclerView rvReportReason;
    private SimpleDraweeView sdImage;
    private ZZScrollView svContent;
    private ZZTextView tvCommit;
    private ZZTextView tvDescription;
    private String uidB;
    private PublishImageUploadManager uploadManager;

    /**
     * These interface callbacks have empty bodies; module answers are handled in
     * eventCallBackMainThread instead.
     */
    @Override
    public void onEdit(String url, int index) {
    }

    @Override
    public void onImageSelected(String url, boolean isSelected) {
    }

    @Override
    public void complete() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13163, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Stops receiving events before the fragment goes away, and halts any upload that is still
        // in progress.
        EventProxy.unregister2(this);
        PublishImageUploadManager publishImageUploadManager = this.uploadManager;
        if (publishImageUploadManager != null) {
            publishImageUploadManager.stopUpload();
        }
    }

    /**
     * Adds a single picture path, delivered as a SingleValueVo event, to the picture grid; an
     * event with a null value is ignored.
     */
    public void onEventMainThread(SingleValueVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13165, new Class[]{SingleValueVo.class}, Void.TYPE).isSupported || event.value == null) {
            return;
        }
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add(event.value);
        this.mSelectPicture.addPictureData(pictures, true);
    }

    /**
     * Handles three views: the retry area shown after a failed load, the view with id bm5, which
     * closes the screen, and the commit button.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13168, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == R.id.c_s) {
            // Clearing the listener first keeps repeated taps from stacking loading fragments and
            // requests; dispatchEvent sets it again if this load also fails.
            this.llLoadResultContent.setOnClickListener(null);
            LoadingFragment loadingFragment = new LoadingFragment();
            this.loadingFragment = loadingFragment;
            // The flag is set before the add is committed, and the add is skipped if the fragment
            // already reports either state.
            if (!loadingFragment.isCommitingAddEvent() && !this.loadingFragment.isAdded()) {
                this.loadingFragment.commitingAddEvent();
                getChildFragmentManager().beginTransaction().add(R.id.c_s, this.loadingFragment).commitAllowingStateLoss();
            }
            // Posts the load again; its answer arrives in dispatchEvent, which removes this
            // loading fragment through checkLoading.
            initModule();
        } else if (id != R.id.bm5) {
            if (id == R.id.esc) {
                // Commit needs a reason first. With pictures attached, the report is sent only
                // after they upload; otherwise it is sent right away.
                if (this.checkedIndex < 0) {
                    Toaster.makeWithStyle("请选择举报原因", ToastStyle.NORMAL).show();
                } else if (this.mSelectPicture.getPictureData() != null && this.mSelectPicture.getPictureData().size() > 0) {
                    UploadImageAndSubmit();
                } else {
                    submit();
                }
            }
        } else {
            finishActivity();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Starts the picture upload only once. Tapping commit again while it runs just brings the
     * progress dialog back with the current progress. If the flag is set but no manager exists,
     * the tap does nothing.
     */
    private void UploadImageAndSubmit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13170, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PublishImageUploadManager publishImageUploadManager = this.uploadManager;
        if (publishImageUploadManager != null && this.mIsUploading) {
            showPercentDialog(this.mSelectPicture.getPictureData());
        } else if (!this.mIsUploading) {
            uploadImage(this.mSelectPicture.getPictureData());
            this.mIsUploading = true;
        }
    }

    /**
     * Requests the moment and its report reasons by posting a MomentReportVo module event with
     * this fragment as callback; the answer reaches eventCallBackMainThread, which hands it to
     * dispatchEvent.
     */
    private void initModule() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MomentReportVo momentReportVo = new MomentReportVo();
        momentReportVo.reason = this.mInfoId;
        momentReportVo.setRequestQueue(getRequestQueue());
        momentReportVo.setCallBack(this);
        EventProxy.postModuleEvent(momentReportVo);
    }

    /**
     * Starts loading the moment and wires the description box: a touch listener lets it scroll
     * inside the page scroll view, and a watcher shows the character count and caps the text at
     * 200 characters.
     */
    @Override
    public void initData(Bundle savedInstance) {
        if (PatchProxy.proxy(new Object[]{savedInstance}, this, changeQuickRedirect, false, 13159, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        initModule();
        this.etFeedbackDescription.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 13186, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // Let the edit text scroll itself while the touch stays inside it
                if (event.getY() < 0 || event.getY() > v.getHeight()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves normal handling of the touch to the edit text, so typing
                // and cursor placement still work.
                return false;
            }
        });
        this.etFeedbackDescription.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable inputText) {
                if (PatchProxy.proxy(new Object[]{inputText}, this, changeQuickRedirect, false, 13187, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Example: pasting text that makes 250 characters first sets the counter to
                // 250/200. The setText below, with 200 characters, then fires this watcher again,
                // which writes 200/200 and skips the cut.
                String text = inputText.toString();
                StringBuilder sb = new StringBuilder();
                sb.append(text.length());
                sb.append("/200");
                DynamicReportFragment.this.mTextCount.setText(sb.toString());
                if (text.length() >= 201) {
                    // Text longer than 200 characters is cut back to the first 200, and the cursor
                    // is moved to the end because setText would otherwise put it at the start.
                    DynamicReportFragment.this.etFeedbackDescription.setText(text.subSequence(0, 200));
                    DynamicReportFragment.this.etFeedbackDescription.setSelection(200);
                    Toaster.makeWithStyle("字数超限制", ToastStyle.NORMAL).show();
                }
            }
        });
    }

    /**
     * Inflates the layout, finds the views, adds a loading fragment over the result area until the
     * moment loads, and fills in the image and description passed by the caller; dispatchEvent
     * later replaces them with what the server returns.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 13158, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // Arguments are read from the explicit keys only when the bundle carries no route bus;
        // otherwise these fields keep their current values.
        if (getArguments() != null && RouteHelper.getRouteBusFromBundle(getArguments()) == null) {
            this.mInfoId = getArguments().getString(MOMENT_ID_KEY);
            this.description = getArguments().getString(MOMENT_DESC_KEY);
            this.mImageUrl = getArguments().getString(MOMENT_IMAGE_KEY);
        }
        this.mView = inflater.inflate(R.layout.yi, container, false);
        this.svContent = (ZZScrollView) findViewById(R.id.e_b);
        this.llLoadResultContent = (ZZRelativeLayout) findViewById(R.id.c_s);
        this.mSelectPicture = (ImageSelectView) findViewById(R.id.dyl);
        LoadingFragment loadingFragment = new LoadingFragment();
        this.loadingFragment = loadingFragment;
        // checkLoading removes this fragment once the first load answer arrives, whether or not
        // the load succeeded.
        getChildFragmentManager().beginTransaction().add(R.id.c_s, this.loadingFragment).commitAllowingStateLoss();
        ZZTextView mTextCommit = (ZZTextView) findViewById(R.id.esc);
        this.tvCommit = mTextCommit;
        mTextCommit.setOnClickListener(this);
        findViewById(R.id.bm5).setOnClickListener(this);
        this.sdImage = (SimpleDraweeView) findViewById(R.id.dkw);
        // Only the first resized URL is shown; an empty or null result leaves the image unset.
        if (!TextUtils.isEmpty(this.mImageUrl)) {
            List<String> resizedUrls = UIImageUtils.getResizedUrls(this.mImageUrl, AppConfig.pageHeight);
            if (resizedUrls != null && resizedUrls.size() > 0) {
                this.sdImage.setImageURI(resizedUrls.get(0));
            }
        }
        this.mTextCount = (ZZTextView) findViewById(R.id.fjn);
        this.tvDescription = (ZZTextView) findViewById(R.id.ev9);
        if (!TextUtils.isEmpty(this.description)) {
            this.tvDescription.setText(this.description);
        }
        this.etFeedbackDescription = (ZZEditText) findViewById(R.id.ajm);
        this.rvReportReason = (RecyclerView) findViewById(R.id.di7);
        setSelectPictureViewAction();
        // Registers for events such as the SingleValueVo handled by onEventMainThread; onDestroy
        // unregisters.
        EventProxy.register2(this);
    }

    /**
     * Configures the picture grid: it hides the keyboard whenever the grid is touched or a picture
     * action starts, allows at most 10 pictures, and routes the add, camera and preview actions to
     * the methods below.
     */
    private void setSelectPictureViewAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13160, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mSelectPicture.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 13188, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // Action 0 is MotionEvent.ACTION_DOWN, so the keyboard hides once per touch; both
                // paths return false, so the grid still gets the touch.
                if (event.getAction() == 0) {
                    KeyboardUtil2.hideKeyboard(DynamicReportFragment.this.etFeedbackDescription);
                    return false;
                }
                return false;
            }
        });
        // Matches the SIZE of 10 that enterSelectPicture hands to SelectPictureActivity.
        this.mSelectPicture.setMaxPicture(10);
        this.mSelectPicture.setParentSV(this.svContent);
        this.mSelectPicture.setFragmentManager(getActivity().getSupportFragmentManager());
        this.mSelectPicture.setSelectPictureListener(new ImageSelectView.ISelectPictureListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinishLoadPictureSuccess() {
            }

            @Override
            public void onSelectPicture() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13190, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                KeyboardUtil2.hideKeyboard(DynamicReportFragment.this.etFeedbackDescription);
                DynamicReportFragment.this.enterSelectPicture();
            }

            @Override
            public void onTakePicture() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13189, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                KeyboardUtil2.hideKeyboard(DynamicReportFragment.this.etFeedbackDescription);
                DynamicReportFragment.this.enterTakePicture();
            }

            @Override
            public void onClickPicture(List<String> pictureData, String currentPicture) {
                if (PatchProxy.proxy(new Object[]{pictureData, currentPicture}, this, changeQuickRedirect, false, 13191, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DynamicReportFragment.this.showReview(pictureData, currentPicture);
            }

            @Override
            public void onFinishLoadPictureFail() {
            }
        });
    }

    /**
     * Takes the picture list chosen in SelectPictureActivity. resultCode -1 is Activity.RESULT_OK,
     * and request code 0 is SELECT_PICTURE_REQUEST_CODE. Results without a dataList extra are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 13166, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && data != null && requestCode == 0 && data.hasExtra("dataList")) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("dataList");
            this.mSelectPicture.addPictureData(stringArrayListExtra, false);
        }
    }

    /**
     * Opens the picture picker with the current selection and a limit of 10, and expects the
     * chosen list back in onActivityResult.
     */
    private void enterSelectPicture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13162, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(getActivity(), SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_PICTURE", this.mSelectPicture.getPictureData());
        bundle.putInt("SIZE", 10);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }

    /**
     * Opens the camera screen with intent_type 13. It is started without a request code, so
     * nothing comes back through onActivityResult.
     */
    private void enterTakePicture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13164, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(getActivity(), TakePictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_type", 13);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Removes the loading overlay if it is attached and drops the reference either way, so a later
     * retry in onClick starts from a fresh LoadingFragment.
     */
    private void checkLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LoadingFragment loadingFragment = this.loadingFragment;
        if (loadingFragment != null && loadingFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(this.loadingFragment).commitAllowingStateLoss();
        }
        this.loadingFragment = null;
    }

    /**
     * Lays out the load answer. When a moment is present, it builds the reason list, shows the
     * moment's picture and text, reveals the content and commit button, and hides the retry area.
     * When there is no moment, it shows only the retry area and makes it clickable. The loading
     * overlay is removed in both cases.
     */
    private void dispatchEvent(MomentReportVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13172, new Class[]{MomentReportVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event.moment != null) {
            List list;
            // The reason list comes from a patchable MomentReportVo method when a patch handles
            // it; otherwise it is built inline from moment.reportType.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], event, MomentReportVo.changeQuickRedirect, false, 12177, new Class[0], List.class);
            if (proxy.isSupported) {
                list = (List) proxy.result;
            } else {
                ReportMomentVo moment = event.moment;
                // A null or empty reportType yields a null list. Entries that are null or have an
                // empty reason are skipped, so the list can be shorter than reportType.
                if (moment != null && moment.reportType != null && moment.reportType.size() != 0) {
                    ArrayList reasons = new ArrayList<>();
                    list = reasons;
                    for (ReportMomentVo.ReportReason reportReason : event.moment.reportType) {
                        if (reportReason != null && !TextUtils.isEmpty(reportReason.reason)) {
                            reasons.add(new ReportReasonVo(reportReason.reason));
                        }
                    }
                } else {
                    list = null;
                }
            }
            // A moment without a picture hides the image view, including any image set from the
            // arguments; visibility 8 is View.GONE and 0 is View.VISIBLE.
            if (TextUtils.isEmpty(event.moment.momentPic)) {
                this.sdImage.setVisibility(8);
            } else {
                List<String> resizedUrls = UIImageUtils.getResizedUrls(event.moment.momentPic, AppConfig.pageHeight);
                if (resizedUrls != null && resizedUrls.size() > 0) {
                    this.sdImage.setImageURI(resizedUrls.get(0));
                }
            }
            if (TextUtils.isEmpty(event.moment.momentContent)) {
                this.tvDescription.setVisibility(8);
            } else {
                this.tvDescription.setText(event.moment.momentContent);
            }
            this.svContent.setVisibility(0);
            this.tvCommit.setVisibility(0);
            this.llLoadResultContent.setVisibility(8);
            // The adapter may receive a null list when no usable reasons came back.
            ReportReasonAdapter reportReasonAdapter = new ReportReasonAdapter(list);
            this.adapter = reportReasonAdapter;
            reportReasonAdapter.setOnItemSelectListener(new ReportReasonAdapter.OnItemSelectListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(int index, boolean isSelected) {
                    if (PatchProxy.proxy(new Object[]{Integer.valueOf(index), Byte.valueOf(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13192, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    DynamicReportFragment dynamicReportFragment = DynamicReportFragment.this;
                    // Deselecting an item stores -1, which blocks commit until another reason is
                    // picked.
                    if (!isSelected) {
                        index = -1;
                    }
                    dynamicReportFragment.checkedIndex = index;
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            this.rvReportReason.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(AppHelper.getColor2(R.color.a2p)).sizeResId(R.dimen.jy).build());
            this.rvReportReason.setLayoutManager(linearLayoutManager);
            this.rvReportReason.setAdapter(this.adapter);
            // Example: with 3 reasons on a screen where 50dp is 150px, the height is 3*2 + 150*3 =
            // 456px, so every row fits without the list scrolling itself; a null list gives 0.
            ViewGroup.LayoutParams layoutParams = this.rvReportReason.getLayoutParams();
            // Every reason row is 50dp high plus a 2px divider
            layoutParams.height = (list == null ? 0 : list.size()) * 2 + DisplayUtils.dpToPx(50.0f) * (list != null ? list.size() : 0);
            this.rvReportReason.setLayoutParams(layoutParams);
        } else {
            this.svContent.setVisibility(8);
            this.tvCommit.setVisibility(8);
            this.llLoadResultContent.setVisibility(0);
            // Tapping the retry area runs the c_s branch of onClick, which reloads.
            this.llLoadResultContent.setOnClickListener(this);
        }
        checkLoading();
    }

    /**
     * Progress dialog cancel callback; it does not call stopUpload, so cancelling leaves
     * uploadManager as it is.
     */
    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13178, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setCanCloseContextOnBusy(true, true);
    }

    /**
     * Called by the image viewer after a deletion. The new list is pushed to the open viewer and
     * replaces the grid's pictures, but only while the weakly held viewer still exists.
     */
    @Override
    public void onImageDelete(List<String> newList, int pos) {
        if (PatchProxy.proxy(new Object[]{newList, Integer.valueOf(pos)}, this, changeQuickRedirect, false, 13174, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        WeakReference<LocalImageView> weakReference = this.mBigImageView;
        if (weakReference != null && weakReference.get() != null) {
            this.mBigImageView.get().onImageDelete(newList, pos);
            this.mSelectPicture.addPictureData(newList, false);
        }
    }

    /**
     * Wraps each local path in an upload entity and starts a PublishImageUploadManager. Progress,
     * per-picture success and completion come back through the listener, and completion triggers
     * submit.
     */
    private void uploadImage(List<String> imageUrls) {
        if (PatchProxy.proxy(new Object[]{imageUrls}, this, changeQuickRedirect, false, 13175, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null list shows an upload-failure toast and starts nothing.
        if (imageUrls == null || imageUrls.size() == 0) {
            Toaster.makeWithStyle("图片上传失败", ToastStyle.FAIL).show();
            return;
        }
        // Reset so that the dialog counts this upload from zero.
        this.currPage = 0;
        ArrayList<PublishImageUploadEntity> entities = new ArrayList<>();
        for (String path : imageUrls) {
            PublishImageUploadEntity publishImageUploadEntity = new PublishImageUploadEntity();
            publishImageUploadEntity.localImagePath = path;
            entities.add(publishImageUploadEntity);
        }
        PublishImageUploadManager publishImageUploadManager = new PublishImageUploadManager("android_dynamicReport", entities, new PublishImageUploadManager.UploadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoadingPercent(PublishImageUploadEntity entity) {
            }

            @Override
            public void onStart(PublishImageUploadEntity entity) {
            }

            @Override
            public void onUploadNotwifiCancel() {
            }

            @Override
            public void startUpload() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13193, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                DynamicReportFragment dynamicReportFragment = DynamicReportFragment.this;
                // Opens the progress dialog as soon as the manager begins uploading.
                dynamicReportFragment.showPercentDialog(dynamicReportFragment.mSelectPicture.getPictureData());
            }

            @Override
            public void update(double percent) {
                if (PatchProxy.proxy(new Object[]{new Double(percent)}, this, changeQuickRedirect, false, 13194, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                DynamicReportFragment.this.currPercent = (float) percent;
                // The dialog is refreshed only while the fragment's view is on screen; the stored
                // percent is still kept for the next showPercentDialog.
                if (DynamicReportFragment.this.dialog != null && DynamicReportFragment.this.getView() != null && DynamicReportFragment.this.getView().isShown()) {
                    DynamicReportFragment.this.dialog.setState(DynamicReportFragment.this.currPercent, DynamicReportFragment.this.currPage);
                }
            }

            @Override
            public void onError(@Nullable PublishImageUploadEntity entity) {
            }

            @Override
            public void onSuccess(PublishImageUploadEntity entity) {
                if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13195, new Class[]{PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // One step per uploaded picture, shown as the page count in the dialog.
                DynamicReportFragment.this.currPage++;
            }

            @Override
            public void onComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13196, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Pins the dialog to full: percent 1.0 and a page equal to the number of entities,
                // for example 3 of 3.
                DynamicReportFragment.this.currPercent = 1.0f;
                DynamicReportFragment.this.currPage = UtilRegistry.getCollectionUtil().getSize(entities);
                if (DynamicReportFragment.this.dialog != null && DynamicReportFragment.this.getView() != null && DynamicReportFragment.this.getView().isShown()) {
                    DynamicReportFragment.this.dialog.setState(DynamicReportFragment.this.currPercent, DynamicReportFragment.this.currPage);
                }
                // The order matters: setUploadImages must fill refoundPics before submit reads it,
                // and mIsUploading is cleared last, so a new upload can start only after this
                // report is sent.
                DynamicReportFragment.this.setUploadImages(entities);
                DynamicReportFragment.this.submit();
                DynamicReportFragment.this.closeDialog();
                DynamicReportFragment.this.mIsUploading = false;
            }
        }, getFragmentManager());
        this.uploadManager = publishImageUploadManager;
        publishImageUploadManager.needWifiCheck = true;
        this.uploadManager.start();
    }

    /**
     * Closes the progress dialog if one was created; the dialog object is kept for reuse.
     */
    public void closeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13179, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ProgressDialog progressDialog = this.dialog;
        if (progressDialog != null) {
            progressDialog.close();
        }
    }

    /**
     * Shows the shared progress dialog, creating it once per fragment. The picture count is the
     * total, and the stored percent and page are the current state. It does nothing when the
     * fragment has no activity.
     */
    private void showPercentDialog(List<String> newList) {
        if (PatchProxy.proxy(new Object[]{newList}, this, changeQuickRedirect, false, 13177, new Class[]{List.class}, Void.TYPE).isSupported || getActivity() == null) {
            return;
        }
        if (this.dialog == null) {
            this.dialog = new ProgressDialog(getActivity(), this);
        }
        this.dialog.setState(1.0f, newList.size(), this.currPercent, this.currPage);
        this.dialog.show();
    }

    /**
     * Sends the report as a MomentExtrasVo module event. Its extras hold momentId, the chosen
     * reportType and, when present, the typed text and the joined picture URLs. The screen stays
     * busy until eventCallBackMainThread answers.
     */
    private void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13169, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendPageTrace("pageReport", "reportDynamicSubmitClick");
        MomentExtrasVo momentExtrasVo = new MomentExtrasVo();
        momentExtrasVo.setRequestQueue(getRequestQueue());
        momentExtrasVo.setCallBack(this);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("momentId", this.mInfoId);
        // Uses the reason at checkedIndex; onClick only reaches here with checkedIndex at 0 or
        // above, and a null item just omits reportType.
        if (this.adapter.getItem(this.checkedIndex) != null) {
            hashMap.put("reportType", this.adapter.getItem(this.checkedIndex).getReason());
        }
        String content = this.etFeedbackDescription.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            hashMap.put("reportContent", content);
        }
        // Empty when no pictures were attached or none uploaded with a server URL; in that case
        // pics is left out.
        if (!TextUtils.isEmpty(this.refoundPics)) {
            hashMap.put("pics", this.refoundPics);
        }
        momentExtrasVo.extras = hashMap;
        EventProxy.postModuleEvent(momentExtrasVo);
        setOnBusy(true);
    }

    /**
     * Routes module answers on the main thread. A MomentReportVo load answer goes to
     * dispatchEvent, and a MomentExtrasVo submit answer closes the screen on success or shows the
     * server message as a toast. The busy state is cleared after either.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13171, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof MomentReportVo) {
            dispatchEvent((MomentReportVo) event);
        } else if (event instanceof MomentExtrasVo) {
            int errCode = event.getErrCode();
            ReportMomentVo moment = ((MomentExtrasVo) event).moment;
            // Success needs both error code 0 and a returned moment; anything else shows the error
            // message carried by the event.
            if (errCode == 0 && moment != null) {
                Toaster.makeWithStyle("举报成功！", ToastStyle.NORMAL).show();
                finishActivity();
            } else {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.NORMAL).show();
            }
        }
        setOnBusy(false);
    }

    /**
     * Joins the server URLs of the uploaded entities with '|', skipping null entities and those
     * without a serverUrl. Example: URLs a and b plus a failed third picture give 'a|b|', trimmed
     * to 'a|b'; no URLs give an empty string.
     */
    private void setUploadImages(List<PublishImageUploadEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 13176, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        int size = UtilRegistry.getCollectionUtil().getSize(entities);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            PublishImageUploadEntity publishImageUploadEntity = entities.get(i);
            if (publishImageUploadEntity != null && !TextUtils.isEmpty(publishImageUploadEntity.serverUrl)) {
                sb.append(publishImageUploadEntity.serverUrl);
                sb.append("|");
            }
        }
        String pics = sb.toString();
        this.refoundPics = pics;
        if (pics.endsWith("|")) {
            this.refoundPics = StringUtils2.substringTrimEnd(this.refoundPics, 1, 0);
        }
    }

    /**
     * Opens a full-screen viewer in delete mode at the tapped picture. Deletions come back through
     * onImageDelete because this fragment is the viewer's refresh listener. An empty or null list
     * opens nothing.
     */
    private void showReview(List<String> imageUrl, String currentImage) {
        if (PatchProxy.proxy(new Object[]{imageUrl, currentImage}, this, changeQuickRedirect, false, 13161, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (imageUrl == null || imageUrl.size() == 0) {
            return;
        }
        int i = 0;
        // Starts at the tapped picture, or at the first picture when currentImage is empty or not
        // in the list.
        if (!TextUtils.isEmpty(currentImage)) {
            int indexOf = imageUrl.indexOf(currentImage);
            if (indexOf < 0) {
                i = 0;
            } else {
                i = indexOf;
            }
        }
        LocalImageView viewer = new LocalImageView();
        this.mBigImageView = new WeakReference<>(viewer);
        viewer.setMode("DELETE_MODE");
        viewer.setImages(imageUrl);
        viewer.setInitPosition(i);
        viewer.show(getActivity().getSupportFragmentManager());
        viewer.setRefreshListener(this);
    }
}
