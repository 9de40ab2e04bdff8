// Ad SDK stand-in (not served): the request config provider.
package ads;

public final class RequestConfigProvider implements DependencyProvider<RequestConfig> {
    @Override
    public RequestConfig get() { return create(); }

    public RequestConfig create() { return new RequestConfig(); }
}
