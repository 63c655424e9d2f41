/*
 * Supplies the update-data dialog presenter. It holds the PresenterModule plus providers for
 * UpdateUserAndPhoneUseCase and ProfileGetUserUseCase, and forwards one of each to
 * providesDialogUpdateDataPresenter whenever get() runs. The static pair create and
 * providesDialogUpdateDataPresenter mirror the constructor and get() for callers that already have
 * the dependencies in hand.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.UpdateUserAndPhoneUseCase;
import mx.ixnonix.esperandoporti.presentation.features.dialogs.UpdateDataDialogContract;

public final class PresenterModule_ProvidesDialogUpdateDataPresenterFactory
    implements Factory<UpdateDataDialogContract.Presenter> {
  private final PresenterModule module;

  private final Provider<UpdateUserAndPhoneUseCase> updateUserAndPhoneUseCaseProvider;

  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  public PresenterModule_ProvidesDialogUpdateDataPresenterFactory(
      PresenterModule module,
      Provider<UpdateUserAndPhoneUseCase> updateUserAndPhoneUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider) {
    this.module = module;
    this.updateUserAndPhoneUseCaseProvider = updateUserAndPhoneUseCaseProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
  }

  /**
   * The update use case is fetched before the profile use case, because Java evaluates arguments
   * left to right. If either provider throws, the module method is never reached.
   */
  @Override
  public UpdateDataDialogContract.Presenter get() {
    return providesDialogUpdateDataPresenter(
        module,
        updateUserAndPhoneUseCaseProvider.get(),
        getProfileGetUserUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesDialogUpdateDataPresenterFactory create(
      PresenterModule module,
      Provider<UpdateUserAndPhoneUseCase> updateUserAndPhoneUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider) {
    return new PresenterModule_ProvidesDialogUpdateDataPresenterFactory(
        module, updateUserAndPhoneUseCaseProvider, getProfileGetUserUseCaseProvider);
  }

  /**
   * The module's result must be non-null; a null return becomes a NullPointerException here
   * instead of a null presenter reaching the dialog. A null instance also fails, when the module
   * method is called on it.
   */
  public static UpdateDataDialogContract.Presenter providesDialogUpdateDataPresenter(
      PresenterModule instance,
      UpdateUserAndPhoneUseCase uuapuc,
      ProfileGetUserUseCase pguuc) {
    return Preconditions.checkNotNull(
        instance.providesDialogUpdateDataPresenter(uuapuc, pguuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
