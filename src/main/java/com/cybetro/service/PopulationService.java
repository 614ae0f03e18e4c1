/*
 * Lists the names in a family and adds a person to one.
 */
package com.cybetro.service;

import java.util.List;

public interface PopulationService {
	List<String> getAllPersons(long familyId);
	void addAPerson(String name, String position, long familyId, int number);
}
