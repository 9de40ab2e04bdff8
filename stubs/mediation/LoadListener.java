// Ad SDK stand-in (not served): a mediation load listener.
package mediation;

public interface LoadListener<A, B> {
    void onAdFailedToLoad(errors.LoadError error);
}
