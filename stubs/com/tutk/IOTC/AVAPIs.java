// Stand-in for the camera vendor's native P2P SDK (no registry serves it): its AV channel calls.
// Each UID is a simulated camera in memory: account "admin", factory password "admin".
package com.tutk.IOTC;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class AVAPIs {
	/** Set-password request (old and new password, 32 bytes each) and its reply. */
	private static final int SETPASSWORD_REQ = 0x332, SETPASSWORD_RESP = 0x333;
	/** Returned by avRecvIOCtrl while no reply is ready. */
	private static final int DATA_NOT_READY = -20012;
	/** Unknown channel, closed session, wrong login, unknown request. */
	private static final int INVALID_CHANNEL = -20010, SESSION_CLOSED = -20016, WRONG_PASSWORD = -1,
			UNKNOWN_REQUEST = -2;

	private static class Channel {
		final String uid;
		final int sid;
		final LinkedList<byte[]> replies = new LinkedList<byte[]>();

		Channel(String uid, int sid) {
			this.uid = uid;
			this.sid = sid;
		}
	}

	/** Passwords the cameras were given; a camera not listed has its factory password. */
	private static final Map<String, String> passwords = new HashMap<String, String>();
	private static final Map<Integer, Channel> channels = new HashMap<Integer, Channel>();
	private static int nextChannel = 0;

	private static String password(String uid) {
		String password = passwords.get(uid);
		return password == null ? "admin" : password;
	}

	/** Logs in on an open session; returns the channel, or a negative code. */
	public static synchronized int avClientStart2(int sid, String account, String password, int timeout,
			int[] servType, int channel, int[] resend) {
		String uid = IOTCAPIs.uidOf(sid);
		if (uid == null) {
			return SESSION_CLOSED;
		}
		if (!"admin".equals(account) || !password(uid).equals(password)) {
			return WRONG_PASSWORD;
		}
		channels.put(nextChannel, new Channel(uid, sid));
		return nextChannel++;
	}

	public static synchronized void avClientStop(int avIndex) {
		channels.remove(avIndex);
	}

	/**
	 * The camera handles the set-password request at once: it takes the new password when the old
	 * one is right, and queues a reply whose first byte is 0 (done) or 1 (refused).
	 */
	public static synchronized int avSendIOCtrl(int avIndex, int ioType, byte[] data, int size) {
		Channel channel = channels.get(avIndex);
		if (channel == null) {
			return INVALID_CHANNEL;
		}
		if (IOTCAPIs.IOTC_Session_Check(channel.sid) < 0) {
			return SESSION_CLOSED;
		}
		if (ioType != SETPASSWORD_REQ || size < 64) {
			// The simulated camera knows no other request.
			return UNKNOWN_REQUEST;
		}
		boolean done = password(channel.uid).equals(field(data, 0));
		if (done) {
			passwords.put(channel.uid, field(data, 32));
		}
		channel.replies.add(new byte[] { (byte) (done ? 0 : 1), 0, 0, 0 });
		return 0;
	}

	/** Gives the next queued reply: its type in ioType[0], its bytes in buf, its length. */
	public static synchronized int avRecvIOCtrl(int avIndex, int[] ioType, byte[] buf, int maxSize, int timeout) {
		Channel channel = channels.get(avIndex);
		if (channel == null) {
			return INVALID_CHANNEL;
		}
		if (IOTCAPIs.IOTC_Session_Check(channel.sid) < 0) {
			return SESSION_CLOSED;
		}
		byte[] reply = channel.replies.poll();
		if (reply == null) {
			return DATA_NOT_READY;
		}
		ioType[0] = SETPASSWORD_RESP;
		int length = Math.min(reply.length, maxSize);
		System.arraycopy(reply, 0, buf, 0, length);
		return length;
	}

	/** A zero-padded 32-byte text field. */
	private static String field(byte[] data, int offset) {
		int length = 0;
		while (length < 32 && data[offset + length] != 0) {
			length++;
		}
		return new String(data, offset, length);
	}
}
