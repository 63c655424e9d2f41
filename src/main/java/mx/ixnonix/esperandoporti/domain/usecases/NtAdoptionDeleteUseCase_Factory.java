/*
 * Creates NtAdoptionDeleteUseCase objects for Dagger from a NotificationRepository provider held
 * in a final field.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class NtAdoptionDeleteUseCase_Factory implements Factory<NtAdoptionDeleteUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Stores the provider without checking it, so a null provider only surfaces as a
   * NullPointerException on the first get().
   */
  public NtAdoptionDeleteUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Resolves the repository lazily at call time, then hands it to a new use case.
   */
  @Override
  public NtAdoptionDeleteUseCase get() {
    return new NtAdoptionDeleteUseCase(notificationRepositoryProvider.get());
  }

  public static NtAdoptionDeleteUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NtAdoptionDeleteUseCase_Factory(notificationRepositoryProvider);
  }

  public static NtAdoptionDeleteUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new NtAdoptionDeleteUseCase(notificationRepository);
  }
}
