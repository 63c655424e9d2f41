/*
 * Creates BlogDetailsPresenter objects for Dagger from six providers: blog details, blog like,
 * comment like, comment posting, user reward and the dialog helper. The providers are captured
 * once by the constructor or by create. Each get() resolves all six and passes them to a new
 * presenter. newInstance does the same with values supplied directly.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogDetailsUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogMakeComment;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeBlogUC;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeCommentUC;

public final class BlogDetailsPresenter_Factory implements Factory<BlogDetailsPresenter> {
  private final Provider<GetBlogDetailsUC> getBlogDetailsUCProvider;

  private final Provider<SetLikeBlogUC> setLikeBlogUCProvider;

  private final Provider<SetLikeCommentUC> setLikeCommentUCProvider;

  private final Provider<GetBlogMakeComment> getBlogMakeCommentProvider;

  /**
   * Supplies the CreateUserReward argument, which is fifth in the presenter constructor despite
   * the field's shorter name.
   */
  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  /**
   * Only stores the providers; no use case is resolved until get() runs.
   */
  public BlogDetailsPresenter_Factory(Provider<GetBlogDetailsUC> getBlogDetailsUCProvider,
      Provider<SetLikeBlogUC> setLikeBlogUCProvider,
      Provider<SetLikeCommentUC> setLikeCommentUCProvider,
      Provider<GetBlogMakeComment> getBlogMakeCommentProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.getBlogDetailsUCProvider = getBlogDetailsUCProvider;
    this.setLikeBlogUCProvider = setLikeBlogUCProvider;
    this.setLikeCommentUCProvider = setLikeCommentUCProvider;
    this.getBlogMakeCommentProvider = getBlogMakeCommentProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  /**
   * Each provider is resolved in argument order, and a new presenter is built on every call. If
   * any provider throws, no presenter is returned.
   */
  @Override
  public BlogDetailsPresenter get() {
    return new BlogDetailsPresenter(getBlogDetailsUCProvider.get(), setLikeBlogUCProvider.get(), setLikeCommentUCProvider.get(), getBlogMakeCommentProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  /**
   * Equivalent to the constructor. It captures the providers without calling them, so creating the
   * factory builds no use cases.
   */
  public static BlogDetailsPresenter_Factory create(
      Provider<GetBlogDetailsUC> getBlogDetailsUCProvider,
      Provider<SetLikeBlogUC> setLikeBlogUCProvider,
      Provider<SetLikeCommentUC> setLikeCommentUCProvider,
      Provider<GetBlogMakeComment> getBlogMakeCommentProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new BlogDetailsPresenter_Factory(getBlogDetailsUCProvider, setLikeBlogUCProvider, setLikeCommentUCProvider, getBlogMakeCommentProvider, rewardProvider, appDialogHelperProvider);
  }

  /**
   * Proxies {@link BlogDetailsPresenter#BlogDetailsPresenter(GetBlogDetailsUC, SetLikeBlogUC,
   * SetLikeCommentUC, GetBlogMakeComment, CreateUserReward, AppDialogHelper)}.
   */
  public static BlogDetailsPresenter newInstance(
      GetBlogDetailsUC getBlogDetailsUC,
      SetLikeBlogUC setLikeBlogUC,
      SetLikeCommentUC setLikeCommentUC,
      GetBlogMakeComment getBlogMakeCommentUC,
      CreateUserReward createUserReward,
      AppDialogHelper appDialogHelper) {
    // The argument order must match the presenter constructor's six parameters. get() repeats that
    // order, so changing the constructor means updating both call sites.
    return new BlogDetailsPresenter(getBlogDetailsUC, setLikeBlogUC, setLikeCommentUC, getBlogMakeCommentUC, createUserReward, appDialogHelper);
  }
}
