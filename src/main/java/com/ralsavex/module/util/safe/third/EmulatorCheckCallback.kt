package com.ralsavex.module.util.safe.third

/**
 * Receives the detected emulator features as a single string.
 */
interface EmulatorCheckCallback {

    /**检测模拟器是否存在
     * @param emulatorInfo 检测到模拟器的特征
     */
    fun findEmulator(emulatorInfo: String)
}
