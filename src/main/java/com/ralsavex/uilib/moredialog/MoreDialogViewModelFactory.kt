/*
 * Lets ViewModelProvider build a MoreDialogViewModel that holds the given params; a request for
 * any other class throws IllegalArgumentException.
 */
package com.ralsavex.uilib.moredialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MoreDialogViewModelFactory(private val data: MoreDialogParams?) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype request such as ViewModel itself.
        return if (modelClass.isAssignableFrom(MoreDialogViewModel::class.java)) {
            MoreDialogViewModel(data)
        } else {
            throw IllegalArgumentException("只可以创建MoreDialogViewModel")
        } as T
    }
}
