/*
 * Runs once at Spring Boot startup. It adds a person from the command-line arguments through the
 * population service and prints the names of everyone in that family. It then opens its own JDBC
 * connection to insert family 2 and write a temporary CLOB into family 1.
 */
package com.cybetro;

import com.cybetro.service.PopulationService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Statement;
import java.util.List;

import oracle.sql.CLOB;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class OracletestApplication implements CommandLineRunner{
	@Autowired
	PopulationService theService;

	public static void main(String[] args) {
		SpringApplication.run(OracletestApplication.class, args);
	}

	@Override
	public void run(String... args) throws Exception {
		// Needs at least four arguments in the order family id, person number, name, position. For
		// args "1 7 Ann Mother", person 7, Ann, is added to family 1. A missing argument or a
		// non-numeric id or number throws before anything is saved.
		theService.addAPerson(args[2], args[3], Long.valueOf(args[0]), Integer.valueOf(args[1]));
		List<String> persons = theService.getAllPersons(Long.valueOf(args[0]));
		for(String person: persons) {
			System.out.println("Introducing: " + person);
		}

		// Runs after the listing. Its failures are caught and printed inside it, so startup still
		// completes.
		privateRun();
	}

	private void privateRun() {
		CLOB theClob = null;
		Connection conn = null;
		try {
			String url = "jdbc:oracle:thin:@localhost:1521:testdb";

			conn = DriverManager.getConnection(url, "SYS", "<password>");
			Statement st = conn.createStatement();
			try {
				st.executeUpdate("INSERT INTO SYS.FAMILY VALUES (2, 'Second', null)");
			} catch (SQLIntegrityConstraintViolationException e) {
				// Family 2 is already there from an earlier run; the CLOB is still written.
			}
			PreparedStatement ps = conn.prepareStatement("UPDATE SYS.FAMILY SET CLOBDATA = ? WHERE ID = 1");
			// A session-duration temporary LOB tied to this connection, which is why it is freed
			// in finally before the connection closes.
			theClob = CLOB.createTemporary(conn, false, CLOB.DURATION_SESSION);
			theClob.setString(1, "Some clob data");
			ps.setClob(1, theClob);
			ps.execute();
		} catch (Exception e) {
			System.err.println("Got an exception! ");
			e.printStackTrace();
		} finally {
			try {
				if (theClob != null) {
					theClob.free();
				}
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

}
