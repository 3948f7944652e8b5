/*
 * Fetches a remote game setting over HTTP on a background thread and copies it into static flags
 * read elsewhere. run builds the URL from the game.service property and GAME_ID, checks
 * connectivity, then parses game.fulScnTouchEnabled and sets AppActivity.bannerkg from it;
 * failures are printed and leave both flags unchanged.
 */
package org.cocos2dx.kaiguan;

import android.content.Context;
import android.net.ConnectivityManager;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class NetWorkHandler extends Thread {
	public static String GAME_ID = "3800";
	
	public static int fulScnTouchEnabled=0;
	
	@Override
	public void run() {
		String BASE_URL = System.getProperty("game.service", "http://203.0.113.10:8080") + "/GameService/getGameAction?game.gameId=" + GAME_ID;
		System.out.println(BASE_URL);
		if (!isConnectNetwork()) {
			System.out.println("please check out network!");
		} else {
			try {
				String jsonStr = HttpUtil.getRequest(BASE_URL);
				System.out.println("jsonStr = " + jsonStr);
				if (jsonStr != null && jsonStr.length() > 0) {
					JSONObject jsonObject = new JSONObject(jsonStr);
					
					JSONObject jsonGame = (JSONObject) jsonObject.get("game");
                     
					fulScnTouchEnabled = jsonGame.getInt("fulScnTouchEnabled");
					
					// Remote switch: the banner is enabled when the server reports 1
					if(fulScnTouchEnabled ==1){
						AppActivity.bannerkg = true;
					}else{
						AppActivity.bannerkg = false;
					}
				}
				// Returning here means the closing message below prints only after an exception.
				return;
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			System.out.println("NetWorkHandler over");
		}
	}
	public static boolean isConnectNetwork() {
		// AppActivity.instance must already be set, because this lookup sits outside the try.
		final ConnectivityManager conn = (ConnectivityManager) AppActivity.instance
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean net = false;
		if (conn != null) {
			try {
				// getActiveNetworkInfo returns null when no network is active; the catch then
				// leaves net false.
				net = conn.getActiveNetworkInfo().isAvailable();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return net;
	}
	
}
