/*
 * Stand-in for the service framework's it.csi.csi.wrapper package, which no registry serves.
 * It holds only what vitiserv uses.
 */
package it.csi.csi.wrapper;

/**
 * Marker interface that a service interface extends to be served by the framework. Nothing calls
 * a member of it, so it has none.
 */
public interface WrapperControl {
}
