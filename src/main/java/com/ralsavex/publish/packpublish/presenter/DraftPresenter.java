package com.ralsavex.publish.packpublish.presenter;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.module.presenter2.NoticeContract;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;

/**
 * Handles the header of the pack-sale publish page: back leaves through the activity's own back
 * handling (which offers to keep a draft), the draft entry opens the list of unsold goods.
 */
public class DraftPresenter {

    private final WeakReference<BaseActivity> activityRef;

    private final NoticeContract.View2 view;

    private GoodInfoWrapper goodInfo;

    public DraftPresenter(BaseActivity activity, NoticeContract.View2 view) {
        this.activityRef = new WeakReference<>(activity);
        this.view = view;
    }

    public void setGoodInfo(GoodInfoWrapper goodInfo) {
        this.goodInfo = goodInfo;
    }

    public void onBackClick() {
        BaseActivity activity = activityRef.get();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** Opens the unsold list, within the goods' group when they belong to one. */
    public void onDraftClick() {
        BaseActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        String groupId = goodInfo == null ? null : goodInfo.getGroupId();
        RouterBuilder.create().setTradeLine("core").setPageType("waitSoldList").setAction("jump")
                .putString("groupId", groupId == null ? "" : groupId)
                .navigate(activity);
    }
}
