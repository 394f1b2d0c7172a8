/*
 * Tests the app lock by keeping ActivityControllers alive, so a screen left for the PIN pad can be
 * paused and resumed the way a real return would be. open() builds the screen named by the last
 * started intent, pin() taps digit keys, and lock() drains every started intent to find the last
 * ONOFF extra given to PassActivity. A PIN saved on the PIN pad is expected to appear in CGF under
 * PassNum. Later launches, screen-off broadcasts and returns to the app are then expected to start
 * PassActivity with ONOFF "2".
 */
package com.meltazo;

import static com.meltazo.Driver.click;
import static com.meltazo.Driver.idle;
import static com.meltazo.Driver.launch;
import static com.meltazo.Driver.next;
import static com.meltazo.Driver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltazo.ip116.screenLock.CGF;
import com.meltazo.ip116.screenLock.PassActivity;
import com.meltazo.o2fr.CheckEnterPassword;
import com.meltazo.o2fr.R;
import com.meltazo.o2fr.ShowEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 1, 19, 20 and 21: the start, the app lock on and off, the lock on return, the PIN check screen. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
	/**
	 * The array is indexed by digit value, so KEYS[d - '0'] maps '0' to zore and '9' to nine; the
	 * order must stay 0 to 9.
	 */
	private static final int[] KEYS = { R.id.zore, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
			R.id.seven, R.id.eight, R.id.nine };

	/** Opens the screen started last, keeping its controller. */
	private static ActivityController<? extends Activity> open() throws Exception {
		// Works like Driver.next but returns the controller so callers can drive later lifecycle
		// steps. It needs a started intent; with none, intent is null and getComponent() throws.
		Intent intent = started();
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		ActivityController<? extends Activity> c = Robolectric
				.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup();
		idle();
		return c;
	}

	/** Taps the digits; a screen that finishes goes away. */
	private static void pin(ActivityController<? extends Activity> c, String digits) {
		// Only the characters 0 to 9 are valid; any other character indexes outside KEYS and
		// throws. Each click idles the main looper.
		for (char d : digits.toCharArray()) {
			click(c.get(), KEYS[d - '0']);
		}
		// A screen that finished itself after the last digit is taken through pause, stop and
		// destroy, so its teardown callbacks run as they would on a device.
		if (c.get().isFinishing()) {
			c.pause().stop().destroy();
		}
	}

	/**
	 * Joins the four entry boxes; an empty result means all of them were cleared.
	 */
	private static String boxes(Activity a) {
		String s = "";
		for (int id : new int[] { R.id.enter1, R.id.enter2, R.id.enter3, R.id.enter4 }) {
			s += ((TextView) a.findViewById(id)).getText();
		}
		return s;
	}

	/** The ONOFF of the lock screen started since the last look, or null. */
	private static String lock() {
		String onoff = null;
		// getNextStartedActivity removes each intent it returns, so the loop empties the queue.
		// The last PassActivity intent wins, and intents without a component are skipped.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
			if (PassActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) {
				onoff = i.getStringExtra("ONOFF");
			}
		}
		return onoff;
	}

	/** From ShowEdit's lock button to Passwordison. */
	private static ActivityController<? extends Activity> passwordison() throws Exception {
		// This expects launch() to have just run. The first open() reaches ShowEdit, whose lock
		// button starts the next screen. ShowEdit is destroyed before that screen opens.
		ActivityController<? extends Activity> showEdit = open();
		click(showEdit.get(), R.id.editpassword);
		showEdit.pause().stop().destroy();
		return open();
	}

	private static void lockOn(ActivityController<? extends Activity> p, String digits) throws Exception {
		// Tapping framelayout1 starts the PIN pad with ONOFF "1". p is paused while the pad is in
		// front and resumed after pin(), so the screen can refresh its on and off marks.
		click(p.get(), R.id.framelayout1);
		p.pause();
		ActivityController<? extends Activity> pass = open();
		assertEquals("1", pass.get().getIntent().getStringExtra("ONOFF"));
		pin(pass, digits);
		p.resume();
		idle();
	}

	/**
	 * True only when the on mark is visible and the off mark is not.
	 */
	private static boolean on(Activity p) {
		return p.findViewById(R.id.on).getVisibility() == View.VISIBLE
				&& p.findViewById(R.id.off).getVisibility() != View.VISIBLE;
	}

	@Test
	public void startOpensShowEditAndTheLockOnceAPinIsSaved() throws Exception {
		launch();
		Activity showEdit = next();
		assertTrue(showEdit instanceof ShowEdit);
		assertFalse(showEdit.getIntent().getBooleanExtra("flag", true));
		// Besides checking that no lock screen started, this empties the queue, so the lock() call
		// at the end sees only what the second launch started.
		assertNull(lock());
		launch();
		// After a PIN is saved, a new launch is expected to pass flag true to ShowEdit and start
		// the lock screen with ONOFF "2".
		lockOn(passwordison(), "1234");
		launch();
		showEdit = next();
		assertTrue(showEdit.getIntent().getBooleanExtra("flag", false));
		assertEquals("2", lock());
	}

	@Test
	public void lockTurnsOnAndOffWithTheDotFollowing() throws Exception {
		launch();
		ActivityController<? extends Activity> p = passwordison();
		assertFalse(on(p.get()));
		lockOn(p, "4321");
		assertEquals("4321", CGF.getSaveData("PassNum"));
		assertTrue(on(p.get()));
		// framelayout2 opens the pad with ONOFF "0", and entering the same PIN is expected to
		// empty PassNum.
		click(p.get(), R.id.framelayout2);
		p.pause();
		ActivityController<? extends Activity> pass = open();
		assertEquals("0", pass.get().getIntent().getStringExtra("ONOFF"));
		pin(pass, "4321");
		p.resume();
		idle();
		assertEquals("", CGF.getSaveData("PassNum"));
		assertFalse(on(p.get()));
	}

	@Test
	public void screenOffAndReturnShowTheLock() throws Exception {
		launch();
		ActivityController<? extends Activity> p = passwordison();
		lockOn(p, "1234");
		// A screen-off broadcast is expected to start the lock screen with ONOFF "2".
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		assertEquals(PassActivity.class.getName(), started().getComponent().getClassName());
		ActivityController<? extends Activity> pass = open();
		assertEquals("2", pass.get().getIntent().getStringExtra("ONOFF"));
		// Back must not close the lock screen. A wrong PIN shows showwrong and clears the boxes;
		// the right one destroys the screen.
		pass.get().onBackPressed();
		assertFalse(pass.get().isFinishing());
		pin(pass, "9999");
		assertEquals(View.VISIBLE, pass.get().findViewById(R.id.showwrong).getVisibility());
		assertEquals("", boxes(pass.get()));
		pin(pass, "1234");
		assertTrue(pass.get().isDestroyed());
		assertEquals("1", CGF.getSaveData("PassONOFF"));
		// The panel is sent through user leaving, stop and restart, as when the app is left and
		// reopened. That return is expected to start the lock screen again.
		p.userLeaving().pause().stop();
		p.restart().resume();
		idle();
		assertEquals("2", lock());
	}

	@Test
	public void checkScreenClearsAWrongPinAndOpensShowEditOnTheRightOne() throws Exception {
		// The check screen reads its PIN from "words". commit() writes at once, so the value is
		// there before the activity is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.meltazo.o2", 0).edit().putString("words", "2580")
				.commit();
		ActivityController<CheckEnterPassword> c = Robolectric.buildActivity(CheckEnterPassword.class).setup();
		pin(c, "1111");
		View wrong = c.get().findViewById(R.id.showwrong);
		// The wrong-PIN mark appears some time after the last click, so this loop sleeps and idles
		// up to 100 times, about two seconds in all, before the check.
		for (int i = 0; i < 100 && wrong.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(20);
			idle();
		}
		assertEquals(View.VISIBLE, wrong.getVisibility());
		assertEquals("", boxes(c.get()));
		pin(c, "2580");
		// Waits the same way for the right PIN to start ShowEdit.
		for (int i = 0; i < 100 && started() == null; i++) {
			Thread.sleep(20);
			idle();
		}
		assertEquals(ShowEdit.class.getName(), started().getComponent().getClassName());
	}
}
