/*
 * Creates PlacesListPresenter instances from one provider of the categorized-places use case.
 * get() resolves that provider and passes the result to newInstance, which calls the constructor.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetPlacesCategorizedUseCase;

public final class PlacesListPresenter_Factory implements Factory<PlacesListPresenter> {
  private final Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider;

  public PlacesListPresenter_Factory(
      Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider) {
    this.getPlacesCategorizedUseCaseProvider = getPlacesCategorizedUseCaseProvider;
  }

  @Override
  public PlacesListPresenter get() {
    // Each call resolves the use case again and returns a new presenter, with no caching in this
    // factory.
    return newInstance(getPlacesCategorizedUseCaseProvider.get());
  }

  public static PlacesListPresenter_Factory create(
      Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider) {
    return new PlacesListPresenter_Factory(getPlacesCategorizedUseCaseProvider);
  }

  public static PlacesListPresenter newInstance(
      GetPlacesCategorizedUseCase getPlacesCategorizedUseCase) {
    // The parameter list must match the presenter's constructor exactly.
    return new PlacesListPresenter(getPlacesCategorizedUseCase);
  }
}
