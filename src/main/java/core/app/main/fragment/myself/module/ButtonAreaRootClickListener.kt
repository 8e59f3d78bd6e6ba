// Click on the whole recycling card (MyselfRecyclingFragment): the built button-area jump listener of the V5 recycling card.
package core.app.main.fragment.myself.module

typealias ButtonAreaRootClickListener = myself.click.ButtonAreaJumpClickListener
