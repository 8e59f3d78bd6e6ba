/*
 * Drives the publish screen: it holds parameters injected from a router Bundle, builds a
 * PublishSubmitVo from a GoodsVo source and hands it to the PublishView. onStart picks the source
 * in this order: an existing submitVo, remote goods by infoId, a draft by draftId, locally stored
 * no-login goods, the local draft or a blank GoodsVo. Remote loads post events with this presenter
 * as callback, and results come back through eventCallBackMainThread. Every path ends in
 * applyGoods, then refreshView, which overlays the route parameters through fillSubmitVo and shows
 * the content. Only submitVo is parceled, so after a restore the view must be set with setView
 * before onStart, because getActivity dereferences it.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.HandleUserPunishEvent;
import com.dortefen.ralsavex.event.publish.GetDraftToUpdateEvent;
import com.dortefen.ralsavex.event.publish.GoodsInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.view.PublishView;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.store.DraftStore;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@RouteParam
public class PublishActivityVersionTwoPresenter implements Parcelable, EventCallback {
    @RouteParam(name = "isMainActivity")
    private boolean mainActivityFlag;
    @RouteParam(name = "goodSupplyDesc")
    private String goodSupplyDesc;
    @RouteParam(name = "goodSupplyPic")
    private String goodSupplyPic;
    @RouteParam(name = "goodSupplyVideo")
    private VideoVo goodSupplyVideo;
    @RouteParam(name = "groupId")
    private String groupId;
    @RouteParam(name = "groupSectionId")
    private String groupSectionId;
    @RouteParam(name = "groupType")
    private String groupType;
    @RouteParam(name = "publishType")
    private int publishType;
    @RouteParam(name = "desc")
    private String desc;
    @RouteParam(name = "descHint")
    private String descHint;
    @RouteParam(name = "title")
    private String title;
    @RouteParam(name = "titleHint")
    private String titleHint;
    @RouteParam(name = "cateId")
    private String cateId;
    @RouteParam(name = "cateName")
    private String cateName;
    @RouteParam(name = "infoId")
    private String infoId;
    @RouteParam(name = "groupSpeInfoLabel")
    private String groupSpeInfoLabel;
    @RouteParam(name = "jumpPublishFromLogin")
    private boolean isLogin;
    @RouteParam(name = "publishFromSource")
    private String publishFromSource;
    @RouteParam(name = "draftId")
    private String draftId;
    @RouteParam(name = "lanrotixActivityId")
    private String lanrotixActivityId;
    @RouteParam(name = "needDraft")
    private boolean needDraft;
    @RouteParam(name = "sectionNote")
    private String sectionNote;
    @RouteParam(name = "flexibleConfig")
    private String flexibleConfig;
    @RouteParam(name = "customSuccessUrl")
    private String successUrl;
    @RouteParam(name = "publishNoLoginGoodVo")
    private String publishNoLoginGoodVo;
    /**
     * The view is not parceled; it is set by the view constructor or by setView.
     */
    private PublishView view;
    /**
     * This is the only state written to the parcel. While it is null no source has been applied
     * yet, and onStart uses that to decide whether to load.
     */
    private PublishSubmitVo submitVo;

    public static final Parcelable.Creator<PublishActivityVersionTwoPresenter> CREATOR = new Parcelable.Creator<PublishActivityVersionTwoPresenter>() {
        @Override
        public PublishActivityVersionTwoPresenter[] newArray(int size) {
            return new PublishActivityVersionTwoPresenter[size];
        }

        @Override
        public PublishActivityVersionTwoPresenter createFromParcel(Parcel source) {
            return new PublishActivityVersionTwoPresenter(source);
        }
    };

    /**
     * Rebuilds only submitVo; all route fields keep their defaults and view stays null until
     * setView is called.
     */
    protected PublishActivityVersionTwoPresenter(Parcel in) {
        this.submitVo = in.readParcelable(PublishSubmitVo.class.getClassLoader());
    }

    public PublishActivityVersionTwoPresenter(PublishView view) {
        this.view = view;
    }

    public boolean isMainActivity() {
        return mainActivityFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {

    }

    /**
     * Routes each loaded event type to its handler on the main thread; the background callback
     * above is left empty, so all handling happens here.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof GoodsInfoEvent) {
            handleInfoLoaded((GoodsInfoEvent) baseEvent);
        } else if (baseEvent instanceof GetDraftToUpdateEvent) {
            handleDraftLoaded((GetDraftToUpdateEvent) baseEvent);
        } else if (baseEvent instanceof HandleUserPunishEvent) {
            handleUserPunish((HandleUserPunishEvent) baseEvent);
        }
    }

    private void handleUserPunish(HandleUserPunishEvent userPunishEvent) {
        UserPunishVo data = (UserPunishVo) userPunishEvent.getData();
        if (data != null && data.getActType() != 0) {//判断是否有处罚提示需要显示以及显示内容是什么
            if (getActivity() == null) {
                return;
            }
            // The dialog cannot be dismissed by key, so the user has to choose one of the returned
            // buttons.
            HandleUserPunishDialog.createInstance(getActivity(),
                    data.getPunishDesc(),
                    data.getRetButtons())
                    .setDismissByKey(false)
                    .setCallBack(new HandleUserPunishDialog.CallBack() {
                        @Override
                        public void callBack(int buttonType) {
                            // Button 0 traces the click and leaves the page through onBackPressed.
                            // Button 1 only traces. Any other value does nothing.
                            if (buttonType == 0) {
                                ActionLogUtils.trace("pageNewPublish", "publishClickKnowBtn");
                                getActivity().onBackPressed();
                            } else if (buttonType == 1) {
                                ActionLogUtils.trace("pageNewPublish", "publishClickReasonBtn");
                            }
                        }
                    }).showDialog();
        }

    }

    /**
     * An error message is toasted even when goods came back. Only a null GoodsVo counts as a
     * failure, and a loaded draft shows the special tip.
     */
    private void handleDraftLoaded(GetDraftToUpdateEvent event) {
        if (!StringUtils.isEmpty(event.getErrMsg())) {
            ZZToast.make(event.getErrMsg(), ToastStyle.FAIL).show();
        }

        if (event.getGoodsVo() != null) {
            view.hideLoading();
            applyGoods(event.getGoodsVo(), true);
        } else {
            view.showLoadFailed(event.getErrMsg());
        }
    }

    private void handleInfoLoaded(GoodsInfoEvent event) {
        GoodsVo vo = event.getGoodsVo();
        if (!StringUtils.isEmpty(event.getErrMsg())) {
            ZZToast.make(event.getErrMsg(), ToastStyle.FAIL).show();
        }

        // A loaded GoodsVo without an infoId is treated as a failure, the same as a null one.
        if (vo != null && !StringUtils.isEmpty(vo.getInfoId())) {
            view.hideLoading();
            applyGoods(vo, false);
        } else {
            view.showLoadFailed(event.getErrMsg());
        }

    }

    /**
     * Overlays the route parameters onto vo. Most string parameters override only when non-empty,
     * so a blank parameter keeps the loaded value. Because refreshView runs on every onStart, the
     * steps that add data check first, so running them again has no extra effect.
     */
    private void fillSubmitVo(PublishSubmitVo vo) {
        if (goodSupplyVideo != null) {
            vo.setVideoVo(goodSupplyVideo);
        }
        if (!StringUtils.isEmpty(title)) {
            vo.setTitle(title);
        }
        if (!StringUtils.isEmpty(titleHint)) {
            vo.setTitleHint(titleHint);
        }
        if (!StringUtils.isEmpty(desc)) {
            vo.setDesc(desc);
        }
        if (!StringUtils.isEmpty(descHint)) {
            vo.setDescHint(descHint);
        }
        // The supply description is appended only if the description does not already end with it.
        // With desc "A" and supply "B", the first run gives "A  B"; later runs see the "B" ending
        // and leave it unchanged.
        if (!StringUtils.isEmpty(goodSupplyDesc)) {
            String currentDesc = vo.getDesc();
            if (StringUtils.isEmpty(currentDesc)) {
                vo.setDesc(goodSupplyDesc);
            } else if (!currentDesc.endsWith(goodSupplyDesc)) {
                vo.setDesc(currentDesc + "  " + goodSupplyDesc);
            }
            vo.setJumpPageId(goodSupplyDesc);
        }
        // cateName is copied as-is, even when empty; only cateId decides whether a category is
        // set.
        if (!StringUtils.isEmpty(cateId)) {
            CategoryVo categoryVo = new CategoryVo();
            categoryVo.setCateID(cateId);
            categoryVo.setCateName(cateName);
            vo.setCategory(categoryVo);
        }

        if (!StringUtils.isEmpty(groupSpeInfoLabel)) {
            vo.setGroupSpeInfoLabel(groupSpeInfoLabel);
        }

        if(!StringUtils.isEmpty(lanrotixActivityId)){
            vo.setGroupActivityId(lanrotixActivityId);
        }

        if(!StringUtils.isEmpty(sectionNote)){
            vo.setSectionNote(sectionNote);
        }

        if (!StringUtils.isEmpty(successUrl)) {
            vo.setCustomSuccessUrl(successUrl);
        }

        // A vo with an infoId is in edit state; one without an infoId is treated as new.
        vo.setEditState(!StringUtils.isEmpty(vo.getInfoId()));

        // ActionLogUtils receives the raw text before parsing. Non-numeric text is therefore still
        // logged, while the int groupType on vo stays unchanged because the exception is
        // swallowed.
        if (!StringUtils.isEmpty(groupType)) {
            try {
                ActionLogUtils.setGroupType(groupType);
                vo.setGroupType(Integer.parseInt(groupType));
            } catch (Exception e) {
            }
        }

        if (!StringUtils.isEmpty(flexibleConfig)) {
            try {
                vo.setFlexibleConfig(Integer.parseInt(flexibleConfig));
            } catch (Exception e) {
            }
        }

        if (!StringUtils.isEmpty(groupId)) {
            vo.setGroupId(groupId);
        }

        if (!StringUtils.isEmpty(groupSectionId)) {
            vo.setGroupSectionId(groupSectionId);
        }

        // mediaChanged simply mirrors whether a group id ends up on vo after the route overlay
        // above.
        vo.setMediaChanged(!StringUtils.isEmpty(vo.getGroupId()));

        vo.setSortOrder(publishType);

        // publishType is stored as the sort order, and only the values 100 and 200 count as
        // in-group.
        vo.setInGroup(publishType == 100
                || publishType == 200);

        // The good-worth flag depends on publishType. 100 always gives true and 200 always gives
        // false. Any other value gives true unless both a group id and a group label are present.
        // For example, type 0 with group "g" and label "" gives true, while label "x" gives false.
        boolean isGoodWorth = (publishType == 100) || (!(publishType == 200)
                && (StringUtils.isEmpty(vo.getGroupId()) || StringUtils.isEmpty(vo.getGroupSpeInfoLabel())));
        vo.setGoodWorth(isGoodWorth);

        ArrayList<String> picUrls = vo.getPicUrls();
        // The supply picture is added only for good-worth goods and only if not already in the
        // list, which keeps repeated refreshes from adding it twice. With 12 or more pictures it
        // is not added, and a warning toast shows the limit.
        if (!StringUtils.isEmpty(goodSupplyPic) && isGoodWorth && !picUrls.contains(goodSupplyPic)) {
            int picLimit = 12;//图片上限
            if (picUrls.size() < picLimit) {
                picUrls.add(goodSupplyPic);
                vo.setJumpPageName(goodSupplyPic);
            } else {
                ZZToast.make(String.format(ResourceUtils.context.getString(R.string.a21), picLimit), ToastStyle.WARNING).show();
            }
        }
        // The list goes back to vo through replacePicUploadPaths whether or not a picture was
        // added.
        vo.replacePicUploadPaths(picUrls);
    }

    /**
     * A null source becomes an empty GoodsVo, so a missing draft or failed parse still opens a
     * blank form. Each call replaces submitVo completely and redraws.
     */
    private void applyGoods(GoodsVo vo, boolean showSpecialTip) {
        if (vo == null) {
            vo = new GoodsVo();
        }
        submitVo = new PublishSubmitVo(vo);
        submitVo.setShowSpecialTip(showSpecialTip);
        refreshView();
    }

    /**
     * Reflection resets every annotated field so that a value from an earlier Bundle does not
     * survive when the new Bundle lacks that key. Primitive int and long fields become 0, boolean
     * fields become false and all other fields become null. A failure on one field is logged and
     * the loop continues.
     */
    private void clearRouteParams() {
        for (Field field : getClass().getDeclaredFields()) {
            RouteParam routeParamName = field.getAnnotation(RouteParam.class);
            Class<?> clz = field.getType();
            if (routeParamName != null) {
                try {
                    field.setAccessible(true);
                    if (clz == int.class) {
                        field.set(this, 0);
                    } else if (clz == long.class) {
                        field.set(this, 0);
                    } else if (clz == boolean.class) {
                        field.set(this, false);
                    } else {
                        field.set(this, null);
                    }
                } catch (Exception e) {
                    Log.e("tester", "clearParams", e);
                }
            }
        }
    }

    /**
     * Reads and parses the stored no-login goods, then hands them to the main thread. An error
     * shows the load failure.
     */
    private void loadNoLoginGoods() {
        view.showLoading();
        Observable.just("")
                .observeOn(Schedulers.io())
                .map(new Func1<String, GoodsVo>() {
                      @Override
                      public GoodsVo call(String s) {
                          // Runs on the io scheduler. Empty stored text leaves v null, which
                          // applyGoods later turns into a blank GoodsVo.
                          GoodsVo v = null;
                          String json = DraftStore.getInstance().queryValue("publishGoodNoLogin");
                          if (!StringUtils.isEmpty(json)) {
                              v = JsonUtils.fromJson(json, GoodsVo.class);
                          }
                          // The stored value is removed after each read, parsed or not, so these
                          // goods are applied once.
                          DraftStore.getInstance().removeValue("publishGoodNoLogin");
                          return v;
                      }
                  }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsVo>() {
                    @Override
                    public void call(GoodsVo goodsVo) {
                        view.hideLoading();
                        applyGoods(goodsVo, true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showLoadFailed(null);
                    }
                });
    }

    /**
     * Fills submitVo before reporting, because the group id and good-worth flag come from
     * fillSubmitVo. The view then gets status 0 for good-worth content and 1 otherwise.
     */
    private void refreshView() {
        fillSubmitVo(submitVo);
        reportPublishStatus(submitVo.getGroupId(), submitVo.isGoodWorth());
        int status = submitVo.isGoodWorth() ? 0 : 1;
        view.showContent(status, submitVo);
    }

    /**
     * Asks for punishment info with source "2" for the current uid on every onStart. It is skipped
     * when no activity is available, and the answer arrives in handleUserPunish.
     */
    private void queryUserPunish() {
        if (null != getActivity()) {
            HandleUserPunishEvent event = new HandleUserPunishEvent();
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setCallBack(this);
            event.setUid(UserInfoHolder.getInstance().getUid());
            event.setSource("2");
            EventDispatcher.post(event);
        }
    }

    private TempBaseActivity getActivity() {
        return view.getActivity();
    }


    /**
     * Clearing must come before injection so that only this Bundle's values remain. The method
     * returns this so calls can be chained.
     */
    public PublishActivityVersionTwoPresenter bindRouteParams(Bundle bundle) {
        clearRouteParams();
        RouterBuilder.injectParams(this, bundle);
        return this;
    }

    /**
     * The first match wins. With both infoId and draftId set, only the info is loaded. The local
     * "postGoodDraft" is read only when needDraft is set and publishType is 300; otherwise a blank
     * GoodsVo is applied.
     */
    public void onStart() {
        queryUserPunish();

        if (submitVo != null) {
            refreshView();
        } else if (!StringUtils.isEmpty(infoId)) {
            loadInfo(infoId);
        } else if (!StringUtils.isEmpty(draftId)) {
            loadDraft(draftId);
        } else if (!StringUtils.isEmpty(publishNoLoginGoodVo)) {
            loadNoLoginGoods();
        } else {
            if (needDraft && publishType == 300) {
                applyGoods(JsonUtils.fromJson(DraftStore.getInstance().queryValue("postGoodDraft"), GoodsVo.class), true);
            } else {
                applyGoods(new GoodsVo(), false);
            }
        }
    }

    public void onDestroy() {

    }

    /**
     * The publish status is 1 with no group, 2 for a group with good-worth goods and 3 for a group
     * without.
     */
    private void reportPublishStatus(String groupId, boolean isGood) {
        if (StringUtils.isEmpty(groupId)) {
            ActionLogUtils.setPublishStatus(1);
        } else {
            ActionLogUtils.setPublishStatus(isGood ? 2 : 3);
        }
    }

    /**
     * The loading view is shown only when the request is actually posted; with no activity nothing
     * happens.
     */
    private void loadDraft(String draftId) {
        if (getActivity() != null) {
            view.showLoading();
            GetDraftToUpdateEvent event = new GetDraftToUpdateEvent();
            event.setDraftId(draftId);
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setCallBack(this);
            EventDispatcher.post(event);
        }
    }

    private void loadInfo(String infoId) {
        if (getActivity() != null) {
            view.showLoading();
            GoodsInfoEvent event = new GoodsInfoEvent();
            event.setInfoId(infoId);
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setCallBack(this);
            EventDispatcher.post(event);
        }
    }

    public PublishSubmitVo getSubmitVo() {
        return submitVo;
    }

    public void setView(PublishView view) {
        this.view = view;
    }

    public boolean isJumpPublishFromLogin() {
        return isLogin;
    }

    /**
     * Uses the same order as onStart but without the submitVo check or the local fallbacks, so it
     * does nothing when none of the three sources is set.
     */
    public void loadPendingSource() {
        if (!StringUtils.isEmpty(infoId)) {
            loadInfo(infoId);
        } else if (!StringUtils.isEmpty(draftId)) {
            loadDraft(draftId);
        } else if (!StringUtils.isEmpty(publishNoLoginGoodVo)) {
            loadNoLoginGoods();
        }
    }

    public String getPublishFromSource() {
        return publishFromSource;
    }

    /**
     * For a draft or no-login source, publishType becomes 0 without a group id and 100 with one.
     * submitVo is also cleared, so the next onStart loads the source again instead of reusing old
     * content. The log setup and page trace always run.
     */
    public PublishActivityVersionTwoPresenter prepareForPublish() {
        if (!StringUtils.isEmpty(draftId) || !StringUtils.isEmpty(publishNoLoginGoodVo)) {
            this.publishType = StringUtils.isEmpty(groupId) ? 0 : 100;
            this.submitVo = null;
        }
        ActionLogUtils.setFromSource(publishFromSource);
        ActionLogUtils.setGroupType(groupType);
        ActionLogUtils.trace("pageNewPublish", "newPublishShowPV");
        return this;
    }

    /**
     * Writes only submitVo, matching the parcel constructor that reads it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.submitVo, flags);
    }


}
