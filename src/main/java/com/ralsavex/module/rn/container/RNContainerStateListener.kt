package com.ralsavex.module.rn.container

/**
 * RN 容器状态监听接口
 */
interface RNContainerStateListener {

	/**
	 * 状态改变回调方法
	 *
	 * @param state 容器状态
	 */
	fun onStateChanged(
		state: Int,
	)
}
