package com.meltazo.ip116.module;

import com.meltazo.ip116.bean.Camera;
import com.tutk.IOTC.IOTCAPIs;

/**
 * Session calls to a camera.
 */
public class IOTC_Method {
	private static IOTC_Method instance;

	public static synchronized IOTC_Method getInstance() {
		if (instance == null) {
			instance = new IOTC_Method();
		}
		return instance;
	}

	/** True while the camera's session is open. */
	public boolean CheckSessionAlive(Camera camera) {
		return IOTCAPIs.IOTC_Session_Check(camera.getSessionId()) >= 0;
	}
}
