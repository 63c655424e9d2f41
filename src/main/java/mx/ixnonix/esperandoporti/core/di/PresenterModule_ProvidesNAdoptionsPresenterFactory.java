/*
 * Creates NAdoptionsContract.Presenter by asking four providers for the adoption-notifications,
 * confirm, reject and get-user use cases and passing them to
 * PresenterModule.providesNAdoptionsPresenter. The constructor and create only store the
 * providers. get() resolves all four and calls the module on every invocation, so nothing is
 * cached here. The static providesNAdoptionsPresenter holds the build and null check for use with
 * instances already at hand.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetAdoptionNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.NAdoptionsContract;

public final class PresenterModule_ProvidesNAdoptionsPresenterFactory implements Factory<NAdoptionsContract.Presenter> {
  /**
   * Shared by all get() calls, and whether each call yields a new presenter is up to its
   * providesNAdoptionsPresenter method.
   */
  private final PresenterModule module;

  private final Provider<GetAdoptionNotificationsUseCase> getAdoptionNotificationsUseCaseProvider;

  private final Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider;

  private final Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider;

  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  public PresenterModule_ProvidesNAdoptionsPresenterFactory(PresenterModule module,
      Provider<GetAdoptionNotificationsUseCase> getAdoptionNotificationsUseCaseProvider,
      Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider,
      Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider) {
    this.module = module;
    this.getAdoptionNotificationsUseCaseProvider = getAdoptionNotificationsUseCaseProvider;
    this.ntAdoptionConfirmUseCaseProvider = ntAdoptionConfirmUseCaseProvider;
    this.ntAdoptionRejectUseCaseProvider = ntAdoptionRejectUseCaseProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
  }

  @Override
  public NAdoptionsContract.Presenter get() {
    // Provider calls run in argument order: notifications, confirm, reject, then user. An
    // exception from one skips the rest and the module, and two get() calls mean eight provider
    // calls.
    return providesNAdoptionsPresenter(module, getAdoptionNotificationsUseCaseProvider.get(), ntAdoptionConfirmUseCaseProvider.get(), ntAdoptionRejectUseCaseProvider.get(), getProfileGetUserUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesNAdoptionsPresenterFactory create(PresenterModule module,
      Provider<GetAdoptionNotificationsUseCase> getAdoptionNotificationsUseCaseProvider,
      Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider,
      Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider) {
    // Static wrapper around the constructor with identical argument order.
    return new PresenterModule_ProvidesNAdoptionsPresenterFactory(module, getAdoptionNotificationsUseCaseProvider, ntAdoptionConfirmUseCaseProvider, ntAdoptionRejectUseCaseProvider, getProfileGetUserUseCaseProvider);
  }

  public static NAdoptionsContract.Presenter providesNAdoptionsPresenter(PresenterModule module,
      GetAdoptionNotificationsUseCase ganuc, NtAdoptionConfirmUseCase nacuc,
      NtAdoptionRejectUseCase naruc, ProfileGetUserUseCase pguuc) {
    // A null from the module method raises a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(module.providesNAdoptionsPresenter(ganuc, nacuc, naruc, pguuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
