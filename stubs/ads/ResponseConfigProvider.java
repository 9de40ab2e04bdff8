// Ad SDK stand-in (not served): the response config provider.
package ads;

public final class ResponseConfigProvider implements DependencyProvider<ResponseConfig> {
    @Override
    public ResponseConfig get() { return create(); }

    public ResponseConfig create() { return new ResponseConfig(); }
}
