/*
 * Runs the first step of a publishing flow: the user enters a title and picks pictures, and
 * pressing the next button starts a banned-word check on the title before the host PublishActivity
 * switches to the second step. The host activity is captured in onAttach and cleared in onDetach,
 * and nearly every method goes through it for the goods record, the upload status and step
 * switching. Pictures live in two parallel lists: selectPicturePath holds local paths, and
 * remoteImage holds the uploaded address at the same index, or null while that picture has no
 * address. The next button arms a 500 ms timer. The activity's reply through findBannedWord or
 * unfindBannedWord either cancels that timer or advances at once, and if no reply arrives in time
 * the timer advances anyway.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.constant.ConstantInPreference;
import com.dortefen.ralsavex.event.PublicFragmentChangeEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUploadUtil;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.BannedVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 废弃
 */
@Deprecated
public class PublishStepOneFragment extends BaseFragment implements View.OnClickListener, PublishActivity.OnPictureChangeListener {

    /**
     * Host activity, set in onAttach and nulled in onDetach; methods that can run after detach
     * check it for null first.
     */
    private PublishActivity activity;
    private ZZEditText etSaleName;
    private ZZTextView tvSaleName;
    private ZZButton btNextStep;
    /**
     * Upload modes passed to uploadImage; only REUPLOAD also opens the step-three percent dialog
     * when the upload starts.
     */
    public static final int UPLOAD = 1;
    public static final int REUPLOAD = 2;
    private TextWatcher etNameWatcher;
    private ImageSelectView imageSelectView;
    /**
     * Local picture paths in display order; index i lines up with index i of remoteImage.
     */
    private ArrayList<String> selectPicturePath;
    /**
     * Cap handed both to the picture grid and to the picture picker under "SIZE".
     */
    private final int maxSelectCount = 12;
    private String saleName;
    private SharedPreferences sharedPreferences;
    /**
     * Uploaded addresses aligned with selectPicturePath; a null slot marks a picture without a
     * remote address, which is what getFailImages and getUrls look for.
     */
    private ArrayList<String> remoteImage;
    private ImageUploadUtil util;
    /**
     * Animators built in orderAnimation, started by the activity, and passed to activity.end when
     * an upload starts with no failed slots.
     */
    private List<ValueAnimator> valueAnimators;
    /**
     * Held weakly so the dismissed preview can be reclaimed; each use checks get() for null.
     */
    private WeakReference<LocalImageView> mBigImageView;
    /**
     * Request code for the picker result, which arrives at the host activity because the activity
     * starts the picker.
     */
    public static final int SELECT_REQUEST_CODE = 1004;
    private DisplayMetrics dm = new DisplayMetrics();
    private View rlSaleName;


    /**
     * Set when the server reports a banned word and cleared on any title edit; while true, the
     * next button ignores taps and shows the inactive color.
     */
    private boolean hasBannedWord = false;
    //记录点击“下一步“的时间
    private long clickNextTime = 0;
    //服务器返回数据的时间
    private long bannedRequestBackTime;
    /**
     * Handler and runnable for the 500 ms fallback; removeHandler nulls both together, so a
     * non-null pair means a timer is pending.
     */
    private Handler mBannedHandler;
    private Runnable mBannedRunnable;
    //上一次的title
    private String oldTitle = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LegoUtils.trace("PAGEPUBLISH", "PUBLISHONE");

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        View view = inflater.inflate(R.layout.fragment_step_one, container, false);


        valueAnimators = new ArrayList<>();

        Log.d("testCrateView ", "onfragment , create view" + this);

        // Must come after valueAnimators is created, because orderAnimation adds to that list.
        orderAnimation();

        // The watcher has to exist before initView attaches it to the title field.
        initWatcher();

        initView(view);

        if(activity != null){
            // Mode 0 is MODE_PRIVATE; showGuide writes its dismissal flag to this file, so it
            // needs this to be set.
            sharedPreferences = activity.getSharedPreferences(ConstantInPreference.NOT_DELETE_FILE_NAME, 0);
        }

        return view;
    }

    private void initWatcher() {
        etNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit invalidates the last banned-word result, so both the activity's step-1
                // state and the local flag are reset before the button is recolored.
                if (activity != null) {
                    activity.resetBannedWordInStep(1);
                }
                hasBannedWord = false;
                checkNextBtnEnable();
            }
        };
    }


    /**
     * Changes only the button's text color, not whether it is enabled: active needs a non-empty
     * trimmed title, at least one picture and no banned word. For example, the title "  " trims to
     * empty and gives the inactive color even with pictures.
     */
    private void checkNextBtnEnable() {
        if (activity != null && activity.getGoodsVo() != null) {
            if (etSaleName == null || btNextStep == null) {
                return;
            }
            boolean supportBtnGreen = false;
            supportBtnGreen = !TextUtils.isEmpty(etSaleName.getText().toString().trim());
            supportBtnGreen = supportBtnGreen && (selectPicturePath != null && selectPicturePath.size() > 0);
            supportBtnGreen = supportBtnGreen && !hasBannedWord;
            if (supportBtnGreen) {
                btNextStep.setTextColor(AppUtils.getColor(R.color.zzWhiteColorForButtonText));
            } else {
                btNextStep.setTextColor(AppUtils.getColor(R.color.zzRedColorForButtonTextUnClick));
            }
        }
    }


    /**
     * 在标题中找到了敏感词
     *
     * @param bannedVo
     */
    public void findBannedWord(BannedVo bannedVo) {
        // A reply counts as the answer to a tap only if it comes within 500 ms of clickNextTime;
        // when no tap is pending, clickNextTime is 0, so the difference is the whole clock value
        // and nothing is cancelled.
        bannedRequestBackTime = System.currentTimeMillis();
        if (bannedRequestBackTime - clickNextTime < 500) {
            removeHandler();
        }
        clickNextTime = 0;
        bannedRequestBackTime = 0;
        // Highlights the copy in tvSaleName, which the focus listener fills from the edit field
        // when it loses focus.
        String text = tvSaleName.getText().toString();

        tvSaleName.setText(StringUtils.highlightKeywords(text, bannedVo.getWordsStr(), AppUtils.getColor(R.color.banned_word_color)));
        hasBannedWord = true;
        //有敏感词，手动check enable，diasble
        checkNextBtnEnable();
    }

    /**
     * 没有找到敏感词
     */
    public void unfindBannedWord() {
        // A clean result 200 ms after a tap calls nextStep at once and cancels the timer so it
        // cannot advance a second time; a later reply leaves the timer to fire on its own.
        bannedRequestBackTime = System.currentTimeMillis();
        if (bannedRequestBackTime - clickNextTime < 500) {
            nextStep();
            removeHandler();
        }
        clickNextTime = 0;
        bannedRequestBackTime = 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; the registration is what delivers
        // PublicFragmentChangeEvent to onEventMainThread.
        EventProxy.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister(this);
        // Cancels a pending fallback so it cannot call nextStep after the fragment is destroyed.
        if (mBannedHandler != null) {
            mBannedHandler.removeCallbacks(mBannedRunnable);
            mBannedHandler = null;
            mBannedRunnable = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a PublishActivity; any other host throws
        // ClassCastException here.
        activity = (PublishActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next_step:
                // 0.5秒后执行mBannedRunnable.
                if (!hasBannedWord) {
                    // Drops an earlier pending timer so repeated taps leave only one.
                    removeHandler();
                    clickNextTime = System.currentTimeMillis();
                    mBannedHandler = new Handler();
                    mBannedRunnable = new Runnable() {

                        @Override
                        public void run() {
                            nextStep();
                            removeHandler();
                            clickNextTime = 0;
                            LegoUtils.trace("PAGEPUBLISH", "PUBLISHBANNEDTIMEOUT", "step", "1");
                        }
                    };
                    mBannedHandler.postDelayed(mBannedRunnable, 500);
                    // checkWords sends saleName, so it is refreshed from the field before the
                    // request goes out.
                    saleName = etSaleName.getText().toString();
                    checkWords(false);
                }
                break;
        }
    }

    /**
     * Acts only when both parts are set, and then cancels the post and clears both, so calling it
     * twice is harmless.
     */
    private void removeHandler() {
        if (mBannedHandler != null && mBannedRunnable != null) {
            mBannedHandler.removeCallbacks(mBannedRunnable);
            mBannedHandler = null;
            mBannedRunnable = null;
        }
    }

    private void nextStep() {
        if (activity != null) {
            // Marks that step two was reached and traces that only on the first pass.
            if (!activity.isStepTwo()) {
                LegoUtils.trace("PAGEPUBLISH", "PUBLISHTWO");
                activity.setStepTwo(true);
            }
            if (activity.getCurrentFocus() != null) {
                KeyBoardUtil.closeKeyboard(activity.getCurrentFocus());
            }
            // Checks run in order: empty title, then emoji, then pictures; only the first failing
            // check shows its message and blocks the switch.
            if (TextUtils.isEmpty(etSaleName.getText().toString().trim())) {
                LegoUtils.trace("PAGEPUBLISH", "PUBLISHERROR", "v0", "2");
                Crouton.makeText(getActivity(), "没有名字怎么行", Style.INFO).show();
            } else if (StringUtils.checkEmoji(etSaleName.getText().toString())) {
                LegoUtils.trace("PAGEPUBLISH", "PUBLISHERROR", "v0", "2");
                Crouton.makeText("标题中有表情或者其他特殊字符，目前我们不能支持哦", Style.INFO).show();
            } else {
                if (selectPicturePath != null && selectPicturePath.size() > 0) {
                    activity.getGoodsVo().setTitle(etSaleName.getText().toString());
                    // Stores every non-empty path first; if an upload starts below, this value is
                    // overwritten by join, which keeps only entries ending in ".jpg".
                    activity.getGoodsVo().setPics(joinPicPath(selectPicturePath, "|"));
                    int uploadStatus = activity.getUploadStatus();
                    // No second upload starts while one is running, but the switch to step two
                    // still happens.
                    if (uploadStatus != PublishActivity.UPLOADING) {

                        uploadImage(UPLOAD);

                        for (int i = 0; i < imageSelectView.getPictureData().size(); i++) {
                            // Gives each tile a small starting progress until onLoadingPercent
                            // reports real values.
                            imageSelectView.getAdapter().setProgress(i, 0.1);
                        }

                        activity.setIsSavePicture(true);

                        activity.getGoodsVo().setPics(join(selectPicturePath, "|"));
                    }
                    // The category lookup runs only for a fresh publish, neither edit nor draft,
                    // and only when the title differs from the last one that entered step two;
                    // titleChanged also logs the edit.
                    if (titleChanged() && !activity.isEdit() && !activity.isSave()) {
                        activity.getPublishStepTwoFragment().getCategoryFromServer();
                    }
                    activity.switchContent(activity.getPublishStepOneFragment(), activity.getPublishStepTwoFragment(), 1);
                    // Remembered so that coming back and pressing next again without editing skips
                    // the category request.
                    oldTitle = etSaleName.getText().toString();
                } else {
                    LegoUtils.trace("PAGEPUBLISH", "PUBLISHERROR", "v0", "1");
                    Crouton.makeText("无图无真相", Style.INFO).show();
                }
            }
        }
    }

    /**
     * 标题有没有发生改变
     *
     * @return
     */
    private boolean titleChanged() {
        // oldTitle starts as "", so on the first pass any non-empty title counts as changed.
        boolean changed = false;
        if (!oldTitle.equals(etSaleName.getText().toString())) {
            changed = true;
            logPublishAction("TITLEEDIT");
        }
        return changed;
    }

    /**
     * Trace group depends on the mode; edit takes precedence over draft when both flags are set.
     */
    private void logPublishAction(String action) {
        if (null != activity) {
            if (activity.isEdit()) {
                LegoUtils.trace("EDITPUB", action);
            } else if (activity.isSave()) {
                LegoUtils.trace("DRAFTPUB", action);
            } else {
                LegoUtils.trace("CAMERAPUB", action);
            }
        }
    }

    private void initView(View view) {
        rlSaleName = view.findViewById(R.id.rl_sale_name);

        btNextStep = (ZZButton) view.findViewById(R.id.bt_next_step);
        btNextStep.setOnClickListener(this);

        tvSaleName = (ZZTextView) view.findViewById(R.id.tv_sale_name);
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the static title for the edit field only while the field is invisible,
                // then moves the cursor to the end and opens the keyboard.
                if (etSaleName.getVisibility() == View.INVISIBLE) {
                    tvSaleName.setVisibility(View.INVISIBLE);
                    etSaleName.setVisibility(View.VISIBLE);
                    etSaleName.requestFocus();
                    etSaleName.setSelection(etSaleName.getText().length());
                    InputMethodManager imm = (InputMethodManager) etSaleName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etSaleName, 0);
                }
            }
        });
        etSaleName = (ZZEditText) view.findViewById(R.id.et_sale_name);
        etSaleName.addTextChangedListener(etNameWatcher);
        tvSaleName.setVisibility(View.GONE);
        etSaleName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Logger.d("asdf", "onFocusChange:" + hasFocus);
                saleName = etSaleName.getText().toString();
                // Losing focus copies the text into tvSaleName, which findBannedWord later
                // highlights, and starts a check without a toast.
                if (!hasFocus) {
                    tvSaleName.setText(saleName);
                    checkWords(false);
                    etSaleName.setCursorVisible(false);
                } else {
                    etSaleName.setCursorVisible(true);

                }
            }
        });


        imageSelectView = (ImageSelectView) view.findViewById(R.id.select_picture_view);
        selectPicturePath = new ArrayList<>();
        imageSelectView.setMaxPicture(maxSelectCount);
        imageSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        imageSelectView.setSelectPictureListener(new ImageSelectView.ISelectPictureListener() {
            @Override
            public void onTakePicture() {
                enterTakePicture();
            }

            @Override
            public void onSelectPicture() {
                enterSeletePicture();
            }

            @Override
            public void onClickPicture(List<String> data, String url) {

                // Opens the preview at the tapped path's index in the local list; indexOf gives -1
                // if that path is absent.
                showReview(selectPicturePath, selectPicturePath.indexOf(url));
                logPublishAction("PHOTOCLICK");
            }

            @Override
            public void onFinishLoadPictureSuccess() {
            }

            @Override
            public void onFinishLoadPictureFail() {

            }
        });
        // The activity's first picture goes in before any other, so it stays at index 0.
        if (activity.getFirstPicture() != null && !activity.getFirstPicture().equals("")) {
            selectPicturePath.add(activity.getFirstPicture());
            imageSelectView.addPictureData(selectPicturePath, true);
        }
        // A draft loads its title and pictures from the saved goods record; otherwise the
        // activity's selected pictures are appended after the first one.
        if (activity.isSave()) {
            setData();
        } else {

            if (activity.getSelectPicture() != null) {
                selectPicturePath.addAll(activity.getSelectPicture());
                imageSelectView.addPictureData(selectPicturePath, true);
            }

        }


        // One null slot per picture, since none has a remote address yet.
        remoteImage = new ArrayList<>();
        for (int i = 0; i < selectPicturePath.size(); i++) {
            remoteImage.add(null);
        }
        // Registered only after both lists exist, because onPictureChange clears and refills them.
        activity.setOnPictureChangeListener(this);

        checkNextBtnEnable();
    }

    public void initMode() {
        // Making the container focusable lets it take focus from the title field, which fires that
        // field's focus listener.
        rlSaleName.setFocusable(true);
        rlSaleName.setFocusableInTouchMode(true);
    }

    public void checkWords(boolean toastState) {
        if (activity != null) {
            // A null title is sent as "".
            if (TextUtils.isEmpty(saleName)) {
                saleName = "";
            }
            activity.checkWords(saleName, 1, toastState);
        }
    }

    public void onEventMainThread(PublicFragmentChangeEvent event) {
        // Only when an event with action type -1 arrives while a banned word is flagged is the
        // current non-empty title checked again, without a toast.
        if (event.getActionType() == -1 && activity != null && hasBannedWord) {
            String title = etSaleName.getText().toString();
            if (!TextUtils.isEmpty(title)) {
                activity.checkWords(title, 1, false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置焦点
        if (etSaleName != null) {
            // Each resume puts focus back on the title field.
            etSaleName.requestFocus();
        }
    }

    public void uploadImage(final int type) {
        if (activity != null) {
            // Marks UPLOADING first so nextStep does not start another upload meanwhile; the grid
            // stays disabled until onComplete.
            activity.setUploadStatus(activity.UPLOADING);
            selectPicturePath = imageSelectView.getPictureData();
            imageSelectView.setEnabled(false);

            util = new ImageUploadUtil(selectPicturePath, new ImageUploadUtil.UploadListener() {
                @Override
                public void startUpload() {
                    // Animators are ended only when every slot already holds a remote address.
                    if (getFailImages().size() == 0) {
                        activity.end(valueAnimators);
                    }
                    if (type == REUPLOAD) {
                        activity.getPublishStepThreeFragment().showPercentDialog(activity);
                    }
                }

                @Override
                public void update(float progress, int position) {

                    if (getActivity() != null && ((PublishActivity) getActivity())
                            .getPublishStepThreeFragment() != null) {
                        ((PublishActivity) getActivity()).getPublishStepThreeFragment().update(progress, position);
                    }
                }

                @Override
                public void onSuccess(int position) {
                    Logger.d("testUpload", "position" + position);

                }

                @Override
                public void onComplete(String[] data) {

                    // Results are copied by index and extras are dropped: with 3 pictures and 4
                    // results, slots 0 to 2 are filled and the fourth result is ignored.
                    for (int i = 0; i < data.length; i++) {

                        if (i < remoteImage.size()) {
                            remoteImage.set(i, data[i]);
                        }

                    }

                    // Null slots and entries not ending in ".jpg" are skipped, so a picture
                    // without an address is left out of pics.
                    String picUrl = join(remoteImage, "|");
                    if (activity != null) {
                        activity.getGoodsVo().setPics(picUrl);
                        activity.setUploadStatus(activity.UPLOADED);
                        Logger.d("testUploadThread", "StepThree--->" + picUrl);
                        if (getActivity() != null && ((PublishActivity) getActivity()).getPublishStepThreeFragment() != null) {
                            ((PublishActivity) getActivity()).getPublishStepThreeFragment().closeDialog();
                        }
                    }
                    imageSelectView.setEnabled(true);

                }

                @Override
                public void onStart(int position) {
                }

                @Override
                public void onLoadingPercent(int position, float percent) {
                    // Turns the fraction into a percentage: 0.25 becomes 25.
                    imageSelectView.getAdapter().setProgress(position, 100 * percent);
                }

                @Override
                public void onUploadNotwifiCancel() {

                }
            }, getFragmentManager());
            util.startUpload();
            util.setTag(TAG);

            checkNextBtnEnable();
        }

    }

    private void showReview(ArrayList<String> data, int initPosition) {
        // An empty or missing list opens no preview.
        if (data == null || data.size() == 0) {
            return;
        }
        LocalImageView viewer = new LocalImageView();
        mBigImageView = new WeakReference<>(viewer);
        viewer.setMode("EDIT_MODE");
        viewer.setImages(data, selectPicturePath, selectPicturePath.size());
        viewer.setRefreshListener(new LocalImagePager.IImageRefresh() {
            @Override
            public void onImageSelected(String url, boolean bokeShare) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onImageDelete(List<String> data, int position) {

                //如果这时候在上传图片，取消上传
                if (activity != null) {
                    // Resets to UN_UPLOAD before removing, so the next press of next starts a
                    // fresh upload.
                    activity.setUploadStatus(activity.UN_UPLOAD);
                    // Removes only when the index is valid in both lists, and removes the same
                    // index from each, so the two lists stay aligned.
                    if (mBigImageView != null && mBigImageView.get() != null
                            && selectPicturePath.size() > 0 && position < selectPicturePath.size()
                            && remoteImage.size() > 0 && position < remoteImage.size()) {

                        mBigImageView.get().onImageDelete(data, position);

                        selectPicturePath.remove(position);
                        remoteImage.remove(position);

                        // The grid takes the viewer's list, then the activity's selection is
                        // synced to the grid.
                        imageSelectView.addPictureData(data, false);
                        activity.setSelectPicture(imageSelectView.getPictureData());
                    }
                    checkNextBtnEnable();
                }

            }

            @Override
            public void onEdit(String path, int position) {

            }
        });
        viewer.setInitPosition(initPosition);
        viewer.show(getActivity().getSupportFragmentManager());
    }

    public void updatePicture(List<String> data, int position) {
        Logger.d("asfd", "更新大图预览的图片" + data.size() + "，并显示" + position + "位置的图");
        if (mBigImageView != null && mBigImageView.get() != null) {
            // Refreshes from the grid's current data; the data argument is only used in the log
            // line.
            mBigImageView.get().onImageRefresh(imageSelectView.getPictureData(), position);
        }
    }

    public void closeBigImageView() {
        if (mBigImageView != null && mBigImageView.get() != null) {
            mBigImageView.get().dismiss();
        }
    }

    /**
     * 进入拍照界面
     */
    private void enterTakePicture() {
        if (activity != null) {
            Intent intent = new Intent(activity, TakePictureActivity.class);
            Bundle data = new Bundle();
            // Starts the camera screen with intent_type 2 and no request code, unlike the picker
            // below.
            data.putInt("intent_type", 2);
            intent.putExtras(data);
            activity.startActivity(intent);
        }
    }

    private void enterSeletePicture() {
        if (activity != null) {
            Intent intent = new Intent(activity, SelectPictureActivity.class);
            Bundle bundle = new Bundle();
            // Passes the current paths and the cap; the result comes back to the host activity
            // under SELECT_REQUEST_CODE.
            bundle.putSerializable("SELECTED_PICTURE",
                    selectPicturePath);
            bundle.putInt("SIZE", maxSelectCount);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, SELECT_REQUEST_CODE);
        }
    }

    public ArrayList<String> getPicturePath() {
        // Returns the field itself, so the caller and this fragment share one list.
        return selectPicturePath;
    }

    public ImageSelectView getImageSelectView() {
        return imageSelectView;
    }

    public ArrayList<String> getRemoteImage() {
        return remoteImage;
    }

    public ImageUploadUtil getUtil() {
        return util;
    }


    private void orderAnimation() {

        if (null != activity) {
            // Animates the activity's step bar from 0 to 3333 over 1000 ms after a 500 ms delay,
            // with ease in and out.
            ValueAnimator animPb = ObjectAnimator.ofInt(activity.getPbStep(), "progress", new int[]{0, 3333});
            animPb.setInterpolator(new AccelerateDecelerateInterpolator());
            animPb.setDuration(1000);
            animPb.setStartDelay(500);
            valueAnimators.add(animPb);

            activity.startAnimators(valueAnimators);
        }

    }

    public ZZEditText getEtSaleName() {
        return etSaleName;
    }

    /**
     * Fills the grid and title from the goods record; it needs all views already bound, so before
     * initView it does nothing.
     */
    public void setData() {

        if (activity != null
                && activity != null
                && activity.getGoodsVo() != null
                && selectPicturePath != null
                && etSaleName != null
                && tvSaleName != null
                && imageSelectView != null) {

            if (!TextUtils.isEmpty(activity.getGoodsVo().getPics())) {
                // Pictures are stored as one pipe-separated string, the same format nextStep and
                // onComplete write.
                String[] pics = activity.stringToArray(activity.getGoodsVo().getPics(),
                        "\\|");

                for (int i = 0; i < pics.length; i++) {
                    // Draft paths are used as stored; otherwise each gets the server URL prefix.
                    if (activity.isSave()) {
                        selectPicturePath.add(pics[i]);
                    } else {
                        selectPicturePath
                                .add(FileUtil.getPicServerURL() + pics[i]);
                    }
                }

                imageSelectView.addPictureData(selectPicturePath, true);

                // Realigns remoteImage with the new picture count, all slots null.
                remoteImage = new ArrayList<>();

                for (int i = 0; i < selectPicturePath.size(); i++) {
                    remoteImage.add(null);
                }

            }


            // Both branches leave the field enabled with the cursor at the end; only the text
            // differs.
            if (!TextUtils.isEmpty(activity.getGoodsVo().getTitle())) {
                etSaleName.setEnabled(true);

                etSaleName.setText(activity.getGoodsVo().getTitle());
                etSaleName.setSelection(etSaleName.getText().toString().length());
                tvSaleName.setText(activity.getGoodsVo().getTitle());
            } else {

                etSaleName.setEnabled(true);

                etSaleName.setText("");
                etSaleName.setSelection(etSaleName.getText().toString().length());
                tvSaleName.setText("");
            }

            checkNextBtnEnable();

        }
    }

    /**
     * Pixel width of hit in the field's paint, truncated to int.
     */
    public static int getTextLength(EditText e, String hit) {
        Paint p = e.getPaint();
        return (int) p.measureText(hit);
    }

    /**
     * Returns the local paths whose remote slot is null; gives an empty list when remote is null,
     * and expects remote to be at least as long as local.
     */
    public List<String> getUrls(List<String> local, List<String> remote) {
        List<String> need = new ArrayList<>();
        if (remote != null) {

            for (int i = 0; i < local.size(); i++) {
                if (remote.get(i) == null) {
                    need.add(local.get(i));
                }
            }
        }

        return need;
    }


    /**
     * Keeps every non-empty item: ["a.jpg", "", "b.png"] gives "a.jpg|b.png".
     */
    private String joinPicPath(List<String> picList, CharSequence separator) {
        StringBuilder result = new StringBuilder();
        boolean isFirst = true;
        for (String item : picList) {
            if (!TextUtils.isEmpty(item)) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    result.append(separator);
                }
                result.append(item);

            }
        }
        return result.toString();
    }

    /**
     * Like joinPicPath but keeps only items ending in ".jpg": ["a.jpg", "", "b.png", "c.jpg"]
     * gives "a.jpg|c.jpg".
     */
    public String join(List<String> urlList, CharSequence separator) {
        StringBuilder result = new StringBuilder();
        boolean isFirst = true;
        for (String item : urlList) {
            if (!TextUtils.isEmpty(item)) {
                if (item.endsWith(".jpg")) {
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        result.append(separator);
                    }
                    result.append(item);
                }

            }
        }
        return result.toString();
    }


    /**
     * Local paths whose remote slot is still null; it reads selectPicturePath by remoteImage's
     * indices, so the lists must be the same length.
     */
    public List<String> getFailImages() {
        List<String> fail = new ArrayList<>();
        for (int i = 0; i < remoteImage.size(); i++) {
            if (remoteImage.get(i) == null) {
                fail.add(selectPicturePath.get(i));
            }
        }

        return fail;
    }

    @Override
    public void onPictureChange(ArrayList<String> pictureData) {
        // Replaces the contents of the list in place, then resets every remote slot to null, so
        // each picture counts as not uploaded.
        selectPicturePath.clear();
        selectPicturePath.addAll(pictureData);
        remoteImage = new ArrayList<>();
        for (int i = 0; i < selectPicturePath.size(); i++) {
            remoteImage.add(null);
        }
        checkNextBtnEnable();

    }

    public ZZButton getBtNextStep() {
        return btNextStep;
    }

    //指引layout
    private View content;

    public View getContent() {
        return content;
    }

    public void setContent(View content) {
        this.content = content;
    }

    /**
     * Shows a full-screen guide overlay as its own window; tapping it removes the overlay and
     * records the dismissal.
     */
    private void showGuide() {
        if (null != activity) {
            final Context context = activity;

            final WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);

            content = LayoutInflater.from(getActivity()).inflate(
                    R.layout.publish_guide, null, false);
            final ZZImageView ivOne = (ZZImageView) content.findViewById(R.id.iv_guideone);
            ivOne.setImageResource(R.drawable.publish_guide_one);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.findViewById(R.id.iv_guideone).getLayoutParams();
            layoutParams.setMargins(0, DimensUtil.dip2px(60), 0, 0);
            content.findViewById(R.id.iv_guideone).setLayoutParams(layoutParams);

            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (content != null) {
                        // Clears content after removal so a second tap does not remove the view
                        // again.
                        windowManager.removeView(content);
                        content = null;
                    }

                    //修改值
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // commit writes the flag synchronously before returning.
                    editor.putBoolean("first_one", false);
                    editor.commit();
                }
            });

            final WindowManager.LayoutParams contentParams = new WindowManager.LayoutParams();

            contentParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;

            // Not focusable, so focus and the keyboard stay with the window beneath.
            contentParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            contentParams.format = PixelFormat.TRANSLUCENT;

            contentParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            contentParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            contentParams.gravity = Gravity.CENTER;

            windowManager.addView(content, contentParams);
        }


    }


}
