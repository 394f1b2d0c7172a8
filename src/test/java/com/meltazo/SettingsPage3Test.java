/*
 * Tests the third-page settings screens: wheel pickers for delays, volume and ringing time, and
 * code fields that take four to six characters. open() moves the panel to page 2 and touches a
 * row. reopen() cancels, which starts a new panel, and opens the row again to check that the
 * stored value is shown. drag() moves a WheelView by whole items, using its height divided by the
 * number of visible items as the item height.
 */
package com.meltazo;

import static com.meltazo.Driver.assertSms;
import static com.meltazo.Driver.click;
import static com.meltazo.Driver.next;
import static com.meltazo.Driver.started;
import static com.meltazo.Driver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.meltazo.o2fr.Constants;
import com.meltazo.o2fr.DBhelp;
import com.meltazo.o2fr.MESSAGE;
import com.meltazo.o2fr.OnWheelChangedListener;
import com.meltazo.o2fr.OnWheelScrollListener;
import com.meltazo.o2fr.R;
import com.meltazo.o2fr.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14 to 18: delay, volume and ringing time, password, independent delay, duress code; the wheel. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPage3Test {

	private Activity open(Activity panel, int row) {
		((ViewPager) panel.findViewById(R.id.guidePages)).setCurrentItem(2);
		Driver.idle();
		Driver.touch(panel.findViewById(row));
		return next();
	}

	/**
	 * Cancel is expected to start the panel anew, and next() opens that new panel for open().
	 */
	private Activity reopen(Activity screen, int row) {
		click(screen, R.id.cancel);
		return open(next(), row);
	}

	private static void event(WheelView wheel, int action, float y) {
		// downTime, eventTime and x are all 0; only y changes between events.
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, y, 0));
	}

	/** A finger put on the wheel and moved up by the given number of items, then lifted. */
	private static void drag(Activity screen, int id, int visible, int items) {
		// The item height uses integer division. For example, height 250 with 5 visible gives 50
		// px, so 3 items is a move to y -150.
		WheelView wheel = (WheelView) screen.findViewById(id);
		event(wheel, MotionEvent.ACTION_DOWN, 0);
		event(wheel, MotionEvent.ACTION_MOVE, -items * (wheel.getHeight() / visible));
		event(wheel, MotionEvent.ACTION_UP, 0);
	}

	private static String label(Activity screen) {
		return ((TextView) screen.findViewById(R.id.textview)).getText().toString();
	}

	private void wheelJob(int row, String column, String prefix) {
		Activity screen = open(Driver.openHost("Home", "5551234"), row);
		// The distance is taken from the current item, so the wheel lands on 45 wherever it
		// starts.
		drag(screen, R.id.second, 5, 45 - ((WheelView) screen.findViewById(R.id.second)).getCurrentItem());
		// The label is the value, two spaces, then the Seconds string.
		assertEquals("45  " + screen.getString(R.string.Seconds), label(screen));
		click(screen, R.id.done);
		assertEquals("45", new DBhelp(screen).STATUE(column, "Home"));
		assertSms("5551234", prefix + "45");
		screen = reopen(screen, row);
		// The reopened screen is expected to start the wheel on the stored 45.
		assertEquals(45, ((WheelView) screen.findViewById(R.id.second)).getCurrentItem());
		assertEquals("45  " + screen.getString(R.string.Seconds), label(screen));
	}

	private void codeJob(int row, String column, String prefix) {
		Activity screen = open(Driver.openHost("Home", "5551234"), row);
		// The field is expected to start with "1234".
		assertEquals("1234", ((EditText) screen.findViewById(R.id.edittext)).getText().toString());
		// Three and seven characters are both refused with the rate toast; nothing is stored and
		// no intent starts.
		for (String refused : new String[] { "123", "1234567" }) {
			type(screen, R.id.edittext, refused);
			click(screen, R.id.done);
			assertEquals(screen.getString(R.string.rate), ShadowToast.getTextOfLatestToast());
			assertNull(new DBhelp(screen).STATUE(column, "Home"));
			assertNull(started());
		}
		// Exactly two toasts, one per refused code, so nothing else has shown one.
		assertEquals(2, ShadowToast.shownToastCount());
		type(screen, R.id.edittext, "98765");
		click(screen, R.id.done);
		assertEquals("98765", new DBhelp(screen).STATUE(column, "Home"));
		assertSms("5551234", prefix + "98765");
	}

	@Test
	public void delayIsStoredSentAndShownAgain() {
		wheelJob(R.id.delaytime, Constants.DELAYTIME, MESSAGE.CDelayTimeSMS_en);
	}

	@Test
	public void independentDelayIsStoredSentAndShownAgain() {
		wheelJob(R.id.alonedelay, Constants.ALONEDELAY, MESSAGE.CIndependentDelayTimeSMS_en);
	}

	@Test
	public void volumeAndRingingTimeAreStoredSentAndShownAgain() {
		Activity screen = open(Driver.openHost("Home", "5551234"), R.id.volandtime);
		// Volume has 3 visible items and is moved 2, ringing time has 5 and is moved 4. Volume is
		// stored as "2", but ringing item 4 is stored as "5".
		drag(screen, R.id.volunm, 3, 2);
		drag(screen, R.id.ringtime, 5, 4);
		click(screen, R.id.done);
		DBhelp db = new DBhelp(screen);
		assertEquals("2", db.STATUE(Constants.VOLUNM, "Home"));
		assertEquals("5", db.STATUE(Constants.RINGTIME, "Home"));
		// Both values go out in one text, volume first.
		assertSms("5551234", MESSAGE.CAlarmVolSMS_en + "2" + MESSAGE.CAlarmRingingTimeSMS_en + "5");
		screen = reopen(screen, R.id.volandtime);
		assertEquals(2, ((WheelView) screen.findViewById(R.id.volunm)).getCurrentItem());
		assertEquals(4, ((WheelView) screen.findViewById(R.id.ringtime)).getCurrentItem());
	}

	@Test
	public void passwordOfFourToSixCharactersIsStoredAndSent() {
		codeJob(R.id.password, Constants.PASSWORD, MESSAGE.CPassWordSMS_en);
	}

	@Test
	public void duressCodeOfFourToSixCharactersIsStoredAndSent() {
		codeJob(R.id.duresscode, Constants.DURESSPASSWORD, MESSAGE.CDuressPassWordSMS_en);
	}

	@Test
	public void wheelDragIsClampedAndTellsItsListeners() {
		Activity screen = open(Driver.openHost("Home", "5551234"), R.id.delaytime);
		WheelView wheel = (WheelView) screen.findViewById(R.id.second);
		final List<String> calls = new ArrayList<String>();
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView w, int oldValue, int newValue) {
				calls.add(oldValue + ">" + newValue);
			}
		});
		wheel.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView w) {
				calls.add("start");
			}

			public void onScrollingFinished(WheelView w) {
				calls.add("finish");
			}
		});
		// A fifth of the height is one item, as in drag() with 5 visible.
		int item = wheel.getHeight() / 5;
		event(wheel, MotionEvent.ACTION_DOWN, 0);
		event(wheel, MotionEvent.ACTION_MOVE, -2 * item);
		assertEquals(2, wheel.getCurrentItem());
		// Moving back 5 items from item 2 stops at 0, reported as 2>0.
		event(wheel, MotionEvent.ACTION_MOVE, 5 * item);
		// Moving 400 items up keeps the label at 0 while the finger is down. After the lift the
		// wheel is expected to land on 300 as one change, 0>300, and only then report finish.
		event(wheel, MotionEvent.ACTION_MOVE, -400 * item);
		assertEquals("0  " + screen.getString(R.string.Seconds), label(screen));
		event(wheel, MotionEvent.ACTION_UP, 0);
		assertEquals(Arrays.asList("start", "0>2", "2>0", "0>300", "finish"), calls);
		assertEquals("300  " + screen.getString(R.string.Seconds), label(screen));
	}
}
