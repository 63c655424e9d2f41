/*
 * Builds GetMyNotificationAdoptionUseCase for Dagger from a NotificationRepository provider. The
 * provider is stored once and read only inside get(). As a result, the repository is fetched when
 * a use case is requested, not when the factory is made.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class GetMyNotificationAdoptionUseCase_Factory implements Factory<GetMyNotificationAdoptionUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetMyNotificationAdoptionUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetMyNotificationAdoptionUseCase get() {
    return new GetMyNotificationAdoptionUseCase(notificationRepositoryProvider.get());
  }

  public static GetMyNotificationAdoptionUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetMyNotificationAdoptionUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Performs the same construction as get(), but takes the repository directly, for callers that
   * already hold one.
   */
  public static GetMyNotificationAdoptionUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new GetMyNotificationAdoptionUseCase(notificationRepository);
  }
}
