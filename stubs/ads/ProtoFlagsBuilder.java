// Stand-in for a play-services-ads internal (the ad SDK, not served): the builder of ProtoFlags.
package ads;

public final class ProtoFlagsBuilder extends MessageBuilder<ProtoFlags, ProtoFlagsBuilder> {
    public ProtoFlagsBuilder(Object unused) { super(ProtoFlags.getDefaultInstance()); }
}
