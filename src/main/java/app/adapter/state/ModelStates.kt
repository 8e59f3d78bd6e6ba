package app.adapter.state

/**
 * Converts a nullable list to the appropriate [ModelState] variant.
 */
fun List<IdentifiedModel>?.toState(): ModelState<List<IdentifiedModel>> = when {
    // Null is checked before emptiness; Placeholder is never produced here.
    this == null -> ModelState.NullState
    isEmpty() -> ModelState.Empty
    else -> ModelState.Success(this)
}
