/*
 * Key factory that builds key material from a template's key value bytes and its format's size;
 * the argument must be a KeyParams.
 */
package ads;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory extends KeyFactoryBase {
  public KeyTemplateFactory(Class c) {
    super(c);
  }

  @Override
  public final Object createKey(Object obj) throws GeneralSecurityException {
    KeyParams template = (KeyParams) obj;
    return new KeyMaterial(
        template.getKeyValue().toBytes(),
        template.getFormat().getSize());
  }
}
