/*
 * JPA entity for a person with an assigned id, name, position and number, linked many-to-one to a
 * family; it exposes setters for building rows and only a name getter.
 */
package com.cybetro.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Person {
	@Id
	private Long id;
	private String name;
	private String position;
	private int num;
	/**
	 * Stored as the FAMILY_ID column that the tests read; an absent family leaves it null.
	 */
	@ManyToOne
	private Family family;

	public String getName() {
		return name;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setFamily(Family family) {
		this.family = family;
	}
}
