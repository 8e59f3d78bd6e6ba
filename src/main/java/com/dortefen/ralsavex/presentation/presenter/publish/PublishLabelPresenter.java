/*
 * Shows the goods labels a user can pick on the publish form and writes the choice back. Both the
 * full set (getAllLabel) and the current choice (getLabel) live on the shared submit object as
 * "|"-separated strings. onVoUpdated splits them into arrays for the view, and setSelectLabel2Vo
 * joins the view's list back with the same separator. The label area is shown only when labels
 * exist and the goods are marked worth; refreshes react only to category and value-status changes.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.text.TextUtils;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishLabelContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * <p>发布商品标签显示、处理
 *
 */
public class PublishLabelPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription>
        implements PublishLabelContract.Presenter {

    private static final String TAG = "PublishLabelPresenter";
    /**依附在页面上的引用，在使用之前需要判空**/
    private WeakReference<BaseActivity> activityWeakReference;
    /** 发布商品标签应用实现view */
    private PublishLabelContract.View view;


    /**
     * 使用依附页面｜构造器
     *
     * @param baseActivity          依附在页面上的引用  不可以传空
     * @param publishLabelView 发布商品标签应用实现view  不可以传空
     */
    public PublishLabelPresenter(BaseActivity baseActivity, PublishLabelContract.View publishLabelView) {
        this.activityWeakReference = new WeakReference<>(baseActivity);
        this.view = publishLabelView;
    }

    /**
     * 在使用另外一个对象前，请先检查{@link #activityWeakReference}是否存在
     *
     * @return 当前activity的引用，如果不存在将会返回null，否则返回对应的引用
     */
    private BaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    /**
     * 将字符串按一定的分割符，转换成数组
     */
    private String[] stringToArray(String str, String splitMark) {
        // Null or empty input returns null rather than an empty array, so the view can be handed
        // null. Example: "a|b" with "\\|" gives {"a", "b"}.
        if (!TextUtils.isEmpty(str)) {
            String[] strArray = str.split(splitMark);
            return strArray;
        }
        return null;
    }

    @Override
    protected boolean needRefresh(PsActionDescription psActionDescription) {
        // True only for a non-null description that flags a category change or a goods value
        // status change.
        return psActionDescription != null && (psActionDescription.isChangeCategory() || psActionDescription.isChangeGoodValueStatus());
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
        if (getObservableVo() != null) {
            if (!StringUtils.isEmpty(getObservableVo().getAllLabel()) && getObservableVo().isGoodWorth()) {
                view.isDisplayLabelView(true);
                String labelStr = getObservableVo().getAllLabel();
                // String.split takes a regex, so the pipe must be escaped. An unescaped "|"
                // matches the empty string and would split "a|b" into "a", "|", "b".
                view.generateLabels(stringToArray(labelStr, "\\|"));
                if (!StringUtils.isEmpty(getObservableVo().getLabel())) {
                    String selectLabelStr = getObservableVo().getLabel();
                    view.setSelectedLabel(stringToArray(selectLabelStr, "\\|"));
                } else {
                    // With no current choice, the stored label is set to "" so it holds a string
                    // rather than whatever empty value it had.
                    getObservableVo().setLabel("");
                }
            } else {
                view.isDisplayLabelView(false);
            }
        }
    }

    @Override
    public void setSelectLabel2Vo(List<String> selectedLabelList) {
        Logger.e(TAG,"setSelectLabel2Vo:"+ListUtils.join(selectedLabelList,"|"));
        // Joins with the same "|" that the refresh splits on, so ["a","b"] is stored as "a|b" and
        // the next refresh reads back the same two labels.
        getObservableVo().setLabel(ListUtils.join(selectedLabelList,"|"));
    }
}
