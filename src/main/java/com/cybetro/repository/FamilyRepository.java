/*
 * Spring Data repository for Family entities; findById returns the matching family or null.
 */
package com.cybetro.repository;

import com.cybetro.entity.Family;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FamilyRepository extends CrudRepository<Family, Long>{
	Family findById(long id);
}
