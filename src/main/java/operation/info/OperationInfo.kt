/*
 * Mutable holder pairing an integer code, zero by default, with an optional message.
 */
package operation.info

class OperationInfo {
    var code:Int=0
    var message:String?=null
}
