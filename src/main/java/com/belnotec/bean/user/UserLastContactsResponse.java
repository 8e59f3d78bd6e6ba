/*
 * Wraps a list of ContactInfo. The no-argument constructor leaves mContactInfos null, and the
 * other constructor stores the given list reference without copying it.
 */
package com.belnotec.bean.user;

import com.belnotec.bean.BaseCallbackEntity;

import java.util.List;

/**
 *  用户最后联系列表
 */

public class UserLastContactsResponse extends BaseCallbackEntity {

    public List<ContactInfo> mContactInfos;

    public UserLastContactsResponse() {
    }

    public UserLastContactsResponse(List<ContactInfo> contactInfos) {
        this.mContactInfos = contactInfos;
    }
}
