package com.dortefen.ralsavex.fragment.goods;

import com.dortefen.ralsavex.framework.view.BaseFragment;

/**
 * Gives a part of the goods detail page the fragment that hosts it.
 */
public interface HostFragmentProvider {

    /**
     * @return the host fragment, or null once it is gone
     */
    BaseFragment getFragment();
}
