package com.meltazo.ip116;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Meltazo extends Application {
	private static Meltazo instance;
	/** Set by BaseActivity when the user leaves the app, cleared when a screen comes back. */
	public static boolean userLeft = false;
	/** Open activities in the order they were added; each is listed once. */
	private List<Activity> activityList = new ArrayList<Activity>();
	/** Objects handed from one screen to the next, such as the camera under "device_play". */
	private HashMap<String, Object> cache = new HashMap<String, Object>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static Meltazo getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		// SYSTEMActivity adds itself again after BaseActivity did: keep one entry, so that
		// removeActivity in onDestroy takes it off the list.
		if (!activityList.contains(activity)) {
			activityList.add(activity);
		}
	}

	public void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	/** The last activity added. */
	public static Activity currentActivity() {
		return instance.activityList.get(instance.activityList.size() - 1);
	}

	/** Finishes every listed activity; each takes itself off the list in onDestroy. */
	public void finishActivity() {
		for (Activity activity : new ArrayList<Activity>(activityList)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	public void putCache(String key, Object value) {
		cache.put(key, value);
	}

	public Object getCache(String key, boolean remove) {
		return remove ? cache.remove(key) : cache.get(key);
	}
}
