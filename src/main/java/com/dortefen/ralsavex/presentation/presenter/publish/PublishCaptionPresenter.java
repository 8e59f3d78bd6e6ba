/*
 * Presenter for the title and description area of the publish page. It observes a PublishSubmitVo
 * and, on refresh or on notifications flagged for violation words or a goods-value status change,
 * removes bracketed segments from the description and writes the cleaned text back. It then pushes
 * title, description, hints and banned-word highlights to the view. Edits from the view go back
 * into the same value object, and some are recorded with PublishLegoTrace.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.text.TextUtils;

import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishCaptionContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PublishCaptionPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription>
        implements PublishCaptionContract.Presenter {

    private static final String TAG = "PublishCaptionPresenter";

    private PublishCaptionContract.View view;
    /**
     * A weak reference keeps the presenter from holding the activity alive.
     */
    private WeakReference<BaseActivity> activityWeakReference;

    /**
     * Static, so a pattern loaded from server config in onVoUpdated changes getDesc for every
     * instance and every static caller. The default matches "[{", one or more characters that are
     * neither '[' nor '{', then "}]".
     */
    private static String regularPattern = "\\[\\{([^\\[\\{])+\\}\\]";

    public PublishCaptionPresenter(BaseActivity activity, PublishCaptionContract.View view) {
        activityWeakReference = new WeakReference<>(activity);
        this.view = view;
    }

    private BaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    /**
     * 去掉描述中匹配 regularPattern 的片段
     */
    public static String getDesc(String desc) {
        if (StringUtils.isEmpty(desc)) {
            return null;
        }

        // Splitting on the pattern and joining the pieces deletes each match: "ab[{xy}]cd" splits
        // into "ab" and "cd" and becomes "abcd". In "[{a[{b}]" the first "[{" is not matched
        // because '[' follows 'a', so the result is "[{a".
        String[] voList = desc.split(regularPattern);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < voList.length; i++) {
            stringBuilder.append(voList[i]);
        }
        return stringBuilder.toString();
    }

    @Override
    protected boolean needRefresh(PsActionDescription description) {
        // A null description, as passed by refresh, is rejected here, but refresh does not consult
        // this method.
        return description != null && (description.isHasViolationWord() || description.isChangeGoodValueStatus());
    }

    @Override
    protected void onVoUpdated(PsActionDescription description) {
        // The server pattern is read before any use of getDesc below, so a configured pattern
        // takes effect on this same update.
        if (!StringUtils.isEmpty(obtainPatternFromServe())) {
            regularPattern = obtainPatternFromServe();
        }

        if (null == view || getObservableVo() == null) {
            return;
        }

        String title = getObservableVo().getTitle();
        String desc = getDesc(getObservableVo().getDesc());

        // The cleaned description is stored back so that later reads, including findBannedWord,
        // see the text without the removed segments.
        getObservableVo().setDesc(desc);

        view.setTitle2View(title);
        view.setDesc2View(desc);
        findBannedWord(getObservableVo().getViolationWordList());

        view.setDescHint2View(getObservableVo().getDescHint());
        view.setTitleHint2View(getObservableVo().getTitleHint());

    }

    private String obtainPatternFromServe() {
        StaticConfigDataUtils staticConfig = StaticConfigDataUtils.getInstance();
        if (null != staticConfig) {
            StaticConfigVo staticConfigVo = staticConfig.getStaticConfigVo();
            return null == staticConfigVo ? null : staticConfigVo.getPostPicsRegular();
        }
        return null;
    }

    @Override
    public void findBannedWord(ArrayList<String> wordList) {
        // The view is not checked here, so calls outside onVoUpdated rely on view being set.
        if (ListUtils.isEmpty(wordList) || getObservableVo() == null) {
            return;
        }
        if (!StringUtils.isEmpty(getObservableVo().getTitle())) {
            view.setViolation2TitleView(getObservableVo().getTitle(), wordList);
        }
        if (!StringUtils.isEmpty(getObservableVo().getDesc())) {
            view.setViolation2DescView(getObservableVo().getDesc(), wordList);
        }
    }

    @Override
    public void setDesc(String desc) {
        if (getObservableVo() != null) {
            // A description edit is traced only when an earlier non-empty description differs from
            // the new one, so filling an empty description is not traced.
            if (!TextUtils.isEmpty(getObservableVo().getDesc()) && !getObservableVo().getDesc().equals(desc)) {
                PublishLegoTrace.trace("pageNewPublish","newPublishDescriptionEdit");
            }
            getObservableVo().setDesc(desc);
        }
    }

    @Override
    public void setTitle(String title) {
        if (getObservableVo() != null) {
            // Unlike setDesc, a title edit is also traced when the previous title was empty, and a
            // null new title counts as different.
            if (TextUtils.isEmpty(getObservableVo().getTitle()) || !getObservableVo().getTitle().equals(title)) {
                PublishLegoTrace.trace("pageNewPublish","newPublishTitleEdit");
            }
            getObservableVo().setTitle(title);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}
