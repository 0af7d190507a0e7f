/*
 * Member injector that sets field a on li.a instances to the Provider<li> held in b. The static
 * factory a wraps a provider, and injectMembers casts an Object and delegates to a(li.a).
 */
package com.vungle.publisher;

import javax.inject.Provider;

import net.valmedex.Injector;

public final class ll
        implements Injector
{
    private final Provider<li> b;

    public ll(Provider<li> provider)
    {
        // The assert is only checked when assertions are enabled; otherwise a null provider is
        // stored.
        assert (provider != null);
        this.b = provider;
    }

    public static Injector<li.a> a(Provider<li> provider) {
        return new ll(provider);
    }

    public void a(li.a instance)
    {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        instance.a = this.b;
    }

    @Override
    public void injectMembers(Object instance) {
        // A non-null argument that is not an li.a fails with ClassCastException before any field
        // is set.
        a((li.a) instance);
    }
}
