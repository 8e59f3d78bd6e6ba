@file:JvmName("ZPMBindKt")

package com.ralsavex.zpm.buz

import android.view.View
import android.view.ViewGroup
import com.ralsavex.zpm.ZPMManager

/**
 * Marks this group as the ZPM section [sectionId]; views inside it report under that section.
 */
fun ViewGroup.bindZpmSection(sectionId: String) {
    ZPMManager.bindSectionBox(this, sectionId)
}

/**
 * Same as [ViewGroup.bindZpmSection], for callers that pass the group as an argument.
 */
@JvmName("bindZpmSectionOf")
fun bindZpmSection(group: ViewGroup, sectionId: String) {
    group.bindZpmSection(sectionId)
}

/**
 * Edits the extra click params of one item view in a section; [block] gets a mutable copy, which
 * is then bound to the view.
 */
fun View.bindZpmItemParams(block: (MutableMap<String, String>) -> Unit) {
    updateZPMParams { block(this) }
}

/**
 * Edits the extra click params of [view]; the same as view.updateZPMParams(block).
 */
fun bindZpmParams(view: View, block: MutableMap<String, String>.() -> Unit) {
    view.updateZPMParams(block)
}
