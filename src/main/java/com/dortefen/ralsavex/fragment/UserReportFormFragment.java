/*
 * Runs a user report form: it shows the reasons picked earlier, collects a description with a live
 * count, and gathers pictures from a gallery picker, the camera or deletions in a viewer.
 * setReportParams must run before the view is built, because initData reads the reasons and the
 * two required flags in onCreateView. onSubmitClick validates the input, then either sends a
 * UserReportRequest through EventBus at once or first uploads the pictures with ImageUploadUtil
 * and sends from its onComplete. The reply arrives in eventCallBackMainThread. The fragment is
 * registered on EventBus from onCreate to onDestroy.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.activity.UserReportActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.event.PictureAddedEvent;
import com.dortefen.ralsavex.event.ReportSuccessEvent;
import com.dortefen.ralsavex.event.report.UserReportRequest;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.infra.log.core.Logger;
import com.dortefen.ralsavex.utils.ImageUploadUtil;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.vo.UserReportReasonVo;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserReportFormFragment extends BaseFragment implements LocalImagePager.IImageRefresh, EventCallback, ProgressDialog.ProgressDialogCompleteListener {
    private ZZScrollView scrollView;
    private ZZTextView reasonTextView;
    private ZZEditText descEditText;
    private ZZTextView countTextView;
    private ZZTextView pictureHintTextView;
    private ImageSelectView imageSelectView;
    /**
     * Reset when the user taps the reason text to go back and choose again.
     */
    private UserReportListFragment reasonFragment;
    /**
     * Held by reference, not copied. All entries are joined for display, but only the last one is
     * submitted.
     */
    private ArrayList<UserReportReasonVo> selectedReasons;
    private boolean isShow;
    private boolean descRequired;
    private boolean pictureRequired;
    private final int maxLength = 200;
    /**
     * Renders a count such as 37 as "37/200".
     */
    private final String countFormat = "%d/200";
    /**
     * Stays null until an upload completes, so a report sent without pictures passes null to
     * UserReportRequest.create.
     */
    private String imageUrls;
    /**
     * A WeakReference does not keep the viewer from being collected, so onImageDelete checks that
     * it still exists before forwarding.
     */
    private WeakReference<LocalImageView> localImageViewRef;
    /**
     * Created on the first call to showUploadProgress and reused for every later upload.
     */
    private ProgressDialog progressDialog;
    private ImageUploadUtil pictureUploader;
    /**
     * Last page and percent reported by the uploader, kept so a reopened progress dialog shows the
     * current state instead of starting at zero.
     */
    private int mCurrPage;
    private float mCurrPercent;
    /**
     * Passed to setNeedCheckWifi on each new uploader.
     */
    private boolean needUpload = true;
    /**
     * Set right after an upload starts and cleared in onComplete. While it is true, a submit tap
     * only reopens progress.
     */
    private boolean uploading;

    /**
     * Hands the current pictures to the picker under SELECTED_PICTURE with a cap of 10, which
     * matches setMaxPicture(10). The answer comes back in onActivityResult under request code 512.
     */
    private void openPictureSelector() {
        if (Wormhole.check(873783075)) {
            Wormhole.hook("cc7101542180932cef12533b902fdf7b");
        }
        Intent intent = new Intent(getActivity(), SelectPictureActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("SELECTED_PICTURE", imageSelectView.getPictureData());
        data.putInt("SIZE", 10);
        intent.putExtras(data);
        startActivityForResult(intent, 512);
    }

    private void initImageSelectListeners() {
        if (Wormhole.check(1362940873)) {
            Wormhole.hook("e52614765fd1c7c5abaa8300c0409caa");
        }
        // Returning false leaves the touch unconsumed, so ImageSelectView still handles it after
        // the keyboard is hidden on ACTION_DOWN.
        imageSelectView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Wormhole.check(597234940)) {
                    Wormhole.hook("30a3be7d7be9a799db63bcb6886a7efe");
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        KeyboardUtils.hideKeyboard(descEditText);
                        break;
                }
                return false;
            }
        });
        imageSelectView.setMaxPicture(10);
        imageSelectView.setParentSV(scrollView);
        // getActivity() must be non-null here. This holds because the method is reached only from
        // onCreateView.
        imageSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        // The gallery and camera actions both hide the keyboard first. A tap on an existing
        // picture opens the viewer at that picture.
        imageSelectView.setSelectPictureListener(new ImageSelectView.ISelectPictureListener() {
            @Override
            public void onSelectPicture() {
                if (Wormhole.check(-2121520167)) {
                    Wormhole.hook("0e8b81f0de1f328dd50ab14205961149");
                }
                KeyboardUtils.hideKeyboard(descEditText);
                openPictureSelector();
            }

            @Override
            public void onTakePicture() {
                if (Wormhole.check(-1588097896)) {
                    Wormhole.hook("fb777edc3c4ddb25b9091f9e5250b810");
                }
                KeyboardUtils.hideKeyboard(descEditText);
                openCamera();
            }

            @Override
            public void onClickPicture(List<String> pics, String path) {
                if (Wormhole.check(-33435515)) {
                    Wormhole.hook("c0567878d5224da77fe38af66ac1ee5d");
                }
                showPictureViewer(pics, path);
            }

            @Override
            public void onFinishLoadPictureSuccess() {
                if (Wormhole.check(-1134601786)) {
                    Wormhole.hook("8e39c35675643c32014421f0ae001505");
                }
            }

            @Override
            public void onFinishLoadPictureFail() {
                if (Wormhole.check(-1449746203)) {
                    Wormhole.hook("a78670184bc35c01f5c7f14709d1db10");
                }
            }
        });

        // Records a trace event only. Adding the picture is left to ImageSelectView.
        imageSelectView.setOnAddBtnClickListener(new ImageSelectView.OnAddBtnClickListener() {
            @Override
            public void onAddBtnClick() {
                if (Wormhole.check(1889006771)) {
                    Wormhole.hook("62a17b26b608c0467c4843c2538f1fb0");
                }
                TraceUtils.trace("pageUserReport", "reportUploadImageClick");
            }
        });
    }

    /**
     * Started without a request code, so no result is read here. The only other path that adds a
     * single picture is onEventMainThread(PictureAddedEvent).
     */
    private void openCamera() {
        if (Wormhole.check(55580646)) {
            Wormhole.hook("704f4a55fc068fd93c4f1d4fb6a52c9a");
        }
        Intent intent = new Intent(getActivity(), TakePictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_type", 14);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void startOrShowUpload() {
        if (Wormhole.check(1229127469)) {
            Wormhole.hook("84707a6ade2129c43c1ccdc8324c0c0b");
        }
        // A tap while an upload is running only reopens the progress dialog, so one tap never
        // starts a second upload. The uploading flag is cleared only in onComplete.
        if (pictureUploader != null && uploading) {
            // If uploading is true but no uploader exists, neither branch runs and the tap does
            // nothing.
            showUploadProgress(imageSelectView.getPictureData());
        } else if (!uploading) {
            startUpload(imageSelectView.getPictureData());
            uploading = true;
        }
    }

    /**
     * Joins the descriptions with two spaces between them. For example, "A", "B", "C" gives "A  B
     * C". A null or empty list gives "".
     */
    private String joinReasonDescs() {
        if (Wormhole.check(-60621284)) {
            Wormhole.hook("d3e9ca093d70a0e3f48eb781aa1631fe");
        }
        String desc = "";
        if (selectedReasons != null && selectedReasons.size() > 0) {
            for (int i = 0; i < selectedReasons.size(); i++) {
                desc = desc + selectedReasons.get(i).getDesc();
                if (i < selectedReasons.size() - 1) {
                    desc = desc + "  ";
                }
            }
        }
        return desc;
    }

    /**
     * Needs the host to be a UserReportActivity, because the target uid comes from the cast. The
     * empty reason id and desc are used when no reason is selected.
     */
    private void submitReport() {
        if (Wormhole.check(1879835908)) {
            Wormhole.hook("23d65eadb33593af5bfcfaad21408919");
        }
        String reasonId = "";
        String desc = "";
        // the last selected reason is the one reported
        if (selectedReasons != null && selectedReasons.size() > 0) {
            reasonId = selectedReasons.get(selectedReasons.size() - 1).getId();
            desc = selectedReasons.get(selectedReasons.size() - 1).getDesc();
        }
        UserReportRequest request = UserReportRequest.create(String.valueOf(((UserReportActivity) getActivity()).getToUid()), reasonId, desc, descEditText.getText().toString(), imageUrls, "2");
        // The callback is this fragment, so the server result comes back in
        // eventCallBackMainThread on the main thread.
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.send(request);
    }


    /**
     * Does nothing when the fragment is detached. Otherwise it restores mCurrPercent and mCurrPage
     * into the dialog before showing it, so reopening during an upload resumes at the last
     * reported page.
     */
    private void showUploadProgress(List<String> data) {
        if (Wormhole.check(307815633)) {
            Wormhole.hook("a0bf2e6c1236ca775cf723b328a215e5");
        }
        if (getActivity() != null) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity(), this);
            }
            progressDialog.setState(data.size(), data.size(), mCurrPercent, mCurrPage);
            progressDialog.show();
        }
    }

    /**
     * Finds the start page from the tapped path. For example, with pics [a, b, c] and path c,
     * position becomes 2. An empty path, or a path not in the list, starts at 0, and an empty list
     * opens nothing.
     */
    private void showPictureViewer(List<String> pics, String path) {
        if (Wormhole.check(168653805)) {
            Wormhole.hook("9c74447140be142978a15357b2ae3dc0");
        }
        if (pics == null || pics.size() == 0) {
            return;
        }
        int position = 0;
        if (!TextUtils.isEmpty(path)) {
            position = pics.indexOf(path);
            if (position < 0) {
                position = 0;
            }
        }
        LocalImageView viewer = new LocalImageView();
        localImageViewRef = new WeakReference<>(viewer);
        // Opened in delete mode with this fragment as refresh listener, so deletions come back
        // through onImageDelete.
        viewer.setMode("DELETE_MODE");
        viewer.setImages(pics);
        viewer.setInitPosition(position);
        viewer.show(getActivity().getSupportFragmentManager());
        viewer.setRefreshListener(this);
    }

    /**
     * Only the first entry is kept without an emptiness check. For example, ["u1", "", "u3"] gives
     * "u1|u3", and ["", "u2"] gives "|u2". A null or empty array leaves imageUrls unchanged.
     */
    private void saveUploadedUrls(String[] urls) {
        if (Wormhole.check(875099531)) {
            Wormhole.hook("4f945ea8c67e743c655235aca69d85e1");
        }
        // uploaded urls are joined with '|', empty entries after the first are skipped
        if (urls != null && urls.length > 0) {
            StringBuilder sb = new StringBuilder();
            // Each URL is passed through limitUrlLength with 800 before joining.
            sb.append(ImageLoadUtils.limitUrlLength(urls[0], 800));
            for (int i = 1; i < urls.length; i++) {
                if (!StringUtils.isNullOrEmpty(urls[i])) {
                    sb.append("|").append(ImageLoadUtils.limitUrlLength(urls[i], 800));
                }
            }
            imageUrls = sb.toString();
        }
    }

    private void updateTextCount(int len) {
        if (Wormhole.check(-1429252356)) {
            Wormhole.hook("6160e6d47fcffa16daa5c6eb55c95f9e");
        }
        countTextView.setText(String.format(countFormat, len));
    }

    /**
     * Uses the views from initView, so it must run after it. The hint comes from a format resource
     * filled with the required or optional suffix.
     */
    private void initData() {
        if (Wormhole.check(2008451135)) {
            Wormhole.hook("646d863f786012c63bd8233515a3b8cd");
        }
        reasonTextView.setText(joinReasonDescs());
        if(descRequired){
            descEditText.setHint(String.format(getString(R.string.abm), "（必填）"));
        }else{
            descEditText.setHint(String.format(getString(R.string.abm), "（选填）"));
        }
        SpannableString pictureHint;
        if(pictureRequired){
            pictureHint = new SpannableString("上传凭证（必填）");
        }else {
            pictureHint = new SpannableString("上传凭证（选填）");
        }
        // The span runs from index 4 to the end. It colours only the bracketed required or
        // optional suffix after the four-character label.
        pictureHint.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.q9)),
                4, pictureHint.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        pictureHintTextView.setText(pictureHint);
    }

    /**
     * Finds the views, wires the reason tap, the character counter and the picture listeners. It
     * must finish before initData touches reasonTextView or the hint views.
     */
    private void initView(View v) {
        if (Wormhole.check(728692378)) {
            Wormhole.hook("12d55744fa87fafaef85914e18d64e27");
        }
        scrollView = (ZZScrollView) v.findViewById(R.id.bds);
        reasonTextView = (ZZTextView) v.findViewById(R.id.bdt);
        // Tapping the reason text resets the list fragment, makes the host's submit control
        // invisible and removes this form. commitAllowingStateLoss lets the removal run even after
        // the activity has saved state.
        reasonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-457236666)) {
                    Wormhole.hook("7c2342e781a4188631e53e1fed531ce9");
                }
                TraceUtils.trace("pageUserReport", "reportReasonReselectClick");
                if (reasonFragment != null) {
                    reasonFragment.reset();
                }
                ((UserReportActivity) getActivity()).setSubmitVisible(View.INVISIBLE);
                KeyboardUtils.hideKeyboard(descEditText);
                getActivity().getSupportFragmentManager().beginTransaction().remove(UserReportFormFragment.this).commitAllowingStateLoss();
            }
        });
        descEditText = (ZZEditText) v.findViewById(R.id.bdv);
        countTextView = (ZZTextView) v.findViewById(R.id.bd_);
        pictureHintTextView = (ZZTextView) v.findViewById(R.id.bdw);
        imageSelectView = (ImageSelectView) v.findViewById(R.id.akn);

        // Shows "0/200" before any typing, since the watcher fires only on changes.
        updateTextCount(0);
        descEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.check(938136411)) {
                    Wormhole.hook("81acc85d0a4aebf660d796324c7f1407");
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(1477930451)) {
                    Wormhole.hook("e72b8a671fd2fae3754827a0ea0aa779");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (Wormhole.check(-503286213)) {
                    Wormhole.hook("c0d81b913b3b95d401dcc8e28cc271a2");
                }
                // Counts the whole current text, including pasted text, not just the last edit.
                updateTextCount(editable.length());
            }
        });
        initImageSelectListeners();
    }

    /**
     * Builds a new ImageUploadUtil for the given paths on each call. The wifi flag is set before
     * startUpload and the tag after it.
     */
    private void startUpload(List<String> pictures) {
        if (Wormhole.check(385287829)) {
            Wormhole.hook("53dec91a4862fd9ebee1659c7074a823");
        }
        if (pictures != null && pictures.size() != 0) {
            pictureUploader = new ImageUploadUtil(pictures, new ImageUploadUtil.UploadListener() {

                @Override
                public void onStart(int count) {
                    if (Wormhole.check(576749779)) {
                        Wormhole.hook("d495d6ccd2ba7d63ebb8cfe1b527df46");
                    }
                }

                @Override
                public void startUpload() {
                    if (Wormhole.check(549909894)) {
                        Wormhole.hook("dc216caaf9ef0c0e730a4627bd0799ce");
                    }
                    // Opens the progress dialog with the current pictures when the uploader
                    // reports that uploading has begun.
                    showUploadProgress(imageSelectView.getPictureData());
                    // Once progress has been shown, needUpload stays false, and every later
                    // ImageUploadUtil built in startUpload is given that value.
                    needUpload = false;
                }

                @Override
                public void onUploadNotwifiCancel() {
                    if (Wormhole.check(-463632386)) {
                        Wormhole.hook("26f7024a11ff6e59c63ef9099ff171e9");
                    }

                }

                @Override
                public void onComplete(String[] urls) {
                    if (Wormhole.check(967226739)) {
                        Wormhole.hook("0029fe6122ec1af2c5e3e6340d46fc1d");
                    }
                    // The order matters: the URLs are stored before submitReport builds the
                    // request, so the report carries them. The dialog is then closed, and clearing
                    // uploading lets a later tap start a new upload.
                    saveUploadedUrls(urls);
                    submitReport();
                    closeDialog();
                    uploading = false;
                }

                @Override
                public void update(float percent, int index) {
                    if (Wormhole.check(-1801312086)) {
                        Wormhole.hook("b23e64b81b986076e907eaae66bdb253");
                    }
                    // Progress is stored even while the view is hidden, but the dialog is only
                    // pushed new values when it exists and the fragment's view is shown.
                    mCurrPercent = percent;
                    mCurrPage = index;
                    if (progressDialog != null && getView() != null && getView().isShown()) {
                        progressDialog.setState(mCurrPercent, mCurrPage);
                    }
                }

                @Override
                public void onLoadingPercent(int index, float percent) {
                    if (Wormhole.check(1979257918)) {
                        Wormhole.hook("a0c2af5ddc009a93b76d0b98f5689cea");
                    }
                }

                @Override
                public void onSuccess(int index) {
                    if (Wormhole.check(985583540)) {
                        Wormhole.hook("2b0d963ea7ade11755c839ee74a68f72");
                    }
                    // Only logs the index of each finished picture. The URLs are all delivered
                    // together in onComplete.
                    Logger.info("ImageUploadUtil:" + index);
                }
            }, getFragmentManager());
            pictureUploader.setNeedCheckWifi(needUpload);
            pictureUploader.startUpload();
            pictureUploader.setTag(TAG);
        } else {
            ZZToast.makeText("图片上传失败", ToastStyle.ERROR).show();
        }
    }

    /**
     * Checks run in order, and the picture check runs only if the description passed, so at most
     * one warning toast appears per tap. A missing description traces type "2", and missing
     * pictures trace type "1".
     */
    public void onSubmitClick() {
        if (Wormhole.check(-1489713634)) {
            Wormhole.hook("992f5091c95cae87558c97418f782184");
        }
        boolean descLegal = true;
        if(descRequired){
            if(TextUtils.isEmpty(descEditText.getText())){
                descLegal = false;
                TraceUtils.traceWithParams("pageUserReport", "reportFormSubmitClick", "type", "2");
                ZZToast.makeText("请填写详情描述", ToastStyle.WARNING).show();
            }
        }

        boolean pictureLegal = true;
        if(descLegal && pictureRequired){
            // If getPictureData returns null, this check passes and the report is sent without
            // pictures.
            if (imageSelectView.getPictureData() != null && imageSelectView.getPictureData().size() <= 0) {
                pictureLegal = false;
                TraceUtils.traceWithParams("pageUserReport", "reportFormSubmitClick", "type", "1");
                ZZToast.makeText("请上传图片", ToastStyle.WARNING).show();
            }
        }

        // With pictures, the report is sent from onComplete after the upload. Without pictures
        // it is sent at once.
        if (descLegal && pictureLegal) {
            if (imageSelectView.getPictureData() != null && imageSelectView.getPictureData().size() > 0) {
                startOrShowUpload();
            } else {
                submitReport();
            }
        }
    }

    /**
     * Stores the reasons, the list fragment and the two required flags. Nothing is redrawn here,
     * so a call after onCreateView does not change the shown hints.
     */
    public void setReportParams(UserReportListFragment reasonFragment, ArrayList<UserReportReasonVo> selectedReasons, boolean descRequired, boolean pictureRequired) {
        if (Wormhole.check(-1219712426)) {
            Wormhole.hook("41bb8a30bd77827e470cfb5e9613d6b8");
        }
        this.reasonFragment = reasonFragment;
        this.selectedReasons = selectedReasons;
        this.descRequired = descRequired;
        this.pictureRequired = pictureRequired;
    }

    /**
     * isShow turns true and the fragment registers on EventBus for report results and
     * PictureAddedEvent. onDestroy undoes both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-896549898)) {
            Wormhole.hook("5fe1af9f71152310b06536c1b13c0738");
        }
        super.onCreate(savedInstanceState);
        isShow = true;
        EventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(369491104)) {
            Wormhole.hook("c121b345ba389e318b5bcdbcaf1310b6");
        }

        // initView runs before initData because initData writes into the views initView looks up.
        View v = inflater.inflate(R.layout.rc, container, false);
        initView(v);
        initData();
        return v;
    }

    /**
     * Cancels any running upload so its callbacks stop, then unregisters from EventBus to match
     * the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        if (Wormhole.check(8329076)) {
            Wormhole.hook("d77c183bbe2830c7208a0559db7a3b97");
        }
        super.onDestroy();
        isShow = false;
        if (pictureUploader != null) {
            pictureUploader.cancelAll();
        }
        EventBus.unregister(this);
    }

    /**
     * Safe to call before any dialog exists, since a null dialog is skipped.
     */
    public void closeDialog() {
        if (Wormhole.check(557729658)) {
            Wormhole.hook("f1774eafac7e694904416a756cdb603e");
        }
        if (progressDialog != null) {
            progressDialog.close();
        }
    }

    @Override
    public void complete() {
        if (Wormhole.check(-1836313094)) {
            Wormhole.hook("ae5f49377a4dfcc625093baa6d381863");
        }
    }

    @Override
    public void onEdit(String localPath, int index) {
        if (Wormhole.check(336718843)) {
            Wormhole.hook("ae9b9f0e7bb94e6dfb8427b751c4822d");
        }
    }

    /**
     * Forwards a deletion to the open viewer and then hands the remaining list to imageSelectView
     * with false, as onActivityResult does. If the viewer has been collected, the deletion is
     * ignored.
     */
    @Override
    public void onImageDelete(List<String> pics, int index) {
        if (Wormhole.check(344271036)) {
            Wormhole.hook("7a895e1deff0bc3c589b087668700873");
        }
        if (localImageViewRef != null && localImageViewRef.get() != null) {
            localImageViewRef.get().onImageDelete(pics, index);
            imageSelectView.addPictureData(pics, false);
        }

    }

    @Override
    public void onImageSelected(String path, boolean isLast) {
        if (Wormhole.check(-2147377819)) {
            Wormhole.hook("492bd6d995552b11394bbc3effc21349");
        }
    }

    @Override
    public void onComplete() {
        if (Wormhole.check(1755277289)) {
            Wormhole.hook("0ae60670508fec1164ca2c42507c40c6");
        }

    }

    @Override
    public void onCancel() {
        if (Wormhole.check(-650662456)) {
            Wormhole.hook("573f0dcce4aba115d0b6cdfe7f26926e");
        }
        // Called when the progress dialog is cancelled.
        setCanCloseContextOnBusy(true, true);
    }

    /**
     * True from onCreate until onDestroy, regardless of whether the view is currently visible.
     */
    public boolean isShow() {
        if (Wormhole.check(-1106358808)) {
            Wormhole.hook("1a7f5a3a0702551df9bec6f843186e69");
        }
        return isShow;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(502724467)) {
            Wormhole.hook("c385c494c8d78c4326364a6c6dac9253");
        }
    }

    /**
     * Any UserReportRequest clears the busy state. Result 1 posts ReportSuccessEvent and then
     * finishes the host activity. Result 2 shows the server message as an error toast. Other
     * values only clear the busy state.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1373313986)) {
            Wormhole.hook("868f65ee0dac7b25a436155b930067e2");
        }
        if (event instanceof UserReportRequest) {
            setOnBusy(false);
            UserReportRequest request = (UserReportRequest) event;
            switch (request.getResult()) {
                case 1:
                    EventBus.post(new ReportSuccessEvent());
                    getActivity().finish();
                    break;
                case 2:
                    ZZToast.makeText(request.getErrMsg(), ToastStyle.ERROR).show();
                    break;
            }
        }
    }

    /**
     * Adds one path with true as the flag, while the gallery and delete paths use false. A null
     * path is ignored.
     */
    public void onEventMainThread(PictureAddedEvent event) {
        if (Wormhole.check(1756305243)) {
            Wormhole.hook("1b4fba90722ad2fd292a84d6ccafc52c");
        }
        if (event.getPath() != null) {
            List<String> data = new ArrayList<>();
            data.add(event.getPath());
            imageSelectView.addPictureData(data, true);
        }
    }

    /**
     * Accepts only request code 512 with result code 51201 and a dataList extra. The serialized
     * list is cast unchecked to ArrayList<String>, and a null list adds nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(248094570)) {
            Wormhole.hook("e262ec36bb79def1e5cffe5f443c3ff2");
        }
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 512:
                if (resultCode == 51201 && data != null && data.hasExtra("dataList")) {
                    Bundle bundle = data.getExtras();
                    ArrayList<String> arrayList = (ArrayList<String>) bundle.getSerializable("dataList");
                    if(arrayList != null){
                        imageSelectView.addPictureData(arrayList, false);
                    }
                }
        }
    }
}
