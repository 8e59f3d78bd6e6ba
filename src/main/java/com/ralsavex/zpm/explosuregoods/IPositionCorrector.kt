/*
 * Maps a raw adapter position to the position that an exposure reports.
 */
package com.ralsavex.zpm.explosuregoods

interface IPositionCorrector {

    companion object {
        private val noOpCorrector: IPositionCorrector = object : IPositionCorrector {
            override fun correctPosition(originPosition: Int): Int {
                return originPosition
            }

        }

        /**
         * Returns one shared identity instance, so position 5 stays 5.
         */
        fun getNoOpCorrector(): IPositionCorrector = noOpCorrector
    }
    fun correctPosition(originPosition: Int): Int

}
