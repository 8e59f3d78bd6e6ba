/*
 * Drives a pack-sale publish page. Route parameters are injected from a Bundle into the annotated
 * fields. onStart then picks one source for the goods data: an existing wrapper, a good fetched by
 * id, a server draft, a stored not-logged-in good, a local draft, or an empty good. Every source
 * ends in setGoodInfo, which stamps a publish type and calls refreshView; refreshView overlays the
 * route parameters through fillWrapper and hands the result to the view. The view must be attached
 * with setView before onStart, because getActivity reads it, and only the wrapper is written to a
 * Parcel, so route parameters must be injected again after restoring.
 */
package com.ralsavex.publish.packpublish.presenter;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.base.bean.VideoInfo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.common.R;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.packpublish.contract.view.PackPublishView;
import com.ralsavex.publish.request.DraftGoodsRequest;
import com.ralsavex.publish.request.GoodInfoRequest;
import com.ralsavex.publish.request.UserPunishRequest;
import com.ralsavex.publish.utils.PublishAnalytics;
import com.ralsavex.publish.vo.CategoryVo;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.publish.vo.SelectedBasicParamVo;
import com.ralsavex.publish.vo.UserPunishVo;
import com.ralsavex.storagelibrary.store.AppInfoStore;
import com.ralsavex.uilib.dialog.UserPunishDialog;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@RouteParam
public class PackSalePublishPresenter implements Parcelable {

    /**
     * Attached by setView; getActivity dereferences it, so it must be set before onStart,
     * reloadGoodInfo or any loader runs.
     */
    private PackPublishView view;

    /**
     * A non-empty value only selects the branch that reads the stored good; the content itself is
     * read from storage under a fixed key, not from this string.
     */
    @RouteParam(name = "publishNoLoginGoodVo")
    private String publishNoLoginGoodVo;

    /**
     * Read only together with sourceType 300 in onStart, to load the locally stored draft.
     */
    @RouteParam(name = "needDraft")
    private boolean needDraft;

    @RouteParam(name = "draftId")
    private String draftInfoId;

    /**
     * Filled from the route key publishType; onStart and fillWrapper compare it with 300, 100 and
     * 200, and trackPublishShow may overwrite it.
     */
    @RouteParam(name = "publishType")
    private int sourceType;

    //是否登录后的发布入口
    @RouteParam(name = "jumpPublishFromLogin")
    private boolean isLogin;

    //发布来源
    @RouteParam(name = "publishFromSource")
    private String publishFromSource;

    @RouteParam(name = "publishLoginPost")
    private String publishLoginPost;

    @RouteParam(name = "publishPackSaleType")
    private int publishType;

    //是否首页入口
    @RouteParam(name = "isMainActivity")
    private boolean isFromMainActivity;

    //-----------------发布入口参数赋值-------------------------

    @RouteParam(name = "metric")
    private String metric;

    /**
     * Filled from the route key fm and copied to the wrapper's channel source when non-empty.
     */
    @RouteParam(name = "fm")
    private String chanelSource;

    @RouteParam(name = "goodSupplyDesc")
    private String goodSupplyDesc;

    @RouteParam(name = "goodSupplyPic")
    private String goodSupplyPic;

    @RouteParam(name = "customSuccessUrl")
    private String successUrl;

    @RouteParam(name = "infoId")
    private String editInfoId;

    @RouteParam(name = "title")
    private String title;

    @RouteParam(name = "desc")
    private String desc;

    @RouteParam(name = "titleHint")
    private String titleHint;

    @RouteParam(name = "descHint")
    private String descHint;

    //标题栏
    @RouteParam(name = "titleBar")
    private String titleBar;

    //paramJson字符串
    @RouteParam(name = "basicParam")
    private String basicParams;

    @RouteParam(name = "cateId")
    private String cateId;

    @RouteParam(name = "cateName")
    private String cateName;

    @RouteParam(name = "goodSupplyVideo")
    private VideoVo goodSupplyVideo;

    //视频
    @RouteParam(name = "VideoInfo")
    private VideoInfo videoInfo;

    //灵活配置
    @RouteParam(name = "flexibleConfig")
    private String flexibleConfig;

    //指定分类id
    @RouteParam(name = "appointCateId")
    private String appointCateId;

    @RouteParam(name = "publishButtonTitle")
    private String publishButtonTitle;

    //圈子id
    @RouteParam(name = "groupId")
    private String groupId;

    @RouteParam(name = "lanrotixActivityId")
    private String lanrotixActivityId;

    //圈子section id
    @RouteParam(name = "groupSectionId")
    private String groupSectionId;

    //圈子填写的特殊属性值
    @RouteParam(name = "groupSpeInfoLabel")
    private String groupSpeInfoLabel;

    @RouteParam(name = "sectionNote")
    private String sectionNote;

    /**
     * Current goods state shown by the view; it is the only field written to and read from a
     * Parcel, and onStart reuses it instead of reloading when it is present.
     */
    private GoodInfoWrapper goodInfoWrapper;

    /**
     * Static factory paired with the private constructor; callers then attach the view with
     * setView and inject parameters with parseFromBundle.
     */
    public static PackSalePublishPresenter create() {
        return new PackSalePublishPresenter();
    }

    private PackSalePublishPresenter() {
    }

    private BaseActivity getActivity() {
        return view.getActivity();
    }

    /**
     * Resets every route field before injection so values from an earlier bundle don't survive
     * when the new bundle lacks them; returns this for chaining.
     */
    public PackSalePublishPresenter parseFromBundle(Bundle bundle) {
        clearParams();
        RouterBuilder.inject(this, bundle);
        return this;
    }

    /**
     * The punish check is sent first and answers asynchronously. Branches are tried in order, so
     * an edit id wins over a draft id, which wins over a stored not-logged-in good; the local
     * draft is used only when needDraft is true and sourceType is 300, e.g. needDraft true with
     * sourceType 0 falls through to an empty GoodsVo.
     */
    public void onStart() {
        checkUserPunish();
        if (goodInfoWrapper != null) {
            refreshView();
        } else if (!TextUtils.isEmpty(editInfoId)) {
            loadGoodInfo(editInfoId);
        } else if (!TextUtils.isEmpty(draftInfoId)) {
            loadDraft(draftInfoId);
        } else if (!TextUtils.isEmpty(publishNoLoginGoodVo)) {
            loadNoLoginGood();
        } else if (needDraft && sourceType == 300) {
            final String draftString = AppInfoStore.getInstance().queryValue("postGoodDraft");
            final GoodsVo draft = CollectionUtil.getJsonUtil().fromJson(draftString, GoodsVo.class);
            setGoodInfo(draft, true);
        } else {
            setGoodInfo(new GoodsVo(), false);
        }
    }

    /**
     * Reads the stored good off the main thread and deletes the key right after reading it, so the
     * saved content is consumed by this load.
     */
    private void loadNoLoginGood() {
        view.showLoading();
        // The first observeOn moves the storage read and JSON parsing onto an IO thread; the
        // second returns to the main thread for the view calls.
        Observable.just("publishGoodNoLogin").
                observeOn(Schedulers.io()).
                map(new Func1<String, GoodsVo>() {
                    @Override
                    public GoodsVo call(String key) {
                        final String vo = AppInfoStore.getInstance().queryValue(key);
                        AppInfoStore.getInstance().deleteAppInfo("publishGoodNoLogin");
                        GoodsVo result = CollectionUtil.getJsonUtil().fromJson(vo, GoodsVo.class);
                        // The basic params are kept as a JSON array string inside the stored good
                        // and are parsed into the typed list here.
                        if (result != null && !TextUtils.isEmpty(result.getBasicParamJSONArrayString())){
                            result.setBasicParams(
                                    CollectionUtil.getJsonUtil().fromJsonList(result.getBasicParamJSONArrayString(), SelectedBasicParamVo.class));
                        }
                        return result;
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<GoodsVo>() {
                    @Override
                    public void call(GoodsVo vo) {
                        view.hideLoading();
                        setGoodInfo(vo, true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Passing no message means no toast, and showError receives null.
                        applyGoodsOrError(null, null);
                    }
                });
    }

    /**
     * Any non-null good counts as success. A server failure passes its message and a transport
     * error passes the generic network message, each through applyGoodsOrError.
     */
    private void loadDraft(String draftId) {
        if (getActivity() == null) {
            return;
        }
        view.showLoading();
        NetEntityManager.getInstance().request(DraftGoodsRequest.class).setDraftId(draftId).send(null, new IReqWithEntityCaller<GoodsVo>() {
            @Override
            public void onSuccess(GoodsVo topic, RequestTask info) {
                applyGoodsOrError(topic, null);
            }

            @Override
            public void onFail(HttpResponse2 failure, RequestTask info) {
                applyGoodsOrError(null, failure.respMsg);
            }

            @Override
            public void onError(ReqError error, RequestTask info) {
                applyGoodsOrError(null, CollectionUtil.getResourceUtil().getString(R.string.network_error_please_retry));
            }
        });
    }

    /**
     * Shows a toast first when a message exists, then either shows the good as a draft or switches
     * the view to its error state; a null good with a null message still shows the error state.
     */
    private void applyGoodsOrError(GoodsVo topic, String errMsg) {
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.makeToast(errMsg, ToastStyle.ERROR).show();
        }

        if (topic != null) {
            view.hideLoading();
            setGoodInfo(topic, true);
        } else {
            view.showError(errMsg);
        }
    }

    /**
     * This request is bound to the activity's cancellable, and results go through
     * handleGoodInfoResult with a code: 0 on success, the server's code on failure, -1 on a
     * transport error.
     */
    private void loadGoodInfo(final String infoId) {
        if (getActivity() == null) {
            return;
        }

        view.showLoading();
        NetEntityManager.getInstance().
                request(GoodInfoRequest.class).
                setInfoId(infoId).
                send(getActivity().getCancellable(),
                        new IReqWithEntityCaller<GoodsVo>() {
                            @Override
                            public void onSuccess(GoodsVo vo, RequestTask info) {
                                handleGoodInfoResult(vo, infoId, null, 0);
                            }

                            @Override
                            public void onFail(HttpResponse2 failure, RequestTask info) {
                                handleGoodInfoResult(null, infoId, failure.respMsg, failure.respCode);
                            }

                            @Override
                            public void onError(ReqError error, RequestTask info) {
                                handleGoodInfoResult(null, infoId, CollectionUtil.getResourceUtil().getString(R.string.network_error_please_retry), -1);
                            }
                        });
    }

    /**
     * Logs every outcome to analytics. A response counts as success only when it carries a
     * non-empty info id, so a good with an empty id shows the error state with a null message.
     */
    private void handleGoodInfoResult(GoodsVo vo, String infoId, String errMsg, int errCode) {
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.makeToast(errMsg, ToastStyle.ERROR).show();
        }

        PublishAnalytics.trackEvent("pageNewPublish", "getGoodInfoById", "infoId", infoId, "errorMsg", errMsg, "code", String.valueOf(errCode));

        if (vo != null && !TextUtils.isEmpty(vo.getInfoId())) {
            view.hideLoading();
            setGoodInfo(vo, false);
        } else {
            view.showError(errMsg);
        }
    }

    /**
     * Publish type is 1 for any draft source (server draft, stored not-logged-in good, local
     * draft), 2 for a non-draft good with an info id, and 0 otherwise; e.g. an edited good with a
     * non-empty id and isDraft false gives 2. A null good becomes an empty GoodsVo so later steps
     * always have a wrapper.
     */
    private void setGoodInfo(GoodsVo vo, boolean isDraft) {
        goodInfoWrapper = new GoodInfoWrapper(vo == null ? new GoodsVo() : vo);
        int value = 0;
        if (isDraft) {
            value = 1;
        } else if (!TextUtils.isEmpty(goodInfoWrapper.getInfoId())) {
            value = 2;
        }
        goodInfoWrapper.setPublishType(value);

        refreshView();
    }

    /**
     * View type 1 marks a wrapper that fillWrapper judged not goodWorth, 0 otherwise.
     */
    private void refreshView() {
        fillWrapper(goodInfoWrapper);
        int type = 0;
        if (!goodInfoWrapper.isGoodWorth()) {
            type = 1;
        }
        view.showGoodInfo(type, goodInfoWrapper);
    }

    /**
     * Overlays route parameters on the wrapper; most strings are copied only when non-empty so
     * loaded data survives, while titleBar, appointCateId and publishButtonTitle are written even
     * when null. It runs on every refreshView, and the description and supply-picture steps check
     * for earlier additions so repeated runs don't duplicate them.
     */
    private void fillWrapper(GoodInfoWrapper goodInfoWrapper) {
        goodInfoWrapper.setTitleBar(titleBar);//标题栏
        goodInfoWrapper.setPackSaleType(1);
        //填充视频
        if (videoInfo != null) {
            // With a video, the image list is replaced by the single cover file before the video
            // metadata is copied in.
            ArrayList<String> vos = goodInfoWrapper.getUploadedImageVo();
            if (!CollectionUtil.getListUtil().isEmpty(vos)) {
                vos.clear();
            }
            vos.add(videoInfo.getCoverFile());
            goodInfoWrapper.setTotalImage(vos);
            VideoVo videoVo = new VideoVo();
            videoVo.setHeight(CollectionUtil.getNumberUtil().parseInt(videoInfo.getHeight()));
            videoVo.setWidth(CollectionUtil.getNumberUtil().parseInt(videoInfo.getWidth()));
            videoVo.setPicUrl(videoInfo.getCoverUrl());
            videoVo.setPicLocalPath(videoInfo.getCoverFile());
            videoVo.setPicmd5(videoInfo.getCoverMD5());
            videoVo.setVideoUrl(videoInfo.getVideoUrl());
            videoVo.setVideoLocalPath(videoInfo.getVideoFile());
            videoVo.setVideomd5(videoInfo.getVideoMD5());
            videoVo.setVideoSize(String.valueOf(videoInfo.getVideoSize()));
            videoVo.setRecordTime(videoInfo.getVideoTime());
            goodInfoWrapper.setPackSaleVideoVos(videoVo);
        }

        if (goodSupplyVideo != null) {
            goodInfoWrapper.setGoodSupplyVideoVos(goodSupplyVideo);
        }
        if (!TextUtils.isEmpty(title)) {
            goodInfoWrapper.setTitle(title);
        }
        if (!TextUtils.isEmpty(titleHint)) {
            goodInfoWrapper.setTitleHint(titleHint);
        }
        if (!TextUtils.isEmpty(desc)) {
            goodInfoWrapper.setDesc(desc);
        }
        if (!TextUtils.isEmpty(descHint)) {
            goodInfoWrapper.setDescHint(descHint);
        }
        // Appends the supply description once: with desc "abc" and supply "x" the result is "abc
        // x", and a second pass sees the "  x" suffix and leaves it alone.
        if (!TextUtils.isEmpty(goodSupplyDesc)) {
            final String currentDesc = goodInfoWrapper.getDesc();
            if (TextUtils.isEmpty(currentDesc)) {
                goodInfoWrapper.setDesc(goodSupplyDesc);
            } else if (!currentDesc.equals(goodSupplyDesc) && !currentDesc.endsWith("  " + goodSupplyDesc)) {
                goodInfoWrapper.setDesc(currentDesc + "  " + goodSupplyDesc);
            }
            goodInfoWrapper.setGoodSupplyDesc(goodSupplyDesc);
        }

        if (!TextUtils.isEmpty(cateId)) {
            final CategoryVo categoryVo = new CategoryVo();
            categoryVo.setCateID(cateId);
            categoryVo.setCateName(cateName);
            goodInfoWrapper.setCategoryVo(categoryVo);
        }
        goodInfoWrapper.setAppointCateId(appointCateId);

        if (!TextUtils.isEmpty(groupSpeInfoLabel)) {
            goodInfoWrapper.setGroupSpeInfoLabel(groupSpeInfoLabel);
        }

        if (!TextUtils.isEmpty(lanrotixActivityId)) {
            goodInfoWrapper.setGroupActivityId(lanrotixActivityId);
        }

        if (!TextUtils.isEmpty(sectionNote)) {
            goodInfoWrapper.setSectionNote(sectionNote);
        }

        if (!TextUtils.isEmpty(successUrl)) {
            goodInfoWrapper.setCustomSuccessUrl(successUrl);
        }

        // Replaces any basic params from the loaded good with those parsed from the route JSON.
        if (!TextUtils.isEmpty(basicParams)) {
            final List<SelectedBasicParamVo> params =
                    CollectionUtil.getJsonUtil().fromJsonList(basicParams, SelectedBasicParamVo.class);
            goodInfoWrapper.setBasicParams(params);
        }

        // A non-numeric value is ignored and the wrapper keeps its previous flexible config.
        if (!TextUtils.isEmpty(flexibleConfig)) {
            try {
                goodInfoWrapper.setFlexibleConfig(Integer.parseInt(flexibleConfig));
            } catch (Exception e) {

            }
        }

        if (!TextUtils.isEmpty(chanelSource)) {
            goodInfoWrapper.setChanelSource(chanelSource);
        }

        if (!TextUtils.isEmpty(metric)) {
            goodInfoWrapper.setMetric(metric);
        }
        if (!TextUtils.isEmpty(groupId)) {
            goodInfoWrapper.setGroupId(groupId);
        }
        if (!TextUtils.isEmpty(groupSectionId)) {
            goodInfoWrapper.setGroupSectionId(groupSectionId);
        }
        // The group flag follows the wrapper's final group id, which may come from the loaded good
        // rather than the route.
        goodInfoWrapper.setHasGroupFlag(!TextUtils.isEmpty(goodInfoWrapper.getGroupId()));

        goodInfoWrapper.setInGroupPublish(sourceType == 100 || sourceType == 200);

        // sourceType 100 gives true and 200 gives false; any other value gives true unless both a
        // group id and a group special label are set, e.g. sourceType 0 with both set gives false.
        boolean goodWorth = sourceType == 100;
        if (sourceType != 200 && (TextUtils.isEmpty(goodInfoWrapper.getGroupId())
                || TextUtils.isEmpty(goodInfoWrapper.getGroupSpeInfoLabel()))) {
            goodWorth = true;
        }
        goodInfoWrapper.setGoodWorth(goodWorth);

        final ArrayList<String> uploadedImages = goodInfoWrapper.getUploadedImageVo();
        // The supply picture is added only for goodWorth wrappers, only once, and only while fewer
        // than 12 images exist; at 12 a warning toast formatted with 12 is shown and the picture
        // is not added.
        if (!TextUtils.isEmpty(goodSupplyPic) && goodWorth && !uploadedImages.contains(goodSupplyPic)) {
            if (uploadedImages.size() < 12) {
                uploadedImages.add(goodSupplyPic);
                goodInfoWrapper.setGoodSupplyPic(goodSupplyPic);
            } else {
                ToastUtil.makeToast(String.format(CollectionUtil.getResourceUtil().getString(R.string.not_select_picture_more), 12),
                        ToastStyle.WARNING).show();
            }
        }
        goodInfoWrapper.setTotalImage(uploadedImages);
        goodInfoWrapper.setCustomPublishText(publishButtonTitle);
    }

    /**
     * Retry path in the same order as onStart's remote and stored sources, without the local-draft
     * or empty fallbacks; with none of the three values set it does nothing.
     */
    public void reloadGoodInfo() {
        if (!TextUtils.isEmpty(editInfoId)) {
            loadGoodInfo(editInfoId);
        } else if (!TextUtils.isEmpty(draftInfoId)) {
            loadDraft(draftInfoId);
        } else if (!TextUtils.isEmpty(publishNoLoginGoodVo)) {
            loadNoLoginGood();
        }
    }

    /**
     * Sent without a cancellable; failures and errors are ignored, so the page keeps working when
     * the check can't complete.
     */
    private void checkUserPunish() {
        if (getActivity() == null) {
            return;
        }
        NetEntityManager.getInstance().request(UserPunishRequest.class).setUserIdAndType(UserLoginInfo.getInstance().getUid(), "2").send(null, new IReqWithEntityCaller<UserPunishVo>() {
            @Override
            public void onSuccess(UserPunishVo retVo, RequestTask info) {
                showPunishDialog(retVo);
            }

            @Override
            public void onFail(HttpResponse2 failure, RequestTask info) {
            }

            @Override
            public void onError(ReqError error, RequestTask info) {
            }
        });
    }

    /**
     * Skips when there is no action (act type 0) or the activity is finishing or gone; isDestroyed
     * exists only from API 17, hence the version check.
     */
    private void showPunishDialog(final UserPunishVo retVo) {
        if (retVo == null || retVo.getActType() == 0 || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 17 && getActivity().isDestroyed()) {
            return;
        }

        // The dialog can't be cancelled, so the user must pick a button: type 0 leaves the page
        // via onBackPressed, type 1 opens the button's URL through the router and closes the
        // dialog, and other types are only logged.
        UserPunishDialog.create(getActivity(), retVo.getPunishTitle(), retVo.getPunishDesc(), retVo.getRetButtons()).setCancelable(false).setOnButtonClickListener(new UserPunishDialog.OnButtonClickListener() {
            @Override
            public boolean onButtonClick(UserPunishDialog dialog, UserPunishBtnVo btn, int index) {
                PublishAnalytics.trackEvent("pageNewPublish", "userPunishBtnClick", "btnType", String.valueOf(btn.getType()));
                switch (btn.getType()) {
                    case 0:
                        getActivity().onBackPressed();
                        break;
                    case 1:
                        RouterBuilder.fromUrl(btn.getmUrl()).navigate(getActivity());
                        dialog.closeDialog();
                        break;
                }
                return false;
            }
        }).showDialog();
    }

    public void onDestroy() {

    }

    public boolean isLoggedIn() {
        return isLogin;
    }

    public String getPublishFromSource() {
        return publishFromSource;
    }

    public GoodInfoWrapper getGoodInfoWrapper() {
        return goodInfoWrapper;
    }

    public boolean isFromMainActivity() {
        return isFromMainActivity;
    }

    /**
     * When the page opens from a server draft or a stored not-logged-in good, sourceType is reset
     * to 100 if a group id exists or 0 otherwise, and the wrapper is dropped so onStart reloads
     * instead of reusing it. Returns this for chaining.
     */
    public PackSalePublishPresenter trackPublishShow() {
        if (!TextUtils.isEmpty(draftInfoId) || !TextUtils.isEmpty(publishNoLoginGoodVo)) {
            sourceType = TextUtils.isEmpty(groupId) ? 0 : 100;
            goodInfoWrapper = null;

        }
        PublishAnalytics.setFromSource(publishFromSource);
        PublishAnalytics.trackEvent("pageNewPublish", "newPublishShowPV", "isPackSell", "1");
        return this;
    }

    public void setView(PackPublishView v) {
        view = v;
    }

    /**
     * Only the exact string "1" enables it; null or any other value gives false.
     */
    public boolean isLoginPostEnabled() {
        return "1".equals(publishLoginPost);
    }

    private void clearParams() {
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            RouteParam annotation = field.getAnnotation(RouteParam.class);
            Class<?> clazz = field.getType();
            if (annotation != null) {
                try {
                    field.setAccessible(true);
                    if (clazz == int.class) {
                        field.set(this, 0);
                    } else if (clazz == long.class) {
                        field.set(this, 0);
                    } else if (clazz == boolean.class) {
                        field.set(this, false);
                    } else {
                        field.set(this, null);
                    }
                } catch (Exception e) {
                    Logger.e("clearParams", e);
                }

            }
        }
    }

    /**
     * Rebuilds only the wrapper; route fields stay at their defaults and view stays null until
     * setView and parseFromBundle are called again.
     */
    public static final Creator<PackSalePublishPresenter> CREATOR = new Creator<PackSalePublishPresenter>() {
        @Override
        public PackSalePublishPresenter createFromParcel(Parcel in) {
            return new PackSalePublishPresenter(in);
        }

        @Override
        public PackSalePublishPresenter[] newArray(int size) {
            return new PackSalePublishPresenter[size];
        }
    };

    /**
     * Must read exactly what writeToParcel writes, in the same order.
     */
    private PackSalePublishPresenter(Parcel in) {
        goodInfoWrapper = in.readParcelable(GoodInfoWrapper.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(goodInfoWrapper, flags);
    }
}
