/*
 * Parses an input stream as JSON through JsonReaders and returns an already completed future. The
 * future holds the parsed response with a context built from the source's context.
 */
package ads;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class ReaderLoader implements AsyncLoader {
  public final ReaderSource source;

  public ReaderLoader(ReaderSource source) {
    this.source = source;
  }

  @Override
  public final AdFuture load(Object obj) throws ResponseParseException {
    ReaderSource source = this.source;
    InputStream stream = (InputStream) obj;
    return FutureUtils.completed(new ParsedResponse(new ResponseContext(source.context),
        JsonReaders.read(new InputStreamReader(stream))));
  }
}
