// ZPM section id and item params of a view (MyselfNewUserBenefitsZone), on the built bindZPMId/bindZPMParams.
package com.ralsavex.zpm.buz

import android.view.View

fun View.setZpmSectionId(sectionId: String) = bindZPMId(sectionId)

fun View.setZpmItemData(params: Map<String, String>?) = bindZPMParams(params)
