// Ad SDK stand-in (not served): the source of an ad response, with its context.
package ads;

public class ReaderSource {
    public Object context;
}
