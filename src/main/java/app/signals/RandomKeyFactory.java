/*
 * A Tink key creator that makes a fresh ChaCha20-Poly1305 key on each call, keeping the variant
 * from the given parameters and the caller's ID requirement.
 */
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
    public final Key createKey(Parameters parameters, Integer idRequirement)
        throws GeneralSecurityException {

        ChaCha20Poly1305Parameters chaChaParameters = (ChaCha20Poly1305Parameters) parameters;
        // 32 random bytes give the 256-bit key ChaCha20 requires; parameters of any other class
        // fail the cast above.
        return ChaCha20Poly1305Key.create(chaChaParameters.getVariant(), SecretBytes.randomBytes(32), idRequirement);
    }
}
