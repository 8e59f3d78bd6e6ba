/*
 * Callback for the user search. A non-null result array becomes a mutable list on the
 * SearchUserEvent. A null result, a failure or an error leaves the list untouched. Every path
 * calls finish on SearchUserHandler with the event.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.search.SearchUserEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.LogUtil;
import com.dortefen.ralsavex.vo.search.SearchUserVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Description:搜索用户结果回调
 */
class SearchUserResponse extends ZZStringResponse<SearchUserVo[]> {

    final SearchUserHandler owner;
    final SearchUserEvent event;

    SearchUserResponse(SearchUserHandler owner, Class clazz, SearchUserEvent event){
        super(clazz);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(SearchUserVo[] userVoArray) {
        handleResult(userVoArray);
    }

    /**
     * Both branches finish the event, but only the non-null branch sets users. After a null reply,
     * the event carries no user list from this call.
     */
    public void handleResult(SearchUserVo[] userVoArray) {
        if(userVoArray == null){
            LogUtil.log("搜索结果_onSuccess：null");
            owner.finish(event);
        } else {
            LogUtil.log("搜索结果_onSuccess："+userVoArray.length);
            event.setUserVos(new ArrayList<SearchUserVo>(Arrays.asList(userVoArray)));
            owner.finish(event);
        }
    }

    @Override
    public void onFail(String reason) {
        // finish is called before logging, so the event has already been handed back when the
        // reason is logged.
        owner.finish(event);
        LogUtil.log("搜索结果_onFail：" + reason);
    }

    @Override
    public void onError(VolleyError error) {
        owner.finish(event);
        LogUtil.log("搜索结果_onError："+error.toString());
    }
}
