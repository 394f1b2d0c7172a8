package com.meltazo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meltazo.o2fr.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does: from the launcher, one screen to the next. */
public class Driver {

	/** Starts the activity that the manifest's launcher entry names. */
	public static Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	public static Activity start(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			idle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Opens the screen that the app started last, and forgets the others. */
	public static Activity next() {
		Intent intent = started();
		forget();
		return start(intent);
	}

	/** Forgets the screens that the app started so far. */
	public static void forget() {
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}

	public static void back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	public static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	public static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** A finger put down on the view and lifted. */
	public static void touch(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		idle();
	}

	public static void tapRow(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.menuselect);
		list.performItemClick(list.getChildAt(position), position, position);
		idle();
	}

	/** From the launcher, adds a host and opens its panel (SYSTEMActivity). */
	public static Activity openHost(String name, String number) {
		Activity showEdit = next(launch());
		click(showEdit, R.id.addhost);
		Activity edit = next();
		type(edit, R.id.enterhost, name);
		type(edit, R.id.enterhostno, number);
		click(edit, R.id.done);
		showEdit = next();
		tapRow(showEdit, 0);
		return next();
	}

	/** Opens the screen that the given one started. */
	public static Activity next(Activity from) {
		return next();
	}

	/** Checks that the last started intent opens the messaging app for number with body. */
	public static void assertSms(String number, String body) {
		Intent sms = started();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:" + number, sms.getDataString());
		assertEquals(body, sms.getStringExtra("sms_body"));
	}
}
