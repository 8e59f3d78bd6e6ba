/*
 * Ties a SearchActivity's entry in the shared registry to its lifecycle: it is added on create and
 * removed on destroy, after which the observer detaches itself.
 */
package com.ralsavex.search.v3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.search.action.SearchActivityRegistry

class BindLifecycleObserver(val searchActivity: SearchActivity) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        SearchActivityRegistry.activities.add(searchActivity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        SearchActivityRegistry.activities.remove(searchActivity)
        searchActivity.lifecycle.removeObserver(this)
    }
}
