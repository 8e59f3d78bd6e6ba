/*
 * A lifecycle-bound callback base that also carries the numeric id of its request.
 */
package app.network.callback3

import androidx.lifecycle.LifecycleOwner
import com.ralsavex.module.network.retrofitzz.ZZCallback

abstract class IdentifiedCallback<T : Any>(
        val requestId: Long,
        lifecycleOwner: LifecycleOwner?
) : ZZCallback<T>(lifecycleOwner)
