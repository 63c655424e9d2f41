/*
 * Builds the users presenter for Dagger by resolving one use case from its provider on each get()
 * and passing it to the module; the static method rejects a null result, and nothing is cached.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetUsersUC;
import mx.ixnonix.esperandoporti.presentation.features.main.users.UsersContract;

public final class PresenterModule_ProvidesUsersPresenterFactory implements Factory<UsersContract.Presenter> {
    private final PresenterModule module;
    private final Provider<GetUsersUC> getUsersUCProvider;

    public PresenterModule_ProvidesUsersPresenterFactory(PresenterModule module, Provider<GetUsersUC> getUsersUCProvider) {
        this.module = module;
        this.getUsersUCProvider = getUsersUCProvider;
    }

    @Override
    public UsersContract.Presenter get() {
        // A GetUsersUC is requested from the provider on every call, so whether it is shared
        // depends on how that provider is bound.
        return providesUsersPresenter(module, getUsersUCProvider.get());
    }

    public static PresenterModule_ProvidesUsersPresenterFactory create(PresenterModule module, Provider<GetUsersUC> getUsersUCProvider) {
        return new PresenterModule_ProvidesUsersPresenterFactory(module, getUsersUCProvider);
    }

    public static UsersContract.Presenter providesUsersPresenter(PresenterModule instance, GetUsersUC uc) {
        // Throws NullPointerException with the fixed message if the module returns null.
        return Preconditions.checkNotNull(instance.providesUsersPresenter(uc), "Cannot return null from a non-@Nullable @Provides method");
    }
}
