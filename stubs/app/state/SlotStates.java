// Stand-in for kotlinx.coroutines.flow.StateFlowKt's private NONE / PENDING symbols.
package app.state;

import kotlinx.coroutines.internal.Symbol;

public final class SlotStates {
    private SlotStates() {}

    public static final Object NONE = new Symbol("NONE");
    public static final Object PENDING = new Symbol("PENDING");
}
