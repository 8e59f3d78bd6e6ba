/*
 * Enumerates four placement choices for a placeholder, including centered and top-aligned.
 */
package com.ralsavex.uilib.zzplaceholder

enum class PlaceMode {
  // 居中显示
  CENTER,

  AUTO,

  TOP_MARGIN_20,

  // 居上显示
  TOP
}
