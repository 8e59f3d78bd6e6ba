// View helpers used by MyselfNewUserBenefitsZone's cards (setMargins): the built ViewFactory.
package app.platform.view

typealias LabelViewFactory = app.support.ViewFactory
