/*
 * Shows a form for rating and reviewing a book from a trade order, and submits it. The form has an
 * overall star bar, one star bar per rating dimension listed in the input params, a comment box
 * capped at 500 characters and an embedded media picker. On submit, checkBeforeSubmit collects the
 * scores into the shared mDealCommentVo and validates them, then either starts the media upload at
 * once or first sends the text to a content check. When the media fragment reports completion,
 * uploadMediaFinish stores the media and submitComment posts an OrderCommentEvent2, whose reply
 * arrives in eventCallBackMainThread. The back button runs checkChanged, which asks before
 * discarding entered input, and most methods first let the ChangeQuickRedirect hook take over the
 * call.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.presentation.mode.IMediaShowAndUpdateListener;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.view.StarBarView;
import com.dortefen.ralsavex.view.mediaselect.fragment.MediaShowAndUploadFragment;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.vo.myself.ResponseGetEveluationInfoVo;
import com.dortefen.ralsavex.vo.order.AddVideoInfoVo;
import com.dortefen.ralsavex.vo.order.DealCommentVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apibridge.AppConfig;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.OrderCommentEvent2;
import app.order.model.OrderEvent;
import app.order.model.TextHolder;
import address.suggest.CheckContentRequest;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.impl.UtilRegistry;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.upload.model.VideoUploadResult;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IEventCallBack because submitComment registers this fragment as the callback of the
 * posted comment event, so the server reply comes back through eventCallBackMainThread.
 */
@NBSInstrumented
@RouteParam
public class DealCommentBookFragment extends DNKABaseFragment implements IEventCallBack {

    /**
     * Argument key under which onCreateView reads the ResponseGetEveluationInfoVo parcelable;
     * without it, bindView stops early and no listeners or score rows are set up.
     */
    public static final String KEY_INPUT_PARAMS = "key_deal_comment_book_input_params";
    /**
     * Limit on the trimmed comment length, used both for the remaining-count label and for
     * truncating over-long input in the text watcher.
     */
    private static final int MAX_WORD_NUM = 500;
    /**
     * Hook checked at the top of most methods; when PatchProxy.proxy reports the call as
     * supported, the method returns at once (or returns the proxy's result) and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @RouteParam(name = "orderId")
    private String mOrderId;
    @RouteParam(name = "toUid")
    private String mToUid;
    @RouteParam(name = "infoId")
    private String mInfoId;
    /**
     * Defaults to an empty string, but newInstance overwrites it with the raw intent extra, which
     * may be null; every later check therefore goes through isNullOrEmptyString.
     */
    private String mIsFrom = "";
    @RouteParam(name = "infoUid")
    private String mUid;
    /**
     * Set by newInstance when the "from" extra equals "fromHomePagePopupWindow"; submitComment
     * then marks the event with fromPop "1".
     */
    private boolean mIsFromHomePagePopupWindow;
    /**
     * Set by newInstance for the "SingleEvaluationFragment" source; on success the evaluation id
     * is then posted as a TextHolder event instead of opening the detail page.
     */
    private boolean mIsFromSingleEvaluationFragment;
    /**
     * Titles, image, hint text and the list of rating dimensions that drive bindView; null when
     * the fragment was created without arguments.
     */
    private ResponseGetEveluationInfoVo mInputParams;
    /**
     * Child fragment that shows the picked media and uploads it; uploadMedia calls its submit, and
     * its listener calls uploadMediaFinish when the upload is done.
     */
    private MediaShowAndUploadFragment mFragmentMedia;

    private ZZImageView imgHeadBack;
    private ZZTextView tvHeadTitle;
    private ZZTextView tvHeadCommit;
    private BannedTipView tipTop;
    private ZZSimpleDraweeView sdvBook;
    private ZZTextView tvBook;
    private ZZTextView tvEvalutionTitle;
    private StarBarView sbEvaluationScore;
    private ZZScrollEditText etComment;
    private ZZTextView tvWordsCount;
    private View layoutAddMedia;
    private ZZLinearLayout layoutScore;
    private ZZTextView tvScoreTitle;

    /**
     * True when the logged-in uid equals mUid; it is computed in onCreate.
     */
    private boolean isSeller;
    /**
     * 所有结构化的提交内容
     */
    private DealCommentVo mDealCommentVo = new DealCommentVo();
    /**
     * One star bar per rating dimension, each tagged with its dimension key so collectStarBarScore
     * can map ratings back to keys; rebuilt by bindView and cleared in onDestroyView.
     */
    private List<StarBarView> listStarScore;

    /**
     * Sizes the media container and attaches the media picker child fragment, then wires its
     * upload callbacks into the submit flow.
     */
    private void bindMediaSelectFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (layoutAddMedia == null) {
            return;
        }
        // Height is one fifth of the width left after 24dp and 90dp of margins; for example, on a
        // 1080-pixel-wide screen where those come to 72 and 270 pixels, the height is 738 / 5 =
        // 147 by integer division.
        int containerSize = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(24.0F) - DisplayUtils.dpToPx(90.0F)) / 5;
        //重设图片容器大小
        ViewGroup.LayoutParams params = layoutAddMedia.getLayoutParams();
        params.height = containerSize;
        layoutAddMedia.setLayoutParams(params);
        // Reuses a child already registered under this tag, for example one restored by the
        // fragment manager after recreation, so that only one picker instance exists and its
        // selection carries over.
        mFragmentMedia = (MediaShowAndUploadFragment) getFragmentManager().findFragmentByTag("MediaShowAndUploadFragment");
        if (mFragmentMedia == null) {
            mFragmentMedia = MediaShowAndUploadFragment.getInstance(5,
                    5, false,
                    DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(86.0F), R.drawable.a11, true,
                    "android_dealCommentBook");
        }
        // commitAllowingStateLoss lets the transaction go through even if it runs after the host
        // state has been saved, at the cost of the transaction possibly being lost on restore.
        getFragmentManager().beginTransaction()
                .replace(layoutAddMedia.getId(),
                        mFragmentMedia,
                        "MediaShowAndUploadFragment")
                .commitAllowingStateLoss();
        // The configuration runs on every bind, including when an existing instance was found by
        // tag, so a restored child gets the same tips and video-count rule as a new one.
        mFragmentMedia.setShowTipWin(false)
                .exceedAvailableMaxSizeTip(AppHelper.appContext.getString(R.string.io))
                .isMaxCountIncludeVideo(true)
                .takeVideoItemTip(AppHelper.getString4(R.string.bj4))
                .selectPicPageTopTip(AppHelper.getString4(R.string.ip));
        // The listener is the only path from the media upload to submitComment; if neither
        // callback fires, no comment event is posted.
        mFragmentMedia.receive(null, new IMediaShowAndUpdateListener() {

            @Override
            public boolean needPic() {
                // Returning false tells the picker that pictures are not required, so a comment
                // may be submitted with no media.
                return false;
            }

            @Override
            public void onUploadComplete(@Nullable ArrayList<PublishSelectedMediaVo> data) {
                // The upload result, which may be null or empty, goes to uploadMediaFinish, which
                // turns it into picUrl and video data and then submits.
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 12986, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                    return;
                }
                uploadMediaFinish(data);
            }

            @Override
            public void onUploadError(VideoUploadResult errCode, PublishImageUploadEntity imageUploadEntity) {
                if (PatchProxy.proxy(new Object[]{errCode, imageUploadEntity}, this, changeQuickRedirect, false, 12987, new Class[]{VideoUploadResult.class, PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An upload error is only reported with its code and entity text; the busy state
                // set by checkBeforeSubmit is not cleared here.
                if (imageUploadEntity != null) {
                    AppUtil2.reportCatchException("PAGETRADEEVALUATION", "errCode:" + imageUploadEntity.code + "imageUploadEntity:" + imageUploadEntity.toString());
                }
            }
        });
    }

    /**
     * Binds the data in mInputParams to the views set by initView, so it must run after initView;
     * it returns without wiring anything when the view or input params are missing.
     */
    private void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips binding when the fragment's cancel state reports callbacks are no longer wanted.
        if (hasCancelCallback()) {
            return;
        }
        if (imgHeadBack == null || mInputParams == null) {
            return;
        }
        imgHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12982, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Back does not finish directly; checkChanged decides whether to confirm first.
                checkChanged();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvHeadCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12983, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Submit runs all validation and the upload and post chain through
                // checkBeforeSubmit, and sends the page trace whether or not validation passes.
                checkBeforeSubmit();
                LegoUtils2.sendPageTrace("pageBookEvaluation", "submitBtnClick");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The info block is optional; without it, the image, title, evaluation title and hint stay
        // at their layout defaults, while the rest of the binding still runs.
        ResponseGetEveluationInfoVo.Info info = mInputParams.getInfoObj();
        if (info != null) {
            UIImageUtils.loadImageNoAutoPlay(sdvBook, UIImageUtils.getImageUrl(info.getInfoImage(), AppConfig.pageWidth));
            tvBook.setText(info.getTitle());
            tvEvalutionTitle.setText(info.getInfoEveTitle());
            etComment.setHint(info.getShowDesc());
        }

        // Shows the remaining-character label only while the comment box has focus.
        etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12984, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                etComment.setCursorVisible(hasFocus);
                if (hasFocus) {
                    // Setting the text to its own plain string drops any spans, such as the
                    // keyword highlights added after a failed content check, and also re-runs the
                    // text watcher.
                    etComment.setText(etComment.getText().toString());
                    tvWordsCount.setVisibility(View.VISIBLE);
                } else {
                    tvWordsCount.setVisibility(View.GONE);
                }
            }
        });
        // Keeps mDealCommentVo's content in step with the box and enforces MAX_WORD_NUM.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12985, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s == null) {
                    return;
                }
                // Counting the trimmed text means leading and trailing spaces do not use up the
                // limit, and the stored content is always the trimmed string.
                String value = s.toString().trim();
                // Remaining count; for example, 503 trimmed characters give -3 and 490 give 10.
                int count = MAX_WORD_NUM - value.length();
                tvWordsCount.setText(String.valueOf(count));
                // The label switches to the warning colour once fewer than 10 characters remain,
                // so 10 still shows the normal colour and 9 does not.
                tvWordsCount.setTextColor(count < 10 ? AppHelper.getColor2(R.color.aib) : AppHelper.getColor2(R.color.ff));
                // Over the limit, the text is cut to its first 500 trimmed characters and the
                // cursor is placed at the end; the setText call re-enters this watcher with a
                // count of at most zero's complement, that is 0 or more, so it does not loop.
                if (count < 0) {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.za), ToastStyle.NORMAL).show();
                    value = value.substring(0, MAX_WORD_NUM);
                    etComment.setText(value);
                    etComment.setSelection(MAX_WORD_NUM);
                }
                // Stores the possibly truncated, trimmed text as the content that validation and
                // submission read.
                if (mDealCommentVo != null) {
                    mDealCommentVo.setContent(value);
                }
            }
        });
        // The media picker is attached before the score rows are built, and only when the input
        // params are present.
        bindMediaSelectFragment();
        tvScoreTitle.setText(mInputParams.getListEveTitle());
        // Each dimension in the list gets one inflated row; when the list is null or empty,
        // listStarScore is left as it was and no rows are added.
        ResponseGetEveluationInfoVo.Eveluation[] eveluations = mInputParams.getEveluationList();
        if (eveluations != null && eveluations.length > 0) {
            if (listStarScore == null) {
                listStarScore = new ArrayList<>();
            } else {
                listStarScore.clear();
            }
            for (ResponseGetEveluationInfoVo.Eveluation eveluation : eveluations) {
                // Rows are inflated with the container as parent but not attached, so their
                // LinearLayout params exist and can be adjusted before addView.
                View view = LayoutInflater.from(layoutScore.getContext()).inflate(R.layout.aao, layoutScore, false);
                ((ZZTextView) view.findViewById(R.id.ewi)).setText(eveluation.getEveName());
                StarBarView star = view.findViewById(R.id.e78);
                // The tag carries the dimension key that collectStarBarScore uses as the map key
                // for this row's rating.
                star.setTag(eveluation.getEveKey());
                listStarScore.add(star);
                // Each row gets 20dp of top margin and 12dp of side margins; if no params were
                // produced, the row keeps its layout's own margins.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (params != null) {
                    params.topMargin = UtilRegistry.getMathUtil().dp2px(20.0F);
                    params.leftMargin = params.rightMargin = UtilRegistry.getMathUtil().dp2px(12.0F);
                }
                layoutScore.addView(view);
            }
        }
    }

    /**
     * Validates the form in order (network, overall score, content, every dimension score), then
     * sets busy and either uploads media directly or sends the content to the server check first;
     * any failed step shows a toast and returns before busy is set.
     */
    private void checkBeforeSubmit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing happens without the comment data or the input params, which matches bindView not
        // wiring the form in that case.
        if (mDealCommentVo == null || mInputParams == null) {
            return;
        }
        if (hasCancelCallback()) {
            return;
        }
        // Without a network connection, the user gets a toast and none of the score collection or
        // requests run.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.aov), ToastStyle.NORMAL).show();
            return;
        }
        // 检查整数评分
        collectStarBarScore();
        // An overall score of "0" means the overall star bar was left empty, and submission stops.
        if ("0".equals(mDealCommentVo.getNpsScore())) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.zc), ToastStyle.NORMAL).show();
            return;
        }
        // 检查评论内容
        int type;
        // For a high overall score, a comment is optional: for example, 4.6 stars round to 5 and
        // double to 10, which passes the threshold of 9. An empty comment is then replaced by a
        // default string and type 0 skips the server content check.
        if (UtilRegistry.getParseUtil().parseInt(mDealCommentVo.getNpsScore(), 0) >= 9) {
            type = 1;
            // type 1 means the content is user text that must go through the content check before
            // the upload.
            if (UtilRegistry.getStringUtil().isEmpty(mDealCommentVo.getContent(), false)) {
                mDealCommentVo.setContent(AppHelper.getString4(R.string.aa8));
                type = 0;
            }
        } else {
            type = 1;
            // Below 9, for example 3 stars giving 6, the comment must be at least 5 characters, or
            // a toast is shown and nothing is sent.
            if (mDealCommentVo.getContent() == null || mDealCommentVo.getContent().length() < 5) {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.zb), ToastStyle.NORMAL).show();
                return;
            }
        }
        // 检查星星评分
        if (mDealCommentVo.getStarScore() != null) {
            // Every dimension must be rated; a single "0" blocks submission. This runs only when a
            // star score map exists.
            for (String value : mDealCommentVo.getStarScore().values()) {
                if ("0".equals(value)) {
                    Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.zc), ToastStyle.NORMAL).show();
                    return;
                }
            }
        }
        // Busy is set only after all checks pass, and every later path either clears it on failure
        // or leaves it until the comment event returns.
        setOnBusy(true);
        // 检查通过
        if (type == 0) {
            uploadMedia();
        } else {
            // Builds the content check request; its "content" parameter is set below either by the
            // hook's replacement request or by adding it to the request entity.
            CheckContentRequest checkContentRequest = HttpRequestBuilder
                    .create()
                    .createDefiner(CheckContentRequest.class);
            // 设置待检查的评价内容
            String content = mDealCommentVo.getContent();
            // When the hook handles this call, its returned request object replaces the one just
            // built; otherwise the content is added only if the entity exists.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content}, checkContentRequest, CheckContentRequest.changeQuickRedirect, false, 27258, new Class[]{String.class}, CheckContentRequest.class);
            if (proxyResult.isSupported) {
                checkContentRequest = (CheckContentRequest) proxyResult.result;
            } else {
                HttpRequestBuilder entity = checkContentRequest.entity;
                if (entity != null) {
                    entity.addParam("content", content);
                }
            }
            // The request is tied to the fragment's cancellable, and each callback also checks
            // hasCancelCallback, so replies after teardown do nothing.
            checkContentRequest.send(getCancellable(), new IReqWithEntityCaller<BannedVo>() {
                        @Override
                        public void onSuccess(BannedVo content, RequestTask requestTask) {
                            if (PatchProxy.proxy(new Object[]{content, requestTask}, this, changeQuickRedirect, false, 12989, new Class[]{BannedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (hasCancelCallback()) {
                                return;
                            }
                            // A null body is treated as a pass, so the upload starts.
                            if (content == null) {
                                uploadMedia();
                                return;
                            }
                            // The top tip is shown only when the response carries tip text, and
                            // hidden otherwise, so a pass after an earlier failure clears it.
                            if (tipTop != null) {
                                tipTop.setVisibility(UtilRegistry.getStringUtil().isEmpty(content.getTip(), false) ? View.GONE : View.VISIBLE);
                            }
                            if (etComment != null && mDealCommentVo != null) {
                                // Flagged words are highlighted in the box; this setText also
                                // re-runs the text watcher, which stores the plain trimmed string
                                // back into the content.
                                if (!ListUtils.isEmpty(content.getWordsStr())) {
                                    etComment.setText(TextSpanUtils.highlightKeywords(mDealCommentVo.getContent(), content.getWordsStr(), AppHelper.getColor2(R.color.ao)));
                                }
                            }
                            // A failed check clears busy and leaves the highlighted text for the
                            // user to edit; only a pass continues to the media upload.
                            if (content.isPass()) {
                                uploadMedia();
                            } else {
                                setOnBusy(false);
                            }
                        }

                        @Override
                        public void onError(ReqError error, RequestTask requestTask) {
                            if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 12991, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Both failure callbacks clear busy so the user can retry; onFail
                            // shows the server's message when one is present and a fixed
                            // server-error toast otherwise.
                            if (hasCancelCallback()) {
                                return;
                            }
                            setOnBusy(false);
                            Toaster.makeWithStyle("服务端错误，请稍后重试", ToastStyle.NORMAL).show();
                        }

                        @Override
                        public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                            if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 12990, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (hasCancelCallback()) {
                                return;
                            }
                            setOnBusy(false);
                            if (httpResponse == null || UtilRegistry.getStringUtil().isEmpty(httpResponse.respMsg, false)) {
                                Toaster.makeWithStyle("服务端错误，请稍后重试", ToastStyle.NORMAL).show();
                                return;
                            }
                            Toaster.makeWithStyle(httpResponse.respMsg, ToastStyle.NORMAL).show();
                        }
                    });
        }
    }

    /**
     * 汇总评分
     */
    private void collectStarBarScore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Writes the current star ratings into mDealCommentVo; both checkBeforeSubmit and
        // checkChanged call it first so they read current values.
        if (mDealCommentVo == null) {
            return;
        }
        if (sbEvaluationScore != null) {
            // The overall rating is rounded to whole stars and doubled, so 0 to 5 stars map to 0
            // to 10; for example, 3.4 becomes 3 and then "6".
            mDealCommentVo.setNpsScore(String.valueOf(Math.round(sbEvaluationScore.getStarRating()) * 2));
        }
        if (listStarScore != null) {
            for (StarBarView view : listStarScore) {
                // Dimension ratings are rounded but not doubled, and are stored under the key held
                // in each bar's tag; bars without a String tag are skipped.
                if (view != null && view.getTag() instanceof String) {
                    mDealCommentVo.addStarScore(
                            (String) view.getTag(),
                            String.valueOf(Math.round(view.getStarRating())));
                }
            }
        }
    }

    /**
     * Finds all views in the inflated root; bindView depends on these fields and runs right after
     * this in onCreateView.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12969, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        imgHeadBack = view.findViewById(R.id.cca);
        tvHeadTitle = view.findViewById(R.id.cc_);
        tvHeadCommit = view.findViewById(R.id.ezh);
        tipTop = view.findViewById(R.id.fmx);
        sdvBook = view.findViewById(R.id.dmm);
        tvBook = view.findViewById(R.id.ep8);
        tvEvalutionTitle = view.findViewById(R.id.ewi);
        sbEvaluationScore = view.findViewById(R.id.e78);
        etComment = view.findViewById(R.id.ajb);
        tvWordsCount = view.findViewById(R.id.fnr);
        layoutAddMedia = view.findViewById(R.id.bvu);
        layoutScore = view.findViewById(R.id.c0d);
        tvScoreTitle = view.findViewById(R.id.ff9);
    }

    /**
     * Builds the fragment from intent extras, setting the order, uid, info id and source fields
     * directly and deriving the two source flags.
     */
    public static DealCommentBookFragment newInstance(Intent intent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{intent}, null, changeQuickRedirect, true, 12965, new Class[]{Intent.class}, DealCommentBookFragment.class);
        if (proxy.isSupported) {
            return (DealCommentBookFragment) proxy.result;
        }
        DealCommentBookFragment fragment = new DealCommentBookFragment();
        fragment.mUid = intent.getStringExtra("key_fro_uid");
        fragment.mToUid = intent.getStringExtra("key_fro_touid");
        fragment.mOrderId = intent.getStringExtra("key_fro_orderuid");
        fragment.mInfoId = intent.getStringExtra("key_fro_infouid");
        fragment.mIsFrom = intent.getStringExtra("key_fro_from");
        // When the info id is not a non-empty string extra, it is read again from the same key as
        // a long, so a missing extra ends up as "0".
        if (TextSpanUtils.isNullOrEmptyString(fragment.mInfoId)) {
            fragment.mInfoId = String.valueOf(intent.getLongExtra("key_fro_infouid", 0L));
        }
        // The two source checks are exclusive, since mIsFrom can equal only one of the strings.
        if (!TextSpanUtils.isNullOrEmptyString(fragment.mIsFrom) && fragment.mIsFrom.equals("SingleEvaluationFragment")) {
            fragment.mIsFromSingleEvaluationFragment = true;
        }
        if (!TextSpanUtils.isNullOrEmptyString(fragment.mIsFrom) && fragment.mIsFrom.equals("fromHomePagePopupWindow")) {
            fragment.mIsFromHomePagePopupWindow = true;
        }
        return fragment;
    }

    /**
     * Posts the collected comment as an OrderCommentEvent2 with this fragment as callback; the
     * result comes back in eventCallBackMainThread.
     */
    private void submitComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback()) {
            return;
        }
        // The sender id comes from the current login, while the other ids are the route or intent
        // values stored on the fragment.
        OrderCommentEvent2 event = new OrderCommentEvent2();
        event.uid = mUid;
        event.fromId = LoginInfo.getInstance().getUid();
        event.toUid = mToUid;
        event.orderId = mOrderId;
        event.infoId = mInfoId;
        event.picUrl = mDealCommentVo.getPicUrl();
        event.videos = mDealCommentVo.getVideosJson();
        event.content = mDealCommentVo.getContent();
        event.npsScore = mDealCommentVo.getNpsScore();
        event.extraParams = mDealCommentVo.getStarScore();
        // fromPop stays unset unless the page came from the home page popup window.
        if (mIsFromHomePagePopupWindow) {
            event.fromPop = "1";
        }
        // Uses the fragment's request queue for the event, so its requests follow this fragment's
        // queue.
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    /**
     * Starts the upload through the media child fragment; its listener later calls
     * uploadMediaFinish, so this is the step that leads to submission.
     */
    private void uploadMedia() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If the media fragment was never attached, this does nothing and no comment is posted.
        if (mFragmentMedia != null) {
            mFragmentMedia.submit();
        }
    }

    /**
     * Turns the uploaded media into the comment's video list and pipe-separated image URLs, then
     * always calls submitComment.
     */
    private void uploadMediaFinish(@Nullable ArrayList<PublishSelectedMediaVo> publishedMedias) {
        if (PatchProxy.proxy(new Object[]{publishedMedias}, this, changeQuickRedirect, false, 12976, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null result clears both picUrl and videos, so a text-only comment is
        // submitted.
        if (!ListUtils.isEmpty(publishedMedias)) {
            ArrayList<AddVideoInfoVo> addVideoInfoVos = new ArrayList<>();
            String result = "";
            for (int i = 0; i < publishedMedias.size(); i++) {
                PublishSelectedMediaVo selectedMediaVo = ListUtils.getItem(publishedMedias, i);
                if (selectedMediaVo != null) {
                    // Media type 1 is handled as a video and copied field by field into an
                    // AddVideoInfoVo.
                    if (1 == selectedMediaVo.getMediaType() && selectedMediaVo.getVideoVo() != null) {
                        VideoVo vo = selectedMediaVo.getVideoVo();
                        AddVideoInfoVo infoVo = new AddVideoInfoVo();
                        infoVo.setPicUrl(vo.getPicUrl());
                        infoVo.setVideoUrl(vo.getVideoUrl());
                        infoVo.setPicmd5(vo.getPicmd5());
                        infoVo.setVideomd5(vo.getVideomd5());
                        infoVo.setVideoSize(vo.getVideoSize());
                        infoVo.setRecordTime(vo.getRecordTime());
                        addVideoInfoVos.add(infoVo);
                    }
                    // Media type 2 is an image; its uploaded URL is appended with "|" between
                    // entries, so two images "a" and "b" give "a|b".
                    if (2 == selectedMediaVo.getMediaType() && selectedMediaVo.getImageUploadEntity() != null) {
                        PublishImageUploadEntity imageUploadEntity = selectedMediaVo.getImageUploadEntity();
                        if (imageUploadEntity != null) {
                            if (result.length() > 0) {
                                result = result + "|";
                            }
                            result = result + imageUploadEntity.uploadUrl;
                        }
                    }
                }
            }
            if (mDealCommentVo != null) {
                mDealCommentVo.setPicUrl(result);
                mDealCommentVo.setVideos(addVideoInfoVos);
            }
        } else {
            if (mDealCommentVo != null) {
                mDealCommentVo.setPicUrl(null);
                mDealCommentVo.setVideos(null);
            }
        }
        // Runs whether or not any media was uploaded, once picUrl and videos reflect the upload
        // result.
        submitComment();
    }

    /**
     * Handles back: if the user has entered anything (any score, non-blank text, a picture or a
     * video), it asks for confirmation; otherwise it finishes the activity at once.
     */
    public void checkChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mDealCommentVo == null) {
            return;
        }
        // aggregate and check changed
        collectStarBarScore();
        // isChecked becomes true as soon as any kind of input is found; the checks only ever set
        // it, never reset it.
        boolean isChecked = false;
        // 检查整数评分
        if (!"0".equals(mDealCommentVo.getNpsScore())) {
            isChecked = true;
        } else if (mDealCommentVo.getStarScore() != null) {
            // 检查星星评分
            for (String value : mDealCommentVo.getStarScore().values()) {
                if (!"0".equals(value)) {
                    isChecked = true;
                    break;
                }
            }
        }
        // 检查评论内容
        if (!TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getContent()) && !TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getContent().trim())) {
            isChecked = true;
        }
        // 检查已选媒体文件
        if (!TextSpanUtils.isNullOrEmptyString(mDealCommentVo.getPicUrl()) || !ListUtils.isEmpty(mDealCommentVo.getVideos())) {
            isChecked = true;
        }
        // Shows a two-button dialog built from string resources; dismissing it without the finish
        // result leaves the user on the form.
        if (isChecked) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder builder = new ArgsBuilder();
            builder.title = AppHelper.getString4(R.string.z_);
            builder.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.tc)};
            launcher.params = builder;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(final DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 12988, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only result code 1002 finishes the activity; every other code keeps the form
                    // open.
                    if (result.code == 1002) {
                        if (getActivity() != null && isAdded()) {
                            getActivity().finish();
                        }
                    }
                }
            };
            launcher.show(getFragmentManager());
        } else {
            // Finishing is guarded so it does nothing when the fragment is already detached.
            if (getActivity() != null && isAdded()) {
                getActivity().finish();
            }
        }
    }

    /**
     * Intentionally left empty; all handling is in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    /**
     * Ends the submit flow: it clears busy, announces success and navigates, or shows the error.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12978, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the comment event is handled; any other callback event is ignored.
        if (event instanceof OrderCommentEvent2) {
            setOnBusy(false);

            OrderCommentEvent2 orderCommentEvent = (OrderCommentEvent2) event;
            // A non-empty evaluationId marks success. Callers opened from SingleEvaluationFragment,
            // or with no activity, get the id through a TextHolder event instead of a jump to the
            // evaluation detail page.
            if (!TextSpanUtils.isNullOrEmptyString(orderCommentEvent.evaluationId)) {
                EventProxy.postEvent(new OrderEvent(orderCommentEvent.orderId, String.valueOf(orderCommentEvent.infoId)));
                if (mIsFromSingleEvaluationFragment || getActivity() == null) {
                    EventProxy.postEvent(new TextHolder(orderCommentEvent.evaluationId));
                } else {
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("evaluateDetail")
                            .setAction("jump")
                            .putParam("orderId", orderCommentEvent.orderId)
                            .putParam("toUid", mToUid)
                            .putParam("eveluationId", orderCommentEvent.evaluationId)
                            .navigate(getActivity());
                }
            }
            // Toast priority is server text, then the default success text when an evaluation id
            // exists, then the error message, then a generic failure toast; both error branches
            // return before the activity is finished.
            if (!TextSpanUtils.isNullOrEmptyString(orderCommentEvent.text)) {
                Toaster.makeWithStyle(orderCommentEvent.text, ToastStyle.SUCCESS).showNow();
            } else if (!TextSpanUtils.isNullOrEmptyString(orderCommentEvent.evaluationId)) {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.jl), ToastStyle.SUCCESS).showNow();
            } else if (!TextSpanUtils.isNullOrEmptyString(orderCommentEvent.errMsg)) {
                Toaster.makeWithStyle(orderCommentEvent.errMsg, ToastStyle.NORMAL).show();
                TextSpanUtils.isNullOrEmptyString(orderCommentEvent.videos);
                return;
            } else {
                TextSpanUtils.isNullOrEmptyString(orderCommentEvent.videos);
                Toaster.makeWithStyle(AppHelper.getString4(R.string.bi0), ToastStyle.FAIL).show();
                return;
            }
            // The activity finishes only when an evaluationId came back.
            if (orderCommentEvent.evaluationId != null) {
                if (isAdded() && getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Hides the soft keyboard on entry and computes isSeller; the page trace is sent only on first
     * creation, not when the fragment is restored.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12966, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // getUid is dereferenced directly, so this assumes a logged-in user with a non-null uid.
        isSeller = LoginInfo.getInstance().getUid().equals(mUid);
        if (savedInstanceState == null) {
            LegoUtils2.sendPageTrace("pageBookEvaluation", "evaluationShow");
        }
    }

    /**
     * Reads the input params from the arguments before inflating, because bindView needs them to
     * wire the form.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12967, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        if (getArguments() != null) {
            mInputParams = getArguments().getParcelable(KEY_INPUT_PARAMS);
        }
        View root = inflater.inflate(R.layout.y3, container, false);
        // initView must run before bindView, because bindView reads the view fields that initView
        // sets.
        initView(root);
        bindView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    /**
     * Clears the star list so it no longer holds bars from the destroyed view; bindView rebuilds
     * it on the next view.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12968, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        if (listStarScore != null) {
            listStarScore.clear();
        }
    }

    /**
     * Wraps super.onResume in the monitoring session's begin and end calls.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12964, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Wraps super.onStart in the monitoring session's begin and end calls.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12963, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
