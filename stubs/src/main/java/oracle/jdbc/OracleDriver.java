/*
 * Stand-in for Oracle's JDBC driver and database, which can't run here: a jdbc:oracle:thin:@host:port:SID
 * URL opens an H2 database in Oracle mode, in the file named after the SID in the working directory.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class OracleDriver extends org.h2.Driver {
	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		return super.connect("jdbc:h2:./" + url.substring(url.lastIndexOf(':') + 1) + ";MODE=Oracle", info);
	}

	@Override
	public boolean acceptsURL(String url) {
		return url.startsWith("jdbc:oracle:thin:@");
	}
}
