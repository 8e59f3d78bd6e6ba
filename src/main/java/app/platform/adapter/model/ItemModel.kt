// Item model of the multi-type list adapters (MyselfNewUserBenefitsZone's card list): the built identified model.
package app.platform.adapter.model

typealias ItemModel = app.adapter.state.IdentifiedModel
