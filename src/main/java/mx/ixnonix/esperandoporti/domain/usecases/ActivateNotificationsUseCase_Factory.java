/*
 * Builds ActivateNotificationsUseCase objects for Dagger from a provider of
 * NotificationRepository. get asks the provider for a repository on every call and wraps it in a
 * new use case, while create only wraps the provider and newInstance builds a use case from a
 * repository already at hand.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class ActivateNotificationsUseCase_Factory implements Factory<ActivateNotificationsUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public ActivateNotificationsUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ActivateNotificationsUseCase get() {
    return new ActivateNotificationsUseCase(notificationRepositoryProvider.get());
  }

  public static ActivateNotificationsUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new ActivateNotificationsUseCase_Factory(notificationRepositoryProvider);
  }

  public static ActivateNotificationsUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new ActivateNotificationsUseCase(notificationRepository);
  }
}
