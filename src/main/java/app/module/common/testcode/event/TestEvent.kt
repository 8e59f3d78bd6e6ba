package app.module.common.testcode.event

/**
 * Event handed to the test-code service and its listeners (com.ralsavex.module.testcode.api).
 */
class TestEvent @JvmOverloads constructor(val name: String = "", val data: Any? = null)
