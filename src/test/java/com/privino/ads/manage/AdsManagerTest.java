/*
 * Robolectric tests that drive AdsManager.sendAds and setOpenAds. Each test checks what comes out:
 * toasts, started intents, or the native calls that NativeGame records in order.
 */
package com.privino.ads.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.kaiguan.NetWorkHandler;
import org.cocos2dx.natives.NativeGame;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private void play(int type) {
        AdsManager.sendAds(type, 0);
        // Idling the main looper runs any work that sendAds posted there, so the assertions see
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachAdTypeShowsItsAd() {
        play(2);
        assertEquals("showChap", ShadowToast.getTextOfLatestToast());
        play(3);
        assertEquals("showVideo", ShadowToast.getTextOfLatestToast());
        play(0);
        assertEquals("showBanner", ShadowToast.getTextOfLatestToast());
        // Type 1 shows no toast, so the count stays at the three toasts from types 2, 3 and 0.
        play(1);
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void fiveStarOpensTheMarket() {
        play(4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=org.td.xydznfoppo.nearme.gamecenter"), intent.getData());

        // No app handles market: links: the game keeps running.
        shadowOf(activity.getApplication()).checkActivities(true);
        play(4);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void remoteFlagTurnsAllPlaqueSwitchesOn() {
        // The flag is static and shared across tests, so it is set only around setOpenAds and then
        // put back to 0.
        NetWorkHandler.fulScnTouchEnabled = 1;
        NativeGame.calls.clear();
        AdsManager.setOpenAds();
        NetWorkHandler.fulScnTouchEnabled = 0;

        List<String> plaque = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            plaque.add("setAdsSwitch 2 " + i + " true");
        }
        // At flag 1 all 30 type-2 switches are true. At flag 0, startup turns indexes 1, 2 and 4
        // off.
        assertEquals(plaque, NativeGame.calls.subList(0, 30));
    }
}
