package it.csi.smrvit.vitiserv.dto.unitavitata;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable carrier for a unita vitata. Primitive fields read 0 when never set, and boxed
 * fields read null. The setters accept any value.
 */
public class UnitaVitataVO implements Serializable {
	public static final int TIPO_RISULTATO_DEFAULT = 0;

	public static final int ORDIN_DATA_SCADENZA_ASC = 1;
	public static final int ORDIN_ID_AMM_COMPETENZA_ASC = 2;
	public static final int ORDIN_ID_ORIGINE_ASC = 3;

	/**
	 * Identical to the serialVersionUID in DirittoVO and PraticaVO. Keep it unless serialized
	 * instances from earlier builds are meant to be rejected.
	 */
	private static final long serialVersionUID = -5976346505674989926L;

	private long idDatiUV;
	
	private long idComunicazione;
	
	private long idAutorizzazione;
	
	private long idAzienda;
	
	private long idDichiarazioneConsistenza;

	/**
	 * The flag fields are plain Strings. No set of allowed values is enforced in this class.
	 */
	private String flagEstirpoImpianto;
	
	private long idConduzioneParticella;
	
	/**
	 * The boxed ids here stay null until set. Unbox them only after a null check.
	 */
	private Long idUnitaArboreaDichiarata;
	
	/**
	 * Here idOrigine is a Long, but DirittoVO holds it as a primitive long. Copying a null from
	 * here into DirittoVO by unboxing throws NullPointerException.
	 */
	private Long idOrigine;

	/**
	 * Sesto and numeroCeppi are whole numbers. Casting a double such as 2.5 to long stores 2, so
	 * any fraction is lost.
	 */
	private long sestoSuFila;
	
	private long sestoTraFila;
	
	private long numeroCeppi;
	
	/**
	 * A missing annoImpianto reads 0, while a missing annoReinnesto (a Long) reads null. Callers
	 * must test these two differently.
	 */
	private long annoImpianto;

	private Long annoReinnesto;

	/**
	 * BigDecimal.equals compares scale as well as value, so 0.50 and 0.5 are unequal. Use
	 * compareTo to compare surfaces.
	 */
	private BigDecimal superficieVitata;

	private Long idVitigno;
	
	private String descrizioneVitigno;
	
	private Long idVino;
	
	private String descrizioneVino;

	private String provinciaCCIAA;
	
	private String matricolaCCIAA;

	/**
	 * superficieEstirpo and numeroCeppiEstirpo are boxed and null when not given. The primitive
	 * numeroCeppi reads 0 instead.
	 */
	private BigDecimal superficieEstirpo;

	private Long numeroCeppiEstirpo;

	/**
	 * The storico ids are nullable Longs. A null one is not replaced with 0 here.
	 */
	private Long idStoricoUnitaArborea;

	private Long idStoricoParticella;

	private Long idUnitaArborea;

	private String flagColturaSpecializzata;

	private String flagIrrigabile;

	/**
	 * @return the idDatiUV
	 */
	public long getIdDatiUV() {
		return idDatiUV;
	}

	/**
	 * @param idDatiUV the idDatiUV to set
	 */
	public void setIdDatiUV(long idDatiUV) {
		this.idDatiUV = idDatiUV;
	}

	/**
	 * @return the idComunicazione
	 */
	public long getIdComunicazione() {
		return idComunicazione;
	}

	/**
	 * @param idComunicazione the idComunicazione to set
	 */
	public void setIdComunicazione(long idComunicazione) {
		this.idComunicazione = idComunicazione;
	}

	/**
	 * @return the idAutorizzazione
	 */
	public long getIdAutorizzazione() {
		return idAutorizzazione;
	}

	/**
	 * @param idAutorizzazione the idAutorizzazione to set
	 */
	public void setIdAutorizzazione(long idAutorizzazione) {
		this.idAutorizzazione = idAutorizzazione;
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
	 * @return the idDichiarazioneConsistenza
	 */
	public long getIdDichiarazioneConsistenza() {
		return idDichiarazioneConsistenza;
	}

	/**
	 * @param idDichiarazioneConsistenza the idDichiarazioneConsistenza to set
	 */
	public void setIdDichiarazioneConsistenza(long idDichiarazioneConsistenza) {
		this.idDichiarazioneConsistenza = idDichiarazioneConsistenza;
	}

	/**
	 * @return the flagEstirpoImpianto
	 */
	public String getFlagEstirpoImpianto() {
		return flagEstirpoImpianto;
	}

	/**
	 * @param flagEstirpoImpianto the flagEstirpoImpianto to set
	 */
	public void setFlagEstirpoImpianto(String flagEstirpoImpianto) {
		this.flagEstirpoImpianto = flagEstirpoImpianto;
	}

	/**
	 * @return the idConduzioneParticella
	 */
	public long getIdConduzioneParticella() {
		return idConduzioneParticella;
	}

	/**
	 * @param idConduzioneParticella the idConduzioneParticella to set
	 */
	public void setIdConduzioneParticella(long idConduzioneParticella) {
		this.idConduzioneParticella = idConduzioneParticella;
	}

	/**
	 * @return the idUnitaArboreaDichiarata
	 */
	public Long getIdUnitaArboreaDichiarata() {
		return idUnitaArboreaDichiarata;
	}

	/**
	 * @param idUnitaArboreaDichiarata the idUnitaArboreaDichiarata to set
	 */
	public void setIdUnitaArboreaDichiarata(Long idUnitaArboreaDichiarata) {
		this.idUnitaArboreaDichiarata = idUnitaArboreaDichiarata;
	}

	/**
	 * @return the idOrigine
	 */
	public Long getIdOrigine() {
		return idOrigine;
	}

	/**
	 * @param idOrigine the idOrigine to set
	 */
	public void setIdOrigine(Long idOrigine) {
		this.idOrigine = idOrigine;
	}

	/**
	 * @return the sestoSuFila
	 */
	public long getSestoSuFila() {
		return sestoSuFila;
	}

	/**
	 * @param sestoSuFila the sestoSuFila to set
	 */
	public void setSestoSuFila(long sestoSuFila) {
		this.sestoSuFila = sestoSuFila;
	}

	/**
	 * @return the sestoTraFila
	 */
	public long getSestoTraFila() {
		return sestoTraFila;
	}

	/**
	 * @param sestoTraFila the sestoTraFila to set
	 */
	public void setSestoTraFila(long sestoTraFila) {
		this.sestoTraFila = sestoTraFila;
	}

	/**
	 * @return the numeroCeppi
	 */
	public long getNumeroCeppi() {
		return numeroCeppi;
	}

	/**
	 * @param numeroCeppi the numeroCeppi to set
	 */
	public void setNumeroCeppi(long numeroCeppi) {
		this.numeroCeppi = numeroCeppi;
	}

	/**
	 * @return the annoImpianto
	 */
	public long getAnnoImpianto() {
		return annoImpianto;
	}

	/**
	 * @param annoImpianto the annoImpianto to set
	 */
	public void setAnnoImpianto(long annoImpianto) {
		this.annoImpianto = annoImpianto;
	}

	/**
	 * @return the annoReinnesto
	 */
	public Long getAnnoReinnesto() {
		return annoReinnesto;
	}

	/**
	 * @param annoReinnesto the annoReinnesto to set
	 */
	public void setAnnoReinnesto(Long annoReinnesto) {
		this.annoReinnesto = annoReinnesto;
	}

	/**
	 * @return the superficieVitata
	 */
	public BigDecimal getSuperficieVitata() {
		return superficieVitata;
	}

	/**
	 * @param superficieVitata the superficieVitata to set
	 */
	public void setSuperficieVitata(BigDecimal superficieVitata) {
		this.superficieVitata = superficieVitata;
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
	 * @return the descrizioneVitigno
	 */
	public String getDescrizioneVitigno() {
		return descrizioneVitigno;
	}

	/**
	 * @param descrizioneVitigno the descrizioneVitigno to set
	 */
	public void setDescrizioneVitigno(String descrizioneVitigno) {
		this.descrizioneVitigno = descrizioneVitigno;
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
	 * @return the descrizioneVino
	 */
	public String getDescrizioneVino() {
		return descrizioneVino;
	}

	/**
	 * @param descrizioneVino the descrizioneVino to set
	 */
	public void setDescrizioneVino(String descrizioneVino) {
		this.descrizioneVino = descrizioneVino;
	}

	/**
	 * @return the provinciaCCIAA
	 */
	public String getProvinciaCCIAA() {
		return provinciaCCIAA;
	}

	/**
	 * @param provinciaCCIAA the provinciaCCIAA to set
	 */
	public void setProvinciaCCIAA(String provinciaCCIAA) {
		this.provinciaCCIAA = provinciaCCIAA;
	}

	/**
	 * @return the matricolaCCIAA
	 */
	public String getMatricolaCCIAA() {
		return matricolaCCIAA;
	}

	/**
	 * @param matricolaCCIAA the matricolaCCIAA to set
	 */
	public void setMatricolaCCIAA(String matricolaCCIAA) {
		this.matricolaCCIAA = matricolaCCIAA;
	}

	/**
	 * @return the superficieEstirpo
	 */
	public BigDecimal getSuperficieEstirpo() {
		return superficieEstirpo;
	}

	/**
	 * @param superficieEstirpo the superficieEstirpo to set
	 */
	public void setSuperficieEstirpo(BigDecimal superficieEstirpo) {
		this.superficieEstirpo = superficieEstirpo;
	}

	/**
	 * @return the numeroCeppiEstirpo
	 */
	public Long getNumeroCeppiEstirpo() {
		return numeroCeppiEstirpo;
	}

	/**
	 * @param numeroCeppiEstirpo the numeroCeppiEstirpo to set
	 */
	public void setNumeroCeppiEstirpo(Long numeroCeppiEstirpo) {
		this.numeroCeppiEstirpo = numeroCeppiEstirpo;
	}

	/**
	 * @return the idStoricoUnitaArborea
	 */
	public Long getIdStoricoUnitaArborea() {
		return idStoricoUnitaArborea;
	}

	/**
	 * @param idStoricoUnitaArborea the idStoricoUnitaArborea to set
	 */
	public void setIdStoricoUnitaArborea(Long idStoricoUnitaArborea) {
		this.idStoricoUnitaArborea = idStoricoUnitaArborea;
	}

	/**
	 * @return the idStoricoParticella
	 */
	public Long getIdStoricoParticella() {
		return idStoricoParticella;
	}

	/**
	 * @param idStoricoParticella the idStoricoParticella to set
	 */
	public void setIdStoricoParticella(Long idStoricoParticella) {
		this.idStoricoParticella = idStoricoParticella;
	}

	/**
	 * @return the idUnitaArborea
	 */
	public Long getIdUnitaArborea() {
		return idUnitaArborea;
	}

	/**
	 * @param idUnitaArborea the idUnitaArborea to set
	 */
	public void setIdUnitaArborea(Long idUnitaArborea) {
		this.idUnitaArborea = idUnitaArborea;
	}

	/**
	 * @return the flagColturaSpecializzata
	 */
	public String getFlagColturaSpecializzata() {
		return flagColturaSpecializzata;
	}

	/**
	 * @param flagColturaSpecializzata the flagColturaSpecializzata to set
	 */
	public void setFlagColturaSpecializzata(String flagColturaSpecializzata) {
		this.flagColturaSpecializzata = flagColturaSpecializzata;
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

}
