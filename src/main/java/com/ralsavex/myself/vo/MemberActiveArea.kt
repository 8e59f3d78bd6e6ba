/*
 * Bundles benefits, button, title, leader window, unlock status and gift text, and every field may
 * be null.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
data class MemberActiveArea(
    val benefits: List<BenefitItem>?,
    val button: ButtonItem?,
    val title: String?,
    val activeLeaderWindow: ActiveLeaderWindow?,
    val unlockStatus: String?,
    val memberGift: String?
)
