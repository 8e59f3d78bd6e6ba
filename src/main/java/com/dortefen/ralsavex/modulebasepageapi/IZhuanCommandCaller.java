/*
 * Caller contract asked to show a dialog from a CommandShareVo payload; it returns nothing.
 */
package com.dortefen.ralsavex.modulebasepageapi;

import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.ralsavex.alrator.interfaces.ICaller;

public interface IZhuanCommandCaller extends ICaller {

    void onShowZhuanCommandDialog(CommandShareVo commandShareVo);

}
