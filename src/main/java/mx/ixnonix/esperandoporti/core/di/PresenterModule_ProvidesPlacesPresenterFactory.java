/*
 * Supplies PlacesContract.Presenter instances to a Dagger graph. The factory holds the
 * PresenterModule and one Provider per use case. On each get(), it pulls a value from every
 * Provider and hands all three to the module's providesPlacesPresenter. The static create and
 * providesPlacesPresenter let callers build the factory, or call the module with already-resolved
 * arguments, through the same null check.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetPlacesCategorizedUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesCategoriesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesNoPagUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.places.PlacesContract;

public final class PresenterModule_ProvidesPlacesPresenterFactory implements Factory<PlacesContract.Presenter> {
  private final PresenterModule module;
  private final Provider<PlacesGetPlacesCategoriesUseCase> placesGetPlacesCategoriesUseCaseProvider;
  private final Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider;
  private final Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider;

  public PresenterModule_ProvidesPlacesPresenterFactory(
      PresenterModule module,
      Provider<PlacesGetPlacesCategoriesUseCase> placesGetPlacesCategoriesUseCaseProvider,
      Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider,
      Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider) {
    this.module = module;
    this.placesGetPlacesCategoriesUseCaseProvider = placesGetPlacesCategoriesUseCaseProvider;
    this.getPlacesCategorizedUseCaseProvider = getPlacesCategorizedUseCaseProvider;
    this.placesUseCaseProvider = placesUseCaseProvider;
  }

  @Override
  public PlacesContract.Presenter get() {
    // Each call asks every Provider for a value and calls the module again, so this factory keeps
    // no presenter of its own. Whether use cases or presenters are shared depends on those
    // Providers and on PresenterModule. Arguments are positional and must follow the module
    // method's parameter order.
    return providesPlacesPresenter(module, placesGetPlacesCategoriesUseCaseProvider.get(), getPlacesCategorizedUseCaseProvider.get(), placesUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesPlacesPresenterFactory create(
      PresenterModule module,
      Provider<PlacesGetPlacesCategoriesUseCase> placesGetPlacesCategoriesUseCaseProvider,
      Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider,
      Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider) {
    // Stores the arguments as given, without null checks. A null Provider or module only fails
    // with a NullPointerException once get() reaches it.
    return new PresenterModule_ProvidesPlacesPresenterFactory(module, placesGetPlacesCategoriesUseCaseProvider, getPlacesCategorizedUseCaseProvider, placesUseCaseProvider);
  }

  public static PlacesContract.Presenter providesPlacesPresenter(PresenterModule instance,
      PlacesGetPlacesCategoriesUseCase pgpcuc, GetPlacesCategorizedUseCase gpcuc,
      PlacesGetPlacesNoPagUseCase pgpnpuc) {
    // A null result from the module is rejected with a NullPointerException carrying this message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providesPlacesPresenter(pgpcuc, gpcuc, pgpnpuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
