package com.ralsavex.minigoodsdetail

import com.ralsavex.base.page.BaseActivity

/**
 * Adds nothing to BaseActivity; JalvoNiaDetailActivity extends this class.
 */
abstract class AbsJalvoNiaDetailActivity : BaseActivity() {
}
