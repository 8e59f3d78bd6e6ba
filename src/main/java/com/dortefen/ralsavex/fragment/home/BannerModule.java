// A HomeFragmentV2 banner module; HomeFragmentV2 sets its top space from its item count and the modules above it.
package com.dortefen.ralsavex.fragment.home;

import com.dortefen.ralsavex.fragment.neko.FragmentModule;

public interface BannerModule extends FragmentModule {

    int getItemCount();

    void setTopSpace(int topSpace);
}
