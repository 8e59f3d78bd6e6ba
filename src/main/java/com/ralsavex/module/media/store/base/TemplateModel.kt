package com.ralsavex.module.media.store.base

import android.os.Parcel
import android.os.Parcelable

/**
 * One shooting/picking template of the media picker, as the web caller sends it: its title text,
 * the sample picture shown in the slot (realPic), the demo image and its jump url, the default
 * photo, the url opened automatically when the template is chosen, the reminder text, and the
 * layout of the demo sample. Every field may be missing (null).
 */
class TemplateModel : Parcelable {

    var text: String? = null

    var realPic: String? = null

    var demoImgUrl: String? = null

    var demoJumpUrl: String? = null

    var defaultPhotoPic: String? = null

    var autoPopUpJumpUrl: String? = null

    var reminderText: String? = null

    var sample: SampleModel? = null

    constructor()

    /**
     * Fields are read in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) {
        text = parcel.readString()
        realPic = parcel.readString()
        demoImgUrl = parcel.readString()
        demoJumpUrl = parcel.readString()
        defaultPhotoPic = parcel.readString()
        autoPopUpJumpUrl = parcel.readString()
        reminderText = parcel.readString()
        sample = parcel.readParcelable(SampleModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(realPic)
        parcel.writeString(demoImgUrl)
        parcel.writeString(demoJumpUrl)
        parcel.writeString(defaultPhotoPic)
        parcel.writeString(autoPopUpJumpUrl)
        parcel.writeString(reminderText)
        parcel.writeParcelable(sample, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateModel> {
        override fun createFromParcel(parcel: Parcel): TemplateModel {
            return TemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<TemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
