/*
 * Declares a view model type that inherits everything from EagleViewModel and adds nothing.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

class EagleInfoTopVideoViewModel: EagleViewModel() {
}
