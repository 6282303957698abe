/*
 * Holds one practice record as a serializable bean: identifiers for the communication, the
 * authorization and the company, display strings for the intervention and its states, a submission
 * date and an authorization year. Each field is read and written only through its plain getter and
 * setter, with no checks or derived values. The class also carries integer constants for result
 * type, ordering, and bit-flag state and opinion filters, none of which the class itself reads.
 */
package it.csi.smrvit.vitiserv.dto.pratica;

import java.io.Serializable;
import java.util.Date;

public class PraticaVO implements Serializable {
	/**
	 * TIPO_RISULTATO_DEFAULT is 0 and the ordering codes below run from 1 to 3, so no ordering
	 * code shares a value with the default result type.
	 */
	public static final int TIPO_RISULTATO_DEFAULT = 0;

	public static final int ORDIN_DATA_SCADENZA_ASC = 1;
	public static final int ORDIN_ID_AMM_COMPETENZA_ASC = 2;
	public static final int ORDIN_ID_ORIGINE_ASC = 3;
	
	/**
	 * State flags are distinct powers of two, so several can be combined in one int with bitwise
	 * OR and tested with AND; for example IN_BOZZA | ANNULLATA gives 0x09, and 0x09 &
	 * FLAG_STATO_ANNULLATA is nonzero while 0x09 & FLAG_STATO_TRASMESSA_PA is 0.
	 */
	public static final int FLAG_STATO_IN_BOZZA = 0x01;
	public static final int FLAG_STATO_TRASMESSA_PA = 0x02;
	public static final int FLAG_STATO_PRESA_IN_CARICO = 0x04;
	public static final int FLAG_STATO_ANNULLATA = 0x08;
	public static final int FLAG_STATO_ACCERTATA_FAVOREVOLE = 0x10;
	public static final int FLAG_STATO_ACCERTATA_SFAVOREVOLE = 0x20;
	public static final int FLAG_STATO_SOLO_ULTIMO = 0x40;
	
	/**
	 * Opinion flags reuse the values 0x01 and 0x02 of the state flags, so a mask built from one
	 * group gives misleading results when tested against the other.
	 */
	public static final int FLAG_PARERE_FAVOREVOLE = 0x01;
	public static final int FLAG_PARERE_SFAVOREVOLE = 0x02;
	
	/**
	 * Equals FLAG_STATO_ANNULLATA numerically, so an int holding 0x08 cannot by itself tell which
	 * of the two constants was meant.
	 */
	public static final int STATO_COMUNICAZIONE_ACCERTATA = 0x08;

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -5976346505674989926L;

	/**
	 * Primitive long fields default to 0 when never set, so an id of 0 cannot be told apart from
	 * an unset one.
	 */
	private long idComunicazione;
	
	private long idAutorizzazione;
	
	private long idAzienda;
	
	private String numeroPratica;
	
	private String numeroRichiestaAutorizzazione;
	
	private String progressivoComunicazione;
	
	private String descrizioneIntervento;
	
	private String descrizioneSottotipoIntervento;
	
	private String descrizioneMotivoIntervento;

	/**
	 * Boxed, so null can mean no administration; unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer idAmministrazioneCompetenza;

	/**
	 * An int that stays 0 until set; descrizioneStatoComunicazione is set on its own, and this
	 * class does not keep the two in step.
	 */
	private int idStatoComunicazione;

	private String descrizioneStatoComunicazione;

	private int idStatoAutorizzazione;

	private String descrizioneStatoAutorizzazione;

	/**
	 * The getter and setter pass the same Date reference, so mutating the returned Date changes
	 * this object's value too.
	 */
	private Date dataPresentazionePratica;
	
	/**
	 * A boxed year that can stay null when unknown, unlike the primitive id fields above that
	 * default to 0.
	 */
	private Integer annoAutorizzazione;
	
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
	 * @return the numeroPratica
	 */
	public String getNumeroPratica() {
		return numeroPratica;
	}


	/**
	 * @param numeroPratica the numeroPratica to set
	 */
	public void setNumeroPratica(String numeroPratica) {
		this.numeroPratica = numeroPratica;
	}


	/**
	 * @return the numeroRichiestaAutorizzazione
	 */
	public String getNumeroRichiestaAutorizzazione() {
		return numeroRichiestaAutorizzazione;
	}


	/**
	 * @param numeroRichiestaAutorizzazione the numeroRichiestaAutorizzazione to set
	 */
	public void setNumeroRichiestaAutorizzazione(String numeroRichiestaAutorizzazione) {
		this.numeroRichiestaAutorizzazione = numeroRichiestaAutorizzazione;
	}


	/**
	 * @return the progressivoComunicazione
	 */
	public String getProgressivoComunicazione() {
		return progressivoComunicazione;
	}


	/**
	 * @param progressivoComunicazione the progressivoComunicazione to set
	 */
	public void setProgressivoComunicazione(String progressivoComunicazione) {
		this.progressivoComunicazione = progressivoComunicazione;
	}


	/**
	 * @return the descrizioneIntervento
	 */
	public String getDescrizioneIntervento() {
		return descrizioneIntervento;
	}


	/**
	 * @param descrizioneIntervento the descrizioneIntervento to set
	 */
	public void setDescrizioneIntervento(String descrizioneIntervento) {
		this.descrizioneIntervento = descrizioneIntervento;
	}


	/**
	 * @return the descrizioneSottotipoIntervento
	 */
	public String getDescrizioneSottotipoIntervento() {
		return descrizioneSottotipoIntervento;
	}


	/**
	 * @param descrizioneSottotipoIntervento the descrizioneSottotipoIntervento to set
	 */
	public void setDescrizioneSottotipoIntervento(String descrizioneSottotipoIntervento) {
		this.descrizioneSottotipoIntervento = descrizioneSottotipoIntervento;
	}


	/**
	 * @return the descrizioneMotivoIntervento
	 */
	public String getDescrizioneMotivoIntervento() {
		return descrizioneMotivoIntervento;
	}


	/**
	 * @param descrizioneMotivoIntervento the descrizioneMotivoIntervento to set
	 */
	public void setDescrizioneMotivoIntervento(String descrizioneMotivoIntervento) {
		this.descrizioneMotivoIntervento = descrizioneMotivoIntervento;
	}


	public Integer getIdAmministrazioneCompetenza() {
		return idAmministrazioneCompetenza;
	}


	public void setIdAmministrazioneCompetenza(Integer idAmministrazioneCompetenza) {
		this.idAmministrazioneCompetenza = idAmministrazioneCompetenza;
	}


	public int getIdStatoComunicazione() {
		return idStatoComunicazione;
	}


	public void setIdStatoComunicazione(int idStatoComunicazione) {
		this.idStatoComunicazione = idStatoComunicazione;
	}


	public String getDescrizioneStatoComunicazione() {
		return descrizioneStatoComunicazione;
	}


	public void setDescrizioneStatoComunicazione(String descrizioneStatoComunicazione) {
		this.descrizioneStatoComunicazione = descrizioneStatoComunicazione;
	}


	public int getIdStatoAutorizzazione() {
		return idStatoAutorizzazione;
	}


	public void setIdStatoAutorizzazione(int idStatoAutorizzazione) {
		this.idStatoAutorizzazione = idStatoAutorizzazione;
	}


	public String getDescrizioneStatoAutorizzazione() {
		return descrizioneStatoAutorizzazione;
	}


	public void setDescrizioneStatoAutorizzazione(String descrizioneStatoAutorizzazione) {
		this.descrizioneStatoAutorizzazione = descrizioneStatoAutorizzazione;
	}


	public Date getDataPresentazionePratica() {
		return dataPresentazionePratica;
	}


	public void setDataPresentazionePratica(Date dataPresentazionePratica) {
		this.dataPresentazionePratica = dataPresentazionePratica;
	}


	public Integer getAnnoAutorizzazione() {
		return annoAutorizzazione;
	}


	public void setAnnoAutorizzazione(Integer annoAutorizzazione) {
		this.annoAutorizzazione = annoAutorizzazione;
	}

}
