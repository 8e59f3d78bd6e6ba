package app.common.bestchoice.delegate

import lib.base.bestchoice.delegate.BestChoiceBaseDelegate

/**
 * The best-choice delegate base for delegates that take any item and cast it themselves.
 */
typealias BaseDelegate = BestChoiceBaseDelegate<Any>
