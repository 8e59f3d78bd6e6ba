/*
 * A stateless BaseEffect singleton, so every use refers to one instance.
 */
package app.search.action

object EmptyStateAction : BaseEffect()
