/*
 * Runs a screen for writing an evaluation after an order: a text comment of up to 500 trimmed
 * characters plus optional pictures and videos, sent to the server as one request. The typed text,
 * and later the uploaded media, are gathered in a single DealCommentVo that the constructor
 * creates and onCreate seeds with the user, counterpart, order and info ids. Sending is a chain of
 * steps: the send button checks for text and network and posts a banned-word check. The result
 * callback starts the media upload, the upload listener fills in the media and posts the comment,
 * and the comment callback reports the outcome and closes the activity. Each posted request sets
 * the busy state and its callback clears it; most methods first offer their arguments to
 * PatchProxy and return early when a registered redirect handles the call.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.AddEvaluationActivity;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.presentation.mode.IMediaShowAndUpdateListener;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.view.mediaselect.fragment.MediaShowAndUploadFragment;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.vo.order.DealCommentVo;
import com.dortefen.ralsavex.vo.order.AddVideoInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.vo.VideoVo;

import gson.bundle.BundleKey;
import app.event.ErrorInfoVo;
import app.order.model.OrderCommentEvent;
import app.order.model.TextHolder;
import app.order.model.OrderEvent;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.main.core.util.TextEmptyChecker;
import app.util.NetworkUtils;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.upload.model.VideoUploadResult;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;

import java.util.ArrayList;

@NBSInstrumented
public class AddEvaluationFragment extends DNKABaseFragment implements View.OnClickListener, IEventCallBack {
    /**
     * Extra keys shared by jump, which writes them into the launch Intent, and onCreate, which
     * reads them back from the fragment arguments.
     */
    public static final String KEY_FOR_UID = "key_fro_uid";
    public static final String KEY_FOR_TOUID = "key_fro_touid";
    public static final String KEY_FOR_ORDERID = "key_fro_orderuid";
    public static final String KEY_FOR_INFOID = "key_fro_infouid";
    /**
     * Upper bound on the trimmed comment length; the counter view shows how many characters remain
     * below it.
     */
    private static final int MaxWordNum = 500;
    /**
     * Redirect consulted by every PatchProxy.proxy call in this class; when the returned result
     * reports isSupported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BundleKey
    private String mUid;
    @BundleKey
    private String mToUid;
    @BundleKey
    private String mOrderId;
    @BundleKey
    private String mInfoId;
    /**
     * Latest trimmed comment text; it stays null until the first text change, so a focus loss
     * before any typing stores null as the content.
     */
    private String mCommentDesc;
    /**
     * Request data built up across the screen's life and read by sendCommentToServer and
     * checkChanged; it is never reassigned, so the later null checks on it never fire.
     */
    private DealCommentVo mAddEvaluationVo;
    private BannedTipView mTvViolationTip;
    private TextView mWordNum;
    private ZZScrollEditText mCommentView;
    private ZZFrameLayout mPictureSelectLayout;
    private MediaShowAndUploadFragment mPictureFragment;

    public AddEvaluationFragment() {
        // Creating the request object here means the focus and text listeners and the callbacks
        // can write into it without waiting for onCreate.
        this.mAddEvaluationVo = new DealCommentVo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12269, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // When there are no arguments, the ids stay null and are copied into the request as null.
        Bundle intentIn = getArguments();
        if (intentIn != null) {
            mUid = intentIn.getString(KEY_FOR_UID);
            mToUid = intentIn.getString(KEY_FOR_TOUID);
            mOrderId = intentIn.getString(KEY_FOR_ORDERID);
            mInfoId = intentIn.getString(KEY_FOR_INFOID);
            // The info id may also have been passed as a long.
            if (TextEmptyChecker.isNullOrEmptyString(mInfoId)) {
                mInfoId = String.valueOf(intentIn.getLong(KEY_FOR_INFOID, 0L));
            }
        }
        // Runs after the ids are read so the request carries them before any view or callback
        // touches it.
        setDataToVo();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation hooks bracket the superclass call so the resume phase is timed as a
        // whole; onStart and onCreateView use the same begin and end pattern.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12271, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View views = inflater.inflate(R.layout.wx, container, false);
        // The views must be bound before initData, because the listeners it installs use
        // mCommentView and mPictureSelectLayout.
        initView(views);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return views;
    }

    private void initView(View views) {
        if (PatchProxy.proxy(new Object[]{views}, this, changeQuickRedirect, false, 12272, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view with this id leads to checkChanged through onClick, which may ask before
        // leaving the page.
        views.findViewById(R.id.cca).setOnClickListener(this);
        mTvViolationTip = (BannedTipView) views.findViewById(R.id.fmx);
        mWordNum = (TextView) views.findViewById(R.id.g2s);
        mCommentView = (ZZScrollEditText) views.findViewById(R.id.a4j);
        mPictureSelectLayout = (ZZFrameLayout) views.findViewById(R.id.aoy);
        ButtonsBar bar = (ButtonsBar) views.findViewById(R.id.sb);
        // The bar gets exactly one button, styled as the strong action, that starts the send
        // chain.
        ButtonsBar.ButtonItem2[] items = new ButtonsBar.ButtonItem2[1];
        ButtonsBar.ButtonItem2 sendItem = new ButtonsBar.ButtonItem2();
        sendItem.withText(UtilRegistry.getApp().getStringById(R.string.bhz));
        sendItem.strongStyle = true;
        sendItem.listener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12287, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Same entry point as the send case in onClick: validation first, then the
                // banned-word request.
                checkRuleOrNotice();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        items[0] = sendItem;
        bar.setButtons(items);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12273, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The comment listeners are set up before the picture fragment is attached.
        initCommentData();
        initPictureSelectFragment();
    }

    private void setDataToVo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12270, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mAddEvaluationVo.setUid(mUid);
        mAddEvaluationVo.setToUid(mToUid);
        mAddEvaluationVo.setOrderId(mOrderId);
        mAddEvaluationVo.setInfoId(mInfoId);
    }

    private void initCommentData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mCommentView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, Byte.valueOf(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12290, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The cursor is shown only while the field has focus.
                mCommentView.setCursorVisible(hasFocus);
                if (hasFocus) {
                    // Writing the plain String back drops any spans on the text, such as the
                    // banned-word highlights applied in eventCallBackMainThread.
                    mCommentView.setText(mCommentView.getText().toString());
                } else {
                    // Leaving the field saves the last trimmed text into the request, even though
                    // afterTextChanged has already done so on each edit.
                    mAddEvaluationVo.setContent(mCommentDesc);
                }
                DebugLog.warn("dev", "mCommentDesc: " + mCommentDesc + " onFocusChange: " + hasFocus);
            }
        });
        mCommentView.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12291, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s == null) {
                    return;
                }
                // Length is measured after trimming, so leading and trailing spaces do not count
                // toward the limit.
                mCommentDesc = s.toString().trim();
                // For example, 510 trimmed characters show -10 here until the cut below brings the
                // text back to 500.
                mWordNum.setText(String.valueOf(MaxWordNum - mCommentDesc.length()));
                if (mCommentDesc.length() > MaxWordNum) {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.zi), ToastStyle.WARNING).show();
                    // Setting the cut text calls this watcher again with the 500-character text,
                    // which sets the counter to 0 before execution returns here.
                    mCommentView.setText(mCommentDesc.substring(0, MaxWordNum));
                    // Puts the cursor at the end of the cut text, just past the 500th character.
                    mCommentView.setSelection(MaxWordNum);
                    // Re-read from the view so the stored text matches what the field now holds.
                    mCommentDesc = mCommentView.getText().toString().trim();
                }
                // Each edit updates the request content, which checkRuleOrNotice and checkChanged
                // both read.
                mAddEvaluationVo.setContent(mCommentDesc);
            }
        });
    }

    private void initPictureSelectFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12274, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Height of one thumbnail cell: the screen width minus 30dp and 90dp, split five ways; on
        // a 1080-pixel screen at 3 pixels per dp that is (1080 - 90 - 270) / 5 = 144.
        int widthPixels = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(30.0F) - DisplayUtils.dpToPx(90.0F)) / 5;
        // A fragment left under this tag, for example after the activity was recreated, is reused
        // instead of adding a second one.
        mPictureFragment = (MediaShowAndUploadFragment) getFragmentManager().findFragmentByTag("MediaShowAndUploadFragment");
        if (mPictureFragment == null) {
            mPictureFragment = MediaShowAndUploadFragment.getInstance(5, 5, false, DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(80.0F), R.drawable.a11, true, "android_addEvaluation");
        }
        ViewGroup.LayoutParams layoutParams = mPictureSelectLayout.getLayoutParams();
        // The container is sized to a single row of cells.
        layoutParams.height = widthPixels;
        mPictureSelectLayout.setLayoutParams(layoutParams);
        // Placing the fragment in the container under the same tag lets the lookup above find it
        // next time; commitAllowingStateLoss does not throw if the state has already been saved.
        getFragmentManager().beginTransaction().replace(R.id.aoy, mPictureFragment, "MediaShowAndUploadFragment").commitAllowingStateLoss();
        mPictureFragment.setShowTipWin(false).exceedAvailableMaxSizeTip(AppHelper.appContext.getString(R.string.io)).isMaxCountIncludeVideo(true).takeVideoItemTip(AppHelper.getString4(R.string.bj4)).selectPicPageTopTip(AppHelper.getString4(R.string.ip));
        // Registers the listener that finishes the send chain: a successful upload leads to
        // handleSelectPicAndVideo, which posts the comment.
        mPictureFragment.receive(null, new IMediaShowAndUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onUploadComplete(@Nullable ArrayList<PublishSelectedMediaVo> selectedResultList) {
                if (PatchProxy.proxy(new Object[]{selectedResultList}, this, changeQuickRedirect, false, 12288, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleSelectPicAndVideo(selectedResultList);
            }

            @Override
            public boolean needPic() {
                return false;
            }

            @Override
            public void onUploadError(VideoUploadResult videoUploadResult, PublishImageUploadEntity imageUploadEntity) {
                if (PatchProxy.proxy(new Object[]{videoUploadResult, imageUploadEntity}, this, changeQuickRedirect, false, 12289, new Class[]{VideoUploadResult.class, PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed video upload is traced with its result code, and a failed image upload
                // is reported as a caught exception; neither case posts the comment from here.
                if (videoUploadResult != null) {
                    LegoUtils2.sendTraceWith3Params("PAGETRADEEVALUATION", "tradeEvaluationVideoUploadFailure", "failureType", "1", "failReason", null, "failCode", String.valueOf(videoUploadResult.code));
                }
                if (imageUploadEntity != null) {
                    AppUtil2.reportCatchException("PAGETRADEEVALUATION", "errCode:" + imageUploadEntity.code + "imageUploadEntity:" + imageUploadEntity.toString());
                }
            }
        });
    }

    private void handleSelectPicAndVideo(@Nullable ArrayList<PublishSelectedMediaVo> selectedResultList) {
        if (PatchProxy.proxy(new Object[]{selectedResultList}, this, changeQuickRedirect, false, 12275, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no media selected, both media fields are cleared and the comment is still sent with
        // text only.
        if (ListUtils.isEmpty(selectedResultList)) {
            mAddEvaluationVo.setPicUrl(null);
            mAddEvaluationVo.setVideos(null);
        } else {
            ArrayList<AddVideoInfoVo> videosInfo = new ArrayList<>();
            String picUrls = "";
            int length = selectedResultList.size();
            // Items of any other media type, and null items, are skipped.
            for (int i = 0; i < length; i++) {
                PublishSelectedMediaVo selectedResult = ListUtils.getItem(selectedResultList, i);
                if (selectedResult != null) {
                    // Media type 1 is a video, 2 an image.
                    if (1 == selectedResult.getMediaType() && selectedResult.getVideoVo() != null) {
                        VideoVo videoVo = selectedResult.getVideoVo();
                        AddVideoInfoVo o = new AddVideoInfoVo();
                        o.setPicUrl(videoVo.getPicUrl());
                        o.setVideoUrl(videoVo.getVideoUrl());
                        o.setPicmd5(videoVo.getPicmd5());
                        o.setVideomd5(videoVo.getVideomd5());
                        o.setVideoSize(videoVo.getVideoSize());
                        o.setRecordTime(videoVo.getRecordTime());
                        videosInfo.add(o);
                    }
                    if (2 == selectedResult.getMediaType() && selectedResult.getImageUploadEntity() != null) {
                        PublishImageUploadEntity entity = selectedResult.getImageUploadEntity();
                        if (entity != null) {
                            // Image URLs are joined with "|": two images at URLs a and b give
                            // "a|b"; with only videos, the picture field ends up as an empty
                            // string rather than null.
                            if (!picUrls.isEmpty()) {
                                picUrls = picUrls + "|";
                            }
                            picUrls = picUrls + entity.uploadUrl;
                        }
                    }
                }
            }
            // Both media fields are replaced in full each time, so media from an earlier upload
            // are not left behind.
            mAddEvaluationVo.setPicUrl(picUrls);
            mAddEvaluationVo.setVideos(videosInfo);
        }
        // Posting here makes the media upload the step right before the comment request.
        sendCommentToServer();
    }

    private void sendCommentToServer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds the comment request from the values gathered in the request object; the videos
        // are sent as JSON text.
        OrderCommentEvent event = new OrderCommentEvent();
        event.uid = mAddEvaluationVo.getUid();
        // The login token comes from the shared login state, not from the request object.
        event.loginToken = LoginInfo.getInstance().getLoginToken();
        event.toUid = mAddEvaluationVo.getToUid();
        event.orderId = mAddEvaluationVo.getOrderId();
        event.infoId = mAddEvaluationVo.getInfoId();
        event.picUrl = mAddEvaluationVo.getPicUrl();
        event.videos = mAddEvaluationVo.getVideosJson();
        event.content = mAddEvaluationVo.getContent();
        event.setRequestQueue(getRequestQueue());
        // The server's reply comes back through eventCallBackMainThread as an OrderCommentEvent.
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
        // The busy state stays on until the reply arrives, where it is cleared.
        setOnBusy(true);
    }

    private void checkRuleOrNotice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12279, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Text is required: an empty comment, or one that was never typed, stops here with a
        // warning, even if media are selected.
        if (TextEmptyChecker.isNullOrEmptyString(mAddEvaluationVo.getContent())) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.im), ToastStyle.WARNING).show();
        } else if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.aov), ToastStyle.WARNING).show();
        } else {
            // Reached only with text present and the network up.
            checkBannedWord();
        }
    }

    private void checkBannedWord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12280, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Repeats the text check so that the method posts nothing when called with empty content.
        if (mAddEvaluationVo != null && !TextEmptyChecker.isNullOrEmptyString(mAddEvaluationVo.getContent())) {
            ErrorInfoVo errorInfoVo = new ErrorInfoVo();
            // The comment text to be checked is placed in the name field.
            errorInfoVo.name = mAddEvaluationVo.getContent() == null ? "" : mAddEvaluationVo.getContent();
            errorInfoVo.desc = "10";
            errorInfoVo.setRequestQueue(getRequestQueue());
            // The result returns to eventCallBackMainThread as an ErrorInfoVo, which decides
            // whether the upload starts.
            errorInfoVo.setCallBack(this);
            EventProxy.postModuleEvent(errorInfoVo);
            setOnBusy(true);
        }
    }

    private void uploadImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mPictureFragment != null) {
            // Starts the upload of the selected media; its completion reaches
            // handleSelectPicAndVideo through the listener set in initPictureSelectFragment.
            mPictureFragment.submit();
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 12282, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callbackEvent == null) {
            return;
        }
        // Both request types share this callback, so the event's class tells which step of the
        // send chain answered.
        if (callbackEvent instanceof ErrorInfoVo) {
            setOnBusy(false);
            ErrorInfoVo errorInfo = (ErrorInfoVo) callbackEvent;
            // A request error message is shown and the chain stops there.
            if (!TextEmptyChecker.isNullOrEmptyString(errorInfo.errorMsg)) {
                Toaster.makeWithStyle(errorInfo.errorMsg, ToastStyle.ERROR).show();
            } else {
                BannedVo bannedVo = (BannedVo) errorInfo.getData();
                if (bannedVo != null) {
                    // The tip view appears only when the check returns a tip and is hidden
                    // otherwise.
                    if (mTvViolationTip != null && !TextEmptyChecker.isNullOrEmptyString(bannedVo.getTip())) {
                        mTvViolationTip.setVisibility(View.VISIBLE);
                        mTvViolationTip.setTipWithIcon(false, bannedVo.getTip());
                    } else if (mTvViolationTip != null) {
                        mTvViolationTip.setVisibility(View.GONE);
                    }
                    if (mCommentView != null && mAddEvaluationVo != null && !ListUtils.isEmpty(bannedVo.getWordsStr())) {
                        // Flagged words are marked in color in the comment; the field text is
                        // replaced, so the text watcher runs again with the same characters.
                        mCommentView.setText(TextEmptyChecker.highlightKeywords(mAddEvaluationVo.getContent(), bannedVo.getWordsStr(), AppHelper.getColor2(R.color.ao)));
                    }
                    // Only a passing check moves on to the upload; otherwise the user stays on the
                    // page with the tip and highlights shown.
                    if (bannedVo.isPass()) {
                        uploadImage();
                    }
                } else {
                    // With no check data returned, the upload starts as if the text had passed.
                    uploadImage();
                }
            }
        } else if (callbackEvent instanceof OrderCommentEvent) {
            setOnBusy(false);
            // The reply can arrive after the fragment has left its activity; then nothing is shown
            // or posted.
            if (getActivity() == null) {
                return;
            }
            OrderCommentEvent event = (OrderCommentEvent) callbackEvent;
            // A non-empty evaluationId means the comment was stored; the order and text events let
            // other screens refresh.
            if (!TextEmptyChecker.isNullOrEmptyString(event.evaluationId)) {
                EventProxy.postEvent(new OrderEvent(event.orderId, event.infoId));
                EventProxy.postEvent(new TextHolder(event.evaluationId));
            }
            // Toast choice: a server text wins; failing that, a missing evaluation id is an error,
            // preferring the event's own message over the default one; otherwise the default
            // success text is shown.
            if (!TextEmptyChecker.isNullOrEmptyString(event.text)) {
                Toaster.makeWithStyle(event.text, ToastStyle.SUCCESS).showLong();
            } else if (TextEmptyChecker.isNullOrEmptyString(event.evaluationId)) {
                if (!TextEmptyChecker.isNullOrEmptyString(event.getErrMsg())) {
                    Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    return;
                } else {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.bi0), ToastStyle.ERROR).show();
                    return;
                }
            } else {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.jl), ToastStyle.SUCCESS).showLong();
            }
            // The success trace is skipped only by the two error returns above.
            LegoUtils2.sendPageTrace("PAGEEVALUATIONDETAIL", "addEvaluateSuccess");
            // The page closes only when evaluationId is non-null.
            if (event.evaluationId != null) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        }
    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }

    public void checkChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mAddEvaluationVo == null) {
            return;
        }
        boolean flag = false;
        // Content counts only if it is non-empty after trimming, for example "   " does not.
        if (!TextEmptyChecker.isNullOrEmptyString(mAddEvaluationVo.getContent()) && !TextEmptyChecker.isNullOrEmptyString(mAddEvaluationVo.getContent().trim())) {
            flag = true;
        }
        // Media count only after an upload has filled in the request, since these fields are set
        // only in handleSelectPicAndVideo; media that are selected but not yet submitted do not
        // trigger the prompt.
        if (!TextEmptyChecker.isNullOrEmptyString(mAddEvaluationVo.getPicUrl()) || !ListUtils.isEmpty(mAddEvaluationVo.getVideos())) {
            flag = true;
        }
        if (flag) {
            // Something was entered: ask before leaving the page.
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = AppHelper.getString4(R.string.z_);
            args.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.tc)};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 12292, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only result code 1002 closes the page; any other result leaves the user on
                    // it.
                    if (result.code == 1002 && getActivity() != null && isAdded()) {
                        getActivity().finish();
                    }
                }
            };
            launcher.show(getFragmentManager());
        } else if (getActivity() != null && isAdded()) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12278, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The send case matches the button bar's own id; the other id is the one that leads to the
        // leave flow.
        switch (v.getId()) {
            case R.id.sb:
                checkRuleOrNotice();
                break;
            case R.id.cca:
                checkChanged();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public static void jump(Context context, String infoId, String orderId, String toUid, String uid) {
        // Starts the screen only when a PatchProxy redirect does not handle the call and the
        // context is an Activity; for a null or non-Activity context it does nothing.
        if (!PatchProxy.proxy(new Object[]{context, infoId, orderId, toUid, uid}, null, changeQuickRedirect, true, 12284, new Class[]{Context.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported && context != null && (context instanceof Activity)) {
            Intent intent = new Intent(context, AddEvaluationActivity.class);
            // All four ids are put as Strings under the keys that onCreate reads.
            intent.putExtra(KEY_FOR_INFOID, infoId);
            intent.putExtra(KEY_FOR_ORDERID, orderId);
            intent.putExtra(KEY_FOR_TOUID, toUid);
            intent.putExtra(KEY_FOR_UID, uid);
            context.startActivity(intent);
        }
    }
}
