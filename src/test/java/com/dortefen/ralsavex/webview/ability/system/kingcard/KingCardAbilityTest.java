package com.dortefen.ralsavex.webview.ability.system.kingcard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.receiver.king.NetworkInfoUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page's notifyKingCardStatus: a king card turns the free-data state on, unless the page is about to close, when it waits as pending. */
@RunWith(RobolectricTestRunner.class)
public class KingCardAbilityTest {

    @Test
    public void aPageReportsAKingCardAndTheFreeDataStateFollows() {
        KingCardAbility ability = new KingCardAbility();
        ability.notifyKingCardStatus(new BridgeRequest<>(null, "notifyKingCardStatus", new KingCardAbility.KingCardParam("1", "1")));
        assertFalse(NetworkInfoUtils.isKingCardEnabled());
        ability.notifyKingCardStatus(new BridgeRequest<>(null, "notifyKingCardStatus", new KingCardAbility.KingCardParam("1", "0")));
        assertTrue(NetworkInfoUtils.isKingCardEnabled());
    }
}
