package com.meltazo.ip116.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.R;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved cameras by UID. A camera is added with its UID and password; a tap opens its change of
 * password.
 */
public class MainActivity extends BaseActivity {
	private EditText et_camera_uid, et_camera_pass;
	private ListView lv_camera;
	private List<Camera> cameraList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera_list);
		et_camera_uid = (EditText) findViewById(R.id.et_camera_uid);
		et_camera_pass = (EditText) findViewById(R.id.et_camera_pass);
		lv_camera = (ListView) findViewById(R.id.lv_camera);

		findViewById(R.id.btn_add_camera).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String uid = et_camera_uid.getText().toString().trim();
				if (uid.length() == 0) {
					return;
				}
				cameraList.add(new Camera(uid, et_camera_pass.getText().toString().trim()));
				FileUtils.saveCameraList(cameraList);
				et_camera_uid.setText("");
				et_camera_pass.setText("");
				showList();
			}
		});

		lv_camera.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				meltazo.putCache("device_play", cameraList.get(position));
				startActivity(new Intent(MainActivity.this, DeviceChangePassActivity.class));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read again, so that a changed password is seen.
		showList();
	}

	private void showList() {
		cameraList = FileUtils.getCameraList();
		List<String> uids = new ArrayList<String>();
		for (Camera camera : cameraList) {
			uids.add(camera.getDeviceId());
		}
		lv_camera.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, uids));
	}
}
