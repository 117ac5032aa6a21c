package app.signals;

final class EnumValidator implements IntValidator {

	static final IntValidator INSTANCE = new EnumValidator();

	private EnumValidator() {

	}

	@Override
	public boolean isValid(int type) {

		return ValueKind.fromNumber(type) != null;
	}
}
