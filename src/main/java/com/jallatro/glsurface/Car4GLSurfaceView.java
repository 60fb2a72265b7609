// Stand-in for the game's 3D renderer (not rebuilt): the GL view keeps the input state the code uses and draws nothing.
package com.jallatro.glsurface;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brinonex.overseas.MainActivity;
import com.jallatro.tools.Commons;

public class Car4GLSurfaceView extends GLSurfaceView implements SensorEventListener {
	public static int state = 0;// 0 菜单, 1 比赛
	// the tilt steering, -1 (left) to 1 (right), while Control_Mode is 1
	public static float tiltSteer = 0f;

	public Render_Game render_game;
	public Render_Menu render_menu;

	public Car4GLSurfaceView(Context context, int width, int height) {
		super(context);
	}

	// Back closes the last-confirm panel when it shows, else ends the game.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if (Render_Menu.isViewLastConfirm)
			Render_Menu.isViewLastConfirm = false;
		else
			MainActivity.exit_All();
		return true;
	}

	// Back acts on its press (onKeyDown); its release is only consumed.
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyUp(keyCode, event);
		return true;
	}

	// A tap while the last-confirm panel shows confirms it.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && Render_Menu.isViewLastConfirm)
			Render_Menu.LastConfirmPay();
		return true;
	}

	public void onSensorChanged(SensorEvent event) {
		if (Commons.Control_Mode != 1)
			return;
		// held in landscape, tilting left and right moves the y axis
		float steer = event.values[1] / SensorManager.GRAVITY_EARTH;
		tiltSteer = Math.max(-1f, Math.min(1f, steer));
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
