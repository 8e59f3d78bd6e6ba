/*
 * Builds the data for the goods publish screen from router parameters and passes it to a
 * PublishView. The caller runs bindBundle to reset and inject the @RouteParam fields and setView
 * to supply the view. onStart then picks one source: the wrapper it already holds, an item or
 * draft fetched by id, goods stored before login, a locally stored draft, or an empty GoodsVo.
 * Every loading path ends in setGoodInfo, which builds a GoodInfoWrapper and calls updateView,
 * where fillWrapper lays the route parameters over the loaded data. Each onStart also runs a user
 * punishment check, and only the wrapper is written to a Parcel.
 */
package com.ralsavex.publish.module.presenter;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.common.R;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.module.contract.view.PublishView;
import com.ralsavex.publish.request.DraftGoodsRequest;
import com.ralsavex.publish.request.GoodInfoRequest;
import com.ralsavex.publish.request.UserPunishRequest;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.vo.CategoryVo;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.publish.vo.SelectedBasicParamVo;
import com.ralsavex.publish.vo.UserPunishVo;
import com.ralsavex.storagelibrary.store.AppInfoStore;
import com.ralsavex.uilib.dialog.UserPunishDialog;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Observable;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Router parameters are injected straight into the annotated fields below. Only the wrapper field
 * is parcelled, so a restored instance needs bindBundle and setView again before use.
 */
@RouteParam
@Deprecated
public class PublishActivityVersionTwoPresenter implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only the exact string "1" makes isPublishLoginPost return true.
     */
    @RouteParam(name = "publishLoginPost")
    private String publishLoginPost;
    // 是否注册后直接发布
    @RouteParam(name = "jumpPublishFromLogin")
    private boolean isLogin;
    // 从哪个入口进入
    @RouteParam(name = "publishFromSource")
    private String publishFromSource;
    /**
     * When not empty, this id takes priority over every other load source in onStart and
     * reloadFromSource.
     */
    @RouteParam(name = "infoId")
    private String editInfoId;
    /**
     * Only tested for emptiness. The goods data itself is read from the local store under the
     * "publishGoodNoLogin" key.
     */
    @RouteParam(name = "publishNoLoginGoodVo")
    private String publishNoLoginGoodVo;
    @RouteParam(name = "draftId")
    private String draftInfoId;
    @RouteParam(name = "title")
    private String title;
    // 标题提示语
    @RouteParam(name = "titleHint")
    private String titleHint;
    @RouteParam(name = "desc")
    private String desc;
    // 描述提示语
    @RouteParam(name = "descHint")
    private String descHint;

    // 分类id
    @RouteParam(name = "cateId")
    private String cateId;
    // 分类名称
    @RouteParam(name = "cateName")
    private String cateName;
    /**
     * Mapped by fillWrapper to a sell phone type: "1" gives 2 and any other non-empty value gives
     * 1.
     */
    @RouteParam(name = "tabType")
    private String tabType;
    // 补充描述
    @RouteParam(name = "goodSupplyDesc")
    private String goodSupplyDesc;
    // 补充图片
    @RouteParam(name = "goodSupplyPic")
    private String goodSupplyPic;

    /**
     * Copied into the wrapper only when not null, so a missing parameter keeps the loaded video.
     */
    @RouteParam(name = "goodSupplyVideo")
    private VideoVo goodSupplyVideo;

    //定向分类id
    @RouteParam(name = "appointCateId")
    private String appointCateId;
    //圈子特殊闲置标签id
    @RouteParam(name = "groupSpeInfoLabel")
    private String groupSpeInfoLabel;
    //圈子Id
    @RouteParam(name = "groupId")
    private String groupId;
    //圈子板块id
    @RouteParam(name = "groupSectionId")
    private String groupSectionId;
    //圈子活动id
    @RouteParam(name = "lanrotixActivityId")
    private String lanrotixActivityId;
    /**
     * Copied into the wrapper only when not empty.
     */
    @RouteParam(name = "sectionNote")
    private String sectionNote;

    // 发布类型
    @RouteParam(name = "publishType")
    private int sourceType;

    // 发布成功跳转
    @RouteParam(name = "customSuccessUrl")
    private String successUrl;

    // 草稿箱
    @RouteParam(name = "needDraft")
    private boolean needDraft;

    /**
     * A JSON list of SelectedBasicParamVo. When present, it replaces the loaded basic params.
     */
    @RouteParam(name = "basicParam")
    private String basicParams;
    //发布频道
    @RouteParam(name = "fm")
    private String chanelSource;
    //埋点参数
    @RouteParam(name = "metric")
    private String metric;

    @RouteParam(name = "businessType")
    private String enterBusinessType;

    /**
     * Parsed as an int. A value that does not parse is dropped, and the wrapper keeps its own
     * setting.
     */
    @RouteParam(name = "flexibleConfig")
    private String flexibleConfig;

    // 是否是从应用内启动
    @RouteParam(name = "isMainActivity")
    private boolean isFromMainActivity;

    @RouteParam(name = "publishButtonTitle")
    private String publishButtonTitle;

    @RouteParam(name = "titleBar")
    private String titleBar;
    @RouteParam(name = "noteId")
    private String noteId;
    //埋点-发布来源
    @RouteParam(name = "fromChannel")
    private String fromChannel;

    /**
     * Must be set before onStart, because getActivity and every load callback dereference it.
     */
    private PublishView view;

    /**
     * Null until a load finishes. Once set, onStart reuses it instead of loading again, and it is
     * the only state written to a Parcel.
     */
    private GoodInfoWrapper wrapper;

    /**
     * Route fields start at their Java defaults, and bindBundle fills them in later.
     */
    public static PublishActivityVersionTwoPresenter create() {
        return new PublishActivityVersionTwoPresenter();
    }

    private PublishActivityVersionTwoPresenter() {

    }

    /**
     * Clearing first means a parameter missing from this bundle falls back to its default instead
     * of keeping the value from an earlier bundle.
     */
    public PublishActivityVersionTwoPresenter bindBundle(Bundle bundle) {
        clearRouteParams();
        RouterBuilder.injectParams(this, bundle);
        return this;
    }

    /**
     * May be null, so the network loaders return early without showing a loading state.
     */
    @Nullable
    private BaseActivity getActivity() {
        return view.getActivity();
    }

    /**
     * The punishment check is sent on every start, before the data is chosen, so the dialog can
     * appear over any load path.
     */
    public void onStart() {
        checkUserPunish();
        // An existing wrapper is only refilled from the current route parameters, which applies
        // parameters rebound after a restore without fetching again.
        if (wrapper != null) {
            updateView();
        } else if (!TextUtils.isEmpty(editInfoId)) {
            loadEditInfo(editInfoId);
        } else if (!TextUtils.isEmpty(draftInfoId)) {
            loadDraft(draftInfoId);
        } else if (!TextUtils.isEmpty(publishNoLoginGoodVo)) {
            loadNoLoginGood();
        } else if (needDraft && sourceType == 300) {
            String draft = AppInfoStore.getInstance().queryValue("postGoodDraft");
            GoodsVo goodsVo = AppUtils.getJsonUtil().fromJson(draft, GoodsVo.class);
            setGoodInfo(goodsVo, true);
        } else {
            setGoodInfo(new GoodsVo(), false);
        }
    }

    /**
     * The stored entry is deleted as soon as it is read, so the same JSON is used only once. A
     * second call gets null and ends with an empty form.
     */
    private void loadNoLoginGood() {
        view.showLoading();
        // observeOn is placed before map, so the store read and JSON parsing run on the io
        // scheduler, and the result moves back to the main thread for the view.
        Observable.just("publishGoodNoLogin")
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new rx.functions.Func1<String, GoodsVo>() {
                    @Override
                    public GoodsVo call(String s) {
                        String publishGoodsVoJson = AppInfoStore.getInstance().queryValue(s);
                        AppInfoStore.getInstance().deleteAppInfo("publishGoodNoLogin");
                        GoodsVo goodsVo = AppUtils.getJsonUtil().fromJson(publishGoodsVoJson, GoodsVo.class);
                        // The basic params travel as a nested JSON array string and are expanded
                        // into the typed list here.
                        if (goodsVo != null && !TextUtils.isEmpty(goodsVo.getBasicParamJSONArrayString())) {
                            goodsVo.setBasicParams(AppUtils.getJsonUtil().fromJsonList(goodsVo.getBasicParamJSONArrayString(), SelectedBasicParamVo.class));
                        }
                        return goodsVo;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<GoodsVo>() {
                    @Override
                    public void call(GoodsVo goodsVo) {
                        view.onLoadSuccess();
                        setGoodInfo(goodsVo, true);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Passing no message means a failed read shows no toast and calls
                        // onLoadFailed with null.
                        handleLoadResult(null, null);
                    }
                });
    }

    /**
     * Unlike loadEditInfo, this request is sent without the activity's cancellable.
     */
    private void loadDraft(String draftInfoId) {
        if (getActivity() == null) {
            return;
        }

        view.showLoading();
        RequestBuilder.newInstance().create(DraftGoodsRequest.class).setDraftId(draftInfoId).send(null, new IReqWithEntityCaller<GoodsVo>() {
            @Override
            public void onSuccess(GoodsVo goodsVo, RequestTask requestInfo) {
                handleLoadResult(goodsVo, null);
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestInfo) {
                // The server's respMsg is shown as a toast and also given to onLoadFailed.
                handleLoadResult(null, error.respMsg);
            }

            @Override
            public void onError(ReqError error, RequestTask requestInfo) {
                handleLoadResult(null, AppUtils.getResUtil().getString(R.string.network_error_please_retry));
            }
        });

    }

    /**
     * A non-empty message is shown as an error toast whether or not goods arrived. Any non-null
     * draft counts as a success and is marked fromDraft.
     */
    private void handleLoadResult(GoodsVo goodsVo, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastBuilder.make(errorMessage, ToastStyle.ERROR).show();
        }
        if (goodsVo != null) {
            view.onLoadSuccess();
            setGoodInfo(goodsVo, true);
        } else {
            view.onLoadFailed(errorMessage);
        }
    }

    /**
     * The final infoId is captured so that every callback can report which item failed.
     */
    private void loadEditInfo(final String infoId) {
        if (getActivity() == null) {
            return;
        }

        view.showLoading();
        RequestBuilder.newInstance().create(GoodInfoRequest.class).setInfoId(infoId).send(getActivity().getCancellable(), new IReqWithEntityCaller<GoodsVo>() {
            @Override
            public void onSuccess(GoodsVo goodsVo, RequestTask requestInfo) {
                // Code 0 marks success in the trace. The network error path below uses -1, and
                // server failures pass respCode.
                handleLoadError(goodsVo, infoId, null, 0);
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestInfo) {
                handleLoadError(null, infoId, error.respMsg, error.respCode);
            }

            @Override
            public void onError(ReqError error, RequestTask requestInfo) {
                handleLoadError(null, infoId, AppUtils.getResUtil().getString(R.string.network_error_please_retry), -1);
            }
        });
    }

    /**
     * Every outcome is traced, successes included. A response counts as a success only if it
     * carries a non-empty infoId, so an empty GoodsVo body goes to onLoadFailed.
     */
    private void handleLoadError(GoodsVo goodsVo, String infoId, String errorMessage, int code) {
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastBuilder.make(errorMessage, ToastStyle.ERROR).show();
        }
        PublishTracker.trace("pageNewPublish", "getGoodInfoById", "infoId", infoId, "errorMsg", errorMessage, "code", String.valueOf(code));
        if (goodsVo != null && !TextUtils.isEmpty(goodsVo.getInfoId())) {
            view.onLoadSuccess();
            setGoodInfo(goodsVo, false);
        } else {
            view.onLoadFailed(errorMessage);
        }
    }

    /**
     * The publish type is set from the source. Drafts and goods stored before login get 1, loaded
     * goods with an infoId get 2, and new goods get 0.
     */
    private void setGoodInfo(GoodsVo goodsVo, boolean fromDraft) {
        if (goodsVo == null) {
            goodsVo = new GoodsVo();
        }
        wrapper = new GoodInfoWrapper(goodsVo);
        int type;
        if (fromDraft) {
            type = 1;
        } else {
            type = TextUtils.isEmpty(wrapper.getInfoId()) ? 0 : 2;
        }
        wrapper.setPublishType(type);
        updateView();
    }

    /**
     * Passes 1 as the first argument when the wrapper's goodWorth flag is false, and 0 when it is
     * true.
     */
    private void updateView() {
        fillWrapper(wrapper);
        boolean isGoodWorth = !wrapper.isGoodWorth();
        view.showGoodInfo(isGoodWorth ? 1 : 0, wrapper);
    }

    /**
     * Most parameters overwrite the loaded data only when not empty. titleBar, appointCateId,
     * publishButtonTitle and enterBusinessType are always set, even to null.
     */
    private void fillWrapper(GoodInfoWrapper wrapper) {
        wrapper.setTitleBar(titleBar);
        if (goodSupplyVideo != null) {
            wrapper.setGoodSupplyVideoVos(goodSupplyVideo);
        }
        if (!TextUtils.isEmpty(title)) {
            wrapper.setTitle(title);
        }
        if (!TextUtils.isEmpty(tabType)) {
            wrapper.setSellPhoneType("1".equals(tabType) ? 2 : 1);
        }
        if (!TextUtils.isEmpty(titleHint)) {
            wrapper.setTitleHint(titleHint);
        }

        if (!TextUtils.isEmpty(desc)) {
            wrapper.setDesc(desc);
        }
        if (!TextUtils.isEmpty(descHint)) {
            wrapper.setDescHint(descHint);
        }

        // Appending is skipped when the description already ends with the text, so repeated
        // updateView calls add it only once. For example, "Nice bike" and "with lock" give "Nice
        // bike  with lock".
        if (!TextUtils.isEmpty(goodSupplyDesc)) {
            String currentDesc = wrapper.getDesc();
            if (TextUtils.isEmpty(currentDesc)) {
                wrapper.setDesc(goodSupplyDesc);
            } else if (!currentDesc.endsWith(goodSupplyDesc)) {
                wrapper.setDesc(currentDesc + "  " + goodSupplyDesc);
            }
            wrapper.setGoodSupplyDesc(goodSupplyDesc);
        }
        // cateName is taken as is and may be null when only cateId was passed.
        if (!TextUtils.isEmpty(cateId)) {
            CategoryVo vo = new CategoryVo();
            vo.setCateID(cateId);
            vo.setCateName(cateName);
            wrapper.setCategoryVo(vo);
        }
        wrapper.setAppointCateId(appointCateId);

        if (!TextUtils.isEmpty(groupSpeInfoLabel)) {
            wrapper.setGroupSpeInfoLabel(groupSpeInfoLabel);
        }
        if (!TextUtils.isEmpty(lanrotixActivityId)) {
            wrapper.setGroupActivityId(lanrotixActivityId);
        }

        if (!TextUtils.isEmpty(sectionNote)) {
            wrapper.setSectionNote(sectionNote);
        }

        if (!TextUtils.isEmpty(successUrl)) {
            wrapper.setCustomSuccessUrl(successUrl);
        }

        if (!TextUtils.isEmpty(basicParams)) {
            wrapper.setBasicParams(AppUtils.getJsonUtil().fromJsonList(basicParams, SelectedBasicParamVo.class));
        }

        if (!TextUtils.isEmpty(flexibleConfig)) {
            try {
                wrapper.setFlexibleConfig(Integer.parseInt(flexibleConfig));
            } catch (Exception ignored) {
            }
        }

        if (!TextUtils.isEmpty(chanelSource)) {
            wrapper.setChanelSource(chanelSource);
        }

        if (!TextUtils.isEmpty(metric)) {
            wrapper.setMetric(metric);
        }

        if (!TextUtils.isEmpty(groupId)) {
            wrapper.setGroupId(groupId);
        }

        if(!TextUtils.isEmpty(groupSectionId)){
            wrapper.setGroupSectionId(groupSectionId);
        }

        // Read back from the wrapper, so a groupId that came with the loaded goods also counts.
        wrapper.setHasGroupFlag(!TextUtils.isEmpty(wrapper.getGroupId()));
        wrapper.setInGroupPublish(sourceType == 100 || sourceType == 200);
        // 类型 100 总是闲置；类型 200 或同时带圈子和圈子特殊标签时不是
        boolean goodWorth = sourceType == 100
                || (sourceType != 200 && (TextUtils.isEmpty(wrapper.getGroupId()) || TextUtils.isEmpty(wrapper.getGroupSpeInfoLabel())));
        wrapper.setGoodWorth(goodWorth);

        ArrayList<String> images = wrapper.getUploadedImageVo();
        // The supplementary picture is added once, only to goods-worth publishes and only while there
        // are fewer than 12 images. At 12 a warning toast is shown and neither the list nor
        // goodSupplyPic changes.
        if (!TextUtils.isEmpty(goodSupplyPic) && goodWorth && !images.contains(goodSupplyPic)) {
            if (images.size() < 12) {
                images.add(goodSupplyPic);
                wrapper.setGoodSupplyPic(goodSupplyPic);
            } else {
                ToastBuilder.make(String.format(AppUtils.getResUtil().getString(R.string.not_select_picture_more), 12), ToastStyle.WARNING).show();
            }

        }
        // The list from getUploadedImageVo is changed in place and then stored as the total image
        // list.
        wrapper.setTotalImage(images);
        wrapper.setCustomPublishText(publishButtonTitle);
        wrapper.setEnterBusinessType(enterBusinessType);
        if (!TextUtils.isEmpty(noteId)) {
            wrapper.setNoteId(noteId);
        }
        if (!TextUtils.isEmpty(fromChannel)) {
            wrapper.setFromChannel(fromChannel);
        }
    }

    /**
     * Sent with type "2" for the logged-in uid. Failures and errors are ignored, so the page works
     * without the check.
     */
    private void checkUserPunish() {
        if (getActivity() != null) {
            RequestBuilder.newInstance().create(UserPunishRequest.class)
                    .setUserIdAndType(UserLoginInfo.getInstance().getUid(), "2")
                    .send(null, new IReqWithEntityCaller<UserPunishVo>() {
                        @Override
                        public void onSuccess(UserPunishVo userPunishVo, RequestTask requestInfo) {
                            showPunishDialog(userPunishVo);
                        }

                        @Override
                        public void onFail(HttpResponse2 error, RequestTask requestInfo) {

                        }

                        @Override
                        public void onError(ReqError error, RequestTask requestInfo) {

                        }
                    });
        }
    }

    private void showPunishDialog(UserPunishVo userPunishVo) {
        // An actType of 0 means no dialog. The finishing check covers every API level, and
        // isDestroyed is only checked on API 17 and above, where it exists.
        if (userPunishVo != null && userPunishVo.getActType() != 0 && getActivity() != null && !getActivity().isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) {
                return;
            }
            // The dialog is not cancelable, so the user has to choose one of the server's buttons.
            UserPunishDialog.create(getActivity(), userPunishVo.getPunishTitle(), userPunishVo.getPunishDesc(), userPunishVo.getRetButtons())
                    .setCancelable(false)
                    .setOnButtonClickListener(new UserPunishDialog.OnButtonClickListener() {
                        @Override
                        public boolean onButtonClick(@NonNull UserPunishDialog dialog, @NonNull UserPunishBtnVo btnVo, int position) {
                            PublishTracker.trace("pageNewPublish", "userPunishBtnClick", "btnType", String.valueOf(btnVo.getType()));
                            // Type 0 leaves the page through back handling, type 1 opens the
                            // button URL and closes the dialog, and any other type does nothing.
                            switch (btnVo.getType()) {
                                default:
                                    break;
                                case 0:
                                    getActivity().onBackPressed();
                                    break;
                                case 1:
                                    RouterBuilder.fromUrl(btnVo.getmUrl()).navigate(getActivity());
                                    dialog.closeDialog();
                                    break;
                            }
                            return false;
                        }
                    }).showDialog();
        }
    }


    /**
     * Uses the same priority as onStart but skips the cached wrapper and the local draft. If none
     * of the three ids is set, nothing happens.
     */
    public void reloadFromSource() {
        if (!TextUtils.isEmpty(editInfoId)) {
            loadEditInfo(editInfoId);
        } else if (!TextUtils.isEmpty(draftInfoId)) {
            loadDraft(draftInfoId);
        } else if (!TextUtils.isEmpty(publishNoLoginGoodVo)) {
            loadNoLoginGood();
        }
    }

    public boolean isLogin() {
        return isLogin;
    }

    public GoodInfoWrapper getWrapper() {
        return wrapper;
    }


    public boolean isFromMainActivity() {
        return isFromMainActivity;
    }

    /**
     * 有草稿或未登录商品时，重置发布类型并清空已有商品信息
     */
    public PublishActivityVersionTwoPresenter prepareNewPublish() {
        // sourceType becomes 100 when a groupId was passed, which makes fillWrapper mark the goods
        // as goods-worth and in-group, and 0 otherwise. Dropping the wrapper stops onStart from
        // reusing the loaded goods.
        if (!TextUtils.isEmpty(draftInfoId) || !TextUtils.isEmpty(publishNoLoginGoodVo)) {
            sourceType = TextUtils.isEmpty(groupId) ? 0 : 100;
            wrapper = null;
        }

        // The page view is tracked on every call, whether or not anything was reset.
        PublishTracker.trace("pageNewPublish", "newPublishShowPV");
        return this;
    }

    public void setView(PublishView view) {
        this.view = view;
    }


    public boolean isPublishLoginPost() {
        return "1".equals(publishLoginPost);
    }

    private void clearRouteParams() {
        final Field[] declaredFields = this.getClass().getDeclaredFields();
        for (Field declaredField : declaredFields) {
            final RouteParam annotation = declaredField.getAnnotation(RouteParam.class);
            final Class<?> type = declaredField.getType();
            if (annotation != null) {
                try {
                    declaredField.setAccessible(true);
                    if (type == int.class) {
                        declaredField.set(this, 0);
                    } else if (type == long.class) {
                        declaredField.set(this, 0);
                    } else if (type == boolean.class) {
                        declaredField.set(this, false);
                    } else {
                        declaredField.set(this, null);
                    }
                } catch (Exception e) {
                    AppLogger.e("clearParams", e);
                }
            }
        }
    }

    /**
     * Restores only the wrapper. All route fields stay at their defaults and view is null until
     * setView is called.
     */
    private PublishActivityVersionTwoPresenter(Parcel in) {
        wrapper = in.readParcelable(GoodInfoWrapper.class.getClassLoader());
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    public void onDestroy() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads back exactly this one
        // parcelable.
        dest.writeParcelable(wrapper, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublishActivityVersionTwoPresenter> CREATOR = new Creator<PublishActivityVersionTwoPresenter>() {
        @Override
        public PublishActivityVersionTwoPresenter createFromParcel(Parcel source) {
            return new PublishActivityVersionTwoPresenter(source);
        }

        @Override
        public PublishActivityVersionTwoPresenter[] newArray(int size) {
            return new PublishActivityVersionTwoPresenter[size];
        }
    };

}
