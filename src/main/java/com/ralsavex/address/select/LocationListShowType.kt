/*
 * Lists the three display states of a location list: list, empty and loading.
 */
package com.ralsavex.address.select

enum class LocationListShowType {
    LIST,

    EMPTY,

    LOADING
}
