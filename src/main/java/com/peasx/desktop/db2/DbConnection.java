package com.peasx.desktop.db2;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Opens the embedded Derby database. Its JDBC URL is the system property peasx.db.url; by
 * default the database lies in the folder peasx-db beside where the program starts.
 */
public class DbConnection {

	public static final String URL_PROPERTY = "peasx.db.url";

	public static Connection open() throws SQLException {
		return DriverManager.getConnection(System.getProperty(URL_PROPERTY, "jdbc:derby:peasx-db;create=true"));
	}

	/**
	 * Reads one row of a result into an object.
	 */
	public interface Row<T> {
		T read(ResultSet rs) throws SQLException;
	}

	/**
	 * Runs a query with its values as parameters and reads every row.
	 */
	public static <T> ArrayList<T> query(String sql, Row<T> row, Object... values) {
		try (Connection con = open(); PreparedStatement ps = prepare(con.prepareStatement(sql), values); ResultSet rs = ps.executeQuery()) {
			ArrayList<T> list = new ArrayList<>();
			while (rs.next()) {
				list.add(row.read(rs));
			}
			return list;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Runs an UPDATE or DELETE with its values as parameters, and returns the number of rows
	 * changed.
	 */
	public static int execute(String sql, Object... values) {
		try (Connection con = open(); PreparedStatement ps = prepare(con.prepareStatement(sql), values)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Runs an INSERT with its values as parameters, and returns the generated ID of the row.
	 */
	public static long insert(String sql, Object... values) {
		try (Connection con = open(); PreparedStatement ps = prepare(con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS), values)) {
			ps.executeUpdate();
			try (ResultSet keys = ps.getGeneratedKeys()) {
				keys.next();
				return keys.getLong(1);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	static PreparedStatement prepare(PreparedStatement ps, Object... values) throws SQLException {
		for (int i = 0; i < values.length; i++) {
			ps.setObject(i + 1, values[i]);
		}
		return ps;
	}

}
