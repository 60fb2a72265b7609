// Stand-in for the game's 3D renderer (not rebuilt): it draws nothing; a created surface means the menu has loaded.
package com.jallatro.glsurface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.brinonex.overseas.MainActivity;
import com.brinonex.overseas.MyLogo;

public class ScreenRender implements GLSurfaceView.Renderer {

	public ScreenRender(Context context, Car4GLSurfaceView view) {
	}

	// The menu has loaded: close the loading dialog, then offer a pending update once.
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		MainActivity.instance.runOnUiThread(new Runnable() {
			public void run() {
				Render_Menu.pop.dismiss();
				if (MyLogo.isNeedUpdate) {
					MyLogo.isNeedUpdate = false;
					MainActivity.versionUpgrade(MyLogo.title, MyLogo.content, MyLogo.updateType);
				}
			}
		});
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	public void onDrawFrame(GL10 gl) {
	}
}
