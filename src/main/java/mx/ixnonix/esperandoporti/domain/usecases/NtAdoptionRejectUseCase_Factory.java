/*
 * Hands out NtAdoptionRejectUseCase instances, each wired to a NotificationRepository drawn from
 * an injected provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class NtAdoptionRejectUseCase_Factory implements Factory<NtAdoptionRejectUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NtAdoptionRejectUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Builds a new use case on every call; the repository is fetched anew each time rather than
   * captured when the factory is made.
   */
  @Override
  public NtAdoptionRejectUseCase get() {
    return new NtAdoptionRejectUseCase(notificationRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, returning a factory bound to the given provider.
   */
  public static NtAdoptionRejectUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NtAdoptionRejectUseCase_Factory(notificationRepositoryProvider);
  }

  public static NtAdoptionRejectUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new NtAdoptionRejectUseCase(notificationRepository);
  }
}
