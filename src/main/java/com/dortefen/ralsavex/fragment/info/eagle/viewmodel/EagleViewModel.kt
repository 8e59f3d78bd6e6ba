/*
 * Empty open ViewModel base that the view models here extend.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

import androidx.lifecycle.ViewModel

open class EagleViewModel : ViewModel()
