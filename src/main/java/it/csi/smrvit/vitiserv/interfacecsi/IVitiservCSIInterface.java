/*
 * Declares the service operations exposed through the wrapper control. Two searches take a state
 * id and an offset and return arrays of ids. Other methods load detail objects for a single id or
 * for an array of ids.
 */
package it.csi.smrvit.vitiserv.interfacecsi;

import it.csi.csi.wrapper.SystemException;
import it.csi.csi.wrapper.UnrecoverableException;
import it.csi.csi.wrapper.WrapperControl;
import it.csi.smrvit.vitiserv.dto.diritto.DirittoVO;
import it.csi.smrvit.vitiserv.dto.pratica.PraticaVO;
import it.csi.smrvit.vitiserv.dto.unitavitata.UnitaVitataVO;
import it.csi.smrvit.vitiserv.exception.VitiservInternalException;

public interface IVitiservCSIInterface extends WrapperControl {
	public long[] vitiservSearchListIdDiritto(long idStatoDiritto, boolean coreRiconosciutoCalcolato, int offset) throws VitiservInternalException, UnrecoverableException, SystemException;
	
	public DirittoVO[] vitiservGetListDirittoByIdRange(long[] arrIdDiritto, int maxAge) throws VitiservInternalException, UnrecoverableException, SystemException;
	
	/**
	 * The two Integer ids are boxed, so they can be passed as null, unlike the primitive state id.
	 * Only this method declares the broad Exception.
	 */
	public long[] vitiservSearchListIdComunicazione(long idStatoComunicazione, Integer idAnagraficaAllevamentoMittente, Integer idAnagraficaAllevamentoDestinatario, int offset) throws Exception;
	
	public UnitaVitataVO[] vitiservGetElencoUnitaVitateByIdComunicazione(long idComunicazione) throws VitiservInternalException;
	
	public PraticaVO[] vitiservGetElencoPraticheByIdComunicazioneRange(long[] arrIdComunicazione) throws VitiservInternalException;
}
