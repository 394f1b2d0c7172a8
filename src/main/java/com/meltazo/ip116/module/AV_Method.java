package com.meltazo.ip116.module;

import com.tutk.IOTC.AVAPIs;

/**
 * IO control requests to a camera over its AV channel.
 */
public class AV_Method {
	/** Set-password request; the camera answers with type 819 (0x333). */
	public static final int IOTYPE_SETPASSWORD_REQ = 0x332;

	private static AV_Method instance;

	public static synchronized AV_Method getInstance() {
		if (instance == null) {
			instance = new AV_Method();
		}
		return instance;
	}

	/**
	 * Sends the old and new password, 32 bytes each; true when the request was sent. The reply
	 * comes through AVAPIs.avRecvIOCtrl.
	 */
	public boolean setDevicePassword(int avChannel, String oldPass, String newPass) {
		byte[] data = new byte[64];
		byte[] oldBytes = oldPass.getBytes();
		byte[] newBytes = newPass.getBytes();
		System.arraycopy(oldBytes, 0, data, 0, Math.min(oldBytes.length, 32));
		System.arraycopy(newBytes, 0, data, 32, Math.min(newBytes.length, 32));
		int ret = AVAPIs.avSendIOCtrl(avChannel, IOTYPE_SETPASSWORD_REQ, data, data.length);
		return ret >= 0;
	}
}
