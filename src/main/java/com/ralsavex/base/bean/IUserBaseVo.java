/*
 * A user contract with settable id, name, icon URL and int identity, plus a read-only portrait
 * jump URL and a LabInfo label list.
 */
package com.ralsavex.base.bean;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * 用户基本的信息，有个身份问题【是卖家、还是买家】
 *
 */

@Keep
public interface IUserBaseVo {


    void setUserId(long userId);

    void setUserName(String userName);

    void setUserIconUrl(String userIconUrl);

    void setUserIdentity(int identity);

    long getUserId();

    String getUserName();

    String getUserIconUrl();

    int getUserIdentity();

    String getPortraitJumpUrl();

    List<LabInfo> getUserLabels();
}
