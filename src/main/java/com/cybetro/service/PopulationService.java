package com.cybetro.service;

import java.util.List;

public interface PopulationService {
	List<String> getAllPersons(long family_id);
	/**
	 * The number also becomes the person's id.
	 */
	void addAPerson(String name, String position, long family_id, int number);
}
