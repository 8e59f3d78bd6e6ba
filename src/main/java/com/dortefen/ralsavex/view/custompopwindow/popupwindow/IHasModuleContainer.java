package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;

/**
 * 持有一个 IMenuModule
 * 
 * 
 */
public interface IHasModuleContainer {
	/**
	 * 设置 IMenuModule
	 * 
	 * @param module
	 */
	void setMenuModule(IMenuModule module);

}
