/*
 * Callback that receives the launch ad, which may be null, and is marked to run on a worker
 * thread.
 */
package com.ralsavex.launch

import androidx.annotation.WorkerThread
import com.dortefen.ralsavex.vo.LaunchAdVo

interface LaunchAdCallback {
    @WorkerThread
    fun onCallback(adVo: LaunchAdVo?)
}
