// Stand-in for an obfuscated ad-SDK consumer interface (play-services-ads, not served).
package ads;

public interface yq0 {
    void b(Object obj);
}
