/*
 * Stand-in for the service framework's it.csi.csi.wrapper package, which no registry serves.
 * It holds only what vitiserv uses.
 */
package it.csi.csi.wrapper;

/**
 * Checked exception for failures the framework cannot recover from.
 */
public class UnrecoverableException extends Exception {

	private static final long serialVersionUID = 1L;
}
