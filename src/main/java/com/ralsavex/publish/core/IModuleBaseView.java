/*
 * Gives publish modules their host BaseActivity and the base publish fragment.
 */
package com.ralsavex.publish.core;

import com.ralsavex.base.page.BaseActivity;

public interface IModuleBaseView {

    BaseActivity getBaseActivity();

    /**
     * 基类fragment
     */
    CommonPublishFragment getBaseFragment();

}
