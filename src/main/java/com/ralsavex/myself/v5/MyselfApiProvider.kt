/*
 * Builds a fresh MyselfApi service on each invocation through the ZZRetrofit factory, which is
 * imported here under the alias ApiFactory.
 */
package com.ralsavex.myself.v5

import com.dortefen.ralsavex.fragment.myself.v4.MyselfApi
import com.ralsavex.module.network.retrofitzz.ZZRetrofit as ApiFactory

class MyselfApiProvider : Function0<MyselfApi?> {
    override fun invoke(): MyselfApi? {
        return ApiFactory.create(MyselfApi::class.java)
    }
}
