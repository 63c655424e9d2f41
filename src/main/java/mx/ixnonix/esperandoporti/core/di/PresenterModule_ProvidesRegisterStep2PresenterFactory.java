/*
 * Produces RegisterStep2Contract.Presenter objects through a Dagger Factory. get() draws a
 * LoginRegisterUseCase, a LoginSigninUseCase and a PreferencesHelper from three providers, in that
 * order. It hands them to the static providesRegisterStep2Presenter, which delegates to
 * PresenterModule and refuses a null presenter. The class stores only the module and the
 * providers, never a built presenter.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.LoginRegisterUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase;
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount2.RegisterStep2Contract;

public final class PresenterModule_ProvidesRegisterStep2PresenterFactory implements Factory<RegisterStep2Contract.Presenter> {
  private final PresenterModule module;

  private final Provider<LoginRegisterUseCase> loginRegisterUseCaseProvider;

  private final Provider<LoginSigninUseCase> loginSigninUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * References are stored without checks, so a null provider passed here fails only later, when
   * get() calls it.
   */
  public PresenterModule_ProvidesRegisterStep2PresenterFactory(PresenterModule module,
      Provider<LoginRegisterUseCase> loginRegisterUseCaseProvider, Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.loginRegisterUseCaseProvider = loginRegisterUseCaseProvider;
    this.loginSigninUseCaseProvider = loginSigninUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public RegisterStep2Contract.Presenter get() {
    // Arguments are evaluated left to right, so the register use case is requested first, then the
    // signin use case, then the preferences helper, all afresh on every call.
    return providesRegisterStep2Presenter(module, loginRegisterUseCaseProvider.get(), loginSigninUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static PresenterModule_ProvidesRegisterStep2PresenterFactory create(PresenterModule module,
      Provider<LoginRegisterUseCase> loginRegisterUseCaseProvider, Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PresenterModule_ProvidesRegisterStep2PresenterFactory(module, loginRegisterUseCaseProvider, loginSigninUseCaseProvider, preferencesHelperProvider);
  }

  /**
   * The parameters lruc, lsuc and helper go to the module in the same order as declared. Their
   * types all differ, so a reordering would not compile.
   */
  public static RegisterStep2Contract.Presenter providesRegisterStep2Presenter(PresenterModule module,
      LoginRegisterUseCase lruc, LoginSigninUseCase lsuc, PreferencesHelper helper) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(module.providesRegisterStep2Presenter(lruc, lsuc, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
