/*
 * Contract for supplying a web view fragment that a page can embed.
 */
package com.ralsavex.module.market.business.home;

import com.ralsavex.base.page.BaseFragment;

public interface IWebViewFragmentFetcher {
    BaseFragment getWebViewFragment();
}
