package com.meltazo.ip116.utils;

public class PatternMatchUtil {
	/** A camera password is 6 to 15 letters or digits (the pass_length string). */
	public static boolean passwordMatch(String password) {
		return password.matches("[A-Za-z0-9]{6,15}");
	}
}
