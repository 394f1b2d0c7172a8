package com.meltazo.ip116.utils;

public class Constant {
	/** Set when a camera's password was changed. */
	public static boolean CHANGE_PASSWORD_SUCCESSED = false;
	public static boolean DELETE_DEVICE = false;
	public static boolean ADD_NEW_DEVICE_SUCCESS = false;
}
