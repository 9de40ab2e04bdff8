// Ad SDK stand-in (not served): a Tink key factory.
package ads;

import java.security.GeneralSecurityException;

public abstract class KeyFactoryBase {
    public KeyFactoryBase(Class<?> keyClass) {}

    public abstract Object createKey(Object params) throws GeneralSecurityException;
}
