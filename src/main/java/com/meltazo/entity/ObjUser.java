package com.meltazo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The RFID user list as GShare stores it; a new ObjUser holds no list (null).
 */
public class ObjUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<TypeUser> list;

	public List<TypeUser> getList() {
		return list;
	}

	public void setList(List<TypeUser> list) {
		this.list = list;
	}
}
