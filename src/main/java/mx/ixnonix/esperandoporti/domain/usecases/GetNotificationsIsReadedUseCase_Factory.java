/*
 * Provides GetNotificationsIsReadedUseCase objects to Dagger, each built around a
 * NotificationRepository pulled from notificationsRepositoryProvider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class GetNotificationsIsReadedUseCase_Factory implements Factory<GetNotificationsIsReadedUseCase> {
  /**
   * Set once in the constructor and never replaced. A null provider stored here would only show up
   * as a NullPointerException on the first get(), not at construction.
   */
  private final Provider<NotificationRepository> notificationsRepositoryProvider;

  public GetNotificationsIsReadedUseCase_Factory(
      Provider<NotificationRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public GetNotificationsIsReadedUseCase get() {
    // Returns a new use case on each call, built with whatever instance the provider returns at
    // that moment.
    return new GetNotificationsIsReadedUseCase(notificationsRepositoryProvider.get());
  }

  public static GetNotificationsIsReadedUseCase_Factory create(
      Provider<NotificationRepository> notificationsRepositoryProvider) {
    return new GetNotificationsIsReadedUseCase_Factory(notificationsRepositoryProvider);
  }

  public static GetNotificationsIsReadedUseCase newInstance(
      NotificationRepository notificationsRepository) {
    return new GetNotificationsIsReadedUseCase(notificationsRepository);
  }
}
