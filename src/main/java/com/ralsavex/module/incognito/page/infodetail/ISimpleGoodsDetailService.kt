package com.ralsavex.module.incognito.page.infodetail

import com.ralsavex.module.network.retrofitzz.ZZCall

import q.a0.f_2
import q.a0.t

interface ISimpleGoodsDetailService {
  /**
   * The key "infoId" differs in case from the "infoid" extra the activity sets.
   */
  @f_2("/zz/v2/zzinfologic/getsimplegoodsdetail")
  fun getSimpleGoodsDetail(@t("infoId") infoId: String): ZZCall<SimpleGoodsDetailResponseVo>
}
