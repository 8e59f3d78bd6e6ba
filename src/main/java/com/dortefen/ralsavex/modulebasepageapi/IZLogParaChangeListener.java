/*
 * Caller contract that is notified with a single string argument named json.
 */
package com.dortefen.ralsavex.modulebasepageapi;

import com.ralsavex.alrator.interfaces.ICaller;

public interface IZLogParaChangeListener extends ICaller{

    void onZLogParaChange(String json);

}
