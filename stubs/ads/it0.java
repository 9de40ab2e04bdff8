// Stand-in for an obfuscated ad-SDK listener holder (play-services-ads, not served): a is the next one, R0 its call.
package ads;

public class it0 {
    public it0 a;

    public void R0(Object arg) {}
}
