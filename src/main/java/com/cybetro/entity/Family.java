/*
 * JPA entity with an assigned id, a name and large-object text.
 */
package com.cybetro.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;

@Entity
public class Family {
	@Id
	private Long id;
	private String name;
	@Lob
	private String clobdata;
}
