package com.meltazo.ip116.bean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * A saved camera. The session id and AV channel are -1 while it is not connected; they are not
 * saved, so a camera read back from storage starts unconnected.
 */
public class Camera implements Serializable {
	private static final long serialVersionUID = 1L;

	private String deviceId;
	private String devicePassword;
	private transient int sessionId = -1;
	private transient int avChannel = -1;

	public Camera(String deviceId, String devicePassword) {
		this.deviceId = deviceId;
		this.devicePassword = devicePassword;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		sessionId = -1;
		avChannel = -1;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDevicePassword() {
		return devicePassword;
	}

	public void setDevicePassword(String devicePassword) {
		this.devicePassword = devicePassword;
	}

	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	public int getAvChannel() {
		return avChannel;
	}

	public void setAvChannel(int avChannel) {
		this.avChannel = avChannel;
	}
}
