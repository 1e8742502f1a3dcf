/*
 * Checks printDataWithTable for a list of maps and for a JDBC ResultSet by swapping System.out and
 * System.err to capture what is printed. Result-set values are trimmed and NULL becomes empty, so
 * the output matches that of the equal list. An empty list or a null result set prints only the
 * no-data message to standard error, while an empty result set still prints its column header.
 */
package com.mirario.docker.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.core.convert.Convert;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class PrintDbUtilesTest {

	/**
	 * This is compared after trim because the printed message ends with a line separator.
	 */
	private static final String NO_DATA = "没有相关数据！！！";

	/** Runs the print and returns what it wrote to standard out and standard error. */
	private static String[] capture(Executable print) throws Throwable {
		// The original streams are saved so that finally restores them even if the print throws;
		// without that, later output would go into these buffers.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream(), errBytes = new ByteArrayOutputStream();
		// Autoflush and UTF-8 let the bytes decode back to the same text, including the Chinese
		// message and full-width characters.
		System.setOut(new PrintStream(outBytes, true, "UTF-8"));
		System.setErr(new PrintStream(errBytes, true, "UTF-8"));
		try {
			print.execute();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return new String[] { outBytes.toString("UTF-8"), errBytes.toString("UTF-8") };
	}

	private static Map<String, Object> row(Object id, Object name, Object note) {
		// LinkedHashMap keeps ID, NAME, NOTE in insertion order, which becomes the column order.
		Map<String, Object> row = new LinkedHashMap<>();
		row.put("ID", id);
		row.put("NAME", name);
		row.put("NOTE", note);
		return row;
	}

	@Test
	void printsListAsTableOrNoDataMessage() throws Throwable {
		String[] printed = capture(() -> PrintDbUtiles.printDataWithTable(Arrays.asList(row(1, "alice", "x"), row(2, "bob", "y"))));
		for (String cell : new String[] { "ID", "NAME", "NOTE", "1", "alice", "x", "2", "bob", "y" }) {
			// Cells are printed in full-width form, so each one is looked for after Convert.toSBC,
			// for example "1" as "１".
			assertTrue(printed[0].contains(Convert.toSBC(cell)), cell);
		}
		assertEquals("", printed[1]);

		printed = capture(() -> PrintDbUtiles.printDataWithTable(Collections.<Map<String, Object>>emptyList()));
		assertEquals("", printed[0]);
		assertEquals(NO_DATA, printed[1].trim());
	}

	@Test
	void printsResultSetTrimmedWithNullAsEmpty() throws Throwable {
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:print")) {
			conn.createStatement().execute("create table person(id int, name varchar(20), note varchar(20))");
			try (PreparedStatement insert = conn.prepareStatement("insert into person values(?, ?, ?)")) {
				insert.setInt(1, 1);
				// Leading and trailing spaces plus a NULL note test the trimming and the
				// NULL-to-empty rule.
				insert.setString(2, "  alice ");
				insert.setNull(3, Types.VARCHAR);
				insert.executeUpdate();
			}
			String[] printed = capture(() -> PrintDbUtiles.printDataWithTable(conn.createStatement().executeQuery("select * from person")));
			// The integer id is expected as the string "1", and the whole standard output must
			// match character for character.
			List<Map<String, Object>> expected = Collections.singletonList(row("1", "alice", ""));
			assertEquals(capture(() -> PrintDbUtiles.printDataWithTable(expected))[0], printed[0]);

			// With no rows matched, the header is still printed and no no-data message appears,
			// unlike the empty-list case.
			printed = capture(() -> PrintDbUtiles.printDataWithTable(conn.createStatement().executeQuery("select * from person where id < 0")));
			assertTrue(printed[0].contains(Convert.toSBC("NAME")));
			assertFalse(printed[0].contains(Convert.toSBC("alice")));
			assertEquals("", printed[1]);
		}
		// The cast picks the ResultSet overload; null counts as no data.
		String[] printed = capture(() -> PrintDbUtiles.printDataWithTable((ResultSet) null));
		assertEquals("", printed[0]);
		assertEquals(NO_DATA, printed[1].trim());
	}
}
