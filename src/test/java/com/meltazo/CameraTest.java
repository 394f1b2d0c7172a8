package com.meltazo;

import static com.meltazo.Driver.click;
import static com.meltazo.Driver.idle;
import static com.meltazo.Driver.next;
import static com.meltazo.Driver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltazo.ip116.Meltazo;
import com.meltazo.ip116.activity.DeviceChangePassActivity;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.utils.FileUtils;
import com.meltazo.o2fr.R;
import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 22 and 23: the camera list from the panel, and the change of a camera's password. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

	/** From the panel's "Enter IPC Camera", adds a camera and opens it. */
	private Activity openCamera(String uid, String password) {
		Activity panel = Driver.openHost("Home", "5551234");
		click(panel, R.id.enteripc);
		Activity list = next();
		type(list, R.id.et_camera_uid, uid);
		type(list, R.id.et_camera_pass, password);
		click(list, R.id.btn_add_camera);
		ListView lv = (ListView) list.findViewById(R.id.lv_camera);
		assertEquals(uid, lv.getItemAtPosition(0));
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		idle();
		Activity change = next();
		assertTrue(change instanceof DeviceChangePassActivity);
		return change;
	}

	private void change(Activity a, String old, String pass, String confirm) {
		type(a, R.id.et_input_old_pass, old);
		type(a, R.id.et_input_new_pass, pass);
		type(a, R.id.et_confirm_new_pass, confirm);
		click(a, R.id.btn_change_ok);
	}

	private boolean login(String uid, String password) {
		return AVAPIs.avClientStart2(IOTCAPIs.IOTC_Connect_ByUID(uid), "admin", password, 0, new int[1], 0,
				new int[1]) >= 0;
	}

	@Test
	public void addedCameraTakesANewPassword() throws Exception {
		Activity a = openCamera("CAMCHANGE01", "admin");
		change(a, "admin", "secret12", "secret12");
		for (int i = 0; i < 100 && a.findViewById(R.id.pass_pro).getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(20);
			idle();
		}
		assertEquals(a.getString(R.string.operate_success), ShadowToast.getTextOfLatestToast());
		assertEquals("secret12", ((Camera) Meltazo.getInstance().getCache("device_play", false)).getDevicePassword());
		assertEquals("secret12", FileUtils.getCameraList().get(0).getDevicePassword());
		assertTrue(login("CAMCHANGE01", "secret12"));
		assertFalse(login("CAMCHANGE01", "admin"));
	}

	@Test
	public void wrongOldBadOrUnequalNewPasswordsChangeNothing() {
		Activity a = openCamera("CAMRULES01", "admin");
		change(a, "nimda", "secret12", "secret12");
		assertEquals(a.getString(R.string.old_pass_wrong), ShadowToast.getTextOfLatestToast());
		change(a, "admin", "abc", "abc");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(a.getString(R.string.pass_length),
				((TextView) dialog.findViewById(R.id.tv_add_result)).getText().toString());
		change(a, "admin", "secret12", "secret13");
		assertEquals(a.getString(R.string.pass_not_equal), ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, a.findViewById(R.id.pass_pro).getVisibility());
		assertEquals("admin", FileUtils.getCameraList().get(0).getDevicePassword());
		assertTrue(login("CAMRULES01", "admin"));
	}
}
