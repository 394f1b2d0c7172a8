package com.meltazo.entity;

import java.io.Serializable;

/**
 * One RFID user: name is the SMS heading of its slot, content the user name typed for it.
 */
public class TypeUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String content;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
