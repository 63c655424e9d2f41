/*
 * Builds NPanelPresenter objects from four use cases: confirm and reject adoption, get the user
 * profile, and fetch panel notifications. get asks each stored provider for one value and hands
 * all four to the constructor. newInstance accepts values the caller already holds and skips the
 * providers.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetPanelNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

public final class NPanelPresenter_Factory implements Factory<NPanelPresenter> {
  private final Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider;

  private final Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider;

  /**
   * Despite the get prefix, this holds a provider of ProfileGetUserUseCase; it feeds the third
   * constructor argument.
   */
  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  private final Provider<GetPanelNotificationsUseCase> getPanelNotificationsUseCaseProvider;

  public NPanelPresenter_Factory(
      Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider,
      Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<GetPanelNotificationsUseCase> getPanelNotificationsUseCaseProvider) {
    this.ntAdoptionConfirmUseCaseProvider = ntAdoptionConfirmUseCaseProvider;
    this.ntAdoptionRejectUseCaseProvider = ntAdoptionRejectUseCaseProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
    this.getPanelNotificationsUseCaseProvider = getPanelNotificationsUseCaseProvider;
  }

  @Override
  public NPanelPresenter get() {
    return new NPanelPresenter(ntAdoptionConfirmUseCaseProvider.get(), ntAdoptionRejectUseCaseProvider.get(), getProfileGetUserUseCaseProvider.get(), getPanelNotificationsUseCaseProvider.get());
  }

  public static NPanelPresenter_Factory create(
      Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider,
      Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<GetPanelNotificationsUseCase> getPanelNotificationsUseCaseProvider) {
    return new NPanelPresenter_Factory(ntAdoptionConfirmUseCaseProvider, ntAdoptionRejectUseCaseProvider, getProfileGetUserUseCaseProvider, getPanelNotificationsUseCaseProvider);
  }

  /**
   * Constructs the presenter directly from the given objects, so no provider is consulted and
   * nothing here is shared between calls.
   */
  public static NPanelPresenter newInstance(NtAdoptionConfirmUseCase ntAdoptionConfirmUseCase,
      NtAdoptionRejectUseCase ntAdoptionRejectUseCase,
      ProfileGetUserUseCase getProfileGetUserUseCase,
      GetPanelNotificationsUseCase getPanelNotificationsUseCase) {
    return new NPanelPresenter(ntAdoptionConfirmUseCase, ntAdoptionRejectUseCase, getProfileGetUserUseCase, getPanelNotificationsUseCase);
  }
}
