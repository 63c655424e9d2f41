/*
 * Supplies GetMissingNotificationsUseCase instances to Dagger, each wrapping a
 * NotificationRepository that is drawn from the stored provider when get() runs. The static create
 * wraps a provider in a new factory, while newInstance builds the use case directly from a
 * repository.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class GetMissingNotificationsUseCase_Factory implements Factory<GetMissingNotificationsUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetMissingNotificationsUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetMissingNotificationsUseCase get() {
    // There is no caching, so two calls yield two separate use case objects.
    return new GetMissingNotificationsUseCase(notificationRepositoryProvider.get());
  }

  public static GetMissingNotificationsUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetMissingNotificationsUseCase_Factory(notificationRepositoryProvider);
  }

  public static GetMissingNotificationsUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new GetMissingNotificationsUseCase(notificationRepository);
  }
}
