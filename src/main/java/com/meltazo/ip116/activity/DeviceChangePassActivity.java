package com.meltazo.ip116.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.Meltazo;
import com.meltazo.ip116.R;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.module.AV_Method;
import com.meltazo.ip116.module.IOTC_Method;
import com.meltazo.ip116.utils.Constant;
import com.meltazo.ip116.utils.FileUtils;
import com.meltazo.ip116.utils.LogUtil;
import com.meltazo.ip116.utils.PatternMatchUtil;
import com.meltazo.ip116.utils.ToastUtil;
import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.Packet;

import java.util.List;

/**
 * Changes the device password over the AV channel, then stores it on the Camera and in the saved
 * camera list.
 */
public class DeviceChangePassActivity extends BaseActivity implements View.OnClickListener {

	private ProgressBar pass_pro;
	private EditText et_input_old_pass, et_input_new_pass, et_confirm_new_pass;
	private Button btn_pass_back, btn_change_ok;

	private int avclient = -1;
	private boolean passset = true;

	private Camera camera;
	private String currentPass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_change_pass);
		initView();
	}

	private void initView() {
		pass_pro = (ProgressBar) findViewById(R.id.pass_pro);
		et_input_old_pass = (EditText) findViewById(R.id.et_input_old_pass);
		et_input_new_pass = (EditText) findViewById(R.id.et_input_new_pass);
		et_confirm_new_pass = (EditText) findViewById(R.id.et_confirm_new_pass);
		btn_pass_back = (Button) findViewById(R.id.btn_pass_back);
		btn_change_ok = (Button) findViewById(R.id.btn_change_ok);
		btn_pass_back.setOnClickListener(this);
		btn_change_ok.setOnClickListener(this);

		// A Camera must be cached under "device_play" before this opens; a channel of -1 means no
		// client yet.
		camera = (Camera) Meltazo.getInstance().getCache("device_play", false);
		avclient = camera.getAvChannel();
		currentPass = camera.getDevicePassword();
	}

	@Override
	public void onClick(View v) {
		if (v == btn_pass_back) {
			finish();
		} else if (v == btn_change_ok) {
			changePass();
		}
	}

	/**
	 * Returns a usable AV channel or -1 and stores it on camera. Without a channel it reopens the
	 * session by UID; otherwise it only restarts the client if the camera's channel is gone.
	 */
	private int initCameraClient() {
		if (avclient < 0) {
			if (camera.getSessionId() >= 0) {
				IOTCAPIs.IOTC_Session_Close(camera.getSessionId());
			}

			int sessionId = IOTCAPIs.IOTC_Connect_ByUID(camera.getDeviceId());
			if (sessionId >= 0) {
				camera.setSessionId(sessionId);
				avclient = AVAPIs.avClientStart2(sessionId, "admin", camera.getDevicePassword(), 20000, new int[1], 0,
						new int[1]);
			}
		} else {
			if (!IOTC_Method.getInstance().CheckSessionAlive(camera)) {
				return -1;
			}

			if (camera.getAvChannel() < 0) {
				avclient = AVAPIs.avClientStart2(camera.getSessionId(), "admin", camera.getDevicePassword(), 20000,
						new int[1], 0, new int[1]);
			}
		}

		if (avclient >= 0) {
			camera.setAvChannel(avclient);
			return avclient;
		} else {
			return -1;
		}
	}

	/**
	 * 修改密码验证相关信息 以及 调用设置设备密码接口
	 */
	private void changePass() {
		String oldPass = et_input_old_pass.getText().toString().trim();
		String newPass = et_input_new_pass.getText().toString().trim();
		String confirmPass = et_confirm_new_pass.getText().toString().trim();

		// The old password is checked against the stored copy, not the device; all inputs are
		// trimmed.
		if (!oldPass.equals(currentPass)) {
			ToastUtil.showToast(R.string.old_pass_wrong);
		} else if (!(PatternMatchUtil.passwordMatch(newPass) && PatternMatchUtil.passwordMatch(confirmPass))) {
			dialogPassWrong();
		} else if (!newPass.equals(confirmPass)) {
			ToastUtil.showToast(R.string.pass_not_equal);
		} else {
			setPassWord(oldPass, newPass);
		}
	}

	public void dialogPassWrong() {
		final Dialog dialog = new Dialog(this, R.style.myDialog);
		dialog.setContentView(R.layout.dialog_result_justok);
		dialog.show();

		TextView tv_add_result = (TextView) dialog.findViewById(R.id.tv_add_result);
		tv_add_result.setText(getResources().getString(R.string.pass_length));

		View btn_ok = dialog.findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
	}

	private void setPassWord(final String oldPass, final String newPass) {
		pass_pro.setVisibility(View.VISIBLE);
		AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {

				int ret;
				byte[] result = new byte[64];
				int[] types = new int[1];
				types[0] = 819;

				// This log call runs initCameraClient too; the next call then finds avclient set
				// and only checks the session.
				LogUtil.i("iii", "setDevicePassword--initCameraClient()--> " + initCameraClient());

				if (initCameraClient() < 0) {
					return false;
				}

				boolean setPasswordReq = AV_Method.getInstance().setDevicePassword(camera.getAvChannel(), oldPass,
						newPass);
				if (setPasswordReq) {
					// Reads replies until success, disconnect or an exit code; any other negative
					// code ends the wait.
					passset = true;
					while (passset) {
						ret = AVAPIs.avRecvIOCtrl(camera.getAvChannel(), types, result, result.length, 20000);
						LogUtil.i("iii", "setDevicePassword--ret--> " + ret);
						if (ret == -20012) {
							// 数据未就绪，稍后再读
							try {
								Thread.sleep(30);
							} catch (InterruptedException e) {
								e.printStackTrace();
								break;
							}
							continue;
						} else if (ret == -20014 || ret == -20013) {
							// These codes retry at once, without the sleep.
							continue;
						} else if (ret == -20015 || ret == -20016) {
							// 连接已断开，停止等待
							passset = false;
							break;
						} else if (ret == -20011 || ret == -20010) {
							// Leaves passset true and ends with false.
							break;
						} else if (ret >= 0) {
							/**
							 * if receive information success 处理设置完成后返回的信息
							 */
							passset = false;
							// Any non-negative return counts as success; reply bytes are not
							// checked.
							LogUtil.i("iii", "setDevicePassword----> " + Packet.byteArrayToInt_Little(new byte[] { result[0] }));
							return true;
						} else {
							break;
						}
					}
				}

				return false;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				if (null != pass_pro) {
					pass_pro.setVisibility(View.INVISIBLE);
				}

				if (result) {
					ToastUtil.showToast(R.string.operate_success);
					Constant.CHANGE_PASSWORD_SUCCESSED = true;  //标记修改了设备的密码
					camera.setDevicePassword(et_input_new_pass.getText().toString().trim());

					// Drop the client and session so the next connection logs in with the new
					// password.
					if (camera.getAvChannel() >= 0) {
						AVAPIs.avClientStop(camera.getAvChannel());
						camera.setAvChannel(-1);
					}
					if (camera.getSessionId() >= 0) {
						IOTCAPIs.IOTC_Session_Close(camera.getSessionId());
					}
					// Update every saved entry with this device id; the list is saved even if
					// empty.
					List<Camera> list = FileUtils.getCameraList();
					if (list != null) {
						if (list.size() > 0) {
							for (int i = 0; i < list.size(); i++) {
								if (list.get(i).getDeviceId().equals(camera.getDeviceId())) {
									list.get(i).setDevicePassword(newPass);
								}
							}
						}
						FileUtils.saveCameraList(list);
						Constant.DELETE_DEVICE = false;
						Constant.ADD_NEW_DEVICE_SUCCESS = false;
					}

					finish();
				} else {
					ToastUtil.showToast(R.string.operate_failed);
				}
			}

		};
		task.execute();
	}

}
