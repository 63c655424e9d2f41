package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

/**
 * Builds GetAdoptionNotificationsUseCase objects for Dagger from a provider of
 * NotificationRepository. get asks the provider for a repository on every call and wraps it in a
 * new use case; create only holds the provider, and newInstance builds a use case from a
 * repository already at hand.
 */
public final class GetAdoptionNotificationsUseCase_Factory implements Factory<GetAdoptionNotificationsUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetAdoptionNotificationsUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetAdoptionNotificationsUseCase get() {
    return new GetAdoptionNotificationsUseCase(notificationRepositoryProvider.get());
  }

  public static GetAdoptionNotificationsUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetAdoptionNotificationsUseCase_Factory(notificationRepositoryProvider);
  }

  public static GetAdoptionNotificationsUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new GetAdoptionNotificationsUseCase(notificationRepository);
  }
}
