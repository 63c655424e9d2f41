/*
 * Supplies NtMissingAcceptUseCase objects for Dagger, each built from a NotificationRepository
 * taken from a stored provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class NtMissingAcceptUseCase_Factory implements Factory<NtMissingAcceptUseCase> {
  /**
   * Final and set once, so every get() on this factory reads the same provider.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NtMissingAcceptUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Returns a distinct use case per call, wrapping whatever repository the provider yields then.
   */
  @Override
  public NtMissingAcceptUseCase get() {
    return new NtMissingAcceptUseCase(notificationRepositoryProvider.get());
  }

  public static NtMissingAcceptUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NtMissingAcceptUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Builds directly from a repository, bypassing the provider.
   */
  public static NtMissingAcceptUseCase newInstance(NotificationRepository notificationRepository) {
    return new NtMissingAcceptUseCase(notificationRepository);
  }
}
