package com.dortefen.ralsavex.view.custompopwindow.innerview;

/**
 * window is typed Object, so implementations must cast it to the real window type.
 */
public interface IModule {
	/**
	 * 需要获得 window 对象，方便处理回调
	 * 
	 * @param window
	 */
	void setWindow(Object window);
}
