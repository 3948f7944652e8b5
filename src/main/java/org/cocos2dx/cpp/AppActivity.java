/*
 * Android's entry activity for the game. On create it records itself in instance, starts a
 * NetWorkHandler, then initialises ads and the red-pack records. Resume and pause are passed on to
 * RedPackManage.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.privino.ads.manage.AdsManager;

import org.cocos2dx.kaiguan.NetWorkHandler;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity, which Android starts.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity instance;

    /**
     * Becomes true when the server's fulScnTouchEnabled flag is 1 and false when it is 0.
     */
    public static boolean bannerkg = false;

    /**
     * Set by the native game before it asks Billing.AdSuccess or AdFail.
     */
    public static int curBillingIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the handler and ad setup run, so anything they reach through instance
        // finds this activity.
        instance = this;
        new NetWorkHandler().start();
        AdsManager.adsInit();
        RedPackManage.initRedPack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RedPackManage.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        RedPackManage.onPause(this);
    }

    public static native void transferBillingArray(int _index, int[] _array);

    public static native void transferPrice(int _index, int _price);
}
