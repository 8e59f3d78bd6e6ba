/*
 * Unchecked exception keeping the error text in errMsg, while its message stays null.
 */
package com.ralsavex.imagepricelookup.recognition.network

class RequestErrorException(val errMsg:String): RuntimeException()
