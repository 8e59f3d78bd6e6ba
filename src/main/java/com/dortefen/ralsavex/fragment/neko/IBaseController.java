/*
 * Contract for a fragment's controller, with onCreate and onDestroy lifecycle calls plus initData
 * taking a ParentFragment and varargs.
 */
package com.dortefen.ralsavex.fragment.neko;

@Deprecated
public interface IBaseController {

    /**
     * 当fragment初始化
     */
    void onCreate();

    /**
     * 当fragment销毁
     */
    void onDestroy();


    /**
     * form当前列表页的一些数据
     */
    void initData(ParentFragment fatherFragment, Object... object);
}
