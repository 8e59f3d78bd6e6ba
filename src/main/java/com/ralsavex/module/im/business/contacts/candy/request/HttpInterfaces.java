package com.ralsavex.module.im.business.contacts.candy.request;

import com.ralsavex.module.im.business.contacts.candy.vo.ContactTradeStatusVo;
import com.ralsavex.module.im.business.contacts.candy.vo.IMMsgDisturbVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The message center's requests: a group's "do not disturb" setting, and the trade state of a
 * batch of contacts (uids joined by commas).
 */
public interface HttpInterfaces {

    @FormUrlEncoded
    @POST("zz/v2/zzusercenter/getimsilentset")
    ZZCall<IMMsgDisturbVo> getIMDisturbInfo(@Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("zz/v2/zzusercenter/gettradestatus")
    ZZCall<List<ContactTradeStatusVo>> getTradeStatus(@Field("uidList") String uidList);
}
