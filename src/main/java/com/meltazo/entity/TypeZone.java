package com.meltazo.entity;

import java.io.Serializable;

/**
 * One zone: name is the text the user edits, nameName the fixed SMS heading sent before it.
 */
public class TypeZone implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String nameName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameName() {
		return nameName;
	}

	public void setNameName(String nameName) {
		this.nameName = nameName;
	}
}
