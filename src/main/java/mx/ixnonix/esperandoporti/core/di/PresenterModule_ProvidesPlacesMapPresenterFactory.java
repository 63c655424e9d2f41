/*
 * Builds the PlacesMapContract presenter from a PlacesGetPlacesNoPagUseCase and a BitmapUC. Both
 * come from providers when get() runs and are handed in that order to the module's
 * providesPlacesMapPresenter, which must not return null.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.BitmapUC;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesNoPagUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapContract;

public final class PresenterModule_ProvidesPlacesMapPresenterFactory
    implements Factory<PlacesMapContract.Presenter> {

  private final PresenterModule module;

  private final Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider;

  private final Provider<BitmapUC> bitmapUCProvider;

  public PresenterModule_ProvidesPlacesMapPresenterFactory(
      PresenterModule module,
      Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider,
      Provider<BitmapUC> bitmapUCProvider) {
    // Assignments only; neither provider is called at construction.
    this.module = module;
    this.placesUseCaseProvider = placesUseCaseProvider;
    this.bitmapUCProvider = bitmapUCProvider;
  }

  @Override
  public PlacesMapContract.Presenter get() {
    // The places use case provider is asked before the bitmap one; if the first throws, the second
    // is never called.
    return providesPlacesMapPresenter(module, placesUseCaseProvider.get(), bitmapUCProvider.get());
  }

  public static PresenterModule_ProvidesPlacesMapPresenterFactory create(
      PresenterModule module,
      Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider,
      Provider<BitmapUC> bitmapUCProvider) {
    return new PresenterModule_ProvidesPlacesMapPresenterFactory(
        module, placesUseCaseProvider, bitmapUCProvider);
  }

  /**
   * Usable without providers when both dependencies are at hand; the argument order, places use
   * case then BitmapUC, matches the module method.
   */
  public static PlacesMapContract.Presenter providesPlacesMapPresenter(
      PresenterModule instance, PlacesGetPlacesNoPagUseCase pgpnpuc, BitmapUC uc) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesPlacesMapPresenter(pgpnpuc, uc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
