/*
 * Packs per-index settings from parallel static arrays into seven-int records and hands each to
 * AppActivity.transferBillingArray. initRedPack sends indices 0 to 21. setUseSecond sends the
 * second-price flag for one index through transferPrice.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

public class RedPackManage {

    /**
     * StrClaritys has 27 entries, all 255. The other arrays have 22 entries that default to 0, so
     * any index above 21 throws ArrayIndexOutOfBoundsException in getTranBillArray.
     */
    public static int[] StrClaritys = new int[]{255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255};

    public static int[] IsFullScreens = new int[22];
    public static int[] GetBtnType = new int[22];
    public static int[] CancelBtnTypes = new int[22];
    public static int[] IsDireSendSMSs = new int[22];
    public static int[] isSecondPrices = new int[22];
    public static int[] isShowFinger = new int[22];



    static void initRedPack(final Activity act){
        for (int i=0; i<22; i++){
            setTranDataArray(i);
        }
    }

    public static void onResume(final Activity act) {
    }

    public static void onPause(Activity act){
    }

    public static void setTranDataArray(int _index){
        AppActivity.transferBillingArray(_index, getTranBillArray(_index));
    }

    public static int[] getTranBillArray(int _index){

        // Slot 5 is always 1, whatever isSecondPrices holds. With defaults, index 3 gives
        // {255,0,0,0,0,1,0}.
        int[] _trb = new int[7];
        _trb[0] = StrClaritys[_index];
        _trb[1] = IsFullScreens[_index];
        _trb[2] = GetBtnType[_index];
        _trb[3] = CancelBtnTypes[_index];
        _trb[4] = IsDireSendSMSs[_index];
        _trb[5] = 1;
        _trb[6] = isShowFinger[_index];

        return _trb;
    }

    public static void setUseSecond(int _index){

        AppActivity.transferPrice(_index, isSecondPrices[_index]);
    }
}
