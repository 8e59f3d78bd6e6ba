/*
 * First publishing step: the user enters a title and picks up to 12 pictures, which are then
 * validated before moving to step two. Paths live in pictures, and uploadResults holds one slot
 * per picture at the same index, null until an uploaded path arrives; the helper classes in this
 * package read and change these fields directly. A publish tap schedules BannedTimeoutTask 500 ms
 * later, and a banned-word result arriving inside that window cancels it. Uploads run through
 * ImageUploadManager and report back through UploadCallback, which fills uploadResults.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.constant.SharedPrefKeys;
import com.dortefen.ralsavex.event.CountEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUploadManager;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.BannedVo;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PublishEditFragment extends BaseFragment implements View.OnClickListener, PublishActivity.OnPictureChangeListener {
    private ZZButton publishButton;
    private View anchorView;
    private DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Set in onAttach and cleared in onDetach; the listener classes read it directly.
     */
    PublishActivity activity;
    ZZEditText titleEdit;
    private View focusView;
    ZZTextView titleText;
    private TextWatcher textWatcher;
    /**
     * Title text captured by TitleFocusListener and sent for word checks by saveDraftTitle.
     */
    String title;
    ImageSelectView imageSelectView;
    ArrayList<String> pictures;
    private SharedPreferences preferences;
    /**
     * The same cap is given to the grid and to the picture picker.
     */
    private final int maxPictures = 12;
    /**
     * Same length and order as pictures. Slot i holds the uploaded path for picture i, or null
     * while pending. It is rebuilt full of nulls whenever the selection is replaced.
     */
    ArrayList<String> uploadResults;
    private ImageUploadManager uploader;
    /**
     * Held weakly so the preview can be collected once it closes; every use checks get() for null.
     */
    WeakReference<LocalImageView> previewRef;
    /**
     * Progress-bar animators passed to the activity; UploadCallback ends them once nothing is
     * pending.
     */
    List<ValueAnimator> animators;
    private long now;
    /**
     * Set by onBannedWordsFiltered. While true, a publish tap schedules nothing, the button keeps
     * its inactive color, and CountEvent -1 rechecks the title.
     */
    boolean hasBannedWords = false;
    /**
     * The handler and the task exist only while a delayed publish is pending; cancelDelayedPublish
     * nulls both.
     */
    private Handler handler;
    private Runnable timeoutTask;
    /**
     * Time of the last publish tap in milliseconds, or 0 when no press is being timed.
     */
    long pressStartTime = 0;
    /**
     * Title at the last successful publish, which isTitleChanged compares against.
     */
    private String lastTitle = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHONE");
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        View contentView = inflater.inflate(R.layout.fz, container, false);
        animators = new ArrayList<ValueAnimator>();
        Log.d("testCrateView ", "onfragment , create view" + this);
        // animators must exist before this call, which also needs the activity set in onAttach.
        startProgressAnimation();
        // The watcher must exist before initViews attaches it to the title field.
        initTextWatcher();
        initViews(contentView);
        preferences = activity.getSharedPreferences(SharedPrefKeys.shareInfoNotDeleteFileName, Context.MODE_PRIVATE);
        return contentView;
    }

    private void initTextWatcher() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButtonColor();
            }
        };
    }

    final void updateSubmitButtonColor() {
        // Returns without change until the activity, the goods object and both views exist.
        if (activity == null
                || activity.getGoodsVo() == null
                || titleEdit == null
                || publishButton == null) {
            return;
        }

        final boolean hasTitle = !TextUtils.isEmpty(titleEdit.getText().toString().trim());
        final boolean hasPictures = pictures != null && pictures.size() > 0;
        // Active color m8 only with a non-blank trimmed title, at least one picture and no banned
        // words. For example, a title of two spaces with three pictures still gets m5.
        if (hasTitle && hasPictures && !hasBannedWords) {
            publishButton.setTextColor(AppUtils.getColor2(R.color.m8));
        } else {
            publishButton.setTextColor(AppUtils.getColor2(R.color.m5));
        }
    }

    public void onBannedWordsFiltered(BannedVo vo) {
        now = System.currentTimeMillis();
        // A result within 500 ms of the tap cancels the pending publish: a tap at 1000 and a
        // result at 1300 gives 300, which is below 500. With pressStartTime at 0 the difference is
        // the whole clock value, so nothing is cancelled.
        if (now - pressStartTime < 500) {
            cancelDelayedPublish();
        }
        // Resets the press timing so a later result or onPressUp does not act on the same tap.
        pressStartTime = now = 0;

        String titleStr = titleText.getText().toString();
        // Passes the shown title, the banned words and color s to StringUtils.highlightKeywords,
        // then displays the result.
        titleText.setText(StringUtils.highlightKeywords(titleStr, vo.getWordsStr(), AppUtils.getColor2(R.color.s)));
        hasBannedWords = true;
        updateSubmitButtonColor();
    }

    /**
     * Publishes at once if released within 500 ms of the tap, then drops the delayed task so it
     * does not publish a second time. Later releases do nothing because the task has already run
     * and reset pressStartTime to 0.
     */
    public void onPressUp() {
        now = System.currentTimeMillis();
        if (now - pressStartTime < 500) {
            publish();
            cancelDelayedPublish();
        }
        pressStartTime = now = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onEventMainThread receive CountEvent; undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes a pending publish so it cannot run after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
            handler = null;
            timeoutTask = null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host other than PublishActivity makes this cast throw ClassCastException.
        this.activity = (PublishActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that later callbacks see null; updateSubmitButtonColor and
        // UploadCallback.onAllCompleted check for it.
        activity = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a61:
                // While banned words are flagged, the tap is ignored.
                if (!hasBannedWords) {
                    // Any earlier pending task is cancelled first, so at most one delayed publish
                    // exists.
                    cancelDelayedPublish();
                    pressStartTime = System.currentTimeMillis();
                    // A new Handler bound to the current thread's looper is created for each tap.
                    handler = new Handler();
                    timeoutTask = new BannedTimeoutTask(this);
                    handler.postDelayed(timeoutTask, 500);
                }
                break;
        }
    }

    final void cancelDelayedPublish() {
        // Does nothing when no publish is pending, so repeated calls are harmless after the first.
        if (handler != null && timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            handler = null;
            timeoutTask = null;
        }
    }

    final void publish() {
        // PUBLISHTWO is tracked only once, using the activity's village-changed flag as the
        // marker.
        if (!activity.isVillageChanged()) {
            LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHTWO");
            activity.setVillageChanged(true);
        }
        if (activity.getCurrentFocus() != null) {
            KeyboardUtils.hideKeyboard(activity.getCurrentFocus());
        }
        // Checks run in order: empty trimmed title, then characters rejected by
        // containsInvalidXmlChar, then at least one picture. Only the picture branch advances to
        // step two.
        if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
            LegoUtils.trackEventWithParam("PAGEPUBLISH", "2", "v", "2");//没有名字
            Crouton.makeText(getActivity(), "没有名字怎么行", Style.INFO).show();
        } else if (StringUtils.containsInvalidXmlChar(titleEdit.getText().toString())) {
            LegoUtils.trackEventWithParam("PAGEPUBLISH", "2", "v", "2");
            Crouton.makeText("标题中有表情或者其他特殊字符，目前我们不能支持哦", Style.INFO).show();
        } else if (pictures != null && pictures.size() > 0) {
            activity.getGoodsVo().setTitle(titleEdit.getText().toString());
            // Joined with | and empty entries skipped, so [a.jpg, "", b.png] gives a.jpg|b.png.
            activity.getGoodsVo().setPics(this.joinPaths(this.pictures, "|"));
            // Starts an upload only when none has begun. Each thumbnail's progress is seeded at
            // 0.1, and pics is rewritten to keep only .jpg entries, so [a.jpg, b.png, c.jpg] gives
            // a.jpg|c.jpg.
            if (activity.getUploadStatus() == PublishActivity.UN_UPLOAD) {
                uploadPictures(1);
                for (int i = 0; i < imageSelectView.getPictureData().size(); i++) {
                    imageSelectView.getAdapter().setProgress(i, 0.1d);
                }
                activity.setIsSavePicture(true);
                activity.getGoodsVo().setPics(this.joinJpgPaths(this.pictures, "|"));
            }
            // For an item that is neither being edited nor saved, step three restores its service
            // correlation when the title changed since the last publish. On the first publish
            // lastTitle is "", so any non-empty title counts as changed.
            if (!activity.isEdit() && !activity.isSave() && isTitleChanged()) {
                activity.getPublishStepThreeFragment().restoreServiceCorrelation();
            }
            activity.switchContent(activity.getPublishStepOneFragment(),
                    activity.getPublishStepTwoFragment(), 1);
            // Recorded after switching so the next publish compares against this title.
            lastTitle = titleEdit.getText().toString();
        } else {
            LegoUtils.trackEventWithParam("PAGEPUBLISH", "1", "v", "1");//没有照片
            Crouton.makeText("无图无真相", Style.INFO).show();
        }
    }

    private boolean isTitleChanged() {
        return !lastTitle.equals(titleEdit.getText().toString());
    }

    private void initViews(View rootView) {
        focusView = rootView.findViewById(R.id.a5y);
        publishButton = (ZZButton) rootView.findViewById(R.id.a61);
        publishButton.setOnClickListener(this);

        titleText = (ZZTextView) rootView.findViewById(R.id.a5z);
        // The text view and the edit field swap visibility through these two listeners.
        titleText.setOnClickListener(new TitleClickListener(this));
        titleEdit = (ZZEditText) rootView.findViewById(R.id.a60);
        titleEdit.addTextChangedListener(textWatcher);
        titleEdit.setOnFocusChangeListener(new TitleFocusListener(this));

        imageSelectView = (ImageSelectView) rootView.findViewById(R.id.rt);
        pictures = new ArrayList<String>();
        imageSelectView.setMaxPicture(maxPictures);
        imageSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        imageSelectView.setSelectPictureListener(new PictureSelectListener(this));

        // A non-empty first picture from the activity becomes index 0.
        if (activity.getFirstPicture() != null && !activity.getFirstPicture().equals("")) {
            pictures.add(activity.getFirstPicture());
            imageSelectView.addPictureData(pictures, true);
        }

        // A saved draft is restored through restoreDraft; otherwise the activity's selection is
        // appended after any first picture.
        if (activity.isSave()) {
            restoreDraft();
        } else if (activity.getSelectPicture() != null) {
            pictures.addAll(activity.getSelectPicture());
            imageSelectView.addPictureData(pictures, true);
        }

        // One null slot per picture, matching the length of pictures.
        uploadResults = new ArrayList<String>();
        for (int i = 0; i < pictures.size(); i++) {
            uploadResults.add(null);
        }

        // The activity reports selection changes through onPictureChange.
        activity.setOnPictureChangeListener(this);
        updateSubmitButtonColor();
    }

    public void clearFocus() {
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
    }

    public void saveDraftTitle(boolean submitDraft) {
        // A null or empty title is sent as "" for the word check with type 1.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        activity.checkWords(title, 1, submitDraft);
    }

    /**
     * EventBus calls this on the main thread. A count of -1 reruns the word check only while
     * banned words are flagged and the title is non-empty.
     */
    public void onEventMainThread(CountEvent event) {
        if (event.getCount() == -1) {
            if (hasBannedWords) {
                final String titleStr = titleEdit.getText().toString();
                if (!TextUtils.isEmpty(titleStr)) {
                    activity.checkWords(titleStr, 1, false);
                }
            }
        }
    }

    public void uploadPictures(int from) {
        activity.setUploadStatus(PublishActivity.UPLOADING);
        // Reloads pictures from the grid before uploading.
        pictures = imageSelectView.getPictureData();
        // The grid stays disabled until UploadCallback.onAllCompleted enables it again.
        imageSelectView.setEnabled(false);
        // from becomes UploadCallback's position; 2 makes it show the step-three percent dialog at
        // start.
        uploader = new ImageUploadManager(pictures, new UploadCallback(this, from), getFragmentManager());
        uploader.start();
        uploader.setClassName(TAG);
        updateSubmitButtonColor();
    }

    //show full screen preview
    void showPreview(ArrayList<String> currentPictures, int position) {
        // Shows nothing for a null or empty list.
        if (currentPictures == null || currentPictures.size() == 0)
            return;
        LocalImageView viewer = new LocalImageView();
        // ImageRefreshListener and refreshPreview reach the viewer through this reference.
        previewRef = new WeakReference<LocalImageView>(viewer);
        viewer.setMode("EDIT_MODE");
        viewer.setImages(currentPictures, pictures, pictures.size());
        viewer.setRefreshListener(new ImageRefreshListener(this));
        viewer.setInitPosition(position);
        viewer.show(getActivity().getSupportFragmentManager());
    }

    public void refreshPreview(List<String> currentPictures, int position) {
        // currentPictures is only logged and must be non-null; the grid's data is what gets
        // pushed.
        Logger.log("asfd", "更新大图预览的图片" + currentPictures.size() + "，并显示" + position + "位置的图");
        if (previewRef != null && previewRef.get() != null) {
            previewRef.get().onImageRefresh(imageSelectView.getPictureData(), position);
        }
    }

    final void launchCamera() {
        Intent intent = new Intent(getActivity(), TakePictureActivity.class);
        Bundle input = new Bundle();
        input.putInt("intent_type", 2);
        intent.putExtras(input);
        activity.startActivity(intent);
    }

    final void launchPicker() {
        Intent intent = new Intent(getActivity(), SelectPictureActivity.class);
        Bundle input = new Bundle();
        // Sends the current selection and the cap of 12; request code 1004 is passed to the
        // activity's startActivityForResult.
        input.putSerializable("SELECTED_PICTURE", pictures);
        input.putInt("SIZE", maxPictures);
        intent.putExtras(input);
        activity.startActivityForResult(intent, 1004);
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public ImageSelectView getImageSelectView() {
        return imageSelectView;
    }

    public ArrayList<String> getUploadResults() {
        return uploadResults;
    }

    public ImageUploadManager getUploader() {
        return uploader;
    }

    private void startProgressAnimation() {
        // Animates the activity's step progress bar from 0 to 3333 over 1 s after a 0.5 s delay.
        // It is kept in animators so UploadCallback can end it.
        ValueAnimator objectAnimator = ObjectAnimator.ofInt(activity.getPbStep(), "progress", new int[]{0, 3333});
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(1000L);
        objectAnimator.setStartDelay(500L);
        animators.add(objectAnimator);
        activity.startAnimators(animators);
    }

    public ZZEditText getTitleEdit() {
        return titleEdit;
    }

    public void restoreDraft() {
        // Does nothing until the goods object, pictures and every view exist.
        if (activity == null
                || activity.getGoodsVo() == null
                || pictures == null
                || titleEdit == null
                || titleText == null
                || imageSelectView == null) {
            return;
        }

        if (!TextUtils.isEmpty(activity.getGoodsVo().getPics())) {
            // Each piece of the stored pics string is added as-is for a saved draft, or else
            // prefixed with the picture server URL.
            String[] pics = activity.stringToArray(activity.getGoodsVo().getPics(), "\\|");
            for (int i = 0; i < pics.length; i++) {
                if (activity.isSave()) {
                    pictures.add(pics[i]);
                } else {
                    pictures.add(FileUtil.getPicServerURL() + pics[i]);
                }
            }
            imageSelectView.addPictureData(pictures, true);
            // Rebuilt so there is one null slot for each picture added so far.
            uploadResults = new ArrayList<String>();
            for (int i = 0; i < pictures.size(); i++) {
                uploadResults.add(null);
            }
        }
        // The edit field and the text view both get the title with the cursor at its end; an empty
        // title clears both.
        if (!TextUtils.isEmpty(activity.getGoodsVo().getTitle())) {
            titleEdit.setEnabled(true);
            titleEdit.setText(activity.getGoodsVo().getTitle());
            titleEdit.setSelection(titleEdit.getText().toString().length());

            titleText.setText(activity.getGoodsVo().getTitle());
        } else {
            titleEdit.setEnabled(true);
            titleEdit.setText("");
            titleEdit.setSelection(titleEdit.getText().toString().length());

            titleText.setText("");
        }
        updateSubmitButtonColor();
    }

    /**
     * Joins the non-empty entries with separator. The flag puts a separator before every kept
     * entry except the first, so null or empty entries leave no gap; an empty or all-empty list
     * gives "".
     */
    private String joinPaths(List<String> paths, CharSequence separator) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean flag = true;
        Iterator<String> iterator = paths.iterator();
        while (true) {
            String next;
            do {
                if (!iterator.hasNext()) {
                    return stringBuilder.toString();
                }
                next = iterator.next();
            } while (TextUtils.isEmpty(next));

            if (flag) {
                flag = false;
            } else {
                stringBuilder.append(separator);
            }
            stringBuilder.append(next);
        }
    }

    /**
     * Same join, but only entries ending in .jpg are kept, so [a.jpg, null, b.png, c.jpg] gives
     * a.jpg|c.jpg.
     */
    public String joinJpgPaths(List<String> paths, CharSequence separator) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean flag = true;
        Iterator<String> iterator = paths.iterator();
        while (true) {
            String next;
            do {
                if (!iterator.hasNext()) {
                    return stringBuilder.toString();
                }
                next = iterator.next();
            }
            while (TextUtils.isEmpty(next) || !next.endsWith(".jpg"));

            if (flag) {
                flag = false;
            } else {
                stringBuilder.append(separator);
            }
            stringBuilder.append(next);
        }
    }

    /**
     * Lists the pictures whose upload slot is still null; with results [x, null] and pictures [p,
     * q] it returns [q]. It needs pictures to be at least as long as uploadResults.
     */
    public List<String> getPendingPaths() {
        List<String> pendingPaths = new ArrayList<String>();
        for (int i = 0; i < uploadResults.size(); i++) {
            if (uploadResults.get(i) == null) {
                pendingPaths.add(pictures.get(i));
            }
        }

        return pendingPaths;
    }

    @Override
    public void onPictureChange(ArrayList<String> strs) {
        pictures.clear();
        pictures.addAll(strs);
        uploadResults = new ArrayList<String>();
        for (int i = 0; i < pictures.size(); i++) {
            uploadResults.add(null);
        }
        updateSubmitButtonColor();
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }
}
