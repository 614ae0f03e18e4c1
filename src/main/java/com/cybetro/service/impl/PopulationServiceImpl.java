/*
 * Implements the population service on the two Spring Data repositories. Listing maps the persons
 * found for a family to their names. Adding builds a new Person from the arguments, links it to
 * the family looked up by id, and saves it through the person repository.
 */
package com.cybetro.service.impl;

import com.cybetro.entity.Family;
import com.cybetro.entity.Person;
import com.cybetro.repository.FamilyRepository;
import com.cybetro.repository.PersonRepository;
import com.cybetro.service.PopulationService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PopulationServiceImpl implements PopulationService{
	@Autowired
	private FamilyRepository families;
	
	@Autowired
	private PersonRepository personsRepo;
	
	@Override
	public List<String> getAllPersons(long familyId) {
		List<String> personNames = new ArrayList<String>(); 
		// A family with no persons yields an empty list, not null.
		List<Person> persons = personsRepo.findByFamilyId(familyId);
		for(Person person: persons) {
			personNames.add(person.getName());
		}
		return personNames;
	}

	@Override
	public void addAPerson(String personName, String personPosition, long familyId, int personNumber){
		// Null when no family has this id, and the person is then saved without a family.
		Family family = families.findById(familyId);
		Person person = new Person();
		// The number doubles as the primary key, so saving with a number already in use overwrites
		// that person.
		person.setId((long) personNumber);
		person.setName(personName);
		person.setPosition(personPosition);
		person.setNum(personNumber);
		person.setFamily(family);
		personsRepo.save(person);

	}

}
