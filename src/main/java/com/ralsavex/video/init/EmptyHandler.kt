/*
 * A function object that ignores every a_2 value it receives.
 */
package com.ralsavex.video.init

import n.b.f.a_2

object EmptyHandler : (a_2) -> Unit {
    override fun invoke(value: a_2) {}
}
