// Refresh event of the V4 my page's benefits zone (MyselfNewUserBenefitsZone.onEvent): the built home benefits zone's refresh event.
package app.platform.ui.model.benefits

typealias RefreshBenefitsEvent = home.sell.privilege.SharedInstance
