// Stand-in under a minified name: kotlinx.coroutines.internal.ScopeCoroutine (internal), G() = its parentHandle.
package v6;

public abstract class n_2 implements q6.y0_2 {
    public abstract q6.l_2 G();
}
