/*
 * Creates the PlacesDetailContract presenter from a single PlacesGetPlaceByIdUseCase. The provider
 * lookup waits until get(), which then delegates to the module through the static
 * providesPlacesDetailPresenter.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlaceByIdUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails.PlacesDetailContract;

public final class PresenterModule_ProvidesPlacesDetailPresenterFactory
    implements Factory<PlacesDetailContract.Presenter> {

  private final PresenterModule module;

  private final Provider<PlacesGetPlaceByIdUseCase> getPlaceByIdUseCaseProvider;

  public PresenterModule_ProvidesPlacesDetailPresenterFactory(
      PresenterModule module,
      Provider<PlacesGetPlaceByIdUseCase> getPlaceByIdUseCaseProvider) {
    // Stores the module and provider without calling the provider.
    this.module = module;
    this.getPlaceByIdUseCaseProvider = getPlaceByIdUseCaseProvider;
  }

  @Override
  public PlacesDetailContract.Presenter get() {
    // Each call asks the provider again before the module builds the presenter.
    return providesPlacesDetailPresenter(module, getPlaceByIdUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesPlacesDetailPresenterFactory create(
      PresenterModule module,
      Provider<PlacesGetPlaceByIdUseCase> getPlaceByIdUseCaseProvider) {
    return new PresenterModule_ProvidesPlacesDetailPresenterFactory(
        module, getPlaceByIdUseCaseProvider);
  }

  /**
   * Usable without a provider when the use case is already at hand.
   */
  public static PlacesDetailContract.Presenter providesPlacesDetailPresenter(
      PresenterModule instance, PlacesGetPlaceByIdUseCase pgpbiuc) {
    // A null presenter from the module raises NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.providesPlacesDetailPresenter(pgpbiuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
