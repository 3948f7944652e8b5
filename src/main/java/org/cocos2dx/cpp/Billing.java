/*
 * Keeps purchase status fields and reports purchase outcomes to native code. sendMessage records
 * the index, reports failure at once and shows a toast, so every request made through it ends as
 * failed. AdSuccess and AdFail queue the success or failure callback onto the GL thread through
 * queueEvent and pass AppActivity.curBillingIndex.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Billing {
    /**
     * These are status codes for sms_value, which only getResult and setResult touch here.
     */
    public static final byte INITIAL = 0;
    public static final byte FAIL = -1;
    public static final byte DEALWITH = 50;
    public static final byte SUCCEED = 100;
    public static byte sms_value = INITIAL;

    public static int buyGameForm;
    public static int BUYFORMGAME = 1;
    public static int BUYFORMLEVEL = 2;
    public static int BUYFORMGAMEBUTTON = 3;
    public static int BUYSW = 4;

    /**
     * This is a parallel array to buyAgian with 13 entries: position i holds the code for item
     * i+1, so index 0 maps to "001".
     */
    public static String[] billingIndex = {"001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "012", "013"};
    public static boolean[] buyAgian = {true, true, true, true, true, true, true, true, true, true, true, true, true};
    public static int sms_index = 0;
    public static boolean isBuyAgian = false;

    public static byte getResult() {
        return sms_value;
    }

    public static void setResult(byte b) {
        sms_value = b;
    }

    public static void sendMessage(final Activity context, int index) {
        sms_index = index;
        // The failure callback runs at once on the caller's thread, not queued through the GL view
        // as in AdFail.
        callBillingfaile(sms_index);
        Toast.makeText(context, "暂未开通计费功能", Toast.LENGTH_SHORT).show();
    }

    static public void AdSuccess() {
        // queueEvent runs the Runnable on the GL render thread. curBillingIndex is read when it
        // runs, not when AdSuccess is called.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            public void run() {
                callBillingSuccess(AppActivity.curBillingIndex);
            }
        });
    }

    static public void AdFail() {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            public void run() {
                callBillingfaile(AppActivity.curBillingIndex);
            }
        });
    }

    public static native void callBillingSuccess(int _index);

    public static native void callBillingfaile(int _index);

    public static void showMoreGame() {
    }
}
