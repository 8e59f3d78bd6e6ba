/*
 * Lifecycle contract for controllers: initData with the ParentFragment and arbitrary data, plus
 * onCreate and onDestroy.
 */
package com.ralsavex.neko;

import com.ralsavex.neko.parent.ParentFragment;

/**
 * Controller基类
 *
 */
public interface IBaseController {

    void initData(ParentFragment holder, Object... datas);

    void onCreate();

    void onDestroy();
}
