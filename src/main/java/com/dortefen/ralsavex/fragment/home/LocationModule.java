// A HomeFragmentV2 module that shows the user's address (from CityByLocationEvent); HomeViewPagerFragment's nearby list is one.
package com.dortefen.ralsavex.fragment.home;

import com.dortefen.ralsavex.fragment.neko.FragmentModule;

public interface LocationModule extends FragmentModule {

    void setAddress(String address);

    void setTopSpace(int topSpace);
}
