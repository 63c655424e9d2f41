/*
 * Builds GetTermAndConditionsUseCase around a PetRepository. get() asks the provider again and
 * constructs a new use case on every call, while create just stores the provider for later.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetTermAndConditionsUseCase_Factory implements Factory<GetTermAndConditionsUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetTermAndConditionsUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetTermAndConditionsUseCase get() {
    return new GetTermAndConditionsUseCase(petRepositoryProvider.get());
  }

  public static GetTermAndConditionsUseCase_Factory create(Provider<PetRepository> petRepositoryProvider) {
    return new GetTermAndConditionsUseCase_Factory(petRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller supplies, with no provider lookup.
   */
  public static GetTermAndConditionsUseCase newInstance(PetRepository petRepository) {
    return new GetTermAndConditionsUseCase(petRepository);
  }
}
