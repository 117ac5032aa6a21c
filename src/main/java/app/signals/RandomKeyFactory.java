package app.signals;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.MutableKeyCreationRegistry.KeyCreator;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class RandomKeyFactory implements KeyCreator {

    @Override
    public final Key createKey(Parameters format, Integer keyVersion)
        throws GeneralSecurityException {

        ChaCha20Poly1305Parameters ksFormat = (ChaCha20Poly1305Parameters) format;
        return ChaCha20Poly1305Key.create(ksFormat.getVariant(), SecretBytes.randomBytes(32), keyVersion);
    }
}
