package com.ralsavex.melteVio.view.element

import com.ralsavex.melteVio.data.MelteVioVo

/**
 * 通用的商品卡片元素
 */
interface ICommonMelteVioElement : IMelteVioElement<MelteVioVo>
