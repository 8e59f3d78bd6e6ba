/*
 * Declares an empty singleton object that holds no rules or members.
 */
package app.apibridge

object PrerenderRules
