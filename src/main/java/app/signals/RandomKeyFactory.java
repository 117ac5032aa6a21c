package app.signals;

import java.security.GeneralSecurityException;

public final class RandomKeyFactory implements KeyBuilder {

    @Override
    public final CryptoKey createKey(KeyParameters format, Integer keyVersion)
        throws GeneralSecurityException {

        CipherKeyParameters ksFormat = (CipherKeyParameters) format;
        int version = CipherKeyManager.VERSION;
        return CipherKey.create(ksFormat.getVariant(), SecretData.randomBytes(32), keyVersion);
    }
}
