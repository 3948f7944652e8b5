package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: does Android's part for AppActivity, as a phone would. No test; run it with
 * mvn -q test -Dtest=AppActivityLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityLauncher {
    @Test
    public void launch() throws InterruptedException {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("bannerkg = " + AppActivity.bannerkg);
        controller.pause().stop().destroy();
    }
}
