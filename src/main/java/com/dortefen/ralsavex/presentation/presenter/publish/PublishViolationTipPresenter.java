/*
 * Decides whether the publish page shows a violation tip, and with which word, from change
 * descriptions on the shared PublishSubmitVo. needRefresh reports interest in title, description,
 * violation-word, label-violation and good-value-status changes. onVoUpdated turns the description
 * and the vo's violation words into one or two isDisplayViolation calls.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.text.TextUtils;

import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishViolationTipContract;

import java.lang.ref.WeakReference;

/**
 * 发布 违规提示
 */
public class PublishViolationTipPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription>
        implements PublishViolationTipContract.Presenter {
    private PublishViolationTipContract.View view;
    private WeakReference<BaseActivity> activityWeakReference;

    public PublishViolationTipPresenter(BaseActivity baseActivity, PublishViolationTipContract.View view) {
        this.activityWeakReference = new WeakReference<>(baseActivity);
        this.view = view;
    }

    /**
     * The word check runs before the label check, so when both flags are set the view keeps the
     * label result. An edit to the title or description hides the word tip even when a word is
     * stored; for example, hasViolationWord with changeTitle and word "x" gives false. A
     * good-worth vo never shows the label tip. A missing desc or vo hides the tip, and a
     * description with neither flag leaves the view unchanged.
     */
    @Override
    protected void onVoUpdated(final PsActionDescription desc) {
        if (view != null) {
            if (desc != null && getObservableVo() != null) {
                if (desc.isHasViolationWord()) {
                    if (TextUtils.isEmpty(getObservableVo().getViolationWrod())) {
                        view.isDisplayViolation(false, "");
                    } else {
                        if (desc.isChangeTitle() || desc.isChangeDesc()) {
                            view.isDisplayViolation(false, "");
                        } else {
                            view.isDisplayViolation(true, getObservableVo().getViolationWrod());
                        }
                    }
                }
                if (desc.isLabelViolation()) {
                    if (getObservableVo().isGoodWorth() || TextUtils.isEmpty(getObservableVo().getLabelViolationWord())) {
                        view.isDisplayViolation(false, "");
                    } else {
                        view.isDisplayViolation(true, getObservableVo().getLabelViolationWord());
                    }
                }
            } else {
                view.isDisplayViolation(false, "");
            }
        }
    }

    /**
     * True when any of the five change flags is set; a null description gives false.
     */
    @Override
    protected boolean needRefresh(PsActionDescription desc) {
        return desc != null && (desc.isChangeDesc() || desc.isChangeTitle() || desc.isHasViolationWord() || desc
                .isLabelViolation() || desc.isChangeGoodValueStatus());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    private BaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

}
