// Click on the recycling card's button (MyselfRecyclingFragment): the built button-area click listener of the V5 recycling card.
package core.app.main.fragment.myself.module

typealias ButtonAreaClickListener = myself.click.ButtonAreaTrackClickListener
