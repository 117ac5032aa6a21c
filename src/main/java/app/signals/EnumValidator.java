/*
 * A protobuf enum verifier that accepts a number only when ValueKind.fromNumber maps it to a
 * non-null constant.
 */
package app.signals;

import com.google.protobuf.Internal.EnumVerifier;

final class EnumValidator implements EnumVerifier {

	static final EnumVerifier INSTANCE = new EnumValidator();

	private EnumValidator() {

	}

	@Override
	public boolean isInRange(int type) {

		return ValueKind.fromNumber(type) != null;
	}
}
