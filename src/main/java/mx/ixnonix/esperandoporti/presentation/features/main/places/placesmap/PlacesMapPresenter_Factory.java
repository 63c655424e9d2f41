/*
 * Builds PlacesMapPresenter objects for Dagger from two providers, one for the places use case and
 * one for the bitmap use case. get asks both providers on each call and passes their results to
 * the constructor in that order. newInstance calls the same constructor with objects the caller
 * already holds, without going through the providers.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.BitmapUC;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesNoPagUseCase;

public final class PlacesMapPresenter_Factory implements Factory<PlacesMapPresenter> {
  private final Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider;

  private final Provider<BitmapUC> bitmapUCProvider;

  public PlacesMapPresenter_Factory(
      Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider,
      Provider<BitmapUC> bitmapUCProvider) {
    this.placesUseCaseProvider = placesUseCaseProvider;
    this.bitmapUCProvider = bitmapUCProvider;
  }

  @Override
  public PlacesMapPresenter get() {
    // Java evaluates arguments left to right, so the places provider is always queried before the
    // bitmap provider.
    return new PlacesMapPresenter(placesUseCaseProvider.get(), bitmapUCProvider.get());
  }

  public static PlacesMapPresenter_Factory create(
      Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider,
      Provider<BitmapUC> bitmapUCProvider) {
    return new PlacesMapPresenter_Factory(placesUseCaseProvider, bitmapUCProvider);
  }

  /**
   * Proxies {@link PlacesMapPresenter#PlacesMapPresenter(PlacesGetPlacesNoPagUseCase, BitmapUC)}.
   */
  public static PlacesMapPresenter newInstance(PlacesGetPlacesNoPagUseCase _placesUseCase,
      BitmapUC _bitmapUC) {
    return new PlacesMapPresenter(_placesUseCase, _bitmapUC);
  }
}
