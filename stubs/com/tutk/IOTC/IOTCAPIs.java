// Stand-in for the camera vendor's native P2P SDK (no registry serves it): its session calls,
// with a simulated camera per UID held in memory (see AVAPIs).
package com.tutk.IOTC;

import java.util.HashMap;
import java.util.Map;

public class IOTCAPIs {
	/** Open sessions: session id to the camera's UID. */
	private static final Map<Integer, String> sessions = new HashMap<Integer, String>();
	private static int nextSession = 0;

	/** Opens a session to the camera with this UID; returns its id. */
	public static synchronized int IOTC_Connect_ByUID(String uid) {
		sessions.put(nextSession, uid);
		return nextSession++;
	}

	public static synchronized void IOTC_Session_Close(int sid) {
		sessions.remove(sid);
	}

	/** 0 while the session is open, -1 when it is closed or unknown. */
	public static synchronized int IOTC_Session_Check(int sid) {
		return sessions.containsKey(sid) ? 0 : -1;
	}

	/** The UID of an open session, or null. */
	static synchronized String uidOf(int sid) {
		return sessions.get(sid);
	}
}
