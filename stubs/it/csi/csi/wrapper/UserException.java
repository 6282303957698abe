/*
 * Stand-in for the service framework's it.csi.csi.wrapper package, which no registry serves.
 * It holds only what vitiserv uses.
 */
package it.csi.csi.wrapper;

/**
 * Checked exception for errors that the service reports to its caller.
 */
public class UserException extends Exception {

	private static final long serialVersionUID = 1L;

	public UserException(String message) {
		super(message);
	}
}
