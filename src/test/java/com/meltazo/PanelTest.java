/*
 * Tests the host panel reached through Driver.openHost, which adds host "Home" with its number and
 * taps its row. Each command button is expected to start an SMS intent to that number, which
 * Driver.assertSms checks. The arm state and the last ViewPager page are expected to survive a
 * fresh start of the panel from the same intent.
 */
package com.meltazo;

import static com.meltazo.Driver.assertSms;
import static com.meltazo.Driver.click;
import static com.meltazo.Driver.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.meltazo.ip116.activity.MainActivity;
import com.meltazo.o2fr.Constants;
import com.meltazo.o2fr.DBhelp;
import com.meltazo.o2fr.R;
import com.meltazo.o2fr.ShowEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 6 and 7: the panel's commands, pages and way back, and the deletion of all RFID tags. */
@RunWith(RobolectricTestRunner.class)
public class PanelTest {

	/**
	 * Gives the drawable resource that built the view's background, which tells a selected button
	 * image from a normal one.
	 */
	private int background(Activity panel, int id) {
		return shadowOf(panel.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void commandsAreSentAndTheArmStateIsKept() {
		Activity panel = Driver.openHost("Home", "5551234");
		DBhelp db = new DBhelp(panel);
		// A newly added host is expected to start with language "1".
		assertEquals("1", db.STATUE("language", "Home"));
		// Each pair is a button id and the single character it must send. The char is stored as an
		// int and cast back, so {arm, '1'} expects body "1".
		int[][] commands = { { R.id.arm, '1' }, { R.id.disarm, '0' }, { R.id.leavemess, '4' }, { R.id.monitor, '3' },
				{ R.id.athome, '2' } };
		for (int[] command : commands) {
			click(panel, command[0]);
			assertSms("5551234", String.valueOf((char) command[1]));
		}
		// athome is the last arm-state button tapped in the loop, so the ARM column is expected to
		// read "2".
		assertEquals("2", db.STATUE(Constants.ARM, "Home"));
		int[] infos = { R.id.info1, R.id.info2, R.id.info3 };
		// Each info button sits on its own page, infos[page] on page page, so the pager is moved
		// before each click; every one sends "00".
		for (int page = 2; page >= 0; page--) {
			((ViewPager) panel.findViewById(R.id.guidePages)).setCurrentItem(page);
			click(panel, infos[page]);
			assertSms("5551234", "00");
		}
		// A new instance built from the same intent shows athome selected and the other two
		// buttons normal, so the state comes from storage, not from the old views.
		Activity again = Driver.start(panel.getIntent());
		assertEquals(R.drawable.btn_stay_sele, background(again, R.id.athome));
		assertEquals(R.drawable.btn_arm_nor, background(again, R.id.arm));
		assertEquals(R.drawable.btn_disarm_nor, background(again, R.id.disarm));
	}

	@Test
	public void theLastPageIsRememberedAndTheWayBackLeadsToTheList() {
		Activity panel = Driver.openHost("Home", "5551234");
		((ViewPager) panel.findViewById(R.id.guidePages)).setCurrentItem(2);
		ViewGroup dots = (ViewGroup) panel.findViewById(R.id.viewGroup);
		// The dot at the current page index (2) is blue, and the others are grey.
		assertEquals(R.drawable.icon_page_blue, shadowOf(dots.getChildAt(2).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.icon_page_grey, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
		// Back is expected to start ShowEdit. A new panel then reopens on the page left, 2.
		panel.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(next() instanceof ShowEdit);
		Activity again = Driver.start(panel.getIntent());
		assertEquals(2, ((ViewPager) again.findViewById(R.id.guidePages)).getCurrentItem());
		// back3 also leads to the list, yet the next new panel is expected to open on page 0,
		// where enteripc starts MainActivity.
		click(again, R.id.back3);
		assertTrue(next() instanceof ShowEdit);
		again = Driver.start(panel.getIntent());
		assertEquals(0, ((ViewPager) again.findViewById(R.id.guidePages)).getCurrentItem());
		click(again, R.id.enteripc);
		assertTrue(next() instanceof MainActivity);
	}

	@Test
	public void deletingAllRfidTagsAsksThenSends22() {
		Activity panel = Driver.openHost("Home", "5551234");
		((ViewPager) panel.findViewById(R.id.guidePages)).setCurrentItem(1);
		// The delete button on page 1 only asks first. "22" is sent only after the positive button
		// is clicked and the looper idles.
		click(panel, R.id.deleterfid);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Driver.idle();
		assertSms("5551234", "22");
	}
}
