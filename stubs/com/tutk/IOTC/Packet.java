// Stand-in for the camera vendor's native P2P SDK (no registry serves it): its byte helper.
package com.tutk.IOTC;

public class Packet {
	/** Reads up to four bytes, lowest first, as an int. */
	public static int byteArrayToInt_Little(byte[] b) {
		int value = 0;
		for (int i = Math.min(b.length, 4) - 1; i >= 0; i--) {
			value = (value << 8) | (b[i] & 0xff);
		}
		return value;
	}
}
