/*
 * Contract for controllers bound to a MyselfFragmentV3, which receive the fragment and varargs
 * through initData and have onCreate and onDestroy hooks.
 */
package com.dortefen.ralsavex.fragment.myself;

public interface IMySelfBaseController {
    void initData(MyselfFragmentV3 fragment, Object... objects);

    void onCreate();

    void onDestroy();
}
