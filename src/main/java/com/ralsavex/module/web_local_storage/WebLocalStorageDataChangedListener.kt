/*
 * Callbacks that WebLocalStorage posts on the main thread after each change.
 */
package com.ralsavex.module.web_local_storage

interface WebLocalStorageDataChangedListener {

    fun onItemChanged(key: String, value: String)

    fun onItemRemoved(key: String)

    fun onDeleteAll()

}
