// Ad SDK stand-in (not served): a mediation adapter, type only.
package mediation;

public interface Adapter {
}
