/*
 * A Runnable tied to a PhotoEditActivity whose run method does nothing, so posting it has no
 * effect.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.hackdex.Hack;

class EmptyTask implements Runnable{
    final PhotoEditActivity activity;
    EmptyTask(PhotoEditActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

	@Override
	public void run() {
		// does nothing
	}

}
