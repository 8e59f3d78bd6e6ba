package com.dortefen.ralsavex.vo.home;

import androidx.annotation.Keep;

/**
 * A suggested group (quanzi) of the home and search pages: the fields and rules of
 * {@link com.ralsavex.search.entity.SuggestGroupVo}, under the name these pages use; a
 * {@link LanrotixGroup}, so the detail-page group adapters take these lists.
 */
@Keep
public class SuggestGroupVo extends LanrotixGroup {
}
