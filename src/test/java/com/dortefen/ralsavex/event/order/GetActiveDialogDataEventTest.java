package com.dortefen.ralsavex.event.order;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class GetActiveDialogDataEventTest {

    @Test
    public void repeatedLastIdGetsNoTrailingSeparator() {
        GetActiveDialogDataEvent event = new GetActiveDialogDataEvent();
        event.setActivityIds(new ArrayList<>(Arrays.asList("7", "8", "7")));

        assertEquals("7|8|7", event.getActivityIds());
    }
}
