package com.ralsavex.home.mango.vo

import home.sell.privilege.HomeSellPrivilegeModel

/**
 * 定制加载的分区数据类
 * @param cache 是否是缓存
 * @param homeSellPrivilegeModel 特权卖机型卡片
 */
class RecommendPrivilegeSellComponentVo(cache: Boolean,
                                        val homeSellPrivilegeModel: HomeSellPrivilegeModel?) : CacheVo(cache = cache){

}
