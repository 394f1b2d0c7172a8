package com.meltazo.ip116.utils;

import com.meltazo.ip116.Meltazo;
import com.meltazo.ip116.bean.Camera;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved cameras, serialized in a file of the app's files folder.
 */
public class FileUtils {
	private static final String CAMERA_FILE = "camera_list";

	/** Returns an empty list when nothing is saved. */
	@SuppressWarnings("unchecked")
	public static List<Camera> getCameraList() {
		File file = new File(Meltazo.getInstance().getFilesDir(), CAMERA_FILE);
		if (file.exists()) {
			try {
				ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
				try {
					return (List<Camera>) in.readObject();
				} finally {
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new ArrayList<Camera>();
	}

	public static void saveCameraList(List<Camera> list) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(
					new FileOutputStream(new File(Meltazo.getInstance().getFilesDir(), CAMERA_FILE)));
			try {
				out.writeObject(list);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
