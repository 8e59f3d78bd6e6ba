/*
 * Common base for action objects, making each one an IdentifiedModel.
 */
package app.ui.adapter2

import app.adapter.state.IdentifiedModel

abstract class BaseAction : IdentifiedModel()
