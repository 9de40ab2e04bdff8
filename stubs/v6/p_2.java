// Thin class under a minified name: kotlinx.coroutines.internal.Symbol (kotlinx-coroutines-core).
package v6;

import kotlinx.coroutines.internal.Symbol;

public final class p_2 {
    public final Symbol symbol;

    public p_2(String name) { symbol = new Symbol(name); }

    @Override
    public String toString() { return symbol.toString(); }
}
