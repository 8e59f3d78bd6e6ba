/*
 * Callback for the profile query. A non-null reply updates the cached user and posts a
 * HomeActionEvent. Every outcome, including a null reply, a failure or a network error, ends the
 * loader's execution through endExecute.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.event.home2.HomeActionEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.HomePageVo;

/**
 * Description:查询“我”界面回调
 */
class HomePageResponse extends ZZStringResponse<HomePageVo> {

    final HomePageLoader owner;

    HomePageResponse(HomePageLoader owner, Class clazz){
        super(clazz);
        this.owner = owner;
    }

    @Override
    public void onSuccess(HomePageVo homePage) {
        handleHomePage(homePage);
    }

    /**
     * The user is updated before HomeActionEvent is posted, so listeners read the new values.
     * endExecute sits outside the null check, so a null reply still releases the loader.
     */
    public void handleHomePage(HomePageVo homePage){
        if(homePage != null){
            owner.updateUser(homePage);
            EventManager.postEvent(new HomeActionEvent());
        }
        owner.endExecute();
    }

    @Override
    public void onFail(String reason) {
        owner.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        owner.endExecute();
    }
}
