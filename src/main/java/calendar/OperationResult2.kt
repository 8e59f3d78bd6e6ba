/*
 * Pairs a status code with an optional message and payload; the calendar code uses 0 for success
 * and negatives for failures.
 */
package calendar

class OperationResult2<T>(
        val code: Int,
        val message: String? = null,
        val data: T? = null,
)
