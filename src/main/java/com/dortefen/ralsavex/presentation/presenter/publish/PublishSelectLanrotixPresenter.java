/*
 * Drives the lanrotix picker on the publish page. When the observed submit VO updates and the
 * section is not hidden, it posts a GetLanrotixForPublishEvent with itself as the callback. The
 * response arrives in eventCallBackMainThread, which does several things: it stores the list,
 * toggles the view, prepends a "don't synchronize" entry, shows the name matching the VO's groupId
 * and broadcasts whether any lanrotix exists. showSelectLanrotixDialog offers that stored list and
 * writes the user's pick back into groupId, so it does nothing until a non-empty response has
 * arrived.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.publish.GetLanrotixForPublishEvent;
import com.dortefen.ralsavex.event.publish.PublishExistCoteriesEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishSelectLanrotixContract;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.view.dialog.module.PublishSelectLanrotixModule;
import com.dortefen.ralsavex.vo.publish.LanrotixVo;
import com.dortefen.ralsavex.vo.publish.PublishLanrotixInfoVo;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lets the user pick a lanrotix for the item being published and writes the chosen lanrotix ID into
 * the submit VO's groupId.
 */
public class PublishSelectLanrotixPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription> implements IEventCallBack, PublishSelectLanrotixContract.Presenter {

    /**
     * “不同步到圈子”选项的圈子ID
     */
    public static final String DONT_SYNCHRONIZE_LANROTIX = "-111";

    /**
     * Held weakly so the presenter does not keep the activity alive; getActivity returns null once
     * it is collected, and each request or dialog checks for that first.
     */
    private WeakReference<TempBaseActivity> activityWeakReference;
    private PublishSelectLanrotixContract.View view;
    /**
     * The list from the last non-null response, with the "don't synchronize" entry at index 0 once
     * inserted; the dialog shows this same list, so that entry can be picked too.
     */
    private List<LanrotixVo> lanrotixVos;
    /**
     * Set during each response: true when some listed entry's ID equals the VO's groupId.
     */
    private boolean isMateCoteries;

    public PublishSelectLanrotixPresenter(TempBaseActivity activity, PublishSelectLanrotixContract.View view) {
        this.activityWeakReference = new WeakReference<>(activity);
        this.view = view;
    }

    @Override
    protected void onVoUpdated(PsActionDescription description) {
        // The request is skipped when there is no VO, when isHideLanrotix says the section is
        // hidden, when the activity is gone or when the user is not logged in; the view and
        // lanrotixVos are then left unchanged.
        if (getObservableVo() != null && !isHideLanrotix(getObservableVo()) && getActivity() != null && PublishUtil.isLogin()) {
            GetLanrotixForPublishEvent event = new GetLanrotixForPublishEvent();
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    @Override
    protected boolean needRefresh(PsActionDescription description) {
        return false;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Only GetLanrotixForPublishEvent responses are handled; any other event is ignored.
        if (event instanceof GetLanrotixForPublishEvent) {
            dealLanrotixForPublishEvent((GetLanrotixForPublishEvent) event);
        }
    }

    private void dealLanrotixForPublishEvent(GetLanrotixForPublishEvent event) {
        PublishLanrotixInfoVo data = (PublishLanrotixInfoVo) event.getData();
        if (data != null) {
            // A null response leaves lanrotixVos as it was, so the previous list stays in use.
            lanrotixVos = data.getCoteries();
        }
        if (view != null) {
            // Computed from lanrotixVos rather than from data, so with a null response the
            // visibility follows the list kept from before.
            boolean existCoteries = !ListUtils.isEmpty(lanrotixVos);
            view.showSelectLanrotixLayout(existCoteries);
            if (existCoteries && getObservableVo() != null) {
                LanrotixVo dontSynchronizeLanrotixVo = new LanrotixVo();
                dontSynchronizeLanrotixVo.setLanrotixName(AppUtils.getString(R.string.dont_synchronize_lanrotix));
                dontSynchronizeLanrotixVo.setLanrotixId(DONT_SYNCHRONIZE_LANROTIX);
                // The entry is prepended only when this response supplied the list, so a list kept
                // from an earlier response is not given it again.
                if (data != null) {
                    lanrotixVos.add(0, dontSynchronizeLanrotixVo);
                }
                isMateCoteries = false;
                // The first entry whose ID equals groupId wins; a groupId of "-111" matches the
                // prepended entry, so the view shows the dont_synchronize_lanrotix text.
                // isMateCoteries is reset before the scan so a match from an earlier response does
                // not carry over.
                for (LanrotixVo vo : lanrotixVos) {
                    if (vo != null && StringUtils.isEqual(vo.getLanrotixId(), getObservableVo().getGroupId())) {
                        view.displaySelectedLanrotix(vo.getLanrotixName());
                        isMateCoteries = true;
                        break;
                    }
                }
                if (!isMateCoteries && getObservableVo() != null) {
                    // A groupId that matches no listed lanrotix is cleared, so an ID outside the
                    // offered choices is not kept on the submit VO.
                    getObservableVo().setGroupId("");
                }
            }
            // Posted whenever the view is present, including when the list is empty, so listeners
            // also learn when there are no lanrotixes.
            PublishExistCoteriesEvent existCoteriesEvent = new PublishExistCoteriesEvent();
            existCoteriesEvent.setExistCoteries(existCoteries);
            EventProxy.post(existCoteriesEvent);
        }
    }

    private TempBaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    /**
     * && binds tighter than ||, so the section is hidden when infoId and groupId are both
     * non-empty, or when publishType is 100 or 200. Example: infoId "5", groupId "" and type 0
     * give false, so the list is requested.
     */
    private boolean isHideLanrotix(PublishSubmitVo observableVo) {
        int publishType = observableVo.getPublishType();
        return !StringUtils.isEmpty(observableVo.getInfoId()) && !StringUtils.isEmpty(observableVo.getGroupId()) || publishType == 100 || publishType == 200;
    }

    /**
     * Does nothing before a non-empty list has been received or once the activity is gone. The
     * dialog gets the stored list and the current groupId as the preselected ID, and closes when
     * its background is touched.
     */
    public void showSelectLanrotixDialog() {
        if (!ListUtils.isEmpty(lanrotixVos) && getActivity() != null) {
            DialogCommand.getInstance().setDialogType("publishSelectLanrotixModule")
                    .setParam(new DialogParam<PublishSelectLanrotixModule.PublishSelectLanrotix>()
                            .setDataResource(new PublishSelectLanrotixModule.PublishSelectLanrotix()
                                    .setCoteries(lanrotixVos)
                                    .setSelectedLanrotixId(getObservableVo() == null ? "" : getObservableVo().getGroupId())
                            )
                    )
                    .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true).setPosition(1))
                    .setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity callbackEvent) {
                            super.callback(callbackEvent);
                            // A callback with no data leaves groupId and the view untouched;
                            // otherwise the picked entry's ID, which may be "-111", replaces
                            // groupId and its name is displayed.
                            if (callbackEvent != null && callbackEvent.getData() != null) {
                                LanrotixVo selectedLanrotix = (LanrotixVo) callbackEvent.getData();
                                if (getObservableVo() != null) {
                                    getObservableVo().setGroupId(selectedLanrotix.getLanrotixId());
                                }
                                view.displaySelectedLanrotix(selectedLanrotix == null ? "" : selectedLanrotix.getLanrotixName());
                                PublishLegoTrace.trace("pageNewPublish", "selectedLanrotix");
                            }
                        }
                    })
                    .show(getActivity().getSupportFragmentManager());
        }
    }

}
