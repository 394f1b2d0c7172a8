/*
 * Tests settings screens opened from the panel's pages by touching a row. The screens are expected
 * to refuse over-long input with a toast, store values through DBhelp or GShare under the host
 * name, and send SMS texts to the host number. Where a screen sends several texts, the first is
 * expected after a Timer tick, which firstTick waits for. The later ones come when the screen's
 * private handler gets a message, which the tests post through reflection. Each new done, and
 * leaving the screen, is expected to cancel the screen's previous Timer, which assertCancelled
 * checks.
 */
package com.meltazo;

import static com.meltazo.Driver.assertSms;
import static com.meltazo.Driver.back;
import static com.meltazo.Driver.click;
import static com.meltazo.Driver.forget;
import static com.meltazo.Driver.idle;
import static com.meltazo.Driver.next;
import static com.meltazo.Driver.started;
import static com.meltazo.Driver.touch;
import static com.meltazo.Driver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meltazo.entity.GShare;
import com.meltazo.entity.TypeZone;
import com.meltazo.o2fr.Constants;
import com.meltazo.o2fr.DBhelp;
import com.meltazo.o2fr.MESSAGE;
import com.meltazo.o2fr.R;
import com.meltazo.o2fr.StoreNumber;
import com.meltazo.o2fr.UserName;
import com.meltazo.o2fr.Zone1;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 to 13: language, phone numbers, RFID number, one-key number, zone names, user names. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPage2Test {

	/**
	 * 21 digits, one more than the limit of 20 that the number screens announce.
	 */
	private static final String LONG = "123456789012345678901";

	private Activity open(int page, int row, String language) {
		return open("Home", page, row, language);
	}

	/**
	 * Every host gets number 5551234. The language is written straight into the host's record
	 * before the row is opened; a null language keeps the default. The host name is passed with
	 * single quotes doubled, so "Mum's" is given as "Mum''s".
	 */
	private Activity open(String host, int page, int row, String language) {
		Activity panel = Driver.openHost(host, "5551234");
		if (language != null) new DBhelp(panel).UPDATE("language", language, host.replace("'", "''"));
		((ViewPager) panel.findViewById(R.id.guidePages)).setCurrentItem(page);
		idle();
		// These rows react to touch events, so touch() sends a down and an up.
		touch(panel.findViewById(row));
		return next();
	}

	/**
	 * Reads only host "Home", so tests using another host cannot use it.
	 */
	private String stored(Activity a, String column) {
		return new DBhelp(a).STATUE(column, "Home");
	}

	/**
	 * java.util.Timer runs tasks on its own thread, so this sleeps 20 ms and idles up to 100
	 * times, until an intent has started.
	 */
	private void firstTick() throws InterruptedException {
		for (int i = 0; i < 100 && started() == null; i++) {
			Thread.sleep(20);
			idle();
		}
	}

	/**
	 * getDeclaredField looks only at the class given, so type must be the class that declares the
	 * field.
	 */
	private Object field(Object o, Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** A cancelled Timer takes no more tasks. */
	private static void assertCancelled(Timer timer) {
		try {
			timer.schedule(new TimerTask() {
				public void run() {
				}
			}, 0);
			fail("the timer still runs");
		} catch (IllegalStateException cancelled) {
		}
	}

	/**
	 * Puts the limit, for example 20 or 30, into the notice string's format.
	 */
	private String notice(Activity a, int max) {
		return String.format(a.getString(R.string.notice), max);
	}

	@Test
	public void languageIsSentPaddedAndResetsZonesOnlyWhenChanged() {
		Activity lang = open(1, R.id.language, null);
		// A non-null zone list is set, so the test can see whether a language change wipes it.
		GShare.setShareZone(lang, "Home", Collections.singletonList(new TypeZone()));
		click(lang, R.id.english);
		touch(lang.findViewById(R.id.done));
		// The host's language is already "1", so English is no change: "1" is sent padded to
		// "0001" and the zone list survives.
		assertSms("5551234", "0001");
		assertNotNull(GShare.getShareZone(lang, "Home"));
		click(lang, R.id.deutsch);
		touch(lang.findViewById(R.id.done));
		// Deutsch is a change: "0049" is sent, "49" is stored, and the zone list is cleared.
		assertSms("5551234", "0049");
		assertEquals("49", stored(lang, "language"));
		assertNull(GShare.getShareZone(lang, "Home"));
	}

	@Test
	public void phoneNumbersAreStoredAndSentAsTelThenSms() throws Exception {
		Activity store = open(1, R.id.storeno, null);
		type(store, R.id.phone1, "5550001");
		type(store, R.id.phone3, LONG);
		click(store, R.id.done);
		// One over-long number refuses the whole screen: the notice toast appears, nothing is
		// sent, and even the valid number1 is not stored.
		assertEquals(notice(store, 20), ShadowToast.getTextOfLatestToast());
		assertNull(started());
		assertNull(stored(store, "number1"));
		type(store, R.id.phone3, "5550003");
		// The assertions below show the expected result of these toggles: ISNUM1, ISMES1 and
		// ISNUM3 become "1" while ISMES3 stays "". So the TEL list carries numbers 1 and 3, and
		// the SMS list only 1.
		click(store, R.id.selete1);
		click(store, R.id.selete2);
		click(store, R.id.selete13);
		click(store, R.id.done);
		firstTick();
		// Five lines, one per slot, each a slot number, a dot, the number if flagged, then a space
		// and CRLF.
		assertSms("5551234", "TEL: \r\n1.5550001 \r\n2. \r\n3.5550003 \r\n4. \r\n5.");
		((Handler) field(store, StoreNumber.class, "handler")).sendEmptyMessage(66);
		idle();
		assertSms("5551234", "SMS: \r\n1.5550001 \r\n2. \r\n3. \r\n4. \r\n5.");
		assertEquals("1", stored(store, Constants.ISNUM1));
		assertEquals("1", stored(store, Constants.ISMES1));
		assertEquals("1", stored(store, Constants.ISNUM3));
		assertEquals("", stored(store, Constants.ISMES3));
		assertEquals("5550003", stored(store, "number3"));
		Timer first = (Timer) field(store, StoreNumber.class, "timer");
		// The first timer is kept and the started intents are forgotten, so firstTick waits for
		// the new TEL text. Toggling selete1 again removes number 1 from it.
		forget();
		click(store, R.id.selete1);
		click(store, R.id.done);
		assertCancelled(first);
		firstTick();
		assertSms("5551234", "TEL: \r\n1. \r\n2. \r\n3.5550003 \r\n4. \r\n5.");
		// Leaving with back is expected to cancel the timer then in use.
		back(store);
		assertCancelled((Timer) field(store, StoreNumber.class, "timer"));
	}

	/**
	 * Shared by the single-number screens. LONG is refused with notice 20 and nothing is sent;
	 * then "5557777" is sent after prefix and stored in column.
	 */
	private void numberJob(int row, String language, String column, String prefix) {
		Activity screen = open(1, row, language);
		type(screen, R.id.edittext, LONG);
		click(screen, R.id.done);
		assertEquals(notice(screen, 20), ShadowToast.getTextOfLatestToast());
		assertNull(started());
		type(screen, R.id.edittext, "5557777");
		click(screen, R.id.done);
		assertSms("5551234", prefix + "5557777");
		assertEquals("5557777", stored(screen, column));
	}

	@Test
	public void rfidNumberIsStoredAndSent() {
		numberJob(R.id.reminder, null, Constants.RFIDNUM, MESSAGE.CRFIDCardPhoneSMS_en);
	}

	@Test
	public void oneKeyNumberIsStoredAndSentInBulgarian() {
		// Language "359" is expected to pick the Bulgarian prefix.
		numberJob(R.id.onecard, "359", Constants.ONECRAD, MESSAGE.COneKeyOpenPhoneSMS_bg);
	}

	@Test
	public void zoneNamesDefaultToTheHostLanguageAndChangesAreSent() throws Exception {
		// With language "49", the zone screen is expected to create 50 zones named by zonede_2,
		// zonede_2(1) for the first.
		Activity zone = open(1, R.id.changezonename, "49");
		assertEquals(50, GShare.getShareZone(zone, "Home").size());
		ViewGroup rows = (ViewGroup) zone.findViewById(R.id.zone1Linear);
		EditText first = (EditText) rows.getChildAt(0).findViewById(R.id.zText);
		EditText second = (EditText) rows.getChildAt(1).findViewById(R.id.zText);
		assertEquals(Constants.zonede_2(1), first.getText().toString());
		first.setText("Kitchen");
		// Zone 2 gets 31 characters, over the limit of 30. The whole save is refused, so zone 1
		// keeps its default even though "Kitchen" is valid.
		second.setText("1234567890123456789012345678901");
		click(zone, R.id.done);
		assertEquals(notice(zone, 30), ShadowToast.getTextOfLatestToast());
		assertEquals(Constants.zonede_2(1), GShare.getShareZone(zone, "Home").get(0).getName());
		second.setText("Hall");
		click(zone, R.id.done);
		firstTick();
		// Zone 1's text is sent at the first tick, and handler message 1 brings zone 2's text.
		assertSms("5551234", MESSAGE.Zone_de(1) + "\r\nKitchen");
		((Handler) field(zone, Zone1.class, "handler")).sendEmptyMessage(1);
		idle();
		assertSms("5551234", MESSAGE.Zone_de(2) + "\r\nHall");
		assertEquals("Kitchen", GShare.getShareZone(zone, "Home").get(0).getName());
		// Cancel is expected to cancel the timer that sends the zone texts.
		click(zone, R.id.cancel);
		assertCancelled((Timer) field(zone, Zone1.class, "timer"));
	}

	@Test
	public void zoneNamesDefaultToThai() {
		// Language "66" is expected to give zoneth_2 defaults instead.
		Activity zone = open(1, R.id.changezonename, "66");
		EditText first = (EditText) ((ViewGroup) zone.findViewById(R.id.zone1Linear)).getChildAt(0).findViewById(R.id.zText);
		assertEquals(Constants.zoneth_2(1), first.getText().toString());
	}

	@Test
	public void userNamesAreStoredAndSentExceptTooLongOnes() throws Exception {
		// Row 0 gets 31 characters and is skipped without blocking the rest. The comment toast
		// shows, and row 2's "Anna" is sent with number 3 but stored at list index 2.
		Activity user = open(2, R.id.username, null);
		ViewGroup rows = (ViewGroup) user.findViewById(R.id.userLinear);
		assertEquals(50, rows.getChildCount());
		((EditText) rows.getChildAt(0).findViewById(R.id.zText)).setText("1234567890123456789012345678901");
		((EditText) rows.getChildAt(2).findViewById(R.id.zText)).setText("Anna");
		click(user, R.id.done);
		assertEquals(user.getString(R.string.comment), ShadowToast.getTextOfLatestToast());
		firstTick();
		assertSms("5551234", MESSAGE.CChangeRFIDNoticeSMS_en(3) + "Anna");
		assertEquals("Anna", GShare.getUserName(user, "Home").get(2).getContent());
		Timer first = (Timer) field(user, UserName.class, "timer");
		// A second done with row 4's "Ben" cancels the first timer and sends number 5.
		forget();
		((EditText) rows.getChildAt(4).findViewById(R.id.zText)).setText("Ben");
		click(user, R.id.done);
		assertCancelled(first);
		firstTick();
		assertSms("5551234", MESSAGE.CChangeRFIDNoticeSMS_en(5) + "Ben");
		back(user);
		assertCancelled((Timer) field(user, UserName.class, "timer"));
	}

	@Test
	public void userNamesAreSentInBulgarianForAHostNamedWithAQuote() throws InterruptedException {
		// A host name with a quote, in Bulgarian, where user 1 uses its own constant prefix
		// instead of a numbered one.
		Activity user = open("Mum's", 2, R.id.username, "359");
		((EditText) ((ViewGroup) user.findViewById(R.id.userLinear)).getChildAt(0).findViewById(R.id.zText)).setText("Ana");
		click(user, R.id.done);
		firstTick();
		assertSms("5551234", MESSAGE.CChangeRFIDNotice1SMS_bg + "Ana");
		click(user, R.id.cancel);
	}
}
