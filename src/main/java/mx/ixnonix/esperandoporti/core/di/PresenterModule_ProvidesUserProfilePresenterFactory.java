/*
 * Builds the user-profile presenter for Dagger. On each call, get() resolves three use cases from
 * its providers and hands them to the module's providesUserProfilePresenter through the static
 * method, which rejects a null result. No instance is cached here, so each get() call asks the
 * module again.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetEmisorUserUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetRewardLevelsInfo;
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC;
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.UserProfileContract;

public final class PresenterModule_ProvidesUserProfilePresenterFactory implements Factory<UserProfileContract.Presenter> {
    /**
     * The same module instance serves every get() call, so any state the module keeps is shared by
     * all presenters built here.
     */
    private final PresenterModule module;
    private final Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider;
    private final Provider<GetUserAndPetsUC> getUserAndPetsUCProvider;
    private final Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider;

    public PresenterModule_ProvidesUserProfilePresenterFactory(PresenterModule module, Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider, Provider<GetUserAndPetsUC> getUserAndPetsUCProvider, Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider) {
        this.module = module;
        this.getEmisorUserUseCaseProvider = getEmisorUserUseCaseProvider;
        this.getUserAndPetsUCProvider = getUserAndPetsUCProvider;
        this.getRewardLevelsInfoProvider = getRewardLevelsInfoProvider;
    }

    @Override
    public UserProfileContract.Presenter get() {
        // Java evaluates the arguments left to right, so the three providers are resolved in field
        // order; if one throws, the later ones and the module method are never reached.
        return providesUserProfilePresenter(module, getEmisorUserUseCaseProvider.get(), getUserAndPetsUCProvider.get(), getRewardLevelsInfoProvider.get());
    }

    public static PresenterModule_ProvidesUserProfilePresenterFactory create(PresenterModule module, Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider, Provider<GetUserAndPetsUC> getUserAndPetsUCProvider, Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider) {
        return new PresenterModule_ProvidesUserProfilePresenterFactory(module, getEmisorUserUseCaseProvider, getUserAndPetsUCProvider, getRewardLevelsInfoProvider);
    }

    /**
     * Throws NullPointerException with the fixed message when the module returns null; outside
     * callers can use it directly with their own use cases and still get that check.
     */
    public static UserProfileContract.Presenter providesUserProfilePresenter(PresenterModule instance, GetEmisorUserUseCase geuuc, GetUserAndPetsUC uc, GetRewardLevelsInfo info) {
        return Preconditions.checkNotNull(instance.providesUserProfilePresenter(geuuc, uc, info), "Cannot return null from a non-@Nullable @Provides method");
    }
}
