/*
 * Presenter for the publish screen's privacy switches: the service-hotline option and the
 * visibility to non-friends. It writes both choices into the shared PublishSubmitVo as 0/1 flags.
 * onVoUpdated redraws the view from the vo and from the static config wording. The setters change
 * the vo and the view together so the two stay in step.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishSupFriendShipContract;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.PrivateSettingWordingVo;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;

import java.lang.ref.WeakReference;

public class PublishSupFriendShipPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription> implements PublishSupFriendShipContract.Presenter {
    /**
     * Held weakly so the presenter does not keep the activity alive; getActivity returns null once
     * it is gone.
     */
    private WeakReference<BaseActivity> activityWeakReference;
    private PublishSupFriendShipContract.View view;
    private static final String TAG = "PublishSupFriendShipPresenter";


    public PublishSupFriendShipPresenter(BaseActivity activity, PublishSupFriendShipContract.View iView) {
        this.activityWeakReference = new WeakReference<BaseActivity>(activity);
        this.view = iView;
    }

    private BaseActivity getActivity() {
        return this.activityWeakReference == null ? null : this.activityWeakReference.get();
    }

    @Override
    protected boolean needRefresh(PsActionDescription actionDescription) {
        // Redraws only for changes to the good-value status or the setting tip; null yields false.
        if (actionDescription != null && (actionDescription.isChangeGoodValueStatus() || actionDescription.isChangeSettingTip())) {
            return true;
        }
        return false;
    }

    @Override
    protected void onVoUpdated(PsActionDescription actionDescription) {
        if (this.getObservableVo() == null) {
            return;
        }
        // 设置拨打服务热线
        PublishServiceAndSuggestPriceVo callPhone = this.getObservableVo().getServiceAndSuggestPriceVo();
        // Without service data, the view gets a null wording and the switch state is left
        // unchanged.
        if (callPhone != null) {
            PrivateSettingWordingVo callPhoneWord = callPhone.getCallPhoneSetting();
            this.view.setCallPhone2View(callPhoneWord);
            this.view.updateCallPhoneViewStatus(this.getObservableVo().getAllowMobile() == 1);
        } else {
            this.view.setCallPhone2View(null);
        }

        // 显示详情说明
        this.getDialogSettingText();

        // 设置非朋友展示
        this.view.displaySupFriendStatus2View(!(this.getObservableVo().getIsBlock() == 1));
    }

    /**
     * 设置是否允许拨打服务热线的开关
     */
    public void setCallPhoneStatus(boolean status) {
        // true stores 1 and false stores 0, matching the comparison with 1 in onVoUpdated.
        this.getObservableVo().setAllowMobile(status ? 1 : 0);
        this.view.updateCallPhoneViewStatus(status);
    }

    /**
     * 设置非朋友的开关
     */
    @Override
    public void setSupFriendShipStatus(boolean status) {
        this.setSupFriendStatus2Vo(status);
    }

    /**
     * 展示彈層的内容
     */
    private void getDialogSettingText() {
        // Falls back to a null wording when no static config is loaded.
        if(StaticConfigDataUtils.getInstance().getStaticConfigVo() != null){
            PrivateSettingWordingVo privateSettingWordingVo = StaticConfigDataUtils.getInstance().getStaticConfigVo().getPubPrivateSettingWording();
            this.view.setFriendSettingWord2View(privateSettingWordingVo);
        }else{
            this.view.setFriendSettingWord2View(null);
        }
    }

    public void setSupFriendStatus2Vo(boolean status) {
        // Inverse mapping: allowing non-friends (true) stores isBlock 0, refusing stores 1.
        this.getObservableVo().setIsBlock(status ? 0 : 1);
        this.view.displaySupFriendStatus2View(status);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}
