/*
 * Tests VitiservImpl against a real PostgreSQL database reached through the same settings as
 * VitiservMain. creaDatabase runs once before all tests: it recreates the vitiserv_test schema,
 * points the shared data source at it, loads vitiserv.sql from the classpath and inserts fixed
 * rows that every test only reads. assertRighe compares value objects with their rows by mapping
 * each bean property to a snake_case column, and codiceErrore extracts error codes. erroriDatabase
 * builds separate data sources, one for a database that does not exist and one with a short
 * statement timeout.
 */
package it.csi.smrvit.vitiserv.business;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.Year;
import java.util.Collections;
import java.util.stream.LongStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.postgresql.ds.PGSimpleDataSource;

import it.csi.smrvit.vitiserv.example.VitiservMain;
import it.csi.smrvit.vitiserv.exception.VitiservInternalException;

/**
 * Runs the service against the database of the settings, in a schema of its own made from
 * vitiserv.sql, with rows inserted here.
 */
class VitiservImplTest {

	private static final String SCHEMA = "vitiserv_test";

	/**
	 * Years are taken from the current date, so the service's age filter on CURRENT_DATE gives the
	 * same results in any year.
	 */
	private static final int ANNO = Year.now().getValue();

	/**
	 * Inserts one row per id from the fourth to the fifth parameter inclusive, with the given
	 * state, core flag and year; all other columns stay at their defaults.
	 */
	private static final String SQL_DIRITTI = "INSERT INTO diritto"
			+ " (id_diritto, id_stato_diritto, core_riconosciuto_calcolato, anno_diritto)"
			+ " SELECT g, ?, ?, ? FROM generate_series(?, ?) g";

	private static PGSimpleDataSource dataSource;

	private static VitiservImpl servizio;

	@BeforeAll
	static void creaDatabase() throws Exception {
		dataSource = VitiservMain.dataSource();
		// Starting from an empty schema keeps rows from an earlier run from clashing with the
		// fixed ids below.
		esegui("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE; CREATE SCHEMA " + SCHEMA);
		// This applies only to connections opened after this call, so the script, the inserts and
		// the service all use vitiserv_test.
		dataSource.setCurrentSchema(SCHEMA);
		try (InputStream in = VitiservImpl.class.getResourceAsStream("/vitiserv.sql")) {
			esegui(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		// 502 matching rows exceed one 500-id page, so offset 500 returns the last two. Ids 503
		// and 504 each differ in a single filter, which proves that filter excludes them.
		esegui(SQL_DIRITTI, 1L, true, ANNO, 1, 502);
		esegui(SQL_DIRITTI, 1L, false, ANNO, 503, 503);
		esegui(SQL_DIRITTI, 2L, true, ANNO, 504, 504);
		esegui(SQL_DIRITTI, 9L, true, ANNO, 601, 601);
		// The row is inserted by position, so the values must follow the column order of
		// vitiserv.sql. Its year ANNO - 5 passes maxAge 5 but not 4.
		inserisci("diritto", 600L, 10L, 11L, "vigneto", 12L, "AUT-12", Date.valueOf("2030-06-30"),
				Date.valueOf("2020-03-01"), Timestamp.valueOf("2020-03-02 10:30:00"), new BigDecimal("12.50"), "S",
				"001", "N", 13L, 14L, 15L, new BigDecimal("1.2500"), new BigDecimal("0.5"), new BigDecimal("0.25"),
				"D-600", ANNO - 5L, 9L, "attivo", 16L, "reimpianto", true);
		// Communication 1 has state 2, mittente 10 and destinatario 20, so every state-2 filter
		// combination below matches it.
		inserisci("comunicazione", 1L, 21L, 22L, "P-1", "R-1", "0001", "estirpo", "totale", "rinnovo", 23, 2,
				"trasmessa", 24, "rilasciata", Date.valueOf("2021-05-04"), 2021, 10, 20);
		// Communication 2 has mittente 10 and no destinatario, communication 3 has 11 and 20, and
		// communication 4 has state 3. A filter on mittente 10 therefore gives 1 and 2, and a
		// filter on destinatario 20 gives 1 and 3.
		esegui("INSERT INTO comunicazione (id_comunicazione, id_stato_comunicazione,"
				+ " id_anagrafica_allevamento_mittente, id_anagrafica_allevamento_destinatario)"
				+ " VALUES (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?)", 2L, 2, 10, null, 3L, 2, 11, 20, 4L, 3, 10, 20);
		inserisci("unita_vitata", 1L, 1L, 31L, 32L, 33L, "E", 34L, 35L, 36L, 250L, 90L, 1200L, 2001L, 2011L,
				new BigDecimal("0.7500"), 37L, "nebbiolo", 38L, "barolo", "CN", "M-1", new BigDecimal("0.10"), 100L,
				39L, 40L, 41L, "S", "N");
		// Units 1 and 2 belong to communication 1 and unit 3 to communication 3, which leaves
		// communication 4 with none.
		esegui("INSERT INTO unita_vitata (id_dati_uv, id_comunicazione) VALUES (?, ?), (?, ?)", 2L, 1L, 3L, 3L);
		servizio = new VitiservImpl(dataSource);
	}

	@Test
	void searchListIdDiritto() throws Exception {
		assertArrayEquals(LongStream.rangeClosed(1, 500).toArray(), servizio.vitiservSearchListIdDiritto(1, true, 0));
		assertArrayEquals(new long[] { 501, 502 }, servizio.vitiservSearchListIdDiritto(1, true, 500));
		assertArrayEquals(new long[] { 503 }, servizio.vitiservSearchListIdDiritto(1, false, 0));
		assertArrayEquals(new long[] { 504 }, servizio.vitiservSearchListIdDiritto(2, true, 0));
	}

	@Test
	void getListDirittoByIdRange() throws Exception {
		// Id 999 has no row and is dropped, and 600 comes before 601 despite the input order. With
		// maxAge 4 the five-year-old right 600 is filtered out.
		assertRighe(servizio.vitiservGetListDirittoByIdRange(new long[] { 601, 999, 600 }, 5), "diritto",
				"id_diritto", 600, 601);
		assertRighe(servizio.vitiservGetListDirittoByIdRange(new long[] { 601, 600 }, 4), "diritto", "id_diritto",
				601);
	}

	@Test
	void searchListIdComunicazione() throws Exception {
		assertArrayEquals(new long[] { 1, 2, 3 }, servizio.vitiservSearchListIdComunicazione(2, null, null, 0));
		assertArrayEquals(new long[] { 1, 2 }, servizio.vitiservSearchListIdComunicazione(2, 10, null, 0));
		assertArrayEquals(new long[] { 1, 3 }, servizio.vitiservSearchListIdComunicazione(2, null, 20, 0));
		assertArrayEquals(new long[] { 1 }, servizio.vitiservSearchListIdComunicazione(2, 10, 20, 0));
		// Offset 1 skips id 1, the lowest match.
		assertArrayEquals(new long[] { 2, 3 }, servizio.vitiservSearchListIdComunicazione(2, null, null, 1));
		assertArrayEquals(new long[] { 4 }, servizio.vitiservSearchListIdComunicazione(3, null, null, 0));
	}

	@Test
	void getElencoUnitaVitateByIdComunicazione() throws Exception {
		assertRighe(servizio.vitiservGetElencoUnitaVitateByIdComunicazione(1), "unita_vitata", "id_dati_uv", 1, 2);
		// A communication with no units gives an empty array, not null.
		assertEquals(0, servizio.vitiservGetElencoUnitaVitateByIdComunicazione(4).length);
	}

	@Test
	void getElencoPraticheByIdComunicazioneRange() throws Exception {
		assertRighe(servizio.vitiservGetElencoPraticheByIdComunicazioneRange(new long[] { 3, 99, 1 }),
				"comunicazione", "id_comunicazione", 1, 3);
	}

	@Test
	void parametriNonValidi() {
		// 501 ids is one over the page limit; all zero values are enough because only the length
		// is checked.
		long[] troppi = new long[501];
		assertEquals(VitiservInternalException.ERROR_CODE_MAX_RANGE,
				codiceErrore(() -> servizio.vitiservGetListDirittoByIdRange(troppi, 5)));
		assertEquals(VitiservInternalException.ERROR_CODE_MAX_RANGE,
				codiceErrore(() -> servizio.vitiservGetElencoPraticheByIdComunicazioneRange(troppi)));
		assertEquals(VitiservInternalException.ERROR_CODE_INVALID_PARAMETER,
				codiceErrore(() -> servizio.vitiservGetListDirittoByIdRange(null, 5)));
		assertEquals(VitiservInternalException.ERROR_CODE_INVALID_PARAMETER,
				codiceErrore(() -> servizio.vitiservGetElencoPraticheByIdComunicazioneRange(null)));
		assertEquals(VitiservInternalException.ERROR_CODE_INVALID_PARAMETER,
				codiceErrore(() -> servizio.vitiservGetListDirittoByIdRange(new long[] { 600 }, -1)));
		assertEquals(VitiservInternalException.ERROR_CODE_INVALID_PARAMETER,
				codiceErrore(() -> servizio.vitiservSearchListIdDiritto(1, true, -1)));
		assertEquals(VitiservInternalException.ERROR_CODE_INVALID_PARAMETER,
				codiceErrore(() -> servizio.vitiservSearchListIdComunicazione(2, null, null, -1)));
	}

	@Test
	void erroriDatabase() throws Exception {
		// Same settings but with a database name expected not to exist, so opening the connection
		// fails and yields ERROR_CODE_DATABASE.
		PGSimpleDataSource assente = VitiservMain.dataSource();
		assente.setDatabaseName("vitiserv_inesistente");
		assertEquals(VitiservInternalException.ERROR_CODE_DATABASE,
				codiceErrore(() -> new VitiservImpl(assente).vitiservGetElencoUnitaVitateByIdComunicazione(1)));

		PGSimpleDataSource conTimeout = VitiservMain.dataSource();
		conTimeout.setCurrentSchema(SCHEMA);
		// Sets a server-side limit of 200 ms on every statement of the connections this data
		// source opens.
		conTimeout.setOptions("-c statement_timeout=200");
		try (Connection blocco = dataSource.getConnection(); Statement st = blocco.createStatement()) {
			// Without this, the lock would be released as soon as the LOCK statement committed.
			// The open transaction keeps the table locked, so the service's SELECT waits until the
			// timeout cancels it.
			blocco.setAutoCommit(false);
			st.execute("LOCK TABLE unita_vitata");
			assertEquals(VitiservInternalException.ERROR_CODE_QUERY_TIMEOUT,
					codiceErrore(() -> new VitiservImpl(conTimeout).vitiservGetElencoUnitaVitateByIdComunicazione(1)));
			// Ends the transaction and releases the lock before the connection closes.
			blocco.rollback();
		}
	}

	/**
	 * Fails the test unless the call throws a VitiservInternalException, and returns that
	 * exception's code.
	 */
	private static int codiceErrore(Executable chiamata) {
		return assertThrows(VitiservInternalException.class, chiamata).getErrorCode();
	}

	/**
	 * Checks that the value objects stand for the rows with the given keys, in that order: each
	 * property holds the column named after it in snake_case, or 0 where a primitive's column is
	 * NULL.
	 */
	private static void assertRighe(Object[] vos, String tabella, String chiave, long... ids) throws Exception {
		assertEquals(ids.length, vos.length);
		try (Connection conn = dataSource.getConnection();
				PreparedStatement ps = conn.prepareStatement("SELECT * FROM " + tabella + " WHERE " + chiave + " = ?")) {
			for (int i = 0; i < ids.length; i++) {
				ps.setLong(1, ids[i]);
				try (ResultSet rs = ps.executeQuery()) {
					assertTrue(rs.next());
					for (PropertyDescriptor pd : Introspector.getBeanInfo(vos[i].getClass(), Object.class)
							.getPropertyDescriptors()) {
						// An underscore goes before each run of capitals, then everything is
						// lowercased: idDatiUV becomes id_dati_uv, matricolaCCIAA becomes
						// matricola_cciaa, and autorizzazione_estirpazione is left as it is.
						String colonna = pd.getName().replaceAll("([A-Z]+)", "_$1").toLowerCase();
						Object atteso = rs.getObject(colonna);
						Object valore = pd.getReadMethod().invoke(vos[i]);
						// A primitive property cannot hold NULL, and the readers store 0 for it.
						if (atteso == null && pd.getPropertyType().isPrimitive()) {
							assertEquals(0L, ((Number) valore).longValue(), colonna);
						} else {
							// Compares with equals, so the column's Java type must match the
							// property type.
							assertEquals(atteso, valore, colonna);
						}
					}
				}
			}
		}
	}

	private static void inserisci(String tabella, Object... valori) throws SQLException {
		// One placeholder per value and no column list, so the values must follow the table's
		// column order.
		esegui("INSERT INTO " + tabella + " VALUES (" + String.join(", ", Collections.nCopies(valori.length, "?"))
				+ ")", valori);
	}

	private static void esegui(String sql, Object... parametri) throws SQLException {
		// Each call opens its own connection in the default autocommit mode, so every insert is
		// committed before the service reads it.
		try (Connection conn = dataSource.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < parametri.length; i++) {
				ps.setObject(i + 1, parametri[i]);
			}
			ps.execute();
		}
	}
}
