/*
 * load waits for the source engine future, then runs an engine call built from this transformer
 * and the input on the default ad executor. The converters reach that call through this
 * transformer.
 */
package ads;

public final class FutureTransformer<I, O> implements AsyncLoader<I, O> {

  public final AdFuture<JsEngine> sourceFuture;
  public final InputConverter inputConverter;
  public final OutputConverter outputConverter;

  public FutureTransformer(AdFuture sourceFuture, InputConverter inputConverter, OutputConverter outputConverter) {
    this.sourceFuture = sourceFuture;
    this.inputConverter = inputConverter;
    this.outputConverter = outputConverter;
  }

  @Override
  public final AdFuture<O> load(I obj) {
    return FutureUtils.chain(
        this.sourceFuture,
        new EngineCall(this, obj),
        AdExecutors.DEFAULT);
  }
}
