// Thin interface under a minified name: androidx.core.internal.view.SupportMenu.
package h0;

public interface a_2 extends androidx.core.internal.view.SupportMenu {}
