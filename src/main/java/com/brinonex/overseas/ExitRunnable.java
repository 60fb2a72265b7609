package com.brinonex.overseas;

// Ends the game: closes its activities, then ends this process.
public class ExitRunnable implements Runnable {
	public void run() {
		com.jallatro.tools.MyApplication.getInstance().exit();
		if (MainActivity.instance != null)
			MainActivity.instance.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
