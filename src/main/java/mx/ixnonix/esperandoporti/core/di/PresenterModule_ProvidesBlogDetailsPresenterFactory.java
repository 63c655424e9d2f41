/*
 * Assembles a BlogDetailsContract.Presenter for Dagger from six dependencies: GetBlogDetailsUC,
 * SetLikeBlogUC, SetLikeCommentUC, GetBlogMakeComment, CreateUserReward and AppDialogHelper. The
 * factory stores a Provider for each and resolves them only inside get(), which forwards them with
 * the module to the static providesBlogDetailsPresenter. That static method calls
 * PresenterModule.providesBlogDetailsPresenter and refuses a null result. A presenter obtained
 * through the factory or by calling the static method directly has passed the same check.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogDetailsUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogMakeComment;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeBlogUC;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeCommentUC;
import mx.ixnonix.esperandoporti.presentation.features.main.blog.details.BlogDetailsContract;

public final class PresenterModule_ProvidesBlogDetailsPresenterFactory implements Factory<BlogDetailsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetBlogDetailsUC> getBlogDetailsUCProvider;

  private final Provider<SetLikeBlogUC> setLikeBlogUCProvider;

  private final Provider<SetLikeCommentUC> setLikeCommentUCProvider;

  private final Provider<GetBlogMakeComment> getBlogMakeCommentProvider;

  /**
   * Holds the CreateUserReward provider under the shorter name rewardProvider. It feeds the fifth
   * argument of the module method.
   */
  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  public PresenterModule_ProvidesBlogDetailsPresenterFactory(PresenterModule module,
      Provider<GetBlogDetailsUC> getBlogDetailsUCProvider,
      Provider<SetLikeBlogUC> setLikeBlogUCProvider,
      Provider<SetLikeCommentUC> setLikeCommentUCProvider,
      Provider<GetBlogMakeComment> getBlogMakeCommentProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.module = module;
    this.getBlogDetailsUCProvider = getBlogDetailsUCProvider;
    this.setLikeBlogUCProvider = setLikeBlogUCProvider;
    this.setLikeCommentUCProvider = setLikeCommentUCProvider;
    this.getBlogMakeCommentProvider = getBlogMakeCommentProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  @Override
  public BlogDetailsContract.Presenter get() {
    // All six providers are resolved on each call, left to right, in exactly the parameter order
    // of providesBlogDetailsPresenter. Changing the module method's signature requires matching
    // changes here, in the constructor and in create().
    return providesBlogDetailsPresenter(module, getBlogDetailsUCProvider.get(), setLikeBlogUCProvider.get(), setLikeCommentUCProvider.get(), getBlogMakeCommentProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  public static PresenterModule_ProvidesBlogDetailsPresenterFactory create(PresenterModule module,
      Provider<GetBlogDetailsUC> getBlogDetailsUCProvider,
      Provider<SetLikeBlogUC> setLikeBlogUCProvider,
      Provider<SetLikeCommentUC> setLikeCommentUCProvider,
      Provider<GetBlogMakeComment> getBlogMakeCommentProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    // create() adds no logic beyond the constructor, and the two can be used interchangeably.
    return new PresenterModule_ProvidesBlogDetailsPresenterFactory(module, getBlogDetailsUCProvider, setLikeBlogUCProvider, setLikeCommentUCProvider, getBlogMakeCommentProvider, rewardProvider, appDialogHelperProvider);
  }

  public static BlogDetailsContract.Presenter providesBlogDetailsPresenter(PresenterModule instance,
      GetBlogDetailsUC getBlogDetailsUC, SetLikeBlogUC setLikeBlogUC,
      SetLikeCommentUC setLikeCommentUC, GetBlogMakeComment getBlogMakeComment,
      CreateUserReward createUserReward, AppDialogHelper appDialogHelper) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesBlogDetailsPresenter(getBlogDetailsUC, setLikeBlogUC, setLikeCommentUC, getBlogMakeComment, createUserReward, appDialogHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
