/*
 * Tests Billing's two result paths: an immediate purchase failure, and ad results that reach the
 * game through the GL view's event queue.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.natives.NativeGame;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Cleared after setup so the startup switches and billing arrays don't appear among the
        // checked calls.
        NativeGame.calls.clear();
    }

    @Test
    public void purchaseFailsWhileChargingIsOff() {
        // Charging is off, so index 7 fails at once and the game receives callBillingfaile 7 along
        // with a toast.
        Billing.sendMessage(activity, 7);

        assertEquals(Arrays.asList("callBillingfaile 7"), NativeGame.calls);
        assertEquals("暂未开通计费功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adResultReachesTheGameOnTheGlThread() throws InterruptedException {
        // AdSuccess and AdFail take their index from this field, so 4 shows up in both calls.
        AppActivity.curBillingIndex = 4;
        Billing.AdSuccess();
        Billing.AdFail();
        // The GL stub runs queued events in order on one thread. This latch is queued last, so it
        // opens only after both results have been delivered.
        CountDownLatch done = new CountDownLatch(1);
        Cocos2dxGLSurfaceView.getInstance().queueEvent(done::countDown);
        done.await(5, TimeUnit.SECONDS);

        assertEquals(Arrays.asList("callBillingSuccess 4", "callBillingfaile 4"), NativeGame.calls);
    }
}
