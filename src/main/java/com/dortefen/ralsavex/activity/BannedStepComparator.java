/*
 * Sorts BannedVo objects in ascending order of their step value. It works as a raw Comparator, so
 * both arguments are cast to BannedVo.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.BannedVo;

import java.util.Comparator;

class BannedStepComparator implements Comparator{
    final PublishActivity activity;
    BannedStepComparator(PublishActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

	@Override
	public int compare(Object vo1, Object vo2) {
		
		return compareByStep((BannedVo)vo1, (BannedVo)vo2);
	}

	public int compareByStep(BannedVo bannedVo0, BannedVo bannedVo1) {
		
		// Boxing the first step and comparing it gives a negative result when that step is
		// smaller; for steps 2 and 5 the result is negative, so step 2 sorts first.
		return Integer.valueOf(bannedVo0.getStep()).compareTo(
				bannedVo1.getStep());
	}

}
