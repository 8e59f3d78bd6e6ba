// A module of a neko ParentFragment page that takes the page data of the home data events; HomeFragmentV2 feeds its modules through it.
package com.dortefen.ralsavex.fragment.neko;

import com.dortefen.ralsavex.vo.home.PageData;

public interface FragmentModule {

    void setData(PageData pageData, boolean isRefreshOnly);

    void onRefresh();
}
