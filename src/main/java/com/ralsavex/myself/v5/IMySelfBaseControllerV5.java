/*
 * Lifecycle contract for personal-center controllers: initData with the MyselfFragmentV5 and
 * arbitrary data, plus onCreate and onDestroy.
 */
package com.ralsavex.myself.v5;

import com.ralsavex.myself.fragment.MyselfFragmentV5;

/**
 * 个人中心Controller基类
 *
 */
public interface IMySelfBaseControllerV5 {

    void initData(MyselfFragmentV5 holder, Object... datas);

    void onCreate();

    void onDestroy();
}
