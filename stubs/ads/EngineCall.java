// Ad SDK stand-in (not served): the call a FutureTransformer makes on the JS engine; the stand-in engine answers nothing.
package ads;

public final class EngineCall implements AsyncLoader<Object, Object> {
    public EngineCall(FutureTransformer<?, ?> transformer, Object input) {}

    @Override
    public AdFuture<Object> load(Object engine) { return FutureUtils.completed(null); }
}
