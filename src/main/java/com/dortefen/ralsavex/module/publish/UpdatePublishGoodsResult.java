/*
 * Pairs an UpdatePublishGoodsModule with a mutable infoUrl string that the constructor leaves
 * unset.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Description : 发布商品结果
 */
class UpdatePublishGoodsResult {

    final UpdatePublishGoodsModule module;
    String infoUrl;

    UpdatePublishGoodsResult(UpdatePublishGoodsModule module) {
        this.module = module;
        Class<Hack> hackClass = Hack.class;
    }
}
