/*
 * Shows the publish services as a list of rows inside one container. receive builds a
 * PublishServePresenter on first call and refreshes it with each non-null PublishSubmitVo.
 * displayServe2View rebuilds the container with one NewPublishServiceView per PublishServiceVo.
 * Each row reports toggles back through onSwitchStateChange, which forwards them to
 * presenter.setYoupinPop. isDisplayServeView shows or hides the whole container. onDestroy
 * releases the presenter and sets it to null, so a later receive creates a new one.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishServePresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishServeContract;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.view.NewPublishServiceView;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.ralsavex.uilib.common.ZZLinearLayout;

import java.util.ArrayList;

/**
 * 发布服务item
 */
public class PublishServeLayout extends PublishAbstractBaseView implements PublishServeContract.View, NewPublishServiceView.OnCheckedChangeListener{
    /**
     * Holds one NewPublishServiceView per item of the last list shown.
     */
    private ZZLinearLayout layoutPublishServe;
    private PublishServePresenter presenter;
    private TempBaseActivity activity;

    @Override
    public PublishServeLayout onCreate(View rootView) {
        if (WormholeHelper.isHooked(1654405421)) {
            WormholeHelper.hook("e56e91ad422a6e5aea9219d637ad9493");
        }
        // The root view's context must be a TempBaseActivity, or this cast throws.
        activity = (TempBaseActivity)rootView.getContext();
        layoutPublishServe = (ZZLinearLayout)rootView.findViewById(R.id.b9v);//初始化服务布局
        return this;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (WormholeHelper.isHooked(1189369546)) {
            WormholeHelper.hook("c41990bce667f44781a2f69652c8e046");
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isHooked(188873576)) {
            WormholeHelper.hook("437350fea7964aecce00112e5cda6050");
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(2115911772)) {
            WormholeHelper.hook("48411dc1d6106cf8252bd5d9c5d4710e");
        }
        // Nulling the presenter makes onSwitchStateChange skip the presenter call after destroy.
        if(presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void receive(PublishSubmitVo vo) {
        if (WormholeHelper.isHooked(-812844407)) {
            WormholeHelper.hook("d233955db4507eaa08e93ca5617186bd");
        }
        // Lazily created so it gets the activity bound in onCreate.
        if (presenter == null) {
            presenter = new PublishServePresenter(activity,this);
        }

        if (vo != null) {
            presenter.refresh(vo);
        }
    }

    @Override
    public void isDisplayServeView(boolean isDisplayService) {
        if (WormholeHelper.isHooked(1372076758)) {
            WormholeHelper.hook("f6bcfa0d1da6bc10a367f2d8d45a0ab0");
        }
        // No null check here, so onCreate must have bound the container first.
        layoutPublishServe.setVisibility(isDisplayService ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayServe2View(ArrayList<PublishServiceVo> list) {
        if (WormholeHelper.isHooked(-1896862174)) {
            WormholeHelper.hook("6b827b12614fac2496f9b92c9a7312df");
        }
        // Because the old rows are removed, each call replaces the rows rather than appending to
        // them; a null or empty list leaves the container empty.
        layoutPublishServe.removeAllViews();//先清空
        // If onCreate has not run, activity is null and no rows are added.
        if (activity != null && list != null) {
            for (int i = 0; i < list.size(); i++) {
                //添加item直接添加
                NewPublishServiceView newPublishServiceView = new NewPublishServiceView(activity, list.get(i));
                layoutPublishServe.addView(newPublishServiceView);
                // Every row reports back to this layout. For example, a list of three items gives
                // three rows in list order, each wired to onSwitchStateChange.
                newPublishServiceView.setChangeListener(PublishServeLayout.this);
            }
        }
    }

    @Override
    public void onSwitchStateChange(boolean checkStatus, PublishServiceVo serviceVo) {
        if (WormholeHelper.isHooked(1205907892)) {
            WormholeHelper.hook("15d2236f839cbd015b2cf4abc788d590");
        }
        // presenter is null before receive and after onDestroy; the trace below still runs in both
        // cases.
        if (presenter != null){
            presenter.setYoupinPop(checkStatus, serviceVo);
        }

        ActionLogUtils.trace("pageNewPublish", "newPublishServicePopSwitch");
    }
}
