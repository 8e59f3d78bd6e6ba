/*
 * Relays a trade-status change, given as a Parcelable Data, through ApiRouter. store puts the Data
 * in a Bundle under "contactOrderStatus". It then enqueues a request addressed to module "main",
 * target "contactList" and action "contactOrderStatusNotify", passing a TradeStatusListener built
 * with Data's class. The key argument is ignored.
 */
package com.ralsavex.module.im.business.contacts.candy.notify

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.apirouter.ApiRouter
import app.im.notify2.TradeStatusListener
import app.store.KeyedSetter

class ContactTradeStatusNotify : KeyedSetter<Any?>() {

    override val key: String get() {
        return "tradeStatusChange"
    }

    override fun store(key: String?, value: Any?) {
        // The cast throws for null or non-Data values.
        val ds = value as Data
        val data = Bundle().apply {
            putParcelable("contactOrderStatus", ds)
        }
        ApiRouter.getInstance().createRequest().apply {
            this.module = "main"
            this.target = "contactList"
            this.action = "contactOrderStatusNotify"
            this.extras = data
            this.enqueue(TradeStatusListener(Data::class.java))
        }
    }

    @Keep
    class Data() : Parcelable {

        var fromUid : String? = null

        var tradeStatusLabel : String? = null

        var businessCode : String? = null

        /**
         * Fields are read in the same order writeToParcel writes them, so reordering either side
         * without the other swaps their values.
         */
        constructor(source: Parcel) : this() {
            fromUid = source.readString()
            tradeStatusLabel = source.readString()
            businessCode = source.readString()
        }

        override fun toString(): String {
            return "Data(fromUid=$fromUid, tradeStatusLabel=$tradeStatusLabel, businessCode=$businessCode)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fromUid)
            dest.writeString(tradeStatusLabel)
            dest.writeString(businessCode)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data {
                    return Data(source)
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
