package app.webview.container.client

import app.webcontainer.ability.AbilityBase

object ClassOrderSorter {

    /*
     * Sorts the instances by the index of their class in the given classes, highest index first.
     * @param instances Ability instances
     * @param classes Ability classes in order
     */
    fun sortByClasses(instances: MutableList<AbilityBase>,
                      classes: List<Class<AbilityBase>>?) {
        // No-op when there are no classes, or when fewer than two instances leave nothing to
        // reorder. Sorting is done in place.
        if (classes.isNullOrEmpty()) return
        if (instances.isEmpty()) return
        if (instances.size > 1) {
            instances.sortWith(ClassOrderComparator(classes))
        }
    }

    /**
     * Orders abilities by the index of their class in [classes], descending.
     */
    private class ClassOrderComparator(
            private val classes: List<Class<AbilityBase>>,
    ) : Comparator<AbilityBase> {

        override fun compare(o: AbilityBase, o1: AbilityBase): Int {
            // Arguments are swapped to sort descending. Classes not listed get index -1 and sink
            // last: with [A, B], the order is B, A, then unlisted.
            return compareValues(classes.indexOf(o1.javaClass), classes.indexOf(o.javaClass))
        }

    }

}
