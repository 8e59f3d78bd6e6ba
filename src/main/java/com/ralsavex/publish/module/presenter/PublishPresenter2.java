package com.ralsavex.publish.module.presenter;

import com.google.gson.Gson;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.publish.module.view.PublishViewCallback;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.storagelibrary.store.AppInfoStore;

/**
 * Presenter of PublishValuableFragment: leaving a new publish keeps what was entered as the post draft ("postGoodDraft").
 */
public class PublishPresenter2 {

    private final PublishViewCallback view;
    private final GoodInfoWrapper goodInfo;
    private boolean created;

    private PublishPresenter2(PublishViewCallback view, GoodInfoWrapper goodInfo, boolean fromMain) {
        this.view = view;
        this.goodInfo = goodInfo;
    }

    public static PublishPresenter2 create(PublishViewCallback view, GoodInfoWrapper goodInfo, boolean fromMain) {
        return new PublishPresenter2(view, goodInfo, fromMain);
    }

    public void onCreate() {
        created = true;
    }

    public void handleBack() {
        if (created && goodInfo != null && goodInfo.getGoodsVo() != null && android.text.TextUtils.isEmpty(goodInfo.getInfoId())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AppInfoStore.getInstance().saveAppInfo("postGoodDraft", new Gson().toJson(goodInfo.getGoodsVo()));
                    } catch (Exception e) {
                        AppLogger.i(e.toString());
                    }
                }
            }).start();
        }
        if (view != null) {
            view.checkPublishOnBack();
        }
    }
}
