package base.lib.module.webview.container.sort

import app.webcontainer.ability.AbilityBase
import app.webview.container.client.ClassOrderSorter

/**
 * Orders a container's listeners by a rule: a list of ability classes.
 */
object AbilitySorter {

    /**
     * Sorts abilities in place by the index of their class in rule, as ClassOrderSorter does; a
     * null or empty rule leaves the order as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun sort(abilities: MutableList<AbilityBase>, rule: List<Class<*>>?) {
        ClassOrderSorter.sortByClasses(abilities, rule as List<Class<AbilityBase>>?)
    }
}
