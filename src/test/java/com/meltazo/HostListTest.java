/*
 * Exercises the host list screen, and every step follows the same pattern: launch, then next() to
 * open the screen that the last action started, act on it, and call next() again. Hosts are added
 * through the edit screen. The tests then check the list row text, the number stored through
 * DBhelp.STATUE, the edit button's two states, deletion from a long-press dialog, the dialog that
 * back shows, and the permission request made on start.
 */
package com.meltazo;

import static com.meltazo.Driver.click;
import static com.meltazo.Driver.next;
import static com.meltazo.Driver.tapRow;
import static com.meltazo.Driver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meltazo.o2fr.DBhelp;
import com.meltazo.o2fr.EditAccount;
import com.meltazo.o2fr.R;
import com.meltazo.o2fr.SYSTEMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 5 and 24: the host list, adding, editing and deleting a host, permissions. */
@RunWith(RobolectricTestRunner.class)
public class HostListTest {

	/**
	 * Taps add, moves to the started screen, fills in name and number, and taps done. It returns
	 * the edit screen, not the list, so callers can read toasts and fields when done is refused.
	 * After an accepted host, the caller must call next() to reach the list again.
	 */
	private Activity addHost(Activity showEdit, String name, String number) {
		click(showEdit, R.id.addhost);
		Activity edit = next();
		type(edit, R.id.enterhost, name);
		type(edit, R.id.enterhostno, number);
		click(edit, R.id.done);
		return edit;
	}

	/**
	 * getChildAt counts visible children, so position is a row on screen; the text comes from that
	 * row's menuselecter label.
	 */
	private String row(Activity showEdit, int position) {
		ListView list = (ListView) showEdit.findViewById(R.id.menuselect);
		return ((TextView) list.getChildAt(position).findViewById(R.id.menuselecter)).getText().toString();
	}

	@Test
	public void addedHostIsListedAndOpensItsPanel() {
		// launch() starts the launcher activity, and next() opens whatever that activity started,
		// which is expected here to be the host list.
		Activity showEdit = next(Driver.launch());
		addHost(showEdit, "Home", "5551234");
		// After done, a fresh instance of the list is started; only that instance shows the added
		// row.
		showEdit = next();
		assertEquals("Home", row(showEdit, 0));
		assertEquals("5551234", new DBhelp(showEdit).STATUE("host_number", "Home"));
		tapRow(showEdit, 0);
		Activity panel = next();
		assertTrue(panel instanceof SYSTEMActivity);
		// The row tap is expected to leave the host name under key "name" in the com.meltazo.o2
		// preferences.
		assertEquals("Home", showEdit.getSharedPreferences("com.meltazo.o2", 0).getString("name", ""));
	}

	@Test
	public void editModeTogglesAndATapEditsTheHost() {
		Activity showEdit = next(Driver.launch());
		addHost(showEdit, "Home", "5551234");
		showEdit = next();
		Button edit = (Button) showEdit.findViewById(R.id.edit);
		// Each tap flips the label between the Done and Edit strings. The third tap at the next
		// click leaves edit mode on, so the row tap that follows opens EditAccount instead of the
		// panel.
		click(showEdit, R.id.edit);
		assertEquals(showEdit.getString(R.string.Done), edit.getText().toString());
		click(showEdit, R.id.edit);
		assertEquals(showEdit.getString(R.string.Edit), edit.getText().toString());
		click(showEdit, R.id.edit);
		tapRow(showEdit, 0);
		Activity editAccount = next();
		assertTrue(editAccount instanceof EditAccount);
		// EditAccount is expected to fill in the stored number, so the rename below also replaces
		// the number.
		assertEquals("5551234", ((EditText) editAccount.findViewById(R.id.enterhostno)).getText().toString());
		type(editAccount, R.id.enterhost, "Office");
		type(editAccount, R.id.enterhostno, "5559876");
		click(editAccount, R.id.done);
		showEdit = next();
		assertEquals("Office", row(showEdit, 0));
		assertEquals("5559876", new DBhelp(showEdit).STATUE("host_number", "Office"));
	}

	@Test
	public void longPressInEditModeDeletesTheHost() {
		Activity showEdit = next(Driver.launch());
		addHost(showEdit, "Home", "5551234");
		showEdit = next();
		click(showEdit, R.id.edit);
		ListView list = (ListView) showEdit.findViewById(R.id.menuselect);
		// The long-press listener is called directly with row 0. Edit mode, switched on just
		// above, is the state under test here.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The positive button confirms the delete. idle() runs the queued work before the adapter
		// and the database are read.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Driver.idle();
		assertEquals(0, list.getAdapter().getCount());
		// With no host left, Hostname() is expected to return null.
		assertNull(new DBhelp(showEdit).Hostname());
	}

	@Test
	public void backAsksBeforeLeaving() {
		Activity showEdit = next(Driver.launch());
		// onKeyDown is called directly, so this checks the screen's own back handling. The dialog
		// is only checked for being shown with the dialogmessage text; it is never answered.
		showEdit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(showEdit.getString(R.string.dialogmessage), shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void emptyAndDuplicateNameOrNumberAreRefused() {
		Activity showEdit = next(Driver.launch());
		addHost(showEdit, "Home", "5551234");
		showEdit = next();
		// An empty name is refused with the message toast, and the number typed stays in its field
		// for the next attempt.
		Activity edit = addHost(showEdit, "", "5550000");
		assertEquals(edit.getString(R.string.message), ShadowToast.getTextOfLatestToast());
		// Only the name is retyped. Reusing "Home" is expected to give the hostnameexists toast
		// and empty the name field.
		type(edit, R.id.enterhost, "Home");
		click(edit, R.id.done);
		assertEquals(edit.getString(R.string.hostnameexists), ShadowToast.getTextOfLatestToast());
		assertEquals("", ((EditText) edit.findViewById(R.id.enterhost)).getText().toString());
		type(edit, R.id.enterhost, "Office");
		// Reusing Home's number is expected to give hostnoexists, clear the number field and store
		// nothing for "Office".
		type(edit, R.id.enterhostno, "5551234");
		click(edit, R.id.done);
		assertEquals(edit.getString(R.string.hostnoexists), ShadowToast.getTextOfLatestToast());
		assertEquals("", ((EditText) edit.findViewById(R.id.enterhostno)).getText().toString());
		assertEquals("", new DBhelp(edit).STATUE("host_number", "Office"));
	}

	@Test
	public void startAsksForTheMissingPermissions() {
		Activity showEdit = next(Driver.launch());
		// The request is made while the list screen is set up. Its permission array must contain
		// CAMERA, whatever else it lists, and its code must equal
		// MY_PERMISSIONS_REQUEST_READ_CONTACTS.
		String[] asked = shadowOf(showEdit).getLastRequestedPermission().requestedPermissions;
		assertTrue(java.util.Arrays.asList(asked).contains(android.Manifest.permission.CAMERA));
		assertEquals(com.meltazo.o2fr.PermissionUtils.MY_PERMISSIONS_REQUEST_READ_CONTACTS,
				shadowOf(showEdit).getLastRequestedPermission().requestCode);
	}
}
