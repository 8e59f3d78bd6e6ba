/*
 * Keeps the form's "brand new" toggle in step with the shared submit object. A user toggle is
 * stored through setIsNewLabel as 1 or 0. Each refresh in onVoUpdated re-reads that flag, the
 * worth-based layout state and the unused-product tip, taken from the first service of the
 * suggested-price data. needRefresh picks the changes this presenter reacts to. changeType is kept
 * between refreshes, so the tip call knows whether the last relevant change was a category change.
 * The lifecycle callbacks do nothing.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishIsNewContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;

import java.lang.ref.WeakReference;

/**
 * <p>是否全新
 *
 */
public class PublishIsNewPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription>
        implements PublishIsNewContract.Presenter {

    /**依附在页面上的引用，在使用之前需要判空**/
    private WeakReference<BaseActivity> activityWeakReference;
    /** 是否全新 */
    private PublishIsNewContract.View view;
    /** 1：分类变更，2：参数或价格变更 */
    private int changeType = 0;


    /**
     * 使用依附页面｜构造器
     *
     * @param baseActivity          依附在页面上的引用  不可以传空
     * @param publishIsNewView 是否全新view  不可以传空
     */
    public PublishIsNewPresenter(BaseActivity baseActivity, PublishIsNewContract.View publishIsNewView) {
        this.activityWeakReference = new WeakReference<>(baseActivity);
        this.view = publishIsNewView;
    }

    /**
     * 在使用另外一个对象前，请先检查{@link #activityWeakReference}是否存在
     *
     * @return 当前activity的引用，如果不存在将会返回null，否则返回对应的引用
     */
    private BaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    @Override
    protected boolean needRefresh(PsActionDescription psActionDescription) {
        // Returns true only for a non-null description that flags a change of goods value status,
        // service, category, param or price; a null description gives false.
        return psActionDescription != null && (psActionDescription.isChangeGoodValueStatus() ||
                psActionDescription.isChangeService() ||
                psActionDescription.isChangeCategory() ||
                psActionDescription.isChangeParam() ||
                psActionDescription.isChangePrice());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    protected void onVoUpdated(PsActionDescription psActionDescription) {

        // With no view or no shared object there is nothing to read or draw, so the refresh stops
        // before any view call.
        if(view == null || getObservableVo() == null){
            return;
        }

        // The stored label is an int, and only 1 counts as new, so 0 or any other value shows "not
        // new".
        view.displayIsNew2View(getObservableVo().getIsNewLabel() == 1);
        view.updateLayoutDisplayStatus(getObservableVo().isGoodWorth());

        PublishServiceAndSuggestPriceVo suggestPriceVo =  getObservableVo().getServiceAndSuggestPriceVo();

        // changeType is a field, so it keeps its last value when neither flag is set. Example: a
        // category change sets 1, a later price change sets 2, and a refresh with neither flag
        // leaves 2. If category and param change together, the second check runs last, so the
        // result is 2.
        if(psActionDescription != null){
            if(psActionDescription.isChangeCategory()){
                changeType = 1;
            }
            if(psActionDescription.isChangeParam() ||
                    psActionDescription.isChangePrice()
                    ){
                changeType = 2;
            }
        }
        // The tip comes from the first service only. It is null when the suggested-price data, its
        // service list or that first entry is missing; the second argument is true only while
        // changeType is 1.
        view.updateUnusedProductTip(suggestPriceVo != null && !ListUtils.isEmpty(suggestPriceVo.getServices()) && suggestPriceVo.getServices().get(0) != null ?
                suggestPriceVo.getServices().get(0).getUnusedProductTip() : null,changeType == 1);
    }

    @Override
    public void setIsNewLabel(boolean isNew) {

        if(getObservableVo() != null){
            // Stores the toggle as 1 or 0, matching the == 1 test in onVoUpdated; the view is
            // updated even when there is no shared object.
            getObservableVo().setIsNewLabel(isNew?1:0);
        }
        view.displayIsNew2View(isNew);
    }
}
