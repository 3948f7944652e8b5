/*
 * Stand-in for the game's native (C++) side, which is not in this repo: Robolectric shadows of the
 * natives that Java calls. Each call received is printed and kept, in order, as one line that
 * names it and its arguments.
 */
package org.cocos2dx.natives;

import com.privino.ads.manage.AdsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.Billing;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

public class NativeGame {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    static void receive(String call) {
        System.out.println(call);
        calls.add(call);
    }

    @Implements(AdsManager.class)
    public static class Ads {
        @Implementation
        protected static void setAdsSwitch(int type, int index, boolean ads) {
            receive("setAdsSwitch " + type + " " + index + " " + ads);
        }
    }

    @Implements(Billing.class)
    public static class Pay {
        @Implementation
        protected static void callBillingSuccess(int index) {
            receive("callBillingSuccess " + index);
        }

        @Implementation
        protected static void callBillingfaile(int index) {
            receive("callBillingfaile " + index);
        }
    }

    @Implements(AppActivity.class)
    public static class Game extends ShadowActivity {
        @Implementation
        protected static void transferBillingArray(int index, int[] array) {
            receive("transferBillingArray " + index + " " + Arrays.toString(array));
        }

        @Implementation
        protected static void transferPrice(int index, int price) {
            receive("transferPrice " + index + " " + price);
        }
    }
}
