/*
 * Holds the optional button list that BottomBarButtonsItem turns into dialog rows.
 */
package app.info.dialog

import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo

class BottomBarParams {
    var buttons: List<InfoDetailBottomBarButtonVo>? = null
}
