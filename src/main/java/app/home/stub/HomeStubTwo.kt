/*
 * Another CallbackEvent subclass with no body of its own.
 */
package app.home.stub

import app.event2.CallbackEvent

class HomeStubTwo : CallbackEvent()
