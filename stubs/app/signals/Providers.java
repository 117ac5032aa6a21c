// Stand-ins for the Dagger runtime pieces the ads SDK's AppComponent calls under these names
// (Provider, Factory, DoubleCheck, SingleCheck, InstanceFactory, SetFactory and its builder, the
// empty set factory), with Dagger's semantics.
package app.signals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A factory: a provider that builds its value. */
interface ValueFactory extends ValueProvider {
}

/** A provider handed to a factory. */
interface ValueSource extends ValueProvider {
}

/** Memoizes a provider's value once, thread-safely (Dagger's DoubleCheck). */
final class ScopedProviders {
    static ValueProvider scoped(ValueProvider provider) {
        return new ValueProvider() {
            private volatile Object instance;

            @Override
            public Object get() {
                Object result = instance;
                // Null marks the unset state, so a provider giving null is asked again on each
                // call; Dagger's DoubleCheck uses a sentinel and keeps the null.
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            instance = result = provider.get();
                        }
                    }
                }
                return result;
            }
        };
    }
}

/** Memoizes a provider's value without locking; a race may build it twice (Dagger's SingleCheck). */
final class SingleProviders {
    static ValueProvider single(ValueProvider provider) {
        Object[] held = new Object[1];
        return () -> {
            if (held[0] == null) {
                held[0] = provider.get();
            }
            return held[0];
        };
    }
}

/** Holds an instance and gives it. */
final class InstanceProviders {
    static ValueProvider of(Object instance) {
        return () -> instance;
    }
}

/**
 * Builds a provider of the set of each added provider's value or, when collectionProviders > 0, of
 * the elements of each added provider's collection (Dagger's addCollectionProvider).
 */
final class SetProviders {
    static SetProviderBuilder builder(int individualProviders, int collectionProviders) {
        return new SetProviderBuilder(individualProviders + collectionProviders, collectionProviders > 0);
    }
}

final class SetProviderBuilder {

    private final List<ValueProvider> providers;
    private final boolean collections;

    SetProviderBuilder(int size, boolean collections) {
        providers = new ArrayList<>(size);
        this.collections = collections;
    }

    SetProviderBuilder add(ValueProvider provider) {
        providers.add(provider);
        return this;
    }

    ValueProvider build() {
        List<ValueProvider> members = new ArrayList<>(providers);
        return () -> {
            Set<Object> set = new LinkedHashSet<>();
            for (ValueProvider member : members) {
                // Once any collection provider is counted, every member is cast to a collection;
                // Dagger keeps single and collection providers apart.
                set.addAll(collections ? (Collection<?>) member.get() : Collections.singleton(member.get()));
            }
            return Collections.unmodifiableSet(set);
        };
    }
}

/** Provides the empty set: a multibinding with no members. */
final class EmptyProvider implements ValueProvider {

    private static final EmptyProvider INSTANCE = new EmptyProvider();

    static EmptyProvider create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
