/*
 * Stand-in for the service framework's it.csi.csi.wrapper package, which no registry serves.
 * It holds only what vitiserv uses.
 */
package it.csi.csi.wrapper;

/**
 * Checked exception for failures of the framework's system layer.
 */
public class SystemException extends Exception {

	private static final long serialVersionUID = 1L;
}
