/*
 * Wraps a prompt row's view and adds nothing to BaseViewHolder.
 */
package com.ralsavex.home.lemon.delegate

import android.view.View
import com.ralsavex.module.community.common.base.BaseViewHolder

class ShowOrderPromptViewHolder(itemView: View) : BaseViewHolder(itemView) {
}
