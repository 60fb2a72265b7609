/*
 * chooseConfig tries two attribute lists through choose, keeps the first one that matches, and
 * throws when neither yields a config.
 */
package com.brinonex.overseas;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import android.app.Activity;
import android.opengl.GLSurfaceView;

// The GLES 1 config: one with a 16 bit depth buffer, else any config the display has.
public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {

	public EglConfigChooser(Activity activity) {
	}

	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
		EGLConfig config = choose(egl, display, new int[] { EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE });
		if (config == null)
			config = choose(egl, display, new int[] { EGL10.EGL_NONE });
		if (config == null)
			throw new IllegalArgumentException("No EGL config");
		return config;
	}

	private static EGLConfig choose(EGL10 egl, EGLDisplay display, int[] attributes) {
		EGLConfig[] configs = new EGLConfig[1];
		int[] num = new int[1];
		// Only one config is asked for. A false return and a zero count in num both mean no match,
		// so choose returns null and the next list is tried.
		if (!egl.eglChooseConfig(display, attributes, configs, 1, num) || num[0] == 0)
			return null;
		return configs[0];
	}
}
