/*
 * Method annotation that describes a popup dialog: a required position, the IMenuModule class to
 * build, and boolean flags that all have defaults.
 */
package com.dortefen.ralsavex.view.custompopwindow.client;

import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps these values readable through reflection when the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface DialogInfo {
	/**
	 * 不能为空<br>
	 * 必须传递此属性
	 */
	DialogPosition position();

	// Has no default, so every use must name a class that implements IMenuModule.
	Class<? extends IMenuModule> className();

	boolean needCoverAll() default false;

	/**
	 * 是否使用缩放
	 * 
	 */
	boolean needDialogResize() default true;

	/**
	 * 点击黑色的背景的时候是否关闭
	 */
	boolean closeByClickBg() default true;
	
	boolean needInterceptDownWhenOut() default false;
	
	/**
	 * 如果是中间定位需不需要动画
	 */
	boolean needAnimationForMiddleView() default true;
}
