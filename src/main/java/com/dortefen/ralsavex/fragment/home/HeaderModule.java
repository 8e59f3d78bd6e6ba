// A HomeFragmentV2 header module; HomeFragmentV2 reads its item count to space the modules below it.
package com.dortefen.ralsavex.fragment.home;

import com.dortefen.ralsavex.fragment.neko.FragmentModule;

public interface HeaderModule extends FragmentModule {

    int getItemCount();
}
