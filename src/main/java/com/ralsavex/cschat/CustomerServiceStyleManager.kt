package com.ralsavex.cschat

import android.content.Context
import android.content.SharedPreferences
import network.callback.NetworkHolder
import com.google.gson.Gson
import com.ralsavex.module.coreutils.impl.UtilExport

object CustomerServiceStyleManager {

    /**
     * Opened on first use, not when the object is first loaded.
     */
    private val prefs: SharedPreferences by lazy {
        UtilExport.APP.applicationContext.getSharedPreferences("customer_service_style", Context.MODE_PRIVATE)
    }

    internal val gson = Gson()

    /**
     * Built lazily from the shared client on first call.
     */
    private val api: ICustomerServiceService by lazy {
        NetworkHolder.client.create(ICustomerServiceService::class.java)
    }
}
