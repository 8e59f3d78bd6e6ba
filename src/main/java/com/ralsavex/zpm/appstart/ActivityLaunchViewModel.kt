/*
 * Keeps three launch values in a ViewModel so they survive configuration changes; each has a plain
 * getter and setter with no checks, and from defaults to 0 while the others default to null.
 */
package com.ralsavex.zpm.appstart

import androidx.lifecycle.ViewModel

class ActivityLaunchViewModel : ViewModel(){

    private var from: Int = 0

    private var refcontent:String? = null

    private var params:Map<String, String>? = null

    fun getFrom(): Int {
        return from
    }

    fun getParams():Map<String, String>? {
        return params
    }

    fun getRefcontent(): String? {
        return refcontent
    }

    fun setFrom(from: Int) {
        this.from = from
    }

    fun setParams(params: Map<String, String>?) {
        this.params = params
    }

    fun setRefcontent(refcontent: String?) {
        this.refcontent = refcontent
    }
}
