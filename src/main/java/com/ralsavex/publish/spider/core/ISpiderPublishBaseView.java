/*
 * Base view contract exposing the host fragment and activity as base page types.
 */
package com.ralsavex.publish.spider.core;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;

public interface ISpiderPublishBaseView {

	BaseFragment getBaseFragment();
	BaseActivity getBaseActivity();

}
