/*
 * Handles a reload request from the engine while holding the shared state's lock.
 */
package ads;

import java.util.Map;

/**
 * Starts a reload of the JS engine if none is running and sets the /requestReload handler.
 */
public final class ReloadRequestHandler implements GmsgHandler<JsEngine> {
  public final ReloadState engineState;
  public final GmsgHandlerRegistry handlers;
  public final util.HandlerRef reloadListener;

  public ReloadRequestHandler(ReloadState engineState, GmsgHandlerRegistry handlers, util.HandlerRef reloadListener) {
    this.engineState = engineState;
    this.handlers = handlers;
    this.reloadListener = reloadListener;
  }

  @Override
  public final void handle(JsEngine engine, Map<String, String> message) {
    synchronized (engineState.lock) {
      util.AdLog.info("JS Engine is requesting an update");
      // Only status 0 starts a reload. Setting status 2 before calling reload means a later
      // request under the same lock sees a non-zero status and starts no second reload.
      if (engineState.status == 0) {
        util.AdLog.info("Starting reload.");
        engineState.status = 2;
        engineState.reload(null);
      }
      // The handler is set again on every request, whether or not a reload started.
      handlers.setGmsgHandler("/requestReload", (GmsgHandler) this.reloadListener.handler);
    }
  }
}
