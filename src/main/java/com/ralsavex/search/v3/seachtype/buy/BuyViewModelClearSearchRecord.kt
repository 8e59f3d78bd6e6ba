/*
 * Suspends until the repository's clear-search-record call completes, discarding its result.
 */
package com.ralsavex.search.v3.seachtype.buy

import com.ralsavex.extensions.await

suspend fun BuyViewModel.clearSearchRecordAndWait() {
    repository.clearSearchRecord().await()
}
