package com.ralsavex.publish.module.presenter;

import android.text.TextUtils;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.module.contract.PublishContract;
import com.ralsavex.publish.module.view.PublishPageHost;
import com.ralsavex.publish.module.view.fragment.PublishPostHelper;
import com.ralsavex.publish.pangu.vo.PublishPictureInfo;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.storagelibrary.store.AppInfoStore;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.spider.searchparam.AddInfoRequest;
import app.util.impl.UtilRegistry;

/**
 * Presenter of the pack-sale publish page's content: it marks the shared goods as a pack sale
 * and leaves the page on back. For the post page (PublishPostFragment) it checks the post and
 * publishes it through the addInfo request.
 */
public class PublishPresenter {

    private final PublishPageHost host;
    private final GoodInfoWrapper goodInfo;
    private PublishContract.View postView;
    private boolean publishing;

    private PublishPresenter(PublishPageHost host, GoodInfoWrapper goodInfo) {
        this.host = host;
        this.goodInfo = goodInfo;
    }

    public PublishPresenter(PublishContract.View postView, GoodInfoWrapper goodInfo) {
        this((PublishPageHost) null, goodInfo);
        this.postView = postView;
    }

    /** fromMain (opened from the main tab) changes nothing here: the activity already traces it. */
    public static PublishPresenter create(PublishPageHost host, GoodInfoWrapper goodInfo, boolean fromMain) {
        return new PublishPresenter(host, goodInfo);
    }

    public void onCreate() {
        if (goodInfo != null) {
            goodInfo.setPackSaleType(1);
        }
    }

    public void onBackPressed() {
        BaseActivity activity = host == null ? null : host.getBaseActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void onStart() {
        publishing = false;
    }

    public void discardDraft() {
        AppInfoStore.getInstance().deleteAppInfo("postGoodDraft");
    }

    public void publish(PublishPostHelper helper) {
        if (helper == null || goodInfo == null || postView == null || publishing) {
            return;
        }
        String desc = helper.getDesc();
        List<String> uploaded = helper.getUploadedPath();
        if (TextUtils.isEmpty(desc == null ? null : desc.trim())) {
            ToastBuilder.make("请描述一下宝贝", ToastStyle.WARNING).show();
            return;
        }
        if (helper.getPicCount() == 0) {
            ToastBuilder.make("请至少添加一张图片", ToastStyle.WARNING).show();
            return;
        }
        if (uploaded.size() < helper.getPicCount()) {
            ToastBuilder.make("图片正在上传，请稍候", ToastStyle.WARNING).show();
            return;
        }
        final BaseActivity activity = postView.getHostActivity();
        if (activity == null) {
            return;
        }
        goodInfo.setDesc(desc);
        goodInfo.setUploadedPath(uploaded);
        AddInfoRequest request = HttpRequestBuilder.create().createDefiner(AddInfoRequest.class);
        if (request.entity != null) {
            request.entity.addParam("content", desc);
            List<PublishPictureInfo> pictures = new ArrayList<>();
            for (String url : uploaded) {
                PublishPictureInfo picture = new PublishPictureInfo();
                picture.picUrl = url;
                picture.setCover(pictures.isEmpty());
                pictures.add(picture);
            }
            request.entity.addParam("picInfos", UtilRegistry.getGsonUtil().toJson(pictures));
            request.entity.addParam("cateId", TextUtils.isEmpty(goodInfo.getCateId()) ? "0" : goodInfo.getCateId());
        }
        publishing = true;
        activity.setOnBusy(true, false);
        request.send(activity.getCancellable(), new IReqWithEntityCaller<GoodsVo>() {
            @Override
            public void onSuccess(GoodsVo goodsVo, RequestTask requestTask) {
                onPublished(activity, true, null);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                onPublished(activity, false, response == null ? null : response.respMsg);
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                onPublished(activity, false, "发布失败请重试");
            }
        });
    }

    private void onPublished(BaseActivity activity, boolean succeed, String message) {
        publishing = false;
        activity.setOnBusy(false, false);
        if (succeed) {
            discardDraft();
            activity.finish();
        } else if (postView != null) {
            postView.showBannedTip(message);
        }
    }
}
