/*
 * Builds NtMissingRejectUseCase objects whose NotificationRepository comes from a provider passed
 * to the constructor or to create().
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class NtMissingRejectUseCase_Factory implements Factory<NtMissingRejectUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NtMissingRejectUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Pulls a repository from the provider on each call and constructs a new use case; nothing is
   * memoised.
   */
  @Override
  public NtMissingRejectUseCase get() {
    return new NtMissingRejectUseCase(notificationRepositoryProvider.get());
  }

  public static NtMissingRejectUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NtMissingRejectUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Takes an already-resolved repository, for callers that hold one instead of a provider.
   */
  public static NtMissingRejectUseCase newInstance(NotificationRepository notificationRepository) {
    return new NtMissingRejectUseCase(notificationRepository);
  }
}
