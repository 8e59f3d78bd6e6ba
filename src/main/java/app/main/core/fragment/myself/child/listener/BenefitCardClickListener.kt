// Click on a new-user benefit card (MyselfNewUserBenefitsZone): the built card jump listener of the home benefits zone.
package app.main.core.fragment.myself.child.listener

typealias BenefitCardClickListener = app.home.card.CardJumpClickListener
