// Stand-in for the Cocos2d-x engine's activity (the engine and its renderer are not part of this
// project): as the engine does, onCreate asks the subclass for the GL view and keeps it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	protected Cocos2dxGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mGLSurfaceView = this.onCreateView();
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
