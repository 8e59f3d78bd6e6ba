/*
 * Adds no fields; it only fixes its own serialVersionUID over BaseCallbackEntity.
 */
package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;

public class SetMessageReadResponse extends BaseCallbackEntity {

    private static final long serialVersionUID = -1319861682175422712L;
}
