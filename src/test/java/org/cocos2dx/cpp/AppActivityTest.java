/*
 * Checks the exact native calls AppActivity makes while starting with the remote flag at 0: 30
 * type-2 switches, then 10 type-3 switches, then 22 billing arrays.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.kaiguan.NetWorkHandler;
import org.cocos2dx.natives.NativeGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startSendsAdSwitchesAndRedPackRecords() {
        // Reset because another test may leave this static flag at 1.
        NetWorkHandler.fulScnTouchEnabled = 0;
        NativeGame.calls.clear();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertEquals(activity, AppActivity.instance);
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            // For example, i = 2 gives "setAdsSwitch 2 2 false", while i = 3 gives "... 3 true".
            expected.add("setAdsSwitch 2 " + i + " " + !(i == 1 || i == 2 || i == 4));
        }
        for (int i = 0; i < 10; i++) {
            expected.add("setAdsSwitch 3 " + i + " true");
        }
        for (int i = 0; i < 22; i++) {
            expected.add("transferBillingArray " + i + " [255, 0, 0, 0, 0, 1, 0]");
        }
        assertEquals(expected, NativeGame.calls);
    }
}
