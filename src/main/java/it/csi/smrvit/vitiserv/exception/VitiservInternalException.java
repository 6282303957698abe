/*
 * Defines a checked exception, extending the wrapper's UserException, that carries a numeric error
 * code alongside its message. Callers read the code through getErrorCode. The single-argument
 * constructor builds the message from the generic text followed by the code.
 */
package it.csi.smrvit.vitiserv.exception;

import it.csi.csi.wrapper.UserException;

public class VitiservInternalException extends UserException {
	
	private static final long serialVersionUID = 4776830947235548572L;
	
	public final static int ERROR_CODE_UNKNOWN = 1;
	public final static int ERROR_CODE_DATABASE = 2;
	public final static int ERROR_CODE_SYSTEM = 3;
	public final static int ERROR_CODE_EXTERNAL_SERVICE = 4;
	
	/**
	 * These codes add multiples of 4096 to the unknown code: query timeout is 4097, invalid
	 * parameter 8193 and max range 12289.
	 */
	public final static int ERROR_CODE_QUERY_TIMEOUT = 4096 + ERROR_CODE_UNKNOWN;
	public final static int ERROR_CODE_INVALID_PARAMETER = 4096 * 2 + ERROR_CODE_UNKNOWN;
	public final static int ERROR_CODE_MAX_RANGE = 4096 * 3 + ERROR_CODE_UNKNOWN;

	public final static String ERROR_MESSAGE_GENERIC = "Si è verificata una eccezione interna. Codice di errore: ";

	private int errorCode;
	
	public VitiservInternalException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}
	
	public VitiservInternalException(int errorCode) {
		super(ERROR_MESSAGE_GENERIC + errorCode);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}


}
