/*
 * Specialises the internal exception for a call whose input array holds too many elements. Both
 * constructors fix the code to the max-range value, 12289.
 */
package it.csi.smrvit.vitiserv.exception;

public class VitiservMaxRangeException extends VitiservInternalException {
	
	private static final long serialVersionUID = 2198554584943349548L;
	
	public final static int MAX_RANGE_VALUE = 500;
	
	/**
	 * The limit is concatenated into the text when the class initialises, so the message ends with
	 * 500.
	 */
	public static final String DEFAULT_ERROR_MESSAGE = "Troppi elementi nell'array, il numero massimo di elementi per singola chiamata è pari a " + MAX_RANGE_VALUE;

	public VitiservMaxRangeException(String message) {
		super(message, ERROR_CODE_MAX_RANGE);
		
	}
	
	public VitiservMaxRangeException() {
		super(DEFAULT_ERROR_MESSAGE, ERROR_CODE_MAX_RANGE);
		
	}

}
