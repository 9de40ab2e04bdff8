// Ad SDK stand-in (not served): the builder of ProtoFlags.
package ads;

public final class ProtoFlagsBuilder extends MessageBuilder<ProtoFlags, ProtoFlagsBuilder> {
    public ProtoFlagsBuilder(Object unused) { super(ProtoFlags.getDefaultInstance()); }
}
