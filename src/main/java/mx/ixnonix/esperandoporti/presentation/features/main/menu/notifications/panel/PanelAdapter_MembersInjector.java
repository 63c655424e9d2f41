/*
 * Fills the three adoption use-case fields of an existing PanelAdapter: reject, confirm and
 * delete. Providers are stored at construction, and injectMembers draws one value from each and
 * writes it through the matching static inject method.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionDeleteUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase;

public final class PanelAdapter_MembersInjector implements MembersInjector<PanelAdapter> {
  /**
   * Named with a nadoption prefix; the matching field on PanelAdapter is nadoptionRejectUseCase,
   * and the two names must stay in step.
   */
  private final Provider<NtAdoptionRejectUseCase> nadoptionRejectUseCaseProvider;

  private final Provider<NtAdoptionConfirmUseCase> nadoptionsConfirmUseCaseProvider;

  private final Provider<NtAdoptionDeleteUseCase> ntAdoptionDeleteUseCaseProvider;

  public PanelAdapter_MembersInjector(
      Provider<NtAdoptionRejectUseCase> nadoptionRejectUseCaseProvider,
      Provider<NtAdoptionConfirmUseCase> nadoptionsConfirmUseCaseProvider,
      Provider<NtAdoptionDeleteUseCase> ntAdoptionDeleteUseCaseProvider) {
    this.nadoptionRejectUseCaseProvider = nadoptionRejectUseCaseProvider;
    this.nadoptionsConfirmUseCaseProvider = nadoptionsConfirmUseCaseProvider;
    this.ntAdoptionDeleteUseCaseProvider = ntAdoptionDeleteUseCaseProvider;
  }

  public static MembersInjector<PanelAdapter> create(
      Provider<NtAdoptionRejectUseCase> nadoptionRejectUseCaseProvider,
      Provider<NtAdoptionConfirmUseCase> nadoptionsConfirmUseCaseProvider,
      Provider<NtAdoptionDeleteUseCase> ntAdoptionDeleteUseCaseProvider) {
    return new PanelAdapter_MembersInjector(nadoptionRejectUseCaseProvider, nadoptionsConfirmUseCaseProvider, ntAdoptionDeleteUseCaseProvider);
  }

  @Override
  public void injectMembers(PanelAdapter instance) {
    injectNadoptionRejectUseCase(instance, nadoptionRejectUseCaseProvider.get());
    injectNadoptionsConfirmUseCase(instance, nadoptionsConfirmUseCaseProvider.get());
    injectNtAdoptionDeleteUseCase(instance, ntAdoptionDeleteUseCaseProvider.get());
  }

  public static void injectNadoptionRejectUseCase(PanelAdapter instance,
      NtAdoptionRejectUseCase nadoptionRejectUseCase) {
    instance.nadoptionRejectUseCase = nadoptionRejectUseCase;
  }

  public static void injectNadoptionsConfirmUseCase(PanelAdapter instance,
      NtAdoptionConfirmUseCase nadoptionsConfirmUseCase) {
    instance.nadoptionsConfirmUseCase = nadoptionsConfirmUseCase;
  }

  /**
   * Same NtAdoptionDeleteUseCase type that MissingAdapter receives, here stored on PanelAdapter's
   * own field, which must stay visible to this package.
   */
  public static void injectNtAdoptionDeleteUseCase(PanelAdapter instance,
      NtAdoptionDeleteUseCase ntAdoptionDeleteUseCase) {
    instance.ntAdoptionDeleteUseCase = ntAdoptionDeleteUseCase;
  }
}
