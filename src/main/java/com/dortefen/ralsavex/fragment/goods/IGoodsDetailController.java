package com.dortefen.ralsavex.fragment.goods;

import com.dortefen.ralsavex.vo.info.IInfoDetail;

/**
 * 详情页控制器
 **/
public interface IGoodsDetailController {

    /**
     * Lifecycle hook, paired with onDestroy and kept separate from initData.
     */
    void onCreate();

    void onDestroy();

    /**
     * 初始化控制器中的数据
     * @param fragment  控制器所在的Fragment类
     * @param vo        详情页数据模型
     */
    void initData(IGoodsFragment fragment, IInfoDetail vo);

}
