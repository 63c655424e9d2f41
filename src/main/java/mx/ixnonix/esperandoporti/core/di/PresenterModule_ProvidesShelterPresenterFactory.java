/*
 * Creates ShelterContract.Presenter objects for injection. get() resolves a GetEmisorUserUseCase
 * and a GetUserAndPetsUC from their providers, then calls the static providesShelterPresenter with
 * the stored PresenterModule. That method obtains the presenter from the module and throws if it
 * is null.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetEmisorUserUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC;
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter.ShelterContract;

public final class PresenterModule_ProvidesShelterPresenterFactory implements Factory<ShelterContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider;

  private final Provider<GetUserAndPetsUC> getUserAndPetsUCProvider;

  public PresenterModule_ProvidesShelterPresenterFactory(PresenterModule module,
      Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider,
      Provider<GetUserAndPetsUC> getUserAndPetsUCProvider) {
    this.module = module;
    this.getEmisorUserUseCaseProvider = getEmisorUserUseCaseProvider;
    this.getUserAndPetsUCProvider = getUserAndPetsUCProvider;
  }

  @Override
  public ShelterContract.Presenter get() {
    // Both providers are asked again each time, in argument order, and nothing is kept here, so
    // repeated calls repeat the module call.
    return providesShelterPresenter(module, getEmisorUserUseCaseProvider.get(), getUserAndPetsUCProvider.get());
  }

  public static PresenterModule_ProvidesShelterPresenterFactory create(PresenterModule module,
      Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider,
      Provider<GetUserAndPetsUC> getUserAndPetsUCProvider) {
    return new PresenterModule_ProvidesShelterPresenterFactory(module, getEmisorUserUseCaseProvider, getUserAndPetsUCProvider);
  }

  /**
   * Usable directly with already-resolved use cases, bypassing the providers, while keeping the
   * same null check on the module's result.
   */
  public static ShelterContract.Presenter providesShelterPresenter(PresenterModule module,
      GetEmisorUserUseCase geuuc, GetUserAndPetsUC getUserAndPetsUC) {
    // Preconditions.checkNotNull throws a NullPointerException with this text when
    // providesShelterPresenter returns null, so a misbehaving module fails at the point of
    // creation.
    return Preconditions.checkNotNull(module.providesShelterPresenter(geuuc, getUserAndPetsUC), "Cannot return null from a non-@Nullable @Provides method");
  }
}
