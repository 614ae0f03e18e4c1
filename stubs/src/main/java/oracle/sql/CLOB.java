/*
 * Stand-in for Oracle's temporary CLOB, for the H2 database that stands in for Oracle's: the text is held
 * in memory until the statement that it is set on reads its character stream.
 */
package oracle.sql;

import java.io.Reader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialClob;

public class CLOB extends SerialClob {
	public static final int DURATION_SESSION = 1;

	private final StringBuilder text = new StringBuilder();

	private CLOB() throws SQLException {
		super(new char[0]);
	}

	public static CLOB createTemporary(Connection conn, boolean cache, int duration) throws SQLException {
		return new CLOB();
	}

	@Override
	public int setString(long pos, String str) {
		text.replace((int) pos - 1, (int) pos - 1 + str.length(), str);
		return str.length();
	}

	@Override
	public Reader getCharacterStream() {
		return new StringReader(text.toString());
	}
}
