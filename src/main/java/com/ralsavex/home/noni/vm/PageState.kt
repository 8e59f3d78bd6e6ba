/*
 * The three load states of a page: loading, success or error.
 */
package com.ralsavex.home.noni.vm

enum class PageState {
    LOADING, SUCCESS, ERROR;
}
