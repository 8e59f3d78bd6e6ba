/*
 * Declares an empty CallbackEvent subclass with no fields or behavior of its own.
 */
package app.web.ability.back

import app.event2.CallbackEvent

class BackAbilityBase : CallbackEvent() {
}
