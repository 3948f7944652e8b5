/*
 * Stand-in for cocos2d-x's Java library (org.cocos2dx.lib.Cocos2dxActivity), which no registry
 * serves: an Activity whose onCreate creates the game's GL view and shows it. No engine runs.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new Cocos2dxGLSurfaceView(this));
    }
}
