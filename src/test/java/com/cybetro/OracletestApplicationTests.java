/*
 * Runs the Spring Boot application against the database. The context starts with four arguments,
 * so the application's run has already executed once before any test. Each test then calls run or
 * the service again and checks SYS tables through JdbcTemplate.
 */
package com.cybetro;

import com.cybetro.service.PopulationService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The arguments are family id 1, person id 7, then a name and a position; the first test checks
 * the output and row from this startup run.
 */
@SpringBootTest(args = {"1", "7", "Alice", "Engineer"})
@ExtendWith(OutputCaptureExtension.class)
class OracletestApplicationTests {
	@Autowired
	OracletestApplication app;

	@Autowired
	PopulationService theService;

	@Autowired
	JdbcTemplate jdbc;

	@Test
	void addsAndIntroducesAPerson(CapturedOutput output) {
		assertTrue(output.getOut().contains("Introducing: Alice"));
		assertEquals(Map.of("NAME", "Alice", "POSITION", "Engineer", "NUM", 7, "FAMILY_ID", 1L),
				jdbc.queryForMap("SELECT NAME, POSITION, NUM, FAMILY_ID FROM SYS.PERSON WHERE ID = ?", 7));
	}

	@Test
	void writesARowAndAClob() throws Exception {
		jdbc.update("DELETE FROM SYS.FAMILY WHERE ID = ?", 2);
		// Nulling the clob before each of two runs checks that a repeated run rewrites it. Family
		// 2, deleted beforehand, is expected to be recreated as Second.
		for (int run = 1; run <= 2; run++) {
			jdbc.update("UPDATE SYS.FAMILY SET CLOBDATA = NULL WHERE ID = ?", 1);
			app.run("1", "7", "Alice", "Engineer");
			assertEquals("Some clob data", jdbc.queryForObject("SELECT CLOBDATA FROM SYS.FAMILY WHERE ID = ?", String.class, 1));
		}
		assertEquals("Second", jdbc.queryForObject("SELECT NAME FROM SYS.FAMILY WHERE ID = ?", String.class, 2));
	}

	@Test
	void savesWithoutAFamilyAndOverwritesAReusedNumber() {
		// Family 3 is expected not to exist, so FAMILY_ID stays null; reusing id 9 replaces Bob's
		// row.
		theService.addAPerson("Dan", "Nobody", 3, 10);
		assertTrue(theService.getAllPersons(3).isEmpty());
		assertNull(jdbc.queryForObject("SELECT FAMILY_ID FROM SYS.PERSON WHERE ID = ?", Long.class, 10));
		theService.addAPerson("Bob", "Tester", 1, 9);
		theService.addAPerson("Carol", "Lead", 1, 9);
		List<String> names = theService.getAllPersons(1);
		assertTrue(names.contains("Carol"));
		assertFalse(names.contains("Bob"));
	}

	@Test
	void rejectsTooFewOrNonNumericArguments() {
		// Three arguments fail on the missing fourth index, and "x" fails number parsing.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> app.run("1", "7", "Alice"));
		assertThrows(NumberFormatException.class, () -> app.run("x", "7", "Alice", "Engineer"));
	}
}
