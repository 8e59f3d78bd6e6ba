/*
 * Lifecycle contract for a personal-center controller: create and destroy hooks plus data setup
 * from the fragment and arbitrary parameters.
 */
package com.dortefen.ralsavex.fragment.myself;

import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4;

/**
 * 个人中心Controller接口
 *
 */
public interface IMySelfBaseControllerV4{

    void onCreate();

    void onDestroy();

    void initData(MyselfFragmentV4 Fragment, Object... params);
}
