/*
 * Builds NPanelContract.Presenter by resolving the confirm, reject, get-user and
 * panel-notifications use cases from four providers and passing them to
 * PresenterModule.providesPanelNotificationsPresenter. Unlike the adoption-notifications factory,
 * the notifications use case comes last here, matching this module method's parameter order. The
 * constructor and create only store the providers. Each get() repeats all four lookups plus the
 * module call, with no caching in this class.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetPanelNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.NPanelContract;

public final class PresenterModule_ProvidesPanelNotificationsPresenterFactory implements Factory<NPanelContract.Presenter> {
  /**
   * One module instance answers every get(), and its providesPanelNotificationsPresenter decides
   * whether each result is new.
   */
  private final PresenterModule module;

  private final Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider;

  private final Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider;

  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  private final Provider<GetPanelNotificationsUseCase> getPanelNotificationsUseCaseProvider;

  public PresenterModule_ProvidesPanelNotificationsPresenterFactory(PresenterModule module,
      Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider,
      Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<GetPanelNotificationsUseCase> getPanelNotificationsUseCaseProvider) {
    this.module = module;
    this.ntAdoptionConfirmUseCaseProvider = ntAdoptionConfirmUseCaseProvider;
    this.ntAdoptionRejectUseCaseProvider = ntAdoptionRejectUseCaseProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
    this.getPanelNotificationsUseCaseProvider = getPanelNotificationsUseCaseProvider;
  }

  @Override
  public NPanelContract.Presenter get() {
    // Lookups happen left to right, confirm first and panel notifications last, and an exception
    // in one leaves the later providers and the module uncalled.
    return providesPanelNotificationsPresenter(module, ntAdoptionConfirmUseCaseProvider.get(), ntAdoptionRejectUseCaseProvider.get(), getProfileGetUserUseCaseProvider.get(), getPanelNotificationsUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesPanelNotificationsPresenterFactory create(
      PresenterModule module,
      Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider,
      Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<GetPanelNotificationsUseCase> getPanelNotificationsUseCaseProvider) {
    // Static twin of the constructor, with the same argument order.
    return new PresenterModule_ProvidesPanelNotificationsPresenterFactory(module, ntAdoptionConfirmUseCaseProvider, ntAdoptionRejectUseCaseProvider, getProfileGetUserUseCaseProvider, getPanelNotificationsUseCaseProvider);
  }

  public static NPanelContract.Presenter providesPanelNotificationsPresenter(PresenterModule module,
      NtAdoptionConfirmUseCase nacuc, NtAdoptionRejectUseCase naruc, ProfileGetUserUseCase pguuc,
      GetPanelNotificationsUseCase gpnuc) {
    // A null result from the module becomes a NullPointerException with this message, so get()
    // either returns a presenter or throws.
    return Preconditions.checkNotNull(module.providesPanelNotificationsPresenter(nacuc, naruc, pguuc, gpnuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
