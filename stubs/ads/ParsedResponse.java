// Ad SDK stand-in (not served): a parsed ad response.
package ads;

public final class ParsedResponse {
    public final ResponseContext context;
    public final Object json;

    public ParsedResponse(ResponseContext context, Object json) {
        this.context = context;
        this.json = json;
    }
}
