/*
 * Spring Data repository for Person entities, with a lookup of persons by family id derived from
 * the method name.
 */
package com.cybetro.repository;

import com.cybetro.entity.Person;

import java.util.List;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PersonRepository extends CrudRepository<Person, Long> {
	List<Person> findByFamilyId(long id);
}
