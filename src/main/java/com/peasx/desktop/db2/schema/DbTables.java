package com.peasx.desktop.db2.schema;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import com.peasx.desktop.db2.DbConnection;

/**
 * Makes the tables and views of the database, each only when none of its name exists yet.
 */
public class DbTables {

	/**
	 * Runs sql when no table or view called name is in the database. An SQL error is printed
	 * with the name, and the next call goes on.
	 */
	public void CreateTable(String name, String sql) {
		if (!DbConnection.query("SELECT TABLENAME FROM SYS.SYSTABLES WHERE TABLENAME = ?", rs -> 1, name).isEmpty()) {
			return;
		}
		try (Connection con = DbConnection.open(); Statement st = con.createStatement()) {
			st.execute(sql);
		} catch (SQLException e) {
			System.err.println(name + ": " + e.getMessage());
		}
	}

}
