package com.meltazo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The zone list as GShare stores it; a new ObjZone holds no list (null).
 */
public class ObjZone implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<TypeZone> tzObj;

	public List<TypeZone> getTzObj() {
		return tzObj;
	}

	public void setTzObj(List<TypeZone> tzObj) {
		this.tzObj = tzObj;
	}
}
