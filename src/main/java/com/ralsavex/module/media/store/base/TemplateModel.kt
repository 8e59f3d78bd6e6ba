package com.ralsavex.module.media.store.base

import android.os.Parcel
import android.os.Parcelable

/**
 * One shooting/picking template of the media picker, as the web caller sends it: its title text,
 * the sample picture shown in the slot (realPic), the demo image and its jump url, the default
 * photo, the url opened automatically when the template is chosen, the reminder text, and the
 * layout of the demo sample, its id, the md5 of its picture and whether it is added automatically
 * as a new slot. Every field may be missing (null).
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

    var templateId: String? = null

    var imageMD5: String? = null

    var autoAdd: Boolean? = null
    /** Whether choosing this template opens the box-selection edit page at once, and the tip shown there. */
    var autoEnterBoxSelection: Boolean? = null
    var boxSelectionTipMessage: String? = null
    /** The tip shown under the template's slot in the selected list. */
    var tip: TemplateTip? = null

    constructor()

    /**
     * A new template with the same field values (the sample is shared), so the copy can be
     * changed without touching the configured one (the tip is shared too).
     */
    fun copy(): TemplateModel {
        val copy = TemplateModel()
        copy.text = text
        copy.realPic = realPic
        copy.demoImgUrl = demoImgUrl
        copy.demoJumpUrl = demoJumpUrl
        copy.defaultPhotoPic = defaultPhotoPic
        copy.autoPopUpJumpUrl = autoPopUpJumpUrl
        copy.reminderText = reminderText
        copy.sample = sample
        copy.templateId = templateId
        copy.imageMD5 = imageMD5
        copy.autoAdd = autoAdd
        copy.autoEnterBoxSelection = autoEnterBoxSelection
        copy.boxSelectionTipMessage = boxSelectionTipMessage
        copy.tip = tip
        return copy
    }

    /**
     * Empties the slot: drops the pre-filled picture and its md5, so the template shows as not
     * yet having a picture.
     */
    fun reset() {
        realPic = null
        imageMD5 = null
    }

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
        templateId = parcel.readString()
        imageMD5 = parcel.readString()
        autoAdd = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        autoEnterBoxSelection = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        boxSelectionTipMessage = parcel.readString()
        tip = parcel.readParcelable(TemplateTip::class.java.classLoader)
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
        parcel.writeString(templateId)
        parcel.writeString(imageMD5)
        parcel.writeValue(autoAdd)
        parcel.writeValue(autoEnterBoxSelection)
        parcel.writeString(boxSelectionTipMessage)
        parcel.writeParcelable(tip, flags)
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
