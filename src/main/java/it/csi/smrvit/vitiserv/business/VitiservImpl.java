/*
 * Serves five lookups of the vitiserv interface by running fixed SQL over the DataSource given at
 * construction. Each public method first checks its arguments: verificaNonNegativo covers offsets
 * and ages, and verificaRange covers id arrays. It then passes the SQL, a row reader and the
 * parameters in placeholder order to query, which opens a connection for that one call and returns
 * a list. Id searches unbox that list with toIdArray, and the other lookups copy it into a
 * value-object array. Any SQLException raised inside query, including one from a row reader,
 * leaves as a VitiservInternalException with a timeout code or a database code.
 */
package it.csi.smrvit.vitiserv.business;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import it.csi.csi.wrapper.SystemException;
import it.csi.csi.wrapper.UnrecoverableException;
import it.csi.smrvit.vitiserv.dto.diritto.DirittoVO;
import it.csi.smrvit.vitiserv.dto.pratica.PraticaVO;
import it.csi.smrvit.vitiserv.dto.unitavitata.UnitaVitataVO;
import it.csi.smrvit.vitiserv.exception.VitiservInternalException;
import it.csi.smrvit.vitiserv.exception.VitiservMaxRangeException;
import it.csi.smrvit.vitiserv.interfacecsi.IVitiservCSIInterface;

/**
 * Implementation of the service over the PostgreSQL tables of vitiserv.sql, read with plain JDBC.
 * A search returns one page of at most VitiservMaxRangeException.MAX_RANGE_VALUE ids, in
 * ascending order, skipping the first offset matching rows.
 */
public class VitiservImpl implements IVitiservCSIInterface {

	/**
	 * SQLState that PostgreSQL gives to a statement cancelled by a timeout.
	 */
	private static final String SQL_STATE_QUERY_CANCELED = "57014";

	/**
	 * The parameters bind as state, core flag, page size and offset. Ordering by id_diritto keeps
	 * pages stable, so consecutive offsets never repeat or skip an id while the data is unchanged.
	 */
	private static final String SQL_SEARCH_ID_DIRITTO = "SELECT id_diritto FROM diritto"
			+ " WHERE id_stato_diritto = ? AND core_riconosciuto_calcolato = ?"
			+ " ORDER BY id_diritto LIMIT ? OFFSET ?";

	/**
	 * The whole long[] binds as one array parameter to ANY. Ids with no row are dropped, so the
	 * result can be shorter than the input and comes back in id order, not input order. The age
	 * filter keeps a right whose year is at most maxAge years before the current one, so a right
	 * dated five years ago passes with maxAge 5 and fails with 4.
	 */
	private static final String SQL_DIRITTO_BY_ID_RANGE = "SELECT * FROM diritto"
			+ " WHERE id_diritto = ANY (?) AND EXTRACT(YEAR FROM CURRENT_DATE) - anno_diritto <= ?"
			+ " ORDER BY id_diritto";

	/**
	 * Each optional Integer appears twice. The first copy is cast to INTEGER so PostgreSQL can
	 * type a null parameter, and when it is null that copy turns its filter off. The second copy
	 * is compared with the column. The caller therefore passes seven parameters in this order.
	 */
	private static final String SQL_SEARCH_ID_COMUNICAZIONE = "SELECT id_comunicazione FROM comunicazione"
			+ " WHERE id_stato_comunicazione = ?"
			+ " AND (CAST(? AS INTEGER) IS NULL OR id_anagrafica_allevamento_mittente = ?)"
			+ " AND (CAST(? AS INTEGER) IS NULL OR id_anagrafica_allevamento_destinatario = ?)"
			+ " ORDER BY id_comunicazione LIMIT ? OFFSET ?";

	/**
	 * There is no paging and no range check: all units of one communication are returned, and an
	 * unknown id gives an empty array.
	 */
	private static final String SQL_UNITA_VITATE_BY_ID_COMUNICAZIONE = "SELECT * FROM unita_vitata"
			+ " WHERE id_comunicazione = ? ORDER BY id_dati_uv";

	/**
	 * As with the diritto lookup, ids with no row are dropped and the rows come back ordered by
	 * id_comunicazione.
	 */
	private static final String SQL_PRATICHE_BY_ID_COMUNICAZIONE_RANGE = "SELECT * FROM comunicazione"
			+ " WHERE id_comunicazione = ANY (?) ORDER BY id_comunicazione";

	/**
	 * Reads one object from the current row of a ResultSet.
	 */
	private interface LettoreRiga<T> {
		/**
		 * Called once per row after rs.next() has moved the cursor, so it reads only the current
		 * row and must not move the cursor itself.
		 */
		T leggi(ResultSet rs) throws SQLException;
	}

	/**
	 * The only state of an instance; a connection is taken from it for each query and closed
	 * before the query returns.
	 */
	private final DataSource dataSource;

	/**
	 * @param dataSource the database holding the tables of vitiserv.sql
	 */
	public VitiservImpl(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public long[] vitiservSearchListIdDiritto(long idStatoDiritto, boolean coreRiconosciutoCalcolato, int offset)
			throws VitiservInternalException, UnrecoverableException, SystemException {
		// A negative offset is rejected with ERROR_CODE_INVALID_PARAMETER before any connection is
		// opened; zero starts at the first row.
		verificaNonNegativo(offset);
		// The reader boxes column 1 into a Long, and toIdArray unboxes the list; the page size is
		// always MAX_RANGE_VALUE.
		return toIdArray(query(SQL_SEARCH_ID_DIRITTO, rs -> rs.getLong(1), idStatoDiritto, coreRiconosciutoCalcolato,
				VitiservMaxRangeException.MAX_RANGE_VALUE, offset));
	}

	@Override
	public DirittoVO[] vitiservGetListDirittoByIdRange(long[] arrIdDiritto, int maxAge)
			throws VitiservInternalException, UnrecoverableException, SystemException {
		// A null array fails with ERROR_CODE_INVALID_PARAMETER and an oversized one with
		// VitiservMaxRangeException. An empty array passes and yields an empty result.
		verificaRange(arrIdDiritto);
		verificaNonNegativo(maxAge);
		return query(SQL_DIRITTO_BY_ID_RANGE, VitiservImpl::leggiDiritto, arrIdDiritto, maxAge)
				.toArray(new DirittoVO[0]);
	}

	@Override
	public long[] vitiservSearchListIdComunicazione(long idStatoComunicazione, Integer idAnagraficaAllevamentoMittente,
			Integer idAnagraficaAllevamentoDestinatario, int offset) throws Exception {
		verificaNonNegativo(offset);
		// The mittente and destinatario each appear twice, matching the CAST check and then the
		// comparison in SQL_SEARCH_ID_COMUNICAZIONE.
		return toIdArray(query(SQL_SEARCH_ID_COMUNICAZIONE, rs -> rs.getLong(1), idStatoComunicazione,
				idAnagraficaAllevamentoMittente, idAnagraficaAllevamentoMittente, idAnagraficaAllevamentoDestinatario,
				idAnagraficaAllevamentoDestinatario, VitiservMaxRangeException.MAX_RANGE_VALUE, offset));
	}

	@Override
	public UnitaVitataVO[] vitiservGetElencoUnitaVitateByIdComunicazione(long idComunicazione)
			throws VitiservInternalException {
		return query(SQL_UNITA_VITATE_BY_ID_COMUNICAZIONE, VitiservImpl::leggiUnitaVitata, idComunicazione)
				.toArray(new UnitaVitataVO[0]);
	}

	@Override
	public PraticaVO[] vitiservGetElencoPraticheByIdComunicazioneRange(long[] arrIdComunicazione)
			throws VitiservInternalException {
		// The same null and size checks apply as for the diritto lookup, but there is no age
		// parameter.
		verificaRange(arrIdComunicazione);
		return query(SQL_PRATICHE_BY_ID_COMUNICAZIONE_RANGE, VitiservImpl::leggiPratica, arrIdComunicazione)
				.toArray(new PraticaVO[0]);
	}

	/**
	 * Runs a query with the given parameters, in order, and reads each row of its result.
	 */
	private <T> List<T> query(String sql, LettoreRiga<T> lettore, Object... parametri)
			throws VitiservInternalException {
		// try-with-resources closes the statement and then the connection, both on return and when
		// an SQLException is thrown.
		try (Connection conn = dataSource.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < parametri.length; i++) {
				// setObject lets the driver pick the SQL type from each Java value, so a null
				// Integer reaches the statement as SQL NULL and is typed by the CAST in the query.
				ps.setObject(i + 1, parametri[i]);
			}
			List<T> risultato = new ArrayList<>();
			// The result set is closed before the list is returned, and the reader runs while the
			// connection is still open.
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					risultato.add(lettore.leggi(rs));
				}
			}
			return risultato;
		} catch (SQLException e) {
			// A timeout is recognised either as a JDBC SQLTimeoutException or by PostgreSQL's
			// SQLState 57014 for a cancelled statement, such as one stopped by statement_timeout.
			// Any other failure, for example a database that cannot be reached, gets
			// ERROR_CODE_DATABASE.
			boolean timeout = e instanceof SQLTimeoutException || SQL_STATE_QUERY_CANCELED.equals(e.getSQLState());
			VitiservInternalException ex = new VitiservInternalException(timeout
					? VitiservInternalException.ERROR_CODE_QUERY_TIMEOUT
					: VitiservInternalException.ERROR_CODE_DATABASE);
			// The SQLException is kept as the cause, so its message and SQLState stay available to
			// the caller.
			ex.initCause(e);
			throw ex;
		}
	}

	private static long[] toIdArray(List<Long> ids) {
		return ids.stream().mapToLong(Long::longValue).toArray();
	}

	private static void verificaRange(long[] arrId) throws VitiservInternalException {
		if (arrId == null) {
			throw new VitiservInternalException(VitiservInternalException.ERROR_CODE_INVALID_PARAMETER);
		}
		// A length equal to MAX_RANGE_VALUE is accepted, and one more id is rejected.
		if (arrId.length > VitiservMaxRangeException.MAX_RANGE_VALUE) {
			throw new VitiservMaxRangeException();
		}
	}

	private static void verificaNonNegativo(int valore) throws VitiservInternalException {
		// Zero passes, so a maxAge of 0 keeps only rights of the current year.
		if (valore < 0) {
			throw new VitiservInternalException(VitiservInternalException.ERROR_CODE_INVALID_PARAMETER);
		}
	}

	/**
	 * Columns are read by name, so the column order of SELECT * does not matter. Nullable ids use
	 * getObject with Long.class to keep NULL as null, while getLong turns NULL into 0.
	 */
	private static DirittoVO leggiDiritto(ResultSet rs) throws SQLException {
		DirittoVO vo = new DirittoVO();
		vo.setIdDiritto(rs.getLong("id_diritto"));
		vo.setIdAzienda(rs.getLong("id_azienda"));
		vo.setIdOrigine(rs.getLong("id_origine"));
		vo.setDescOrigine(rs.getString("desc_origine"));
		vo.setIdAutorizzazione(rs.getObject("id_autorizzazione", Long.class));
		vo.setAutorizzazione_estirpazione(rs.getString("autorizzazione_estirpazione"));
		vo.setDataScadenza(rs.getDate("data_scadenza"));
		vo.setDataEstirpazione(rs.getDate("data_estirpazione"));
		vo.setDataInserimento(rs.getTimestamp("data_inserimento"));
		vo.setResa(rs.getBigDecimal("resa"));
		vo.setFlagIrrigabile(rs.getString("flag_irrigabile"));
		vo.setIstatProvinciaOrigine(rs.getString("istat_provincia_origine"));
		vo.setContributoEstirpazione(rs.getString("contributo_estirpazione"));
		vo.setIdVino(rs.getObject("id_vino", Long.class));
		vo.setIdVitigno(rs.getObject("id_vitigno", Long.class));
		vo.setIdAmmCompetenza(rs.getLong("id_amm_competenza"));
		vo.setSuperficieIniziale(rs.getBigDecimal("superficie_iniziale"));
		vo.setSuperficieUtilizzata(rs.getBigDecimal("superficie_utilizzata"));
		vo.setSuperficieTrasferita(rs.getBigDecimal("superficie_trasferita"));
		vo.setNumeroDritto(rs.getString("numero_dritto"));
		vo.setAnnoDiritto(rs.getLong("anno_diritto"));
		vo.setIdStatoDiritto(rs.getLong("id_stato_diritto"));
		vo.setDescrStatoDiritto(rs.getString("descr_stato_diritto"));
		vo.setIdTipoDiritto(rs.getLong("id_tipo_diritto"));
		vo.setDescrTipoDiritto(rs.getString("descr_tipo_diritto"));
		return vo;
	}

	/**
	 * Here id_autorizzazione is read with getLong, so a NULL becomes 0, unlike in leggiDiritto
	 * where it stays null.
	 */
	private static PraticaVO leggiPratica(ResultSet rs) throws SQLException {
		PraticaVO vo = new PraticaVO();
		vo.setIdComunicazione(rs.getLong("id_comunicazione"));
		vo.setIdAutorizzazione(rs.getLong("id_autorizzazione"));
		vo.setIdAzienda(rs.getLong("id_azienda"));
		vo.setNumeroPratica(rs.getString("numero_pratica"));
		vo.setNumeroRichiestaAutorizzazione(rs.getString("numero_richiesta_autorizzazione"));
		vo.setProgressivoComunicazione(rs.getString("progressivo_comunicazione"));
		vo.setDescrizioneIntervento(rs.getString("descrizione_intervento"));
		vo.setDescrizioneSottotipoIntervento(rs.getString("descrizione_sottotipo_intervento"));
		vo.setDescrizioneMotivoIntervento(rs.getString("descrizione_motivo_intervento"));
		vo.setIdAmministrazioneCompetenza(rs.getObject("id_amministrazione_competenza", Integer.class));
		vo.setIdStatoComunicazione(rs.getInt("id_stato_comunicazione"));
		vo.setDescrizioneStatoComunicazione(rs.getString("descrizione_stato_comunicazione"));
		vo.setIdStatoAutorizzazione(rs.getInt("id_stato_autorizzazione"));
		vo.setDescrizioneStatoAutorizzazione(rs.getString("descrizione_stato_autorizzazione"));
		vo.setDataPresentazionePratica(rs.getDate("data_presentazione_pratica"));
		vo.setAnnoAutorizzazione(rs.getObject("anno_autorizzazione", Integer.class));
		return vo;
	}

	private static UnitaVitataVO leggiUnitaVitata(ResultSet rs) throws SQLException {
		UnitaVitataVO vo = new UnitaVitataVO();
		vo.setIdDatiUV(rs.getLong("id_dati_uv"));
		vo.setIdComunicazione(rs.getLong("id_comunicazione"));
		vo.setIdAutorizzazione(rs.getLong("id_autorizzazione"));
		vo.setIdAzienda(rs.getLong("id_azienda"));
		vo.setIdDichiarazioneConsistenza(rs.getLong("id_dichiarazione_consistenza"));
		vo.setFlagEstirpoImpianto(rs.getString("flag_estirpo_impianto"));
		vo.setIdConduzioneParticella(rs.getLong("id_conduzione_particella"));
		vo.setIdUnitaArboreaDichiarata(rs.getObject("id_unita_arborea_dichiarata", Long.class));
		vo.setIdOrigine(rs.getObject("id_origine", Long.class));
		vo.setSestoSuFila(rs.getLong("sesto_su_fila"));
		vo.setSestoTraFila(rs.getLong("sesto_tra_fila"));
		vo.setNumeroCeppi(rs.getLong("numero_ceppi"));
		vo.setAnnoImpianto(rs.getLong("anno_impianto"));
		vo.setAnnoReinnesto(rs.getObject("anno_reinnesto", Long.class));
		vo.setSuperficieVitata(rs.getBigDecimal("superficie_vitata"));
		vo.setIdVitigno(rs.getObject("id_vitigno", Long.class));
		vo.setDescrizioneVitigno(rs.getString("descrizione_vitigno"));
		vo.setIdVino(rs.getObject("id_vino", Long.class));
		vo.setDescrizioneVino(rs.getString("descrizione_vino"));
		vo.setProvinciaCCIAA(rs.getString("provincia_cciaa"));
		vo.setMatricolaCCIAA(rs.getString("matricola_cciaa"));
		vo.setSuperficieEstirpo(rs.getBigDecimal("superficie_estirpo"));
		vo.setNumeroCeppiEstirpo(rs.getObject("numero_ceppi_estirpo", Long.class));
		vo.setIdStoricoUnitaArborea(rs.getObject("id_storico_unita_arborea", Long.class));
		vo.setIdStoricoParticella(rs.getObject("id_storico_particella", Long.class));
		vo.setIdUnitaArborea(rs.getObject("id_unita_arborea", Long.class));
		vo.setFlagColturaSpecializzata(rs.getString("flag_coltura_specializzata"));
		vo.setFlagIrrigabile(rs.getString("flag_irrigabile"));
		return vo;
	}
}
