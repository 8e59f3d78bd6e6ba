/*
 * Retrofit POST endpoint that returns the gray-scale decision as a ZZCall of TeldaTroDecisionData.
 */
package com.ralsavex.teldatro

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.POST as o_2

interface IRNGrayApi {

    @o_2("/api/rn_gray_scale/decision")
    fun queryDecision(): ZZCall<TeldaTroDecisionData>

}
