/*
 * Lets native code ask for ads on the thread that ran adsInit. sendAds stores the requested type
 * and index in static fields and posts a message with no payload to the handler that adsInit
 * creates. handleMessage then calls playAds, which acts on whatever AdsType holds when the message
 * runs. adsInit must run before sendAds, because handler is null until then. setOpenAds pushes
 * per-index on/off switches to native code through setAdsSwitch. The banner, plaque and video
 * paths only show a toast.
 */
package com.privino.ads.manage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.kaiguan.NetWorkHandler;

public class AdsManager {

    public static final int MSG_TYPE_ADS = 0;

    /**
     * Stays -1 until the first sendAds call stores an index.
     */
    public static int AdsIndex = -1;
    //广告插件类型
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
    }

    public static Context context;
    public static Handler handler = null;
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;

    public static void adsInit() {
        context = AppActivity.instance;
        // A Handler built without a Looper binds to the looper of the calling thread, so messages
        // are handled on whichever thread ran adsInit. The cast requires AppActivity.instance to
        // be an AppActivity.
        handler = new JniAdsHandler((AppActivity) context);
        setOpenAds();
    }

    public static void setOpenAds() {
        // Plaque switches for indices 0-29 are all enabled when fulScnTouchEnabled is 1.
        // Otherwise indices 1, 2 and 4 are disabled and the rest enabled.
        for (int i = 0; i < 30; i++) {
            // Native code receives the enum ordinal: ADS_PLAQUE is 2 and ADS_VIDEO is 3, so
            // reordering the enum changes the values native code sees.
            int adstype = ADS_TYPE.ADS_PLAQUE.ordinal();
            if (NetWorkHandler.fulScnTouchEnabled == 1){
                setAdsSwitch(adstype, i, true);
            }else {
                if (i == 1 || i == 2 || i == 4){
                    setAdsSwitch(adstype, i, false);
                }else {
                    setAdsSwitch(adstype, i, true);
                }
            }

        }
        // Video switches are enabled for indices 0 to 9, whatever fulScnTouchEnabled holds.
        for (int i = 0; i < 10; i++) {
            int adstype = ADS_TYPE.ADS_VIDEO.ordinal();
            setAdsSwitch(adstype, i, true);
        }
    }

    static public void showBanner() {
        Toast.makeText(context, "showBanner", Toast.LENGTH_SHORT).show();
    }

    static public void showChap() {
        Toast.makeText(context, "showChap", Toast.LENGTH_SHORT).show();
    }

    static public void showVideo() {
        Toast.makeText(context, "showVideo", Toast.LENGTH_SHORT).show();
    }

    static public void playAds() {
        switch (AdsType) {
            case ADS_OPEN_BANNER:
                //打开banner
                showBanner();
                break;
            case ADS_CLOSE_BANNER:
                // Closing the banner takes no action here.
                break;
            case ADS_PLAQUE:
                //插屏广告
                showChap();
                break;
            case ADS_VIDEO:
                showVideo();
                break;
            case ADS_FIVESTAR: {
                String url = "market://details?id=org.td.xydznfoppo.nearme.gamecenter";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // startActivity throws ActivityNotFoundException when no installed app handles
                // market: links; the request is then dropped.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public static class JniAdsHandler extends Handler {
        WeakReference<AppActivity> mActivity;

        JniAdsHandler(AppActivity activity) {
            mActivity = new WeakReference<AppActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only MSG_TYPE_ADS is dispatched, and any other what value is ignored.
            switch (msg.what) {
                case MSG_TYPE_ADS:
                    playAds();
                    break;
            }

        }
    }

    static public void sendAds(int type, int adsIndex) {
        Message msg = new Message();
        msg.what = MSG_TYPE_ADS;
        // The type is an index into the enum order, so 3 selects ADS_VIDEO. A value outside 0 to 4
        // throws ArrayIndexOutOfBoundsException before anything is posted.
        AdsType = ADS_TYPE.values()[type];
        AdsIndex = adsIndex;
        handler.sendMessage(msg);
    }

    /**
     * Native methods throw UnsatisfiedLinkError if their library isn't loaded, and setOpenAds
     * calls setAdsSwitch, so the library must be loaded before adsInit.
     */
    static public native void doAdsCallback(int type, int index, boolean result);

    static public native void setAdsSwitch(int type, int index, boolean ads);
}
