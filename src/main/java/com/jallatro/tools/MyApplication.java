package com.jallatro.tools;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

// Not the app's Application: the list of the game's activities, so that exit() can close them all.
public class MyApplication {
	private static MyApplication instance;
	private List<Activity> activities = new ArrayList<Activity>();

	public static MyApplication getInstance() {
		if (instance == null)
			instance = new MyApplication();
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void exit() {
		for (Activity activity : activities)
			activity.finish();
		activities.clear();
	}
}
