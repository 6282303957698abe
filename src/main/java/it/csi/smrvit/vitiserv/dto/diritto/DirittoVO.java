package it.csi.smrvit.vitiserv.dto.diritto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable carrier for a diritto record. The setters store whatever they are given, with no
 * checks. A long field that was never set reads 0, while a Long field reads null, so only the
 * boxed fields can tell "absent" apart from zero.
 */
public class DirittoVO implements Serializable {
	/**
	 * Default result type code. It stays at 0, outside the range 1 to 3 used by the ordering codes
	 * below.
	 */
	public static final int TIPO_RISULTATO_DEFAULT = 0;

	/**
	 * The ordering codes are plain, distinct ints. A new code needs a value not already taken
	 * here.
	 */
	public static final int ORDIN_DATA_SCADENZA_ASC = 1;
	public static final int ORDIN_ID_AMM_COMPETENZA_ASC = 2;
	public static final int ORDIN_ID_ORIGINE_ASC = 3;

	/**
	 * Java serialization refuses a stream whose stored serialVersionUID differs from this one.
	 * Keep it unless instances serialized earlier are meant to stop loading. PraticaVO and
	 * UnitaVitataVO declare the same number.
	 */
	private static final long serialVersionUID = -5976346505674989926L;

	private long idDiritto;
	private long idAzienda;

	private long idOrigine;
	private String descOrigine;

	/**
	 * Here idAutorizzazione is a Long and may be null. PraticaVO and UnitaVitataVO hold it as a
	 * primitive long, so copying it across by unboxing throws NullPointerException when it is
	 * null.
	 */
	private Long idAutorizzazione;
	private String autorizzazione_estirpazione;

	/**
	 * Date is mutable. Each getter returns the stored instance and each setter keeps the caller's
	 * instance, so a later change to that Date shows through in this object.
	 */
	private Date dataScadenza;
	private Date dataEstirpazione;
	private Date dataInserimento;

	/**
	 * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal. Compare resa and the
	 * superficie amounts with compareTo.
	 */
	private BigDecimal resa;
	private String flagIrrigabile;

	private String istatProvinciaOrigine;
	private String contributoEstirpazione;

	/**
	 * idVino and idVitigno are boxed and stay null when unknown. Check for null before unboxing
	 * them.
	 */
	private Long idVino;

	private Long idVitigno;

	/**
	 * A primitive field, so it holds 0 until set and can never be null.
	 */
	private long idAmmCompetenza;

	private BigDecimal superficieIniziale;
	private BigDecimal superficieUtilizzata;
	private BigDecimal superficieTrasferita;
	
	private String numeroDritto;
	/**
	 * Reads 0 if never set, which is not a valid year. A caller cannot tell "unset" from a stored
	 * 0.
	 */
	private long annoDiritto;
	
	private long idStatoDiritto;
	private String descrStatoDiritto;
	
	private long idTipoDiritto;
	private String descrTipoDiritto;
	/**
	 * @return the idDiritto
	 */
	public long getIdDiritto() {
		return idDiritto;
	}

	/**
	 * @param idDiritto the idDiritto to set
	 */
	public void setIdDiritto(long idDiritto) {
		this.idDiritto = idDiritto;
	}

	/**
	 * @return the idAzienda
	 */
	public long getIdAzienda() {
		return idAzienda;
	}

	/**
	 * @param idAzienda the idAzienda to set
	 */
	public void setIdAzienda(long idAzienda) {
		this.idAzienda = idAzienda;
	}

	/**
	 * @return the idOrigine
	 */
	public long getIdOrigine() {
		return idOrigine;
	}

	/**
	 * @param idOrigine the idOrigine to set
	 */
	public void setIdOrigine(long idOrigine) {
		this.idOrigine = idOrigine;
	}

	/**
	 * @return the descOrigine
	 */
	public String getDescOrigine() {
		return descOrigine;
	}

	/**
	 * @param descOrigine the descOrigine to set
	 */
	public void setDescOrigine(String descOrigine) {
		this.descOrigine = descOrigine;
	}

	/**
	 * @return the idAutorizzazione
	 */
	public Long getIdAutorizzazione() {
		return idAutorizzazione;
	}

	/**
	 * @param idAutorizzazione the idAutorizzazione to set
	 */
	public void setIdAutorizzazione(Long idAutorizzazione) {
		this.idAutorizzazione = idAutorizzazione;
	}

	/**
	 * @return the autorizzazione_estirpazione
	 */
	public String getAutorizzazione_estirpazione() {
		return autorizzazione_estirpazione;
	}

	/**
	 * @param autorizzazione_estirpazione the autorizzazione_estirpazione to set
	 */
	public void setAutorizzazione_estirpazione(String autorizzazione_estirpazione) {
		this.autorizzazione_estirpazione = autorizzazione_estirpazione;
	}

	/**
	 * @return the dataScadenza
	 */
	public Date getDataScadenza() {
		return dataScadenza;
	}

	/**
	 * @param dataScadenza the dataScadenza to set
	 */
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}

	/**
	 * @return the dataEstirpazione
	 */
	public Date getDataEstirpazione() {
		return dataEstirpazione;
	}

	/**
	 * @param dataEstirpazione the dataEstirpazione to set
	 */
	public void setDataEstirpazione(Date dataEstirpazione) {
		this.dataEstirpazione = dataEstirpazione;
	}

	/**
	 * @return the dataInserimento
	 */
	public Date getDataInserimento() {
		return dataInserimento;
	}

	/**
	 * @param dataInserimento the dataInserimento to set
	 */
	public void setDataInserimento(Date dataInserimento) {
		this.dataInserimento = dataInserimento;
	}

	/**
	 * @return the resa
	 */
	public BigDecimal getResa() {
		return resa;
	}

	/**
	 * @param resa the resa to set
	 */
	public void setResa(BigDecimal resa) {
		this.resa = resa;
	}

	/**
	 * @return the flagIrrigabile
	 */
	public String getFlagIrrigabile() {
		return flagIrrigabile;
	}

	/**
	 * @param flagIrrigabile the flagIrrigabile to set
	 */
	public void setFlagIrrigabile(String flagIrrigabile) {
		this.flagIrrigabile = flagIrrigabile;
	}

	/**
	 * @return the istatProvinciaOrigine
	 */
	public String getIstatProvinciaOrigine() {
		return istatProvinciaOrigine;
	}

	/**
	 * @param istatProvinciaOrigine the istatProvinciaOrigine to set
	 */
	public void setIstatProvinciaOrigine(String istatProvinciaOrigine) {
		this.istatProvinciaOrigine = istatProvinciaOrigine;
	}

	/**
	 * @return the contributoEstirpazione
	 */
	public String getContributoEstirpazione() {
		return contributoEstirpazione;
	}

	/**
	 * @param contributoEstirpazione the contributoEstirpazione to set
	 */
	public void setContributoEstirpazione(String contributoEstirpazione) {
		this.contributoEstirpazione = contributoEstirpazione;
	}

	/**
	 * @return the idVino
	 */
	public Long getIdVino() {
		return idVino;
	}

	/**
	 * @param idVino the idVino to set
	 */
	public void setIdVino(Long idVino) {
		this.idVino = idVino;
	}

	/**
	 * @return the idVitigno
	 */
	public Long getIdVitigno() {
		return idVitigno;
	}

	/**
	 * @param idVitigno the idVitigno to set
	 */
	public void setIdVitigno(Long idVitigno) {
		this.idVitigno = idVitigno;
	}

	/**
	 * @return the idAmmCompetenza
	 */
	public long getIdAmmCompetenza() {
		return idAmmCompetenza;
	}

	/**
	 * @param idAmmCompetenza the idAmmCompetenza to set
	 */
	public void setIdAmmCompetenza(long idAmmCompetenza) {
		this.idAmmCompetenza = idAmmCompetenza;
	}

	/**
	 * @return the superficieIniziale
	 */
	public BigDecimal getSuperficieIniziale() {
		return superficieIniziale;
	}

	/**
	 * @param superficieIniziale the superficieIniziale to set
	 */
	public void setSuperficieIniziale(BigDecimal superficieIniziale) {
		this.superficieIniziale = superficieIniziale;
	}

	/**
	 * @return the superficieUtilizzata
	 */
	public BigDecimal getSuperficieUtilizzata() {
		return superficieUtilizzata;
	}

	/**
	 * @param superficieUtilizzata the superficieUtilizzata to set
	 */
	public void setSuperficieUtilizzata(BigDecimal superficieUtilizzata) {
		this.superficieUtilizzata = superficieUtilizzata;
	}

	/**
	 * @return the superficieTrasferita
	 */
	public BigDecimal getSuperficieTrasferita() {
		return superficieTrasferita;
	}

	/**
	 * @param superficieTrasferita the superficieTrasferita to set
	 */
	public void setSuperficieTrasferita(BigDecimal superficieTrasferita) {
		this.superficieTrasferita = superficieTrasferita;
	}

	/**
	 * @return the numeroDritto
	 */
	public String getNumeroDritto() {
		return numeroDritto;
	}

	/**
	 * @param numeroDritto the numeroDritto to set
	 */
	public void setNumeroDritto(String numeroDritto) {
		this.numeroDritto = numeroDritto;
	}

	/**
	 * @return the annoDiritto
	 */
	public long getAnnoDiritto() {
		return annoDiritto;
	}

	/**
	 * @param annoDiritto the annoDiritto to set
	 */
	public void setAnnoDiritto(long annoDiritto) {
		this.annoDiritto = annoDiritto;
	}

	/**
	 * @return the idStatoDiritto
	 */
	public long getIdStatoDiritto() {
		return idStatoDiritto;
	}

	/**
	 * @param idStatoDiritto the idStatoDiritto to set
	 */
	public void setIdStatoDiritto(long idStatoDiritto) {
		this.idStatoDiritto = idStatoDiritto;
	}

	/**
	 * @return the descrStatoDiritto
	 */
	public String getDescrStatoDiritto() {
		return descrStatoDiritto;
	}

	/**
	 * @param descrStatoDiritto the descrStatoDiritto to set
	 */
	public void setDescrStatoDiritto(String descrStatoDiritto) {
		this.descrStatoDiritto = descrStatoDiritto;
	}

	/**
	 * @return the idTipoDiritto
	 */
	public long getIdTipoDiritto() {
		return idTipoDiritto;
	}

	/**
	 * @param idTipoDiritto the idTipoDiritto to set
	 */
	public void setIdTipoDiritto(long idTipoDiritto) {
		this.idTipoDiritto = idTipoDiritto;
	}

	/**
	 * @return the descrTipoDiritto
	 */
	public String getDescrTipoDiritto() {
		return descrTipoDiritto;
	}

	/**
	 * @param descrTipoDiritto the descrTipoDiritto to set
	 */
	public void setDescrTipoDiritto(String descrTipoDiritto) {
		this.descrTipoDiritto = descrTipoDiritto;
	}
}
