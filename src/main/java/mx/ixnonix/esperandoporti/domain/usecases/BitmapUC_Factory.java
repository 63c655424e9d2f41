package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

/**
 * Builds BitmapUC objects, which need no dependencies; one shared factory lives in a holder class,
 * and every get or newInstance returns a new BitmapUC.
 */
public final class BitmapUC_Factory implements Factory<BitmapUC> {
  @Override
  public BitmapUC get() {
    return new BitmapUC();
  }

  public static BitmapUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapUC newInstance() {
    return new BitmapUC();
  }

  private static final class InstanceHolder {
    private static final BitmapUC_Factory INSTANCE = new BitmapUC_Factory();
  }
}
