/*
 * Checks that setUseSecond sends an index's second-price value to the game through transferPrice.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.cocos2dx.natives.NativeGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedPackManageTest {
    @Test
    public void secondPriceReachesTheGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
        NativeGame.calls.clear();
        // The array is static and shared across tests, so entry 3 is set to 1 only for this call,
        // giving "transferPrice 3 1".
        RedPackManage.isSecondPrices[3] = 1;
        RedPackManage.setUseSecond(3);
        RedPackManage.isSecondPrices[3] = 0;

        assertEquals(Arrays.asList("transferPrice 3 1"), NativeGame.calls);
    }
}
