/*
 * Supplies GetPetAgeRangesUseCase, which takes no dependencies, so one shared factory object
 * serves every request.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

public final class GetPetAgeRangesUseCase_Factory implements Factory<GetPetAgeRangesUseCase> {
  private static final GetPetAgeRangesUseCase_Factory INSTANCE = new GetPetAgeRangesUseCase_Factory();

  @Override
  public GetPetAgeRangesUseCase get() {
    return new GetPetAgeRangesUseCase();
  }

  public static GetPetAgeRangesUseCase_Factory create() {
    // Returns the same INSTANCE on every call, yet get() still builds a new use case each time.
    return INSTANCE;
  }

  public static GetPetAgeRangesUseCase newInstance() {
    return new GetPetAgeRangesUseCase();
  }
}
