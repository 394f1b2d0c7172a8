package com.meltazo.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltazo.o2fr.Constants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

/**
 * Keeps lists in SharedPreferences as Base64 text of Java serialization; changing ObjZone or
 * ObjUser can make stored data unreadable.
 */
public class GShare {

	// 保存防区列表
	public static void setShareZone(Context cxt, String userName, List<TypeZone> list) {
		// One file per user, named userName plus APPNAME; getClearShare wipes this same file.
		SharedPreferences se = cxt.getSharedPreferences(userName + Constants.APPNAME, Context.MODE_PRIVATE);
		ObjZone dto = new ObjZone();
		dto.setTzObj(list);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream os;
		try {
			// If serialization fails the exception is swallowed and the old value stays.
			os = new ObjectOutputStream(baos);
			os.writeObject(dto);
			String oAuth_Base64 = new String(Base64.encodeBase64(baos
					.toByteArray()));
			SharedPreferences.Editor editor = se.edit();
			editor.putString("oAuth_1", oAuth_Base64);
			editor.commit();
		} catch (IOException e) {
		}

	}

	public static List<TypeZone> getShareZone(Context cxt, String userName) {

		SharedPreferences se = cxt.getSharedPreferences(userName + Constants.APPNAME, Context.MODE_PRIVATE);
		String oAuth_Base64 = se.getString("oAuth_1", "");
		ObjZone dto = new ObjZone();

		// 读取字符串到ByteArrayInputStream中
		byte[] base64 = Base64.decodeBase64(oAuth_Base64.getBytes());
		ByteArrayInputStream bais = new ByteArrayInputStream(base64);
		try {

			// When nothing is stored the read fails and is caught, so the list of a new ObjZone is
			// returned.
			ObjectInputStream bis = new ObjectInputStream(bais);
			dto = (ObjZone) bis.readObject();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return dto.getTzObj();
	}

	// 滤清
	public static void getClearShare(Context cxt, String userName) {

		SharedPreferences se = cxt.getSharedPreferences(userName + Constants.APPNAME, Context.MODE_PRIVATE);
		se.edit().clear().commit();

	}

	// 获取用户名保存共享文件-->
	public static void setUserName(Context cxt, String userName, List<TypeUser> listUser) {

		// User lists use a separate file, name plus "1", so getClearShare leaves them; getUserName
		// must be passed the same string.
		SharedPreferences se = cxt.getSharedPreferences(userName + "1", Context.MODE_PRIVATE);
		ObjUser dto = new ObjUser();
		dto.setList(listUser);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream os;
		try {
			os = new ObjectOutputStream(baos);
			os.writeObject(dto);
			String oAuth_Base64 = new String(Base64.encodeBase64(baos
					.toByteArray()));
			SharedPreferences.Editor editor = se.edit();
			editor.putString("oAuth_2", oAuth_Base64);
			editor.commit();
		} catch (IOException e) {
		}

	}

	// 返回用户列表。
	public static List<TypeUser> getUserName(Context cxt, String userId) {

		SharedPreferences se = cxt.getSharedPreferences(userId + "1",
				Context.MODE_PRIVATE);
		String oAuth_Base64 = se.getString("oAuth_2", "");
		ObjUser dto = new ObjUser();

		// 读取字符串到ByteArrayInputStream中
		byte[] base64 = Base64.decodeBase64(oAuth_Base64.getBytes());
		ByteArrayInputStream bais = new ByteArrayInputStream(base64);
		try {
			ObjectInputStream bis = new ObjectInputStream(bais);
			dto = (ObjUser) bis.readObject();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return dto.getList();
	}
}
