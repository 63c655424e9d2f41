/*
 * Produces NtAdoptionConfirmUseCase objects whose only dependency, a NotificationRepository, comes
 * from a provider stored once in the constructor.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class NtAdoptionConfirmUseCase_Factory implements Factory<NtAdoptionConfirmUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NtAdoptionConfirmUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * No caching here: two get() calls yield two distinct use cases, each over whatever repository
   * the provider returns at that moment.
   */
  @Override
  public NtAdoptionConfirmUseCase get() {
    return new NtAdoptionConfirmUseCase(notificationRepositoryProvider.get());
  }

  public static NtAdoptionConfirmUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NtAdoptionConfirmUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Static path that takes a ready repository, letting callers build the use case without a
   * provider.
   */
  public static NtAdoptionConfirmUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new NtAdoptionConfirmUseCase(notificationRepository);
  }
}
