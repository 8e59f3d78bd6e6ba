package com.ralsavex.module.im.business.contacts.candy.manager;

import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialRespVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The official (top-fixed) contacts requests of the message center: the whole list of a contacts
 * type, the welcome text shown when joining a group, and clearing a contact's unread count.
 */
public interface ImApiService {

    @FormUrlEncoded
    @POST("zz/v2/zzusercenter/getofficialcontacts")
    ZZCall<CandyContactOfficialRespVo> contactsWithAllContacts(@Field("contactsType") int contactsType);

    @FormUrlEncoded
    @POST("zz/v2/zzusercenter/getjoingrouptips")
    ZZCall<Object> getJoinGroupTips(@Field("contactsType") int contactsType, @Field("contactsUid") long contactsUid);

    @FormUrlEncoded
    @POST("zz/v2/zzusercenter/clearofficialunread")
    ZZCall<String> clearUnreadCount(@Field("uid") long uid);
}
