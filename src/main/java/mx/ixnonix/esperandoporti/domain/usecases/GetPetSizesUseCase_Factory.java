/*
 * Supplies GetPetSizesUseCase, which takes no constructor arguments, through one shared static
 * factory.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

public final class GetPetSizesUseCase_Factory implements Factory<GetPetSizesUseCase> {
  private static final GetPetSizesUseCase_Factory INSTANCE = new GetPetSizesUseCase_Factory();

  @Override
  public GetPetSizesUseCase get() {
    // Still builds a new use case on every call, even though the factory itself is shared.
    return new GetPetSizesUseCase();
  }

  public static GetPetSizesUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetPetSizesUseCase newInstance() {
    return new GetPetSizesUseCase();
  }
}
