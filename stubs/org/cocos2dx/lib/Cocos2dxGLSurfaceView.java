// Stand-in for the Cocos2d-x engine's GL view: a plain GLSurfaceView that installs the renderer.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(final Context context) {
		super(context);
	}

	public Cocos2dxGLSurfaceView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCocos2dxRenderer(final Cocos2dxRenderer renderer) {
		this.setRenderer(renderer);
	}
}
