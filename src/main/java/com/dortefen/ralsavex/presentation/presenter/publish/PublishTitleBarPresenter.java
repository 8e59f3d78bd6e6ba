/*
 * Drives the publish page's title bar and its exit flow around a shared PublishSubmitVo. On each
 * vo update it switches the bar by whether a group id is set. A back press runs
 * onBackPressedDispatch, which may first ask for confirmation while a video is uploading or
 * failed. It then runs hasDraftBackPressDispatch, which either hands the goods to PublishUtil for
 * draft handling or posts a delete event for the stored draft id, and then finishes the activity.
 * The save-draft menu instead finishes the activity and then saves on a background thread or
 * clears the draft.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.PublishInfo;
import com.dortefen.ralsavex.dao.PublishInfoDao;
import com.dortefen.ralsavex.event.myself.DraftDeleteEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishTitleBarContract;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;
import app.router.RouteHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 发布 标题栏
 */
public class PublishTitleBarPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription>
        implements PublishTitleBarContract.Presenter{
    private PublishTitleBarContract.View view;
    /**
     * Held weakly so this presenter does not keep a closed activity reachable; get() returns null
     * once the activity has been collected, and getActivity passes that null on.
     */
    private WeakReference<BaseActivity> activityWeakReference;

    public PublishTitleBarPresenter(BaseActivity baseActivity, PublishTitleBarContract.View view){
        this.activityWeakReference = new WeakReference<>(baseActivity);
        this.view = view;
    }

    /**
     * Passes true to changeTitleBar only when the vo's group id is non-empty; for example, a group
     * id "" gives changeTitleBar(false). Nothing happens while the vo is null.
     */
    @Override
    protected void onVoUpdated(final PsActionDescription desc) {
        if(getObservableVo() != null){
            view.changeTitleBar(!StringUtils.isEmpty(getObservableVo().getGroupId()));
        }
    }

    /**
     * Returns false for every description, whatever flags it carries.
     */
    @Override
    protected boolean needRefresh(PsActionDescription desc) {
       return false;
    }

    /**
     * A page with an info id finishes at once, with no menu and no draft handling. Otherwise a
     * two-item bottom menu offers saving or discarding, and both items finish the activity before
     * the save or clear runs.
     */
    @Override
    public void showSaveDraftDialog() {
        if (getActivity() != null) {
            if(!StringUtils.isEmpty(getObservableVo().getInfoId())){
                getActivity().finish();
            } else {
                MenuFactory.showBottomSingleSelectMenu(getActivity().getSupportFragmentManager(), new
                        String[]{AppUtils.getString(R.string
                        .save_to_draft), AppUtils.getString(R.string.no_save_to_draft)}, new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity, int state) {

                    }

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity) {
                        // Positions follow the string array order: 0 is the save label and 1 the
                        // no-save label. Any other position does nothing.
                        switch (menuCallbackEntity.getPosition()) {
                            case 0:
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                                // saveAndExit reads only the vo, the app context and the login
                                // info, not the activity, so calling it after finish still works.
                                saveAndExit();
                                break;
                            case 1:
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                                // Discarding calls FileUtil.clearDraft; no database row is written
                                // on this path.
                                FileUtil.clearDraft();
                                break;
                        }
                    }
                });
            }
        }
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

    /**
     * Returns null when no reference was set or the activity has been collected, so callers that
     * use the result check it first.
     */
    private BaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    /**
     * Routes to the core waitSoldList page. The groupId extra is the vo's group id only when the
     * publish type equals 100, and otherwise an empty string; for example, type 100 with group
     * "g1" sends "g1".
     */
    public void jumpWaitSoldList() {
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("waitSoldList").setAction("jump").putString("groupId",
                getObservableVo().getPublishType() == 100 ? getObservableVo().getGroupId() : "").navigate(getActivity());
    }

    /**
     * 保存数据，退出
     */
    private void saveAndExit() {
        // The database work runs on a new thread so it stays off the main thread. Nothing waits
        // for it, and a missing vo, session or dao ends it without writing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (getObservableVo() != null) {
                    DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                    if (daoSession != null) {
                        PublishInfoDao publishInfoDao = daoSession.getPublishInfoDao();
                        if (publishInfoDao != null) {
                            // The current user's old rows are cleared first so that user keeps at
                            // most one draft. If conversion returns null or the insert throws, that
                            // user is left without a draft.
                            publishInfoDao.deleteDraftsOf(LoginInfo.getInstance().getUid());
                            PublishInfo info = FileUtil.saveGoodsToDraft(getObservableVo().getGoodsVo());
                            if (info != null) {
                                try {
                                    publishInfoDao.insert(info);
                                } catch (Exception e) {
                                    // An insert failure is only logged at debug level, and then
                                    // the thread ends.
                                    Logger.d("testzds", "save data error");
                                }
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Entry point for back presses. isDraftDispatch is only passed through to
     * PublishUtil.dealBackPressedDispatch, and PublishUtil.obtainMedia2GoodsVo runs on every press
     * before the dialog decision.
     */
    public void  onBackPressedDispatch(boolean isDraftDispatch){
        PublishUtil.obtainMedia2GoodsVo(getObservableVo());

        if(getObservableVo() != null ){
            VideoVo videoVo = getObservableVo().getVideoVo();
            // The dialog appears only while the activity is alive and the video is uploading or
            // its upload failed. In every other case, including a missing activity, the exit path
            // runs at once.
            if(getActivity() != null && videoVo != null && (videoVo.isUploadFail() || videoVo.isUploading())){
                DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType").setParam(new DialogParam<String>()
                        .setTitle("还有视频和图片未上传成功哦！退出后将无法保存。").setBtnText(new String[]{"确认退出", "再等等"}))
                        .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true)
                                .setPosition(0))
                        .setCallback(new DialogCallBack() {
                            @Override
                            public void callback(DialogCallBackEntity callBackEntity) {
                                // Only callback position 1001 continues to the exit path; any
                                // other position leaves the page open.
                                switch (callBackEntity.getPosition()) {
                                    case 1001:
                                        hasDraftBackPressDispatch(isDraftDispatch);
                                        break;
                                }
                            }
                        }).show(getActivity().getSupportFragmentManager());
            }else {
               hasDraftBackPressDispatch(isDraftDispatch);
            }
        }
    }

    /**
     * Both branches need an empty info id, so a page with an info id only finishes. For example,
     * with no info id, draft id "d1" and hasDraft false, a delete event for "d1" is posted; with
     * hasDraft true, the goods go to dealBackPressedDispatch instead. The activity is finished
     * afterwards whenever it still exists.
     */
    private void hasDraftBackPressDispatch(boolean isDraftDispatch){
        if(getObservableVo() != null && PublishUtil.hasDraft(getObservableVo()) && StringUtils.isEmpty(getObservableVo().getInfoId())){
            // The service JSON and the draft source are set on the vo before
            // dealBackPressedDispatch receives the goods, so they are already present when the
            // hand-over happens.
            setService2GoodVo();
            getObservableVo().setDraftSource(PublishLegoTrace.getCurrentEnterType());
            PublishUtil.dealBackPressedDispatch(getObservableVo().getGoodsVo(), isDraftDispatch);
        }else if(getObservableVo() != null && StringUtils.isEmpty(getObservableVo().getInfoId()) && !StringUtils
                .isEmpty(getObservableVo().getDraftId()) && !PublishUtil.hasDraft(getObservableVo())){
            DraftDeleteEvent event = new DraftDeleteEvent();
            event.setDraftid(getObservableVo().getDraftId());
            // The event carries its own request queue, named "publish", for the module that
            // handles it.
            event.setRequestQueue(Volley.newRequestQueue("publish"));
            EventProxy.postEventToModule(event);
        }

        if(getActivity() != null){
            getActivity().finish();
        }
    }

    /**
     * 草稿箱暂存时因为service有另外一个JSONArray字段
     * **/
    private void setService2GoodVo(){
        // A list of size zero writes null, so no service JSON from an earlier call stays on the
        // vo. For example, two services give their JSON array string and none gives null.
        ArrayList<PublishServiceVo> serviceVos;
         if(getObservableVo() != null){
             serviceVos = getObservableVo().getServiceVos();
             if(ListUtils.getSize(serviceVos) > 0){
                 getObservableVo().setServiceJSONArrayString(PublishUtil.getServiceJSONArrayString(serviceVos));
             } else {
                 getObservableVo().setServiceJSONArrayString(null);
             }
        }
    }
}
