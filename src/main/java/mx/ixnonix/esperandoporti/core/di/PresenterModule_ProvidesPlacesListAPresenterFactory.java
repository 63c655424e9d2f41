/*
 * Yields the PlacesListContract presenter by taking a GetPlacesCategorizedUseCase from its
 * provider on each get(). The value is passed to the module's providesPlacesListAPresenter through
 * the static helper of the same name.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetPlacesCategorizedUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist.PlacesListContract;

public final class PresenterModule_ProvidesPlacesListAPresenterFactory
    implements Factory<PlacesListContract.Presenter> {

  private final PresenterModule module;

  private final Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider;

  public PresenterModule_ProvidesPlacesListAPresenterFactory(
      PresenterModule module,
      Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider) {
    // Only keeps references; the provider is not asked for its value until get().
    this.module = module;
    this.getPlacesCategorizedUseCaseProvider = getPlacesCategorizedUseCaseProvider;
  }

  @Override
  public PlacesListContract.Presenter get() {
    // The provider is consulted on every call, so each presenter is built from whatever it returns
    // at that moment.
    return providesPlacesListAPresenter(module, getPlacesCategorizedUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesPlacesListAPresenterFactory create(
      PresenterModule module,
      Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider) {
    return new PresenterModule_ProvidesPlacesListAPresenterFactory(
        module, getPlacesCategorizedUseCaseProvider);
  }

  public static PlacesListContract.Presenter providesPlacesListAPresenter(
      PresenterModule instance, GetPlacesCategorizedUseCase gpcuc) {
    // Throws NullPointerException with this message if the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(
        instance.providesPlacesListAPresenter(gpcuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
